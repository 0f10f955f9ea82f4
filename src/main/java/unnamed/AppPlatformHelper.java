/*
 * Gathers many unrelated callback implementations into one class. Only convertOrClose and
 * readScaledValue switch on the int kind that each shared static instance is built with. The class
 * converts JVM type descriptors to and from TypeSignature trees, writes and reads a preference map
 * through protobuf messages, and returns empty hierarchy lists or throws on resolution errors. It
 * also computes an activity's window bounds and turns a container's Executor into a dispatcher.
 * The logging helpers route output under the FirebaseCrashlytics tag through isLoggable.
 * readPreferences and getAppWindowBounds wrap their bodies in a catch that passes any Throwable to
 * rethrowUnchecked, so checked exceptions leave them undeclared.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.PreferencesProto$Value$ValueCase;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream$OutOfSpaceException;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import com.talvarex.dev.widgetfoundry.data.configuration.RoomWidgetConfigurationRepository;
import com.talvarex.dev.widgetfoundry.data.configuration.WidgetFoundryConfigurationDatabase;

import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

/**
 * Apart from kind, no instance state is held, so each static instance below can be shared freely
 * across callers and threads without extra setup.
 */
public final class AppPlatformHelper implements ClassPartsProvider, WindowBoundsCalculator, DataSerializer, NeighborSource,
        ValueConverter, NodeCallback, DependencyFactory, ResolutionErrorReporter, ScaledValueParser, PlatformComponent {
    public static GlobalState globalState;
    public static coil.a coilInstance;
    /**
     * Shared instances built with a fixed kind: kind 4 selects the pass-through branch of
     * convertOrClose, and kind 14 selects the plain multiply branch of readScaledValue.
     */
    public static final AppPlatformHelper KIND_1 = new AppPlatformHelper(1);
    public static final AppPlatformHelper KIND_2 = new AppPlatformHelper(2);
    public static final AppPlatformHelper KIND_3 = new AppPlatformHelper(3);
    public static final AppPlatformHelper KIND_4 = new AppPlatformHelper(4);
    public static final AppPlatformHelper KIND_5 = new AppPlatformHelper(5);
    public static final AppPlatformHelper KIND_6 = new AppPlatformHelper(6);
    public static final KindDispatcher DISPATCHER_1 = new KindDispatcher(1);
    public static final KindDispatcher DISPATCHER_2 = new KindDispatcher(2);
    public static final AppPlatformHelper KIND_8 = new AppPlatformHelper(8);
    public static final AppPlatformHelper KIND_9 = new AppPlatformHelper(9);
    public static final AppPlatformHelper KIND_10 = new AppPlatformHelper(10);
    public static final AppPlatformHelper KIND_11 = new AppPlatformHelper(11);
    public static final AppPlatformHelper KIND_12 = new AppPlatformHelper(12);
    public static final AppPlatformHelper KIND_13 = new AppPlatformHelper(13);
    public static final AppPlatformHelper KIND_14 = new AppPlatformHelper(14);
    public static final AppPlatformHelper KIND_15 = new AppPlatformHelper(15);
    public static final AppPlatformHelper KIND_16 = new AppPlatformHelper(16);
    public static final AppPlatformHelper KIND_17 = new AppPlatformHelper(17);
    public static final AppPlatformHelper KIND_18 = new AppPlatformHelper(18);
    public static final AppPlatformHelper KIND_20 = new AppPlatformHelper(20);
    public static final AppPlatformHelper KIND_21 = new AppPlatformHelper(21);
    public static final KindSwitch KIND_SWITCH_2 = new KindSwitch(2);
    public static final AppPlatformHelper KIND_22 = new AppPlatformHelper(22);
    public static final AppPlatformHelper KIND_23 = new AppPlatformHelper(23);
    public static final AppPlatformHelper KIND_24 = new AppPlatformHelper(24);
    public static final AppPlatformHelper KIND_25 = new AppPlatformHelper(25);
    public static final AppPlatformHelper KIND_26 = new AppPlatformHelper(26);
    public static final AppPlatformHelper KIND_27 = new AppPlatformHelper(27);
    public static final AppPlatformHelper KIND_28 = new AppPlatformHelper(28);
    public static final AppPlatformHelper KIND_29 = new AppPlatformHelper(29);

    /**
     * Read only by convertOrClose (case 4) and readScaledValue (case 14); every other method
     * behaves the same for all kinds.
     */
    public final int kind;

    public AppPlatformHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Maps a JVM descriptor to a TypeSignature by its first char. A primitive whose descriptor
     * starts with that char comes first; then 'V' becomes PrimitiveSignature(null) and '['
     * recurses on the rest as an array element. Any other char strips the first and last char and
     * keeps the rest as an object internal name. An empty descriptor throws
     * StringIndexOutOfBoundsException at charAt(0). Example: "[I" gives an ArraySignature whose
     * element is the primitive matched by 'I'.
     */
    public static TypeSignature parseType(String descriptor) {
        JvmPrimitiveType jvmPrimitiveType;
        char charAt = descriptor.charAt(0);
        JvmPrimitiveType[] values = JvmPrimitiveType.values();
        int length = values.length;
        int index = 0;
        // Linear scan over JvmPrimitiveType.values(); the first constant whose descriptor begins
        // with charAt wins, and the result is null if none does.
        while (true) {
            if (index < length) {
                jvmPrimitiveType = values[index];
                if (jvmPrimitiveType.getDesc().charAt(0) == charAt) {
                    break;
                }
                index++;
            } else {
                jvmPrimitiveType = null;
                break;
            }
        }
        if (jvmPrimitiveType != null) {
            return new PrimitiveSignature(jvmPrimitiveType);
        }
        // 'V' is tested only after the primitive scan finds nothing, and it is stored as a null
        // primitive type, which toDescriptor turns back into "V".
        if (charAt == 'V') {
            return new PrimitiveSignature(null);
        }
        // Arrays nest by recursion, one ArraySignature per leading '['. For example, "[[J" gives
        // an ArraySignature wrapping an ArraySignature wrapping the 'J' primitive.
        if (charAt == '[') {
            String substring = descriptor.substring(1);
            substring.getClass();
            return new ArraySignature(parseType(substring));
        }
        // An 'L' descriptor must end in ';' before the strip below; other leading chars reach the
        // strip without this check.
        if (charAt == 'L') {
            StringUtils.requireEndsWith(descriptor, ';');
        }
        // Drops the leading char and the trailing one, so "Ljava/lang/String;" gives the internal
        // name "java/lang/String".
        String substring2 = descriptor.substring(1, descriptor.length() - 1);
        substring2.getClass();
        return new ObjectSignature(substring2);
    }

    /**
     * Inverse of parseType. Arrays prefix "[" to the element's descriptor recursively, primitives
     * give their desc (or "V" when the stored type or its desc is null), and objects are wrapped
     * as L…;. Example: ArraySignature(ObjectSignature("a/B")) gives "[La/B;". A TypeSignature of
     * any other subclass reaches Unreachable.fail(). A null type throws at getClass.
     */
    public static String toDescriptor(TypeSignature type) {
        type.getClass();
        if (type instanceof ArraySignature) {
            return "[".concat(toDescriptor(((ArraySignature) type).elementType));
        }
        if (type instanceof PrimitiveSignature) {
            JvmPrimitiveType primitiveType = ((PrimitiveSignature) type).primitiveType;
            if (primitiveType != null) {
                String desc = primitiveType.getDesc();
                if (desc != null) {
                    return desc;
                }
            }
            return "V";
        }
        if (type instanceof ObjectSignature) {
            return StringConcat.appendAndBuild(new StringBuilder("L"), ((ObjectSignature) type).internalName, ';');
        }
        Unreachable.fail();
        return null;
    }

    /**
     * With android.util.Log levels, 4 is INFO, so info, warn and error always pass without asking
     * the platform. Only verbose (2) and debug (3) depend on Log.isLoggable for the
     * FirebaseCrashlytics tag.
     */
    public boolean isLoggable(int level) {
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    /**
     * Walks the map returned by a() on obj and turns each value into a PreferenceValueMessage
     * stored under its key's name. The setter is picked by the value's runtime type: Boolean,
     * Float, Double, Integer, Long, String, Set or byte[]. All entries go into one
     * PreferenceMapMessage, which is built and written to output only after the loop, so a failing
     * entry leaves output untouched.
     */
    @Override
    public final void writePreferences(Object obj, SerializerOutput output) throws CodedOutputStream$OutOfSpaceException {
        Map map = ((androidx.datastore.preferences.core.a) obj).a();
        MessageBuilder mapBuilder = PreferenceMapMessage.newBuilder();
        Set set = map.entrySet();
        Iterator it = set.iterator();
        // Every branch follows the same order: create a value builder, call ensureMutable before
        // touching its instance, set the typed field, then call ensureMutable on mapBuilder before
        // putting the built value under name. Both ensureMutable calls precede their writes in
        // every branch.
        while (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            TextKey textKey = (TextKey) next.getKey();
            Object value = next.getValue();
            String name = textKey.name;
            if (value instanceof Boolean) {
                MessageBuilder booleanBuilder = PreferenceValueMessage.newBuilder();
                boolean boolValue = ((Boolean) value).booleanValue();
                booleanBuilder.ensureMutable();
                ((PreferenceValueMessage) booleanBuilder.instance).setBoolean(boolValue);
                mapBuilder.getClass();
                name.getClass();
                mapBuilder.ensureMutable();
                ((PreferenceMapMessage) mapBuilder.instance).getMutableEntries().put(name, (PreferenceValueMessage) booleanBuilder.build());
            } else if (value instanceof Float) {
                MessageBuilder floatBuilder = PreferenceValueMessage.newBuilder();
                float floatValue = ((Number) value).floatValue();
                floatBuilder.ensureMutable();
                ((PreferenceValueMessage) floatBuilder.instance).setFloat(floatValue);
                mapBuilder.getClass();
                name.getClass();
                mapBuilder.ensureMutable();
                ((PreferenceMapMessage) mapBuilder.instance).getMutableEntries().put(name, (PreferenceValueMessage) floatBuilder.build());
            } else if (value instanceof Double) {
                MessageBuilder doubleBuilder = PreferenceValueMessage.newBuilder();
                double doubleValue = ((Number) value).doubleValue();
                doubleBuilder.ensureMutable();
                ((PreferenceValueMessage) doubleBuilder.instance).setDouble(doubleValue);
                mapBuilder.getClass();
                name.getClass();
                mapBuilder.ensureMutable();
                ((PreferenceMapMessage) mapBuilder.instance).getMutableEntries().put(name, (PreferenceValueMessage) doubleBuilder.build());
            } else if (value instanceof Integer) {
                MessageBuilder integerBuilder = PreferenceValueMessage.newBuilder();
                int intValue = ((Number) value).intValue();
                integerBuilder.ensureMutable();
                ((PreferenceValueMessage) integerBuilder.instance).setInteger(intValue);
                mapBuilder.getClass();
                name.getClass();
                mapBuilder.ensureMutable();
                ((PreferenceMapMessage) mapBuilder.instance).getMutableEntries().put(name, (PreferenceValueMessage) integerBuilder.build());
            } else if (value instanceof Long) {
                MessageBuilder longBuilder = PreferenceValueMessage.newBuilder();
                long longValue = ((Number) value).longValue();
                longBuilder.ensureMutable();
                ((PreferenceValueMessage) longBuilder.instance).setLong(longValue);
                mapBuilder.getClass();
                name.getClass();
                mapBuilder.ensureMutable();
                ((PreferenceMapMessage) mapBuilder.instance).getMutableEntries().put(name, (PreferenceValueMessage) longBuilder.build());
            } else if (value instanceof String) {
                MessageBuilder stringBuilder = PreferenceValueMessage.newBuilder();
                stringBuilder.ensureMutable();
                ((PreferenceValueMessage) stringBuilder.instance).setString((String) value);
                mapBuilder.getClass();
                name.getClass();
                mapBuilder.ensureMutable();
                ((PreferenceMapMessage) mapBuilder.instance).getMutableEntries().put(name, (PreferenceValueMessage) stringBuilder.build());
            } else if (value instanceof Set) {
                MessageBuilder setValueBuilder = PreferenceValueMessage.newBuilder();
                MessageBuilder stringSetBuilder = StringSetMessage.newBuilder();
                Iterable iterable = (Iterable) ((Set) value);
                stringSetBuilder.ensureMutable();
                ((StringSetMessage) stringSetBuilder.instance).addAllStrings(iterable);
                setValueBuilder.ensureMutable();
                ((PreferenceValueMessage) setValueBuilder.instance).setStringSet((StringSetMessage) stringSetBuilder.build());
                mapBuilder.getClass();
                name.getClass();
                mapBuilder.ensureMutable();
                ((PreferenceMapMessage) mapBuilder.instance).getMutableEntries().put(name, (PreferenceValueMessage) setValueBuilder.build());
            } else {
                // Any other non-null type reports through ErrorLog.reportIllegalState with the
                // class name and returns from the whole method, so nothing is written for any
                // entry. A null value throws NullPointerException at getClass instead.
                if (!(value instanceof byte[])) {
                    ErrorLog.reportIllegalState("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                    return;
                }
                MessageBuilder bytesBuilder = PreferenceValueMessage.newBuilder();
                byte[] bytes = (byte[]) value;
                // Passes the whole array, offset 0 to bytes.length, so an empty array still
                // produces an entry.
                ByteString byteString = ByteString.d(bytes, 0, bytes.length);
                bytesBuilder.ensureMutable();
                ((PreferenceValueMessage) bytesBuilder.instance).setBytes(byteString);
                mapBuilder.getClass();
                name.getClass();
                mapBuilder.ensureMutable();
                ((PreferenceMapMessage) mapBuilder.instance).getMutableEntries().put(name, (PreferenceValueMessage) bytesBuilder.build());
            }
        }
        androidx.datastore.preferences.protobuf.g message = (PreferenceMapMessage) mapBuilder.build();
        int count = message.a(null);
        Logger logger = androidx.datastore.preferences.protobuf.e.f;
        // The count from message.a(null) is capped at 4096 before it is handed to the e
        // constructor with output. For example, 10000 becomes 4096 and 300 stays 300.
        if (count > 4096) {
            count = 4096;
        }
        androidx.datastore.preferences.protobuf.e codedOutput = new androidx.datastore.preferences.protobuf.e(output, count);
        message.b(codedOutput);
        if (codedOutput.d > 0) {
            codedOutput.k();
        }
    }

    /**
     * Kind 4 returns obj cast to PassedValue, unchanged. Every other kind casts obj to
     * CloseableHandle, closes it and returns null. A mismatched argument type throws
     * ClassCastException.
     */
    @Override
    public final Object convertOrClose(Object obj) {
        switch (this.kind) {
            case 4:
                return (PassedValue) obj;
            default:
                ((CloseableHandle) obj).close();
                return null;
        }
    }

    /**
     * Passes true to the core.a constructor, while readPreferences passes false before filling
     * entries from the file.
     */
    @Override
    public final Object createDefaultPreferences() {
        return new androidx.datastore.preferences.core.a(true);
    }

    /**
     * All four empty* methods return the same EmptyList.r whatever the argument. emptySubtypes and
     * emptySupertypesFor first call getClass on classSymbol, so only those two throw
     * NullPointerException for a null symbol.
     */
    @Override
    public final Collection emptySealedSubtypes(ClassSymbol classSymbol) {
        return EmptyList.r;
    }

    @Override
    public final Collection emptySubtypes(ClassSymbol classSymbol) {
        classSymbol.getClass();
        return EmptyList.r;
    }

    @Override
    public final Collection emptySupertypes(ClassSymbol classSymbol) {
        return EmptyList.r;
    }

    @Override
    public final Collection emptySupertypesFor(Name2 name2, ClassSymbol classSymbol) {
        classSymbol.getClass();
        return EmptyList.r;
    }

    /**
     * Maps each overridden symbol of the ParameterSymbol to its original symbol, in the order
     * getOverriddenSymbols returns them. The list is presized with
     * CollectionUtils.sizeOrDefault(collection, 10); a symbol with no overrides yields an empty
     * list.
     */
    @Override
    public final Iterable getSupertypeList(Object obj) {
        ParameterSymbol symbol = (ParameterSymbol) obj;
        int descriptorUtilFlag = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a_2;
        Collection collection = symbol.getOverriddenSymbols();
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(collection, 10));
        for (ParameterSymbol overridden : (Collection<ParameterSymbol>) collection) {
            list.add(overridden.getOriginalSymbol());
        }
        return list;
    }

    /**
     * Neither reporter returns normally. Both throw IllegalStateException: this one names the
     * class and lists the unresolved classes, and the next one names the callable.
     */
    @Override
    public final void reportIncompleteHierarchy(ClassSymbol classSymbol, ArrayList arrayList) {
        throw new IllegalStateException("Incomplete hierarchy for class " + classSymbol.getName() + ", unresolved classes " + arrayList);
    }

    @Override
    public final void reportVisibilityError(CallableSymbol callableSymbol) {
        throw new IllegalStateException("Cannot infer visibility for " + callableSymbol);
    }

    @Override
    public final void applyCleanup(androidx.compose.ui.node.g node) {
        node.a();
    }

    /**
     * Starts from the bounds in the Configuration's windowConfiguration field, read by reflection:
     * getBounds in multi-window mode, getAppBounds otherwise. Outside multi-window mode it then
     * stretches the rectangle over the navigation bar and display cutout when those exactly
     * explain the gap to the display's real size.
     */
    @Override
    public final Rect getAppWindowBounds(Activity activity) {
        try {
            Rect rect = new Rect();
            Configuration configuration = activity.getResources().getConfiguration();
            try {
                Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                declaredField.setAccessible(true);
                Object bounds = null;
                Object windowConfiguration = declaredField.get(configuration);
                if (activity.isInMultiWindowMode()) {
                    Method declaredMethod = windowConfiguration.getClass().getDeclaredMethod("getBounds", null);
                    if (windowConfiguration != null) {
                        bounds = declaredMethod.invoke(windowConfiguration, null);
                    }
                    bounds.getClass();
                    rect.set((Rect) bounds);
                } else {
                    Method declaredMethod2 = windowConfiguration.getClass().getDeclaredMethod("getAppBounds", null);
                    if (windowConfiguration != null) {
                        bounds = declaredMethod2.invoke(windowConfiguration, null);
                    }
                    bounds.getClass();
                    rect.set((Rect) bounds);
                }
            } catch (Exception e2) {
                // Only the four reflection failures fall back to a warning plus the default
                // display's getRectSize. Any other exception propagates to the outer catch and is
                // rethrown unchecked.
                if (!(e2 instanceof NoSuchFieldException) && !(e2 instanceof NoSuchMethodException) && !(e2 instanceof IllegalAccessException) && !(e2 instanceof InvocationTargetException)) {
                    throw e2;
                }
                WindowBoundsCalculator.Companion.getClass();
                Log.w(WindowBoundsCalculatorDefaults.TAG, e2);
                activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
            }
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            // The navigation bar height is added to the first edge where it closes the gap to the
            // real size: bottom, then right; otherwise a left edge equal to the bar height moves
            // to 0. Example: bottom 2280, bar 120, real height 2400 gives bottom 2400.
            if (!activity.isInMultiWindowMode()) {
                Resources resources = activity.getResources();
                int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                // The platform dimen navigation_bar_height is looked up by name. A zero identifier
                // means it was not found, and the height counts as 0, which leaves every edge as
                // it was.
                int dimensionPixelSize = identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
                int extendedBottom = rect.bottom + dimensionPixelSize;
                if (extendedBottom == point.y) {
                    rect.bottom = extendedBottom;
                } else {
                    int extendedRight = rect.right + dimensionPixelSize;
                    if (extendedRight == point.x) {
                        rect.right = extendedRight;
                    } else if (rect.left == dimensionPixelSize) {
                        rect.left = 0;
                    }
                }
            }
            // Cutout insets are checked only while the rectangle is still narrower or shorter than
            // the real size. Each edge that sits exactly one safe inset from the display edge is
            // moved to it; for example, left 80 with a safe left inset of 80 becomes 0. Without a
            // cutout the rectangle is returned unchanged.
            if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode()) {
                DisplayCutout displayCutout = CompatUtils.getCutout(defaultDisplay);
                if (displayCutout != null) {
                    if (rect.left == CompatUtils.getSafeInsetLeft(displayCutout)) {
                        rect.left = 0;
                    }
                    if (point.x - rect.right == CompatUtils.getSafeInsetRight(displayCutout)) {
                        rect.right += CompatUtils.getSafeInsetRight(displayCutout);
                    }
                    if (rect.top == CompatUtils.getSafeInsetTop(displayCutout)) {
                        rect.top = 0;
                    }
                    if (point.y - rect.bottom == CompatUtils.getSafeInsetBottom(displayCutout)) {
                        rect.bottom += CompatUtils.getSafeInsetBottom(displayCutout);
                    }
                } else {
                    return rect;
                }
            }
            return rect;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final Object provideExecutor(DependencyContainer container) {
        Executor executor = (Executor) container.get(new QualifiedKey(ExecutorQualifier.class, Executor.class));
        executor.getClass();
        return ExecutorDispatchers.asDispatcher(executor);
    }

    /**
     * Parses a PreferenceMapMessage from the stream, turning InvalidProtocolBufferException into
     * CorruptionException. It then copies each entry into a new core.a built with false, under a
     * TextKey of the entry's name, using the getter chosen by the value case. The result is
     * preferences.h() after every entry is stored.
     */
    @Override
    public final Object readPreferences(FileInputStream fileInputStream) {
        try {
            PreferenceMapMessage message;
            try {
                // keeps the catch below valid whatever the parser declares
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                message = PreferenceMapMessage.parseFrom(fileInputStream);
            } catch (InvalidProtocolBufferException e2) {
                throw new CorruptionException("Unable to parse preferences proto.", e2);
            }
            PreferencePair[] pairs = new PreferencePair[0];
            androidx.datastore.preferences.core.a preferences = new androidx.datastore.preferences.core.a(false);
            PreferencePair[] pairsCopy = Arrays.copyOf(pairs, 0);
            preferences.b();
            if (pairsCopy.length > 0) {
                PreferencePair pair = pairsCopy[0];
                throw null;
            }
            Map entries = message.getEntries();
            entries.getClass();
            for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                String str = (String) entry.getKey();
                PreferenceValueMessage value = (PreferenceValueMessage) entry.getValue();
                str.getClass();
                value.getClass();
                PreferencesProto$Value$ValueCase valueCase = value.getValueCase();
                // A null or VALUE_NOT_SET case aborts the whole read with CorruptionException, so
                // one bad entry rejects the file instead of being skipped.
                if (valueCase == null) {
                    throw new CorruptionException("Value case is null.", null);
                }
                switch (valueCase) {
                    case BOOLEAN:
                        preferences.f(new TextKey(str), value.getBoolean());
                        break;
                    case FLOAT:
                        preferences.f(new TextKey(str), value.getFloat());
                        break;
                    case DOUBLE:
                        preferences.f(new TextKey(str), value.getDouble());
                        break;
                    case INTEGER:
                        preferences.f(new TextKey(str), value.getInteger());
                        break;
                    case LONG:
                        preferences.f(new TextKey(str), value.getLong());
                        break;
                    case STRING:
                        TextKey textKey = new TextKey(str);
                        String stringValue = value.getString();
                        stringValue.getClass();
                        preferences.f(textKey, stringValue);
                        break;
                    case STRING_SET:
                        TextKey textKey2 = new TextKey(str);
                        StringList strings = value.getStringSet().getStrings();
                        strings.getClass();
                        preferences.f(textKey2, kotlin.collections.a.p1(strings));
                        break;
                    case BYTES:
                        TextKey textKey3 = new TextKey(str);
                        ByteString byteString = value.getBytes();
                        int size = byteString.size();
                        byte[] bytes;
                        // An empty ByteString maps to the shared ProtoInternal.EMPTY_BYTES rather
                        // than a new zero-length array. Otherwise, a new array of size bytes is
                        // filled by e.
                        if (size == 0) {
                            bytes = ProtoInternal.EMPTY_BYTES;
                        } else {
                            bytes = new byte[size];
                            byteString.e(size, bytes);
                        }
                        bytes.getClass();
                        preferences.f(textKey3, bytes);
                        break;
                    case VALUE_NOT_SET:
                        throw new CorruptionException("Value not set.", null);
                    // Any value case not listed above reaches Unreachable.fail().
                    default:
                        Unreachable.fail();
                        return null;
                }
            }
            return preferences.h();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Kind 14 reads one float and multiplies it by scale, so 2.5 with scale 2 gives 5.0. Every
     * other kind delegates to JsonValues.readScaled with the same reader and scale.
     */
    @Override
    public final Object readScaledValue(com.airbnb.lottie.parser.moshi.a reader, float scale) {
        switch (this.kind) {
            case 14:
                return JsonValues.readFloat(reader) * scale;
            default:
                return JsonValues.readScaled(reader, scale);
        }
    }

    /**
     * logDebug, logVerbose and logWarning pass through isLoggable with levels 3, 2 and 5. Since
     * isLoggable accepts 4 and above outright, logWarning always logs.
     */
    public final void logDebug(String str) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
    }

    /**
     * logInfo does not consult isLoggable; it always hands the message to LogWriter.INSTANCE at
     * level 4 with no throwable.
     */
    public final void logInfo(String str) {
        LogWriter writer = LogWriter.INSTANCE;
        LogWriter.INSTANCE.log(str, 4, null);
    }

    public final void logVerbose(String str) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
    }

    public final void logWarning(String str, Exception exc) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", str, exc);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrowUnchecked(...) to end
        // a method.
        throw (T) thrown;
    }
}
