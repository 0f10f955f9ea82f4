/*
 * Static helpers used across the app: lenient string formatting, widget metadata lookups (aspect
 * ratio, key, newness, category lists), packed-float geometry and color checks for Compose
 * drawing, padding builders, a device-name resolver cached in SharedPreferences, and a reflective
 * walk that feeds Java annotation values to visitor callbacks. lenientFormat depends on
 * lenientToString. padHorizontal and padAll build on createDp. The annotation walk recurses
 * through visitAnnotationArguments and uses toClassId for class literals. getDeviceName writes
 * AppContextHolder.context and then reads it back within the same call.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.talvarex.dev.androidtwelvewidgets.enums.WidgetType;
import com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens.GalleryArtwork$Foundry;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CommonUtils {
    public static SharedConfig sharedInstance;

    /**
     * Replaces each "%s" in the template with the next argument's lenientToString text, left to
     * right. Arguments left over after the placeholders run out are appended in brackets, and
     * placeholders left over after the arguments run out stay literal. For example, ("a%sb%s", 1)
     * gives "a1b%s", and ("x%s", 1, 2, 3) gives "x1 [2, 3]".
     */
    public static String lenientFormat(String template, Object... args) {
        int argCount = args.length;
        int builderLength = template.length();
        // Reserves about 16 characters per argument up front to cut down on buffer growth.
        StringBuilder sb = new StringBuilder(builderLength + argCount * 16);
        int i = 0;
        int templateStart = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            sb.append(template, templateStart, placeholderStart);
            sb.append(lenientToString(args[i]));
            // Skips the two characters of "%s" so the next search starts after the consumed
            // placeholder.
            templateStart = placeholderStart + 2;
            i++;
        }
        // Copies the rest of the template after the last consumed placeholder, including any
        // unmatched "%s".
        sb.append(template, templateStart, template.length());
        if (i < args.length) {
            // The separator starts as " [" so that the first extra argument opens the bracket; it
            // then switches to ", ".
            String separator = " [";
            while (i < args.length) {
                sb.append(separator);
                sb.append(lenientToString(args[i]));
                i++;
                separator = ", ";
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Looks up a value in parallel arrays: it returns mappedArray at the first index where
     * rawArray equals raw, and a null raw matches a null entry. Only the first min(length) indices
     * are checked. No match returns null, which looks the same as a mapped null. For example, "b"
     * with ["a","b"] and ["x","y"] gives "y".
     */
    public static String findMappedValue(String raw, String[] rawArray, String[] mappedArray) {
        int count = Math.min(rawArray.length, mappedArray.length);
        for (int i = 0; i < count; i++) {
            String candidate = rawArray[i];
            if (raw == null && candidate == null || raw != null && raw.equals(candidate)) {
                return mappedArray[i];
            }
        }
        return null;
    }

    /**
     * Never throws for a failing toString. It logs a warning and returns a marker such as
     * "<Foo@1a2b threw java.lang.IllegalStateException>", built from the class name and the hex
     * identity hash. A null argument gives the text "null".
     */
    public static String lenientToString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception e) {
            String objectToString = StringConcat.concatThree(o.getClass().getName(), "@",
                    Integer.toHexString(System.identityHashCode(o)));
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for ".concat(objectToString), e);
            return ConcatHelper.concatFive("<", objectToString, " threw ", e.getClass().getName(), ">");
        }
    }

    // Builds a rect whose four corners all use the given packed corner radius.
    public static final RoundedRect createRoundedRect(float left, float top, float right, float bottom, long cornerRadius) {
        // The packed radius keeps the x radius float bits in the upper 32 bits and the y radius
        // bits in the lower 32 bits. The same layout is rebuilt into radius, which all four
        // corners then share.
        float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
        float radiusY = Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL));
        long radius = (long) Float.floatToRawIntBits(radiusX) << 32
                | 0xffffffffL & Float.floatToRawIntBits(radiusY);
        return new RoundedRect(left, top, right, bottom, radius, radius, radius, radius);
    }

    /**
     * Legacy widgets take width/height from their type's preview size. The float cast makes the
     * division fractional, so a 3x2 preview gives 1.5. Gallery kinds use fixed ratios: screen time
     * and Bluetooth battery 4, Dashboard about 2.46, device battery 2, Chrome actions 2.5, and
     * every other kind 1.
     */
    public static final float getAspectRatio(WidgetKind kind) {
        if (kind instanceof LegacyWidget) {
            PreviewSize previewSize = ((LegacyWidget) kind).type.getPreviewSize();
            return (float) previewSize.width / previewSize.height;
        }
        if (kind != GalleryArtwork$Foundry.RemainingScreenTime && kind != GalleryArtwork$Foundry.BluetoothBattery) {
            if (kind == GalleryArtwork$Foundry.Dashboard) {
                return 2.4615386F;
            }
            if (kind == GalleryArtwork$Foundry.DeviceBattery) {
                return 2.0F;
            }
            if (kind == GalleryArtwork$Foundry.ChromeActions) {
                return 2.5F;
            }
            return 1.0F;
        }
        return 4.0F;
    }

    /**
     * The "legacy:" and "compose:" prefixes keep the two widget families apart even when their
     * enum names match. For example, the Dashboard artwork gives "compose:Dashboard".
     */
    public static final String getWidgetKey(WidgetKind kind) {
        if (kind instanceof LegacyWidget) {
            return StringConcat.concatTwo("legacy:", ((LegacyWidget) kind).type.name());
        }
        if (kind instanceof GalleryArtwork$Foundry) {
            return StringConcat.concatTwo("compose:", ((GalleryArtwork$Foundry) kind).name());
        }
        Unreachable.throwNoBranch();
        return null;
    }

    /**
     * A legacy widget defers to its type's isNew(). Every gallery kind counts as new except
     * ChromeActions, CalendarDay and CalendarDate.
     */
    public static final boolean isNewWidget(WidgetKind kind) {
        if (kind instanceof LegacyWidget) {
            return ((LegacyWidget) kind).type.isNew();
        }
        if (kind instanceof GalleryArtwork$Foundry) {
            return kind != GalleryArtwork$Foundry.ChromeActions && kind != GalleryArtwork$Foundry.CalendarDay
                    && kind != GalleryArtwork$Foundry.CalendarDate;
        }
        Unreachable.throwNoBranch();
        return false;
    }

    // UTF-8 continuation bytes lie in the range -128..-65.
    public static boolean isNotContinuationByte(byte b) {
        // In signed form, ASCII bytes (0..127) and lead bytes (-64..-1) pass, while continuation
        // bytes fail. For example, 0xC3 is -61 and gives true, and 0x80 is -128 and gives false.
        return b > -65;
    }

    /**
     * Sets the group first, then walks its children depth-first so that every descendant at any
     * nesting level gets the same enabled flag.
     */
    public static final void setEnabledRecursive(ViewGroup group, boolean enabled) {
        group.setEnabled(enabled);
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                setEnabledRecursive((ViewGroup) child, enabled);
            } else {
                child.setEnabled(enabled);
            }
        }
    }

    /**
     * Maps a category to the gallery widgets listed under it, in the order shown. New draws from
     * the artwork enum's full getEntries(). A type without a case gives an empty list.
     */
    public static final List getWidgetsForType(WidgetType type) {
        switch (type) {
            case New:
                return kotlin.collections.a.l1(GalleryArtwork$Foundry.getEntries());
            case Clock:
                return ArrayHelper.listOf(new GalleryArtwork$Foundry[]{GalleryArtwork$Foundry.PixelClock,
                        GalleryArtwork$Foundry.Dashboard, GalleryArtwork$Foundry.DigitalClock,
                        GalleryArtwork$Foundry.GlowClock});
            case Calendar:
                return ArrayHelper.listOf(new GalleryArtwork$Foundry[]{GalleryArtwork$Foundry.CalendarDay,
                        GalleryArtwork$Foundry.CalendarDate});
            case Battery:
                return ArrayHelper.listOf(new GalleryArtwork$Foundry[]{GalleryArtwork$Foundry.DeviceBattery,
                        GalleryArtwork$Foundry.BluetoothBattery});
            case Screentime:
                return ArrayHelper.listOfOne(GalleryArtwork$Foundry.RemainingScreenTime);
            case Google:
                return ArrayHelper.listOfOne(GalleryArtwork$Foundry.ChromeActions);
            case GlyphToys:
                return ArrayHelper.listOfOne(GalleryArtwork$Foundry.GlyphGrid);
            default:
                return EmptyList.INSTANCE;
        }
    }

    public static final Pair pairOf(Object first, Object second) {
        return new Pair<>(first, second);
    }

    /**
     * Strips the array levels off the class, counting them. For a primitive array, one level is
     * folded into the primitive's array type name, so int[][] yields the int array type with
     * nestedness 1. A plain int keeps nestedness 0. void maps to the Unit type. A reference class
     * is converted and then run through the Java-to-Kotlin mapping; when no mapping exists, its
     * own identifier is kept.
     */
    public static ArrayClassId toClassId(Class javaClass) {
        int arrayNestedness = 0;
        while (javaClass.isArray()) {
            arrayNestedness++;
            javaClass = javaClass.getComponentType();
        }
        if (javaClass.isPrimitive()) {
            if (javaClass.equals(void.class)) {
                return new ArrayClassId(ClassIdentifier.topLevel(PrimitiveTypes.UNIT.toSafe()), arrayNestedness);
            }
            PrimitiveType primitiveType = JvmPrimitiveType.get(javaClass.getName()).getPrimitiveType();
            if (arrayNestedness > 0) {
                return new ArrayClassId(ClassIdentifier.topLevel(primitiveType.getArrayTypeFqName()), arrayNestedness - 1);
            }
            return new ArrayClassId(ClassIdentifier.topLevel(primitiveType.getTypeFqName()), arrayNestedness);
        }
        ClassIdentifier classId = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a.a(javaClass);
        String prefix = JavaToKotlinMapper.PREFIX;
        ClassIdentifier mapped = JavaToKotlinMapper.mapJavaToKotlin(classId.asSingleFqName());
        ClassIdentifier result = mapped != null ? mapped : classId;
        return new ArrayClassId(result, arrayNestedness);
    }

    public static final void checkColorOperands(long c1, long c2) {
        ColorSpace[] types = ColorSpaces.TYPES;
        // Bits 32..39 of a packed color carry its type tag, and zero there means Unspecified.
        // Either operand being unspecified fails first, before the two types are compared.
        if ((c1 & 0xff00000000L) == 0L || (0xff00000000L & c2) == 0L) {
            Preconditions.fail("Cannot perform operation for Unspecified type.");
        }
        if (!ColorSpace.equalTypes(ColorSpaces.typeOf(c1), ColorSpaces.typeOf(c2))) {
            Preconditions.fail("Cannot perform operation for " + ColorSpace.nameOf(ColorSpaces.typeOf(c1)) + " and "
                    + ColorSpace.nameOf(ColorSpaces.typeOf(c2)));
        }
    }

    public static final void drawRingBorder(androidx.compose.ui.graphics.drawscope.a scope, long color, float strokeWidth, float offset) {
        float radius = strokeWidth / 2.0F;
        // The circle's radius is half the stroke width. Its center x is the high-half float of
        // scope.f() minus that radius and the offset, and its center y is half the low-half float.
        // For example, a high half of 100 with stroke 8 and offset 2 gives a center x of 94, and a
        // low half of 40 gives a center y of 20.
        float centerX = Float.intBitsToFloat((int) (scope.f() >> 32)) - radius - offset;
        float centerY = Float.intBitsToFloat((int) (scope.f() & 0xffffffffL)) / 2.0F;
        // The center is repacked with x in the upper 32 bits and y in the lower 32 bits. The mask
        // keeps a negative y's sign bits out of the x half.
        androidx.compose.ui.graphics.drawscope.a.w(scope, color, radius,
                (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, 0.0F, 0, 120);
    }

    public static final PaddingDimension createDp(float dp) {
        return new PaddingDimension(2, dp);
    }

    public static Combinable padHorizontal(Combinable combinable, float space) {
        // The first and third insets get the space value, and the second and fourth get zero.
        return combinable.combine(new EdgeInsets(createDp(space), createDp(0.0F), createDp(space), createDp(0.0F)));
    }

    public static final Combinable padAll(Combinable combinable, float space) {
        // One dimension object is shared by all four sides.
        PaddingDimension dp = createDp(space);
        return combinable.combine(new EdgeInsets(dp, dp, dp, dp));
    }

    /**
     * Resolves a display name in this order. Up to API 31, a non-blank bluetooth_name secure
     * setting is returned directly. Otherwise the result defaults to the title-cased model, and a
     * market name from the cache, from DeviceNameFetcher, or from Build fields replaces it when
     * that name is non-null. The only null return comes when no application context can be found.
     */
    public static String getDeviceName(Context context) {
        String androidBluetoothName;
        // The bluetooth_name setting is read only on API 31 and below.
        if (Build.VERSION.SDK_INT > 31) {
            androidBluetoothName = null;
        } else {
            androidBluetoothName = Settings.Secure.getString(context.getContentResolver(), "bluetooth_name");
        }
        if (androidBluetoothName != null && !TextChecks.isBlank(androidBluetoothName)) {
            return androidBluetoothName;
        }
        AppContextHolder.context = context.getApplicationContext();
        String device = Build.DEVICE;
        String model = Build.MODEL;
        String deviceName;
        // A null or empty model is kept as it is.
        if (TextUtils.isEmpty(model)) {
            deviceName = model;
        } else {
            // Capitalize the first letter of each word of the model
            char[] chars = model.toCharArray();
            StringBuilder builder = new StringBuilder();
            boolean capitalizeNext = true;
            for (char c : chars) {
                // Only a letter consumes the pending capital, so digits pass through and leave it
                // pending. For example, "pixel 7a" becomes "Pixel 7A".
                if (capitalizeNext && Character.isLetter(c)) {
                    builder.append(Character.toUpperCase(c));
                    capitalizeNext = false;
                } else {
                    if (Character.isWhitespace(c)) {
                        capitalizeNext = true;
                    }
                    builder.append(c);
                }
            }
            deviceName = builder.toString();
        }
        Context appContext = AppContextHolder.context;
        // When the application context is null, the current Application is looked up by reflection
        // on ActivityThread and then on AppGlobals. If both lookups fail, the method logs and
        // returns null.
        if (appContext == null) {
            try {
                appContext = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication", (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch (Exception e) {
                try {
                    appContext = (Application) Class.forName("android.app.AppGlobals")
                            .getMethod("getInitialApplication", (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Exception e2) {
                    ErrorLog.log("DeviceName must be initialized before usage.");
                    return null;
                }
            }
        }
        // Mode 0 is MODE_PRIVATE. The cache key joins device and model, so a different model on
        // the same device gets its own entry.
        SharedPreferences sharedPref = appContext.getSharedPreferences("device_names", 0);
        String key = device + ":" + model;
        String deviceSerialized = sharedPref.getString(key, null);
        DeviceNameInfo deviceInfo;
        // Each break resolved leaves the block as soon as deviceInfo is set, which skips the later
        // fallbacks.
        resolved:
        {
            // Cached info is stored as JSON under "device:model"
            if (deviceSerialized != null) {
                try {
                    JSONObject sharedObj = new JSONObject(deviceSerialized);
                    deviceInfo = new DeviceNameInfo();
                    deviceInfo.manufacturer = sharedObj.getString("manufacturer");
                    deviceInfo.marketName = sharedObj.getString("market_name");
                    deviceInfo.codename = sharedObj.getString("codename");
                    deviceInfo.model = sharedObj.getString("model");
                    break resolved;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                // The fetcher is closed after use. A null result or any exception falls through to
                // the Build-based fallback, and only a successful fetch is written to the cache.
                try (DeviceNameFetcher deviceNameFetcher = new DeviceNameFetcher(appContext)) {
                    deviceInfo = deviceNameFetcher.fetch();
                    if (deviceInfo != null) {
                        JSONObject deviceJSON = new JSONObject();
                        deviceJSON.put("manufacturer", (String) deviceInfo.manufacturer);
                        deviceJSON.put("codename", (String) deviceInfo.codename);
                        deviceJSON.put("model", (String) deviceInfo.model);
                        deviceJSON.put("market_name", (String) deviceInfo.marketName);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putString(key, deviceJSON.toString());
                        // apply() writes the cache entry asynchronously, so the name is returned
                        // without waiting for the write.
                        editor.apply();
                        break resolved;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (device.equals(Build.DEVICE) && Build.MODEL.equals(model)) {
                String androidManufacturer = Build.MANUFACTURER;
                deviceInfo = new DeviceNameInfo(androidManufacturer, device, device, model);
            } else {
                // This branch leaves the first two fields null.
                deviceInfo = new DeviceNameInfo(null, null, device, model);
            }
        }
        // A non-null market name replaces the title-cased model; otherwise the model text is
        // returned.
        String marketName = (String) deviceInfo.marketName;
        if (marketName != null) {
            deviceName = marketName;
        }
        return deviceName;
    }

    /**
     * Builds the signature as name(desc)returnType and prefixes it with owner and a dot. For
     * example, ("java/lang/String", "length", "", "I") gives "java/lang/String.length()I".
     */
    public static MethodRef createMethodRef(String owner, String name, String desc, String returnType) {
        Name2 identifier = Name2.identifier(name);
        String signature = new StringBuilder(name).append('(').append(desc).append(')').append(returnType).toString();
        String fullSignature = new StringBuilder(owner).append('.').append(signature).toString();
        return new MethodRef(identifier, fullSignature);
    }

    public static final long packDouble(double value) {
        // The double is narrowed to float before packing, so precision beyond float's is lost.
        // 4294967296 is 1<<32, which sets the tag bit just above the value bits.
        return packFloatIntoLong((float) value, 4294967296L);
    }

    public static final long packInt(int value) {
        // The int is widened to float, so values beyond 2^24 round to the nearest representable
        // float.
        return packFloatIntoLong(value, 4294967296L);
    }

    public static final long packFloatIntoLong(float value, long unitType) {
        // The float's raw bits go in the low 32 bits and the unit tag in the high bits. The mask
        // stops a negative float from sign-extending over the tag. For example, 1.0f (0x3F800000)
        // with 1<<32 gives 0x13F800000.
        long packedValue = unitType | Float.floatToRawIntBits(value) & 0xffffffffL;
        ColorSpace[] types = ColorSpaces.TYPES;
        return packedValue;
    }

    public static final float sumDimensions(List dimensionIds, Resources resources) {
        Iterator iterator = dimensionIds.iterator();
        float total = 0.0F;
        while (iterator.hasNext()) {
            // Each id resolves to pixels and is divided by density to get dp. For example, a 16dp
            // dimension at density 2.0 resolves to 32px and adds 16. An empty list gives 0.
            total += resources.getDimension(((Number) iterator.next()).intValue()) / resources.getDisplayMetrics().density;
        }
        return total;
    }

    public static final boolean isUniform(RoundedRect rect) {
        long topStart = rect.topStart;
        // This is true only when topStart's x and y halves are bitwise equal and all four corners
        // hold the identical packed value. Because the comparison is bitwise, 0.0 and -0.0 count
        // as different.
        return topStart >>> 32 == (0xffffffffL & topStart) && topStart == rect.topEnd && topStart == rect.bottomEnd
                && topStart == rect.bottomStart;
    }

    /**
     * Folds the serial name with typeParams, then a 31-based rolling hash of the element serial
     * names, then one of the element kinds. Both hashes are order-sensitive and count a null as 0.
     */
    public static final int computeTypeHash(SerialDescriptor2 descriptor, SerialDescriptor2[] typeParams) {
        int hash = descriptor.getSerialName().hashCode() * 31 + Arrays.hashCode(typeParams);
        int remaining = descriptor.getElementsCount();
        int namesHash = 1;
        while (remaining > 0) {
            int elementsCount = descriptor.getElementsCount();
            // Counting remaining down while indexing count - remaining visits the elements from
            // index 0 up to count - 1 in order.
            SerialDescriptor2 element = descriptor.getElementDescriptor(elementsCount - remaining);
            remaining--;
            String name = element.getSerialName();
            namesHash = namesHash * 31 + (name != null ? name.hashCode() : 0);
        }
        remaining = descriptor.getElementsCount();
        int kindsHash = 1;
        while (remaining > 0) {
            int elementsCount = descriptor.getElementsCount();
            ComposeWidgetHelper kind = descriptor.getElementDescriptor(elementsCount - remaining).getKind();
            remaining--;
            kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
        }
        return (hash * 31 + namesHash) * 31 + kindsHash;
    }

    public static final String describeElements(SerialDescriptor2 descriptor) {
        // Hands I0 the index range from 0 up to the element count, ", ", a prefix of the serial
        // name plus "(", ")" and a JoinTransform bound to this descriptor.
        return kotlin.collections.a.I0(IntRanges.until(0, descriptor.getElementsCount()), ", ",
                descriptor.getSerialName() + "(", ")", new JoinTransform(13, descriptor), 24);
    }

    /**
     * Asks the receiver for a visitor keyed by the annotation class's identifier. When the
     * receiver returns null, the annotation's arguments are not walked.
     */
    public static void processAnnotation(AnnotationContainer receiver, Annotation annotation) {
        Class annotationType = ComponentLocator.getJavaClass(ComponentLocator.getAnnotationClass(annotation));
        AnnotationVisitor annotationVisitor = receiver.visitAnnotation(
                kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a.a(annotationType),
                new AnnotationArgument(annotation));
        if (annotationVisitor != null) {
            visitAnnotationArguments(annotationVisitor, annotation, annotationType);
        }
    }

    /**
     * Each declared method of the annotation type is one element. Its value is read by invoking it
     * and dispatched by type: class literal, simple value, enum, nested annotation, or array. Any
     * other type raises UnsupportedOperationException. visitEnd runs after all the elements. Any
     * throwable, checked ones included, is rethrown unchanged through sneakyThrow.
     */
    public static void visitAnnotationArguments(AnnotationVisitor annotationVisitor, Annotation annotation, Class annotationClass) {
        try {
            Method[] declaredMethods = annotationClass.getDeclaredMethods();
            for (Method method : declaredMethods) {
                Object value;
                try {
                    value = method.invoke(annotation, (Object[]) null);
                } catch (IllegalAccessException e) {
                    // An element whose accessor cannot be invoked is skipped, and the rest are
                    // still visited.
                    continue;
                }
                Name2 name = Name2.identifier(method.getName());
                Class valueClass = value.getClass();
                if (valueClass.equals(Class.class)) {
                    annotationVisitor.visitClassLiteral(name, toClassId((Class) value));
                } else if (AnnotationValueTypes.SIMPLE_TYPES.contains(valueClass)) {
                    annotationVisitor.visit(name, value);
                } else {
                    List reflectClasses = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a.a_2;
                    if (Enum.class.isAssignableFrom(valueClass)) {
                        // An enum constant with its own body is an anonymous subclass whose
                        // isEnum() is false. Its enclosing class is the enum itself.
                        if (!valueClass.isEnum()) {
                            valueClass = valueClass.getEnclosingClass();
                        }
                        annotationVisitor.visitEnum(name,
                                kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a.a(valueClass),
                                Name2.identifier(((Enum) value).name()));
                    } else if (Annotation.class.isAssignableFrom(valueClass)) {
                        // A runtime annotation instance is a proxy that implements its annotation
                        // interface. single expects exactly one interface.
                        Class[] interfaces = valueClass.getInterfaces();
                        Class annClass = (Class) ArrayQueries.single(interfaces);
                        AnnotationVisitor nested = annotationVisitor.visitAnnotation(
                                kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a.a(annClass), name);
                        if (nested != null) {
                            visitAnnotationArguments(nested, (Annotation) value, annClass);
                        }
                    } else {
                        if (!valueClass.isArray()) {
                            throw new UnsupportedOperationException("Unsupported annotation argument value (" + valueClass
                                    + "): " + value);
                        }
                        ArrayVisitor arrayVisitor = annotationVisitor.visitArray(name);
                        if (arrayVisitor != null) {
                            Class componentType = valueClass.getComponentType();
                            // Enum, Class and annotation arrays are mapped per element. Other
                            // component types go to visit as they are.
                            if (componentType.isEnum()) {
                                ClassIdentifier enumClassId = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a.a(componentType);
                                for (Object element : (Object[]) value) {
                                    arrayVisitor.visitEnum(enumClassId, Name2.identifier(((Enum) element).name()));
                                }
                            } else if (componentType.equals(Class.class)) {
                                for (Object element : (Object[]) value) {
                                    arrayVisitor.visitClassLiteral(toClassId((Class) element));
                                }
                            } else if (Annotation.class.isAssignableFrom(componentType)) {
                                for (Object element : (Object[]) value) {
                                    AnnotationVisitor nested = arrayVisitor.visitAnnotation(
                                            kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a.a(componentType));
                                    if (nested != null) {
                                        visitAnnotationArguments(nested, (Annotation) element, componentType);
                                    }
                                }
                            } else {
                                Object[] elements = (Object[]) value;
                                for (Object element : elements) {
                                    arrayVisitor.visit(element);
                                }
                            }
                            // visitEnd closes the array visit even when the array is empty.
                            arrayVisitor.visitEnd();
                        }
                    }
                }
            }
            annotationVisitor.visitEnd();
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword here only satisfies the compiler's flow
            // checks.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up the "google_app_id" string resource in the given package, or in the default package
     * when packageName is null or empty. An identifier of 0 or a missing resource gives null.
     */
    public static String getGoogleAppId(Context context, String packageName) {
        Checks.checkNotNull(context);
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("google_app_id", "string",
                TextUtils.isEmpty(packageName) ? ComposeWidgetHelper.getResourcePackageOrDefault(context) : packageName);
        if (resourceId == 0) {
            return null;
        }
        try {
            return resources.getString(resourceId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked at runtime and the original throwable propagates
        // as it is.
        throw (T) thrown;
    }
}
