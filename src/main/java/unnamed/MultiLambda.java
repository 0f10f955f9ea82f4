/*
 * Packs many small unrelated functions into one UnaryFunction, with the case id given at
 * construction choosing the body invoke runs. The cases return unit or constants, cast, notify
 * snapshot observers, configure an effect builder, negate integers, build enter and exit
 * transitions whose offset functions are other MultiLambda instances, test single characters,
 * register JSON element descriptors, and format a map entry.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

public final class MultiLambda implements UnaryFunction {
    public final int caseId;

    public MultiLambda(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 through 28 each have a branch; a negative id or one of 29 or more falls to the
        // default map-entry formatter.
        switch (this.caseId) {
            case 0:
            case 6:
            case 8:
            case 9:
            case 21:
                return UnitResult.INSTANCE;
            case 1:
                // Any other type yields null rather than a ClassCastException.
                return obj instanceof CoroutineDispatchers ? (CoroutineDispatchers) obj : null;
            case 2:
                androidx.compose.ui.semantics.e.h((SemanticsScope) obj);
                return UnitResult.INSTANCE;
            case 3:
            case 10:
                return UnitResult.INSTANCE;
            case 4:
                return Boolean.TRUE;
            case 5:
                ((PositionInput) obj).getClass();
                // The input is only null-checked, so the result is 50.0 whatever its value.
                return Double.valueOf(50.0);
            case 7:
                ((CorruptionException) obj).getClass();
                // The corruption is logged as a warning and NullValue.DEFAULT is returned instead
                // of rethrowing.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", (Throwable) obj);
                return NullValue.DEFAULT;
            case 11:
                // notify every registered observer while holding the shared lock
                synchronized (SnapshotState.lock) {
                    List observers = SnapshotState.observers;
                    // The size is read once before the loop, so the pass stops at the observers
                    // present when it began.
                    int size = observers.size();
                    for (int index = 0; index < size; index++) {
                        ((UnaryFunction) observers.get(index)).invoke(obj);
                    }
                }
                return UnitResult.INSTANCE;
            // The effect is enabled only on API level 31 or higher. Radius 20 and intensity 0.15
            // are fixed, and the other settings are set or reset to their defaults.
            case 12:
                ((EffectBuilder) obj).setEnabled(Build.VERSION.SDK_INT >= 31);
                ((EffectBuilder) obj).setRadius(20.0f);
                ((EffectBuilder) obj).setIntensity(0.15f);
                ConfigSection configSection = ConfigSection.UNSPECIFIED;
                ((EffectBuilder) obj).setSection(configSection);
                final EmptyList emptyList = EmptyList.INSTANCE;
                ((EffectBuilder) obj).setEntries(emptyList);
                final ScaleSetting scale = ScaleSetting.DEFAULT;
                ((EffectBuilder) obj).setScale(scale);
                ((EffectBuilder) obj).resetStyle();
                ((EffectBuilder) obj).resetMask();
                ((EffectBuilder) obj).resetAlpha();
                final FallbackSetting fallback = FallbackSetting.DEFAULT;
                ((EffectBuilder) obj).setFallback(fallback);
                return UnitResult.INSTANCE;
            case 13:
                // Identity on an Integer, used as the enter offset function in ids 16, 18 and 19.
                return (Integer) obj;
            case 14:
                // Ids 14, 15 and 17 each negate their Integer, so 120 gives -120. They serve as
                // the exit offset functions for ids 18, 19 and 16.
                return -((Integer) obj).intValue();
            case 15:
                return -((Integer) obj).intValue();
            case 16:
                {
                    EasingCurve incoming = EasingCurves.INCOMING;
                    // Ids 16, 18 and 19 build the same enter transition from two timedSpec(350, 0,
                    // incoming, 2) specs. They differ only in which negating MultiLambda drives
                    // the exit.
                    TransitionSpec enter = androidx.compose.animation.h.d(AnimSpecs.timedSpec(350, 0, incoming, 2), 2)
                            .combine(androidx.compose.animation.h.j(AnimSpecs.timedSpec(350, 0, incoming, 2), new MultiLambda(13)));
                    EasingCurve outgoing = EasingCurves.OUTGOING;
                    return androidx.compose.animation.a.l(enter,
                            androidx.compose.animation.h.e(AnimSpecs.timedSpec(350, 0, outgoing, 2), 2)
                            .combine(androidx.compose.animation.h.l(AnimSpecs.timedSpec(350, 0, outgoing, 2), new MultiLambda(17))));
                }
            case 17:
                return -((Integer) obj).intValue();
            case 18:
                {
                    EasingCurve incoming = EasingCurves.INCOMING;
                    TransitionSpec enter = androidx.compose.animation.h.d(AnimSpecs.timedSpec(350, 0, incoming, 2), 2)
                            .combine(androidx.compose.animation.h.j(AnimSpecs.timedSpec(350, 0, incoming, 2), new MultiLambda(13)));
                    EasingCurve outgoing = EasingCurves.OUTGOING;
                    return androidx.compose.animation.a.l(enter,
                            androidx.compose.animation.h.e(AnimSpecs.timedSpec(350, 0, outgoing, 2), 2)
                            .combine(androidx.compose.animation.h.l(AnimSpecs.timedSpec(350, 0, outgoing, 2), new MultiLambda(14))));
                }
            case 19:
                {
                    EasingCurve incoming = EasingCurves.INCOMING;
                    TransitionSpec enter = androidx.compose.animation.h.d(AnimSpecs.timedSpec(350, 0, incoming, 2), 2)
                            .combine(androidx.compose.animation.h.j(AnimSpecs.timedSpec(350, 0, incoming, 2), new MultiLambda(13)));
                    EasingCurve outgoing = EasingCurves.OUTGOING;
                    return androidx.compose.animation.a.l(enter,
                            androidx.compose.animation.h.e(AnimSpecs.timedSpec(350, 0, outgoing, 2), 2)
                            .combine(androidx.compose.animation.h.l(AnimSpecs.timedSpec(350, 0, outgoing, 2), new MultiLambda(15))));
                }
            case 20:
                androidx.compose.ui.semantics.e.e((SemanticsScope) obj, 0);
                return UnitResult.INSTANCE;
            case 22:
                // Ids 22 and 23 both test for '-', and ids 25 and 26 both test for ':'.
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 23:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 24:
                char letter = ((Character) obj).charValue();
                // Accepts the letter T in either case.
                return Boolean.valueOf(letter == 'T' || letter == 't');
            case 25:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 26:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 27:
                char digit = ((Character) obj).charValue();
                // ':' is the character right after '9', so this accepts exactly '0' through '9'.
                return Boolean.valueOf('0' <= digit && digit < ':');
            case 28:
                AttributeWriter writer = (AttributeWriter) obj;
                writer.getClass();
                // Adds five named elements in a fixed order. Each is paired with a
                // DeferredDescriptor around a DescriptorSupplier with ids 10 to 14 in turn.
                DescriptorSupplier primitiveSupplier = new DescriptorSupplier(10);
                AttributeWriter.addElement(writer, "JsonPrimitive", new DeferredDescriptor(primitiveSupplier));
                DescriptorSupplier nullSupplier = new DescriptorSupplier(11);
                AttributeWriter.addElement(writer, "JsonNull", new DeferredDescriptor(nullSupplier));
                DescriptorSupplier literalSupplier = new DescriptorSupplier(12);
                AttributeWriter.addElement(writer, "JsonLiteral", new DeferredDescriptor(literalSupplier));
                DescriptorSupplier objectSupplier = new DescriptorSupplier(13);
                AttributeWriter.addElement(writer, "JsonObject", new DeferredDescriptor(objectSupplier));
                DescriptorSupplier arraySupplier = new DescriptorSupplier(14);
                AttributeWriter.addElement(writer, "JsonArray", new DeferredDescriptor(arraySupplier));
                return UnitResult.INSTANCE;
            default:
                // The key must be a String and the value an ElementValue, or the cast throws. The
                // result is the key as written by JsonStrings.appendString, then ':', then the
                // value's toString.
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String str = (String) entry.getKey();
                ElementValue element = (ElementValue) entry.getValue();
                StringBuilder sb = new StringBuilder();
                JsonStrings.appendString(str, sb);
                sb.append(':');
                sb.append(element);
                return sb.toString();
        }
    }
}
