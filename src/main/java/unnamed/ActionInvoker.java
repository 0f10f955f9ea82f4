/*
 * Runs one of eleven unrelated actions, chosen by caseIndex, each fed by the untyped fields
 * primary and secondary cast to the types that branch expects. Cases 0 to 2, 4 and 5 build and
 * return a value: a scope holder, a type, an optional image, a color or a result set. Case 3 ends
 * a picker activity with a contact id, and case 6 drives an HTTP/2 frame reader until its input
 * ends. The remaining branches hand one value to a callback. Any throwable from a branch leaves
 * through rethrowUnchecked, so checked exceptions propagate although invoke declares none.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single.ContactsPickerActivity;

import contacts.core.entities.Contact;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import okhttp3.internal.http2.ErrorCode;

public final class ActionInvoker implements Supplier0 {
    /**
     * Selects the branch in invoke; any value other than 0 to 9 takes the default branch.
     */
    public final int caseIndex;
    /**
     * The types these two fields must hold differ per case; a mismatched pairing only fails, with
     * ClassCastException, when invoke runs.
     */
    public final Object primary;
    public final Object secondary;

    public ActionInvoker(int caseIndex, Object primary, Object secondary) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.caseIndex) {
                case 0:
                    return new LazyScopeHolder((LazyTypeOwner) this.primary, (NamedResultFactory) this.secondary);
                case 1: {
                    TypeRefiner.Companion.getClass();
                    TypeRefiner typeRefiner = TypeRefiner.EMPTY;
                    TypeConstructorRef constructor = ((LazyTypeOwner) this.primary).typeConstructor();
                    List emptyList = Collections.EMPTY_LIST;
                    ScopeLambda scopeLambda = new ScopeLambda(0, this);
                    DefaultResultFactory factory = NamedResultFactory.defaultFactory;
                    // The owner's type constructor is passed with an empty argument list and
                    // false, together with a scope built from the default result factory and a
                    // ScopeLambda that captures this invoker.
                    return kotlin.reflect.jvm.internal.impl.types.d.d(new kotlin.reflect.jvm.internal.impl.resolve.scopes.b(Objects.requireNonNull(factory), scopeLambda), typeRefiner, constructor, emptyList, false);
                }
                case 2: {
                    // Returns null when the state holds no bitmap or the callback returns null;
                    // only a non-null callback result is wrapped.
                    ImageBitmapWrapper image = null;
                    Bitmap source = (Bitmap) ((MutableStateHolder) this.secondary).getValue();
                    if (source != null) {
                        Bitmap bitmap = (Bitmap) ((ValueCallback) this.primary).invoke(source);
                        if (bitmap != null) {
                            image = new ImageBitmapWrapper(bitmap);
                        }
                    }
                    return image;
                }
                case 3: {
                    // The contact's r value travels as a string under the "contact-id" extra.
                    String contactId = String.valueOf(((Contact) this.secondary).r);
                    Intent putExtra = new Intent().putExtra("contact-id", contactId);
                    putExtra.getClass();
                    Activity activity = (ContactsPickerActivity) this.primary;
                    // setResult comes before finish so the result code and intent are in place
                    // when the activity closes.
                    activity.setResult(1121, putExtra);
                    activity.finish();
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    ColorRange colorRange = ((ProgressStyle) this.secondary).colorRange;
                    float floatValue = ((Number) ((Supplier0) this.primary).invoke()).floatValue();
                    // The supplier's current number is eased by the standard curve, then passed
                    // with the range's start and end to interpolate; the packed long result is
                    // wrapped as a ColorValue.
                    long blended = BorderModifier.interpolate(colorRange.start, colorRange.end, EasingCurves.standard.transform(floatValue));
                    return new ColorValue(blended);
                }
                case 5: {
                    TypeResultSet results = new TypeResultSet();
                    // Each member of the owner is substituted with secondary and collected; an
                    // owner with no members yields an empty set.
                    for (SubstitutableMember member : (Collection<SubstitutableMember>) ((MemberOwner) this.primary).members()) {
                        results.add(member.substitute((kotlin.reflect.jvm.internal.impl.types.i) this.secondary));
                    }
                    return results;
                }
                case 6: {
                    Http2ConnectionRef connection = (Http2ConnectionRef) this.primary;
                    Http2FrameReader reader = (Http2FrameReader) this.secondary;
                    // INTERNAL_ERROR remains only if something other than an IOException escapes
                    // the try, so the finally block still has codes to close with.
                    ErrorCode connectionError = ErrorCode.INTERNAL_ERROR;
                    ErrorCode streamError = ErrorCode.INTERNAL_ERROR;
                    IOException failure = null;
                    try {
                        // The first call passes true and must report a frame; if it does not, the
                        // missing preface is raised as an IOException and handled as a protocol
                        // error below.
                        if (!reader.nextFrame(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        // Reads frames until nextFrame returns false.
                        while (reader.nextFrame(false, this)) {
                        }
                        // Reached only after a clean end: the connection closes with NO_ERROR and
                        // its streams with CANCEL.
                        connectionError = ErrorCode.NO_ERROR;
                        streamError = ErrorCode.CANCEL;
                    } catch (IOException e) {
                        failure = e;
                        // Any IOException, including the missing preface, closes both with
                        // PROTOCOL_ERROR and hands the exception to close.
                        connectionError = ErrorCode.PROTOCOL_ERROR;
                        streamError = ErrorCode.PROTOCOL_ERROR;
                    } finally {
                        // Runs on every outcome: the connection is closed first, then the reader.
                        connection.close(connectionError, streamError, failure);
                        IoUtils.closeQuietly(reader);
                    }
                    return UnitValue.INSTANCE;
                }
                // Cases 7 to 9 and the default differ only in what reaches the secondary callback:
                // a holder's value, a supplier's current value, primary itself, or a product
                // model's value.
                case 7:
                    ((ValueCallback) this.secondary).invoke(((ValueHolder) this.primary).value);
                    return UnitValue.INSTANCE;
                case 8:
                    ((ValueCallback) this.secondary).invoke(((ValueSupplier) this.primary).current());
                    return UnitValue.INSTANCE;
                case 9:
                    ((ValueCallback) this.secondary).invoke(this.primary);
                    return UnitValue.INSTANCE;
                default:
                    ((ValueCallback) this.secondary).invoke(((ProductUiModel) this.primary).value);
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this throw is never reached; it only lets the
            // method end without a return value.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Same as the three-argument constructor, but takes secondary before primary.
     */
    public ActionInvoker(int caseIndex, Object secondary, Object primary, boolean swapped) {
        this.caseIndex = caseIndex;
        this.secondary = secondary;
        this.primary = primary;
    }

    // Rethrows checked exceptions from callees without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // With T erased, the cast does nothing at run time, so the throwable is thrown as-is with
        // its own type and stack trace.
        throw (T) thrown;
    }
}
