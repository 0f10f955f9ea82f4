/*
 * Gathers unrelated static helpers that other code calls directly: Android logging with tag
 * shaping, conversions between ARGB ints and hue, saturation and lightness values, capping of
 * width and height bounds before ConstraintPacker.pack, Kotlin reflection and exception helpers,
 * and composable functions that draw styled text, a date tile and a weather bitmap or provide
 * view-model locals. The color helpers form one path: argbToHsv splits a color, lightenColor and
 * darkenColor shift its lightness, and hsvToArgb rebuilds the int. The composables follow the
 * Compose contract: each opens a group on the passed composer, reads remembered slots in a fixed
 * order and registers a restart block that reruns it with the same arguments. getCheckIcon keeps
 * its built icon in a static field so later calls reuse it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import com.talvarex.dev.androidtwelvewidgets.AndroidTwelveApp;
import com.talvarex.dev.androidtwelvewidgets.data.calendar.OutDateStyle;
import com.talvarex.dev.androidtwelvewidgets.domain.model.MediaMetadata;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import kotlin.KotlinNullPointerException;
import kotlin.UninitializedPropertyAccessException;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;

import kotlinx.coroutines.DispatchException;

/**
 * Holds static members alone, so it serves as a namespace; being abstract, it is never
 * instantiated directly.
 */
public abstract class WidgetUtils2 {
    /**
     * Five plain Object instances; Object.equals compares identity, so each is equal to itself
     * alone and to no other value.
     */
    public static final Object sentinelOne = new Object();
    public static final Object sentinelTwo = new Object();
    public static final Object sentinelThree = new Object();
    public static final Object sentinelFour = new Object();
    public static final Object sentinelFive = new Object();
    /**
     * Shared zero-length array that toArrayOrEmpty returns for a null or empty list, so those
     * calls allocate nothing new.
     */
    public static final SerialDescriptor2[] emptyArray = new SerialDescriptor2[0];
    /**
     * Built once when the class loads, so every reader of this field sees the same lambda holder
     * instance.
     */
    public static final androidx.compose.runtime.internal.a cachedComposableLambda = new androidx.compose.runtime.internal.a(new WidgetContentLambda2(13), 1029577229, false);
    /**
     * Null until getCheckIcon first runs; from then on it holds the built icon that later calls
     * return.
     */
    public static VectorIcon checkIcon;
    public static VectorIcon cachedIcon;
    public static VectorIcon cachedIconB;
    public static final KeyboardLayout defaultKb = new KeyboardLayout(6);

    /**
     * Prefixes the name with "TRuntime."; below API 26 the result is cut to 23 characters, e.g. a
     * 20-character name gives 29 characters and keeps the first 23.
     */
    public static String logTag(String str) {
        // Before API 26 log tags were limited to 23 characters
        if (Build.VERSION.SDK_INT < 26) {
            String tag = "TRuntime.".concat(str);
            return tag.length() > 23 ? tag.substring(0, 23) : tag;
        }
        return "TRuntime.".concat(str);
    }

    /**
     * Logs only when the derived tag is enabled at level 6 (Log.ERROR); otherwise the message and
     * the exception are dropped.
     */
    public static void logError(String str, String str2, Exception exc) {
        String logTag = logTag(str);
        if (Log.isLoggable(logTag, 6)) {
            Log.e(logTag, str2, exc);
        }
    }

    /**
     * Picks white (-1, 0xFFFFFFFF) for colors whose ColorCache luminance is below 0.5 and opaque
     * black (0xFF000000) for the rest, including exactly 0.5.
     */
    public static int contrastingColor(int i) {
        return ColorCache.luminance(i) < 0.5d ? -1 : -16777216;
    }

    /**
     * Checks level 3 (Log.DEBUG) before formatting, so String.format runs only when the tag is
     * loggable; the pattern receives a single argument.
     */
    public static void logDebug(String str, String str2, Object obj) {
        String logTag = logTag(str);
        if (Log.isLoggable(logTag, 3)) {
            Log.d(logTag, String.format(str2, obj));
        }
    }

    /**
     * Gives -1, 0 or 1 by comparison alone rather than by subtraction; e.g.
     * compareLongs(Long.MIN_VALUE, 1) is -1, where subtracting would wrap around.
     */
    public static int compareLongs(long j, long j2) {
        if (j < j2) {
            return -1;
        }
        return j == j2 ? 0 : 1;
    }

    /**
     * Raises lightness by f and clamps it to 0..1 before rebuilding, keeping hue, saturation and
     * alpha; e.g. lightness 0.8 with f 0.3 gives 1.1, stored as 1.0.
     */
    public static final int lightenColor(int i, float f) {
        HslColor argbToHsv = argbToHsv(i);
        float f2 = argbToHsv.lightness + f;
        if (f2 > 1.0f) {
            f2 = 1.0f;
        }
        // A negative sum and NaN both fail 0 < f2 and become 0.
        float clamped = !(0.0f < f2) ? 0.0f : f2;
        return hsvToArgb(new HslColor(argbToHsv.hue, argbToHsv.saturation, clamped, argbToHsv.alpha));
    }

    /**
     * Same as lightenColor but subtracts f; e.g. lightness 0.2 minus 0.5 is -0.3, clamped to 0,
     * which yields black with the original alpha.
     */
    public static final int darkenColor(int i, float f) {
        HslColor argbToHsv = argbToHsv(i);
        float f2 = argbToHsv.lightness - f;
        if (f2 > 1.0f) {
            f2 = 1.0f;
        }
        float clamped = !(0.0f < f2) ? 0.0f : f2;
        return hsvToArgb(new HslColor(argbToHsv.hue, argbToHsv.saturation, clamped, argbToHsv.alpha));
    }

    /**
     * A null Float never matches; otherwise plain float == is used, so NaN never matches and 0.0f
     * equals -0.0f.
     */
    public static boolean floatEquals(float f, Float f2) {
        return f2 != null && f == f2.floatValue();
    }

    /**
     * Two nulls are equal; a non-null first argument decides through its own equals.
     */
    public static boolean safeEquals(Object obj, Object obj2) {
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    /**
     * Int counterpart of compareLongs with the same -1, 0 or 1 result.
     */
    public static int compareInts(int i, int i2) {
        if (i < i2) {
            return -1;
        }
        return i == i2 ? 0 : 1;
    }

    /**
     * Returns modifier2.then(...) with a TapModifierElement wrapping the callback; the two helpers
     * below differ only in the element type they add.
     */
    public static final Modifier2 applyTapHandler(Modifier2 modifier2, Function1Like function1Like) {
        return modifier2.then(new TapModifierElement(function1Like));
    }

    public static final Modifier2 applyDoubleTapHandler(Modifier2 modifier2, Function1Like function1Like) {
        return modifier2.then(new DoubleTapModifierElement(function1Like));
    }

    public static final Modifier2 applyPressHandler(Modifier2 modifier2, Function1Like function1Like) {
        return modifier2.then(new PressModifierElement(function1Like));
    }

    /**
     * Builds sample media metadata: a wallpaper drawable is decoded as artwork, title, artist and
     * album come from string resources, and the current time is stamped on it.
     */
    public static final MediaMetadata createPreviewMetadata(Context context) {
        // getClass on a null context throws NullPointerException before any resource access.
        context.getClass();
        Resources resources = context.getResources();
        int wallpaperId = DrawableIds.ios_16_wallpaper_dark;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 4 decodes at a quarter of the width and height, about one sixteenth of the
        // pixels, e.g. 1080x2400 becomes 270x600.
        options.inSampleSize = 4;
        Bitmap decodeResource = BitmapFactory.decodeResource(resources, wallpaperId, options);
        // If decoding returns null, the artwork bytes stay null rather than failing.
        byte[] byteArray = decodeResource != null ? BitmapCodec.toByteArray(decodeResource) : null;
        if (decodeResource != null) {
            // Only the encoded bytes are kept, so the bitmap's pixel memory is released right
            // after encoding.
            decodeResource.recycle();
        }
        // Title and package name must be non-null; artist and album are passed as getString
        // returns them.
        return new MediaMetadata(3, Objects.requireNonNull(context.getString(StringResources.preview_music_title)), context.getString(StringResources.preview_music_artist), context.getString(StringResources.preview_music_album), Objects.requireNonNull(context.getPackageName()), System.currentTimeMillis(), byteArray, 0, 128, null);
    }

    /**
     * Lazily builds the check-mark vector on the first call and stores it in checkIcon; every
     * later call returns that stored instance.
     */
    public static final VectorIcon getCheckIcon() {
        VectorIcon vectorIcon = checkIcon;
        if (vectorIcon != null) {
            return vectorIcon;
        }
        // The icon uses a 24 by 24 viewport, matching the path coordinates below.
        VectorIconBuilder vectorIconBuilder = new VectorIconBuilder("Rounded.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = PathDefaults.defaultFillType;
        SolidBrush solidBrush = new SolidBrush(ConfigSection.fallback);
        PathBuilder2 pathBuilder2 = new PathBuilder2(2);
        // Traces the check outline: a stroke down-left to the short arm, small relative curves
        // round each corner, then the long stroke up to the right and back to the start, closed.
        pathBuilder2.moveTo(9.0f, 16.17f);
        pathBuilder2.lineTo(5.53f, 12.7f);
        pathBuilder2.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        pathBuilder2.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        pathBuilder2.lineToRelative(4.18f, 4.18f);
        pathBuilder2.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        pathBuilder2.lineTo(20.29f, 7.71f);
        pathBuilder2.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        pathBuilder2.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        pathBuilder2.lineTo(9.0f, 16.17f);
        pathBuilder2.close();
        VectorIconBuilder.addPath(vectorIconBuilder, pathBuilder2.pathData, solidBrush);
        VectorIcon built = vectorIconBuilder.build();
        checkIcon = built;
        return built;
    }

    /**
     * Rebuilds an ARGB int from hue in degrees and saturation, lightness and alpha in 0..1, using
     * chroma C = (1 - |2L - 1|) * S, offset m = L - C/2 and X = C * (1 - |(H/60 mod 2) - 1|).
     */
    public static final int hsvToArgb(HslColor hslColor) {
        float hue = hslColor.hue;
        float saturation = hslColor.saturation;
        float lightness = hslColor.lightness;
        float alpha = hslColor.alpha;
        float[] components = new float[4];
        int red = 0;
        components[0] = hue;
        components[1] = saturation;
        components[2] = lightness;
        components[3] = alpha;
        // Only hue, saturation and lightness take part in the conversion
        ArrayList list = new ArrayList<>(3);
        // Copies at most the first three components, stopping as soon as three have been taken.
        int taken = 0;
        for (int index = 0; index < 4; index++) {
            list.add(Float.valueOf(components[index]));
            if (++taken == 3) {
                break;
            }
        }
        float[] hsl = kotlin.collections.a.j1(list);
        ThreadLocal threadLocal = ColorCache.scratch;
        float h = hsl[0];
        float s = hsl[1];
        float l = hsl[2];
        // Example: H 120, S 1, L 0.5 gives C 1, m 0 and X 0, which selects sector 2 and yields red
        // 0, green 255, blue 0.
        float chroma = (1.0f - Math.abs(l * 2.0f - 1.0f)) * s;
        float m = l - 0.5f * chroma;
        float x = (1.0f - Math.abs(h / 60.0f % 2.0f - 1.0f)) * chroma;
        int green;
        int blue;
        // The int cast applies to h before dividing, so h 59.9 falls in sector 0 and negative hues
        // down to -59 also land there; h 360 up to 419.9 gives 6 and shares sector 5's formula,
        // and hues from 420 up or -60 and below leave all channels 0.
        switch ((int) h / 60) {
            case 0:
                red = Math.round((chroma + m) * 255.0f);
                green = Math.round((x + m) * 255.0f);
                blue = Math.round(m * 255.0f);
                break;
            case 1:
                red = Math.round((x + m) * 255.0f);
                green = Math.round((chroma + m) * 255.0f);
                blue = Math.round(m * 255.0f);
                break;
            case 2:
                red = Math.round(m * 255.0f);
                green = Math.round((chroma + m) * 255.0f);
                blue = Math.round((x + m) * 255.0f);
                break;
            case 3:
                red = Math.round(m * 255.0f);
                green = Math.round((x + m) * 255.0f);
                blue = Math.round((chroma + m) * 255.0f);
                break;
            case 4:
                red = Math.round((x + m) * 255.0f);
                green = Math.round(m * 255.0f);
                blue = Math.round((chroma + m) * 255.0f);
                break;
            case 5:
            case 6:
                red = Math.round((chroma + m) * 255.0f);
                green = Math.round(m * 255.0f);
                blue = Math.round((x + m) * 255.0f);
                break;
            default:
                green = 0;
                blue = 0;
                break;
        }
        int rgb = Color.rgb(ColorCache.clampComponent(red), ColorCache.clampComponent(green), ColorCache.clampComponent(blue));
        // Alpha is scaled by 255 and truncated, so 0.5 gives 127, while the color channels went
        // through Math.round.
        return Color.argb((int) (alpha * 255.0f), Color.red(rgb), Color.green(rgb), Color.blue(rgb));
    }

    /**
     * Clamps each height bound to 262142 and picks a width cap from the height being packed before
     * calling ConstraintPacker.pack; Integer.MAX_VALUE on either maximum means unbounded and is
     * kept as is.
     */
    public static long calculateLayoutSize(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int limit = 262142;
        int boundedMinHeight = Math.min(minHeight, 262142);
        int unbounded = Integer.MAX_VALUE;
        int boundedMaxHeight;
        if (maxHeight == Integer.MAX_VALUE) {
            boundedMaxHeight = Integer.MAX_VALUE;
        } else {
            boundedMaxHeight = Math.min(maxHeight, 262142);
        }
        int heightForLimit;
        // The maximum height sets the cap unless it is unbounded, in which case the minimum height
        // is used.
        if (boundedMaxHeight == Integer.MAX_VALUE) {
            heightForLimit = boundedMinHeight;
        } else {
            heightForLimit = boundedMaxHeight;
        }
        // The larger the height, the fewer bits remain for the width
        if (heightForLimit >= 8191) {
            // Below 8191 the width may reach 262142; below 32767 it is capped at 65534; below
            // 65535 at 32766; otherwise at 8190. E.g. maxHeight 40000 caps a maxWidth of 50000 at
            // 32766.
            if (heightForLimit < 32767) {
                limit = 65534;
            } else if (heightForLimit < 65535) {
                limit = 32766;
            } else {
                if (heightForLimit >= 262143) {
                    ConstraintPacker.reportInvalidSize(heightForLimit);
                    FailureHelper.raise();
                    return 0L;
                }
                limit = 8190;
            }
        }
        // Both width bounds are capped by the chosen limit, but an unbounded maxWidth stays
        // Integer.MAX_VALUE.
        int boundedMaxWidth = maxWidth != Integer.MAX_VALUE ? Math.min(limit, maxWidth) : unbounded;
        return ConstraintPacker.pack(Math.min(limit, minWidth), boundedMaxWidth, boundedMinHeight, boundedMaxHeight);
    }

    /**
     * Mirror of calculateLayoutSize with the axes swapped: width bounds are clamped first and
     * decide the cap on the height bounds, e.g. minWidth 10000 with an unbounded maxWidth caps
     * heights at 65534.
     */
    public static long calculateLayoutSizeAlt(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int limit = 262142;
        int boundedMinWidth = Math.min(minWidth, 262142);
        int unbounded = Integer.MAX_VALUE;
        int boundedMaxWidth;
        if (maxWidth == Integer.MAX_VALUE) {
            boundedMaxWidth = Integer.MAX_VALUE;
        } else {
            boundedMaxWidth = Math.min(maxWidth, 262142);
        }
        int widthForLimit;
        if (boundedMaxWidth == Integer.MAX_VALUE) {
            widthForLimit = boundedMinWidth;
        } else {
            widthForLimit = boundedMaxWidth;
        }
        // The larger the width, the fewer bits remain for the height
        if (widthForLimit >= 8191) {
            // Same thresholds as calculateLayoutSize, here applied to the width.
            if (widthForLimit < 32767) {
                limit = 65534;
            } else if (widthForLimit < 65535) {
                limit = 32766;
            } else {
                if (widthForLimit >= 262143) {
                    ConstraintPacker.reportInvalidSize(widthForLimit);
                    FailureHelper.raise();
                    return 0L;
                }
                limit = 8190;
            }
        }
        int boundedMaxHeight = maxHeight != Integer.MAX_VALUE ? Math.min(limit, maxHeight) : unbounded;
        return ConstraintPacker.pack(boundedMinWidth, boundedMaxWidth, Math.min(limit, minHeight), boundedMaxHeight);
    }

    /**
     * Throws a KotlinNullPointerException whose stack trace starts at the caller, because frames
     * of this class are trimmed first.
     */
    public static void throwNullPointer() {
        KotlinNullPointerException kotlinNullPointerException = new KotlinNullPointerException();
        trimStackTrace(kotlinNullPointerException, WidgetUtils2.class.getName());
        throw kotlinNullPointerException;
    }

    /**
     * The message names the property, e.g. "lateinit property user has not been initialized"; the
     * stack trace is trimmed like throwNullPointer's.
     */
    public static void throwUninitialized(String str) {
        String message = GeneralUtils.concatThree("lateinit property ", str, " has not been initialized");
        UninitializedPropertyAccessException uninitializedPropertyAccessException = new UninitializedPropertyAccessException(message);
        trimStackTrace(uninitializedPropertyAccessException, WidgetUtils2.class.getName());
        throw uninitializedPropertyAccessException;
    }

    /**
     * Resolves the classifier of type to a class; a captured type parameter is rejected with an
     * IllegalArgumentException explaining it is erased, and any other classifier is reported
     * through Require.failWith.
     */
    public static final ClassLike requireKClass(TypeLike type) {
        ClassifierLike m = type.classifier();
        if (m instanceof ClassLike) {
            return (ClassLike) m;
        }
        if (m instanceof kotlin.reflect.jvm.internal.w) {
            throw new IllegalArgumentException("Captured type parameter " + m + " from generic non-reified function. Such functionality cannot be supported because " + m + " is erased, either specify serializer explicitly or make calling function inline with reified " + m + ".");
        }
        Require.failWith(m, "Only KClass supported as classifier, got ");
        return null;
    }

    /**
     * Maps a classifier to the class used after erasure: a class maps to itself, and a type
     * parameter maps through one of its bounds, recursing via typeErasure.
     */
    public static final ClassLike erasure(ClassifierLike classifier) {
        if (classifier instanceof ClassLike) {
            return (ClassLike) classifier;
        }
        boolean isTypeParameter = classifier instanceof kotlin.reflect.jvm.internal.w;
        Object match = null;
        if (isTypeParameter) {
            LazySupplier upperBounds = ((kotlin.reflect.jvm.internal.w) classifier).s;
            PropertyRef property = kotlin.reflect.jvm.internal.w.u[0];
            // The bounds are computed on demand by the lazy supplier and must not be null.
            Object bounds = upperBounds.invoke();
            bounds.getClass();
            List list = (List) bounds;
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                TypeLike candidate = (TypeLike) next;
                candidate.getClass();
                DescriptorLike descriptor = ((kotlin.reflect.jvm.internal.v) candidate).r.q0().a();
                ClassDescriptorLike classDescriptor;
                if (descriptor instanceof ClassDescriptorLike) {
                    classDescriptor = (ClassDescriptorLike) descriptor;
                } else {
                    classDescriptor = null;
                }
                // Prefer the first bound that is a real class
                if (classDescriptor != null && classDescriptor.kind() != ClassKind.INTERFACE && classDescriptor.kind() != ClassKind.ANNOTATION_CLASS) {
                    match = next;
                    break;
                }
            }
            TypeLike bound = (TypeLike) match;
            // When no bound is a real class, the fallback comes from kotlin.collections.a.C0
            // applied to the whole bound list; if that is null too, Object's class is returned.
            if (bound == null) {
                bound = (TypeLike) kotlin.collections.a.C0(list);
            }
            if (bound != null) {
                return typeErasure(bound);
            }
            return ReflectionHolder.factory.kotlinClass(Object.class);
        }
        // A classifier that is neither a class nor a type parameter is reported through
        // TypeErrors.fail.
        TypeErrors.fail(classifier, "Cannot calculate JVM erasure for type: ");
        return null;
    }

    /**
     * A type without a classifier cannot be erased and is reported through TypeErrors.fail;
     * otherwise erasure does the work.
     */
    public static final ClassLike typeErasure(TypeLike type) {
        ClassifierLike classifier = type.classifier();
        if (classifier != null) {
            return erasure(classifier);
        }
        TypeErrors.fail(type, "Cannot calculate JVM erasure for type: ");
        return null;
    }

    /**
     * Splits the color with ColorCache.rgbToHsl into hue, saturation and lightness, and scales the
     * 0..255 alpha to 0..1, e.g. alpha 128 becomes about 0.502.
     */
    public static final HslColor argbToHsv(int i) {
        float[] fArr = new float[3];
        ThreadLocal threadLocal = ColorCache.scratch;
        ColorCache.rgbToHsl(Color.red(i), Color.green(i), Color.blue(i), fArr);
        return new HslColor(fArr[0], fArr[1], fArr[2], Color.alpha(i) / 255.0f);
    }

    /**
     * Both bounds on each axis are inclusive, so a size equal to the minimum or the maximum
     * passes.
     */
    public static final boolean isWithinConstraints(int i, int i2, long j) {
        return i <= ConstraintsValue.maxWidth(j) && ConstraintsValue.minWidth(j) <= i && i2 <= ConstraintsValue.maxHeight(j) && ConstraintsValue.minHeight(j) <= i2;
    }

    /**
     * Sends a coroutine failure to the context's exception handler, or to
     * CoroutineFallback.handleUncaught when the context has none.
     */
    public static final void handleCoroutineException(CoroutineContextLike context, Throwable th) {
        if (th instanceof DispatchException) {
            // A DispatchException is swapped for the value in its r field before any handler sees
            // it.
            th = ((DispatchException) th).r;
        }
        try {
            ExceptionHandlerLike handler = (ExceptionHandlerLike) context.get(SharedKeys.exceptionHandlerKey);
            if (handler != null) {
                handler.handleException(context, th);
                return;
            }
        } catch (Throwable th2) {
            // If the handler itself throws something other than th, that failure is wrapped with
            // th attached as suppressed so neither is lost; if it rethrows th, th is passed on
            // unchanged.
            if (th != th2) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th2);
                CoreHelpers.addSuppressed(runtimeException, th);
                th = runtimeException;
            }
            CoroutineFallback.handleUncaught(context, th);
            return;
        }
        CoroutineFallback.handleUncaught(context, th);
    }

    /**
     * Returns the day after week, with SATURDAY wrapping round to SUNDAY.
     */
    public static final com.afollestad.date.data.DayOfWeek nextDayOfWeek(com.afollestad.date.data.DayOfWeek week) {
        week.getClass();
        switch (week) {
            case SUNDAY:
                return com.afollestad.date.data.DayOfWeek.MONDAY;
            case MONDAY:
                return com.afollestad.date.data.DayOfWeek.TUESDAY;
            case TUESDAY:
                return com.afollestad.date.data.DayOfWeek.WEDNESDAY;
            case WEDNESDAY:
                return com.afollestad.date.data.DayOfWeek.THURSDAY;
            case THURSDAY:
                return com.afollestad.date.data.DayOfWeek.FRIDAY;
            case FRIDAY:
                return com.afollestad.date.data.DayOfWeek.SATURDAY;
            case SATURDAY:
                return com.afollestad.date.data.DayOfWeek.SUNDAY;
            default:
                UnreachableHelper.noBranchMatched();
                return null;
        }
    }

    /**
     * Multiplies the alpha by f only when f is below 1, so f of 1 or more leaves the color as is;
     * e.g. alpha 0.8 with f 0.5 becomes 0.4.
     */
    public static final ConfigSection scaledColor(LongColor longColor, float f) {
        long j = longColor.color;
        if (f < 1.0f) {
            j = ConfigSection.copyWithAlpha(ConfigSection.alphaOf(j) * f, j);
        }
        // Nearly transparent colors are dropped
        return ConfigSection.alphaOf(j) >= 0.005f ? new ConfigSection(j) : null;
    }

    /**
     * Shows text whose font size lives in remembered state seeded from style's span font size; a
     * press callback and a layout callback share that state with a ready flag, and the text is
     * drawn with style's font size replaced by the state's value.
     */
    public static final void StyledTextWidget(String text, Modifier2 modifier, long color, int textAlign, int overflow, int maxLines, long minFontSize, ColorSpec style, ComposerApi composer, int changed, int defaults) {
        text.getClass();
        ComposerState composerState = (ComposerState) composer;
        composerState.startGroup(421795233);
        // Each parameter owns a group of bits in the dirty mask: 4 in the lowest group means text
        // changed since the last run and 2 means it did not; later groups use 32/16, 256/128 and
        // so on.
        int dirty = (composerState.changed(text) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        int dirtyModifier;
        Modifier2 modifier2;
        // Parameters left at their defaults, flagged in defaults, are marked as static rather than
        // compared.
        if (modifierDefault != 0) {
            dirtyModifier = dirty | 0x30;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirtyModifier = dirty | (composerState.changed(modifier) ? 32 : 16);
        }
        int colorDefault = defaults & 4;
        int dirtyColor;
        if (colorDefault != 0) {
            dirtyColor = dirtyModifier | 0x180;
        } else {
            dirtyColor = dirtyModifier | (composerState.changed(color) ? 256 : 128);
        }
        int dirtyOverflow = dirtyColor | 0x400;
        int overflowDefault = defaults & 0x10;
        if (overflowDefault != 0) {
            dirtyOverflow = dirtyColor | 0x6400;
        } else if ((changed & 0x6000) == 0) {
            dirtyOverflow |= composerState.changed(overflow) ? 16384 : 8192;
        }
        int dirtyAll = dirtyOverflow | 0x180000 | (composerState.changed(style) ? 8388608 : 4194304);
        // The body runs when forced through bit 1 or when any tracked parameter differs from the
        // all-unchanged pattern; otherwise the whole group is skipped.
        if (composerState.shouldExecute(dirtyAll & 1, (0x492493 & dirtyAll) != 4793490)) {
            composerState.startDefaults();
            int dirtyFinal;
            // Bit 1 of changed with valid defaults means the caller's values already hold, so the
            // defaults block is skipped.
            if ((changed & 1) != 0 && !composerState.getDefaultsInvalid()) {
                composerState.skipToGroupEnd();
                dirtyFinal = dirtyAll & ~0x1c00;
            } else {
                // Defaults apply on this branch: EmptyModifier, ConfigSection.unspecified and
                // overflow 1 where their default bits are set, while minFontSize becomes sp(10)
                // and textAlign 1 whatever was passed.
                modifier2 = modifierDefault != 0 ? EmptyModifier.INSTANCE : modifier2;
                color = colorDefault != 0 ? ConfigSection.unspecified : color;
                dirtyFinal = dirtyAll & ~0x1c00;
                overflow = overflowDefault != 0 ? 1 : overflow;
                minFontSize = TextUnits.sp(10);
                textAlign = 1;
            }
            composerState.endDefaults();
            // The four rememberedValue reads below must keep their order, because the composer
            // hands out remembered slots in sequence; reordering would pair values with the wrong
            // slots.
            Object fontSizeValue = composerState.rememberedValue();
            NullValue nullValue = ComposerConstants.EMPTY;
            // ComposerConstants.EMPTY marks a slot never filled, so each value is created on the
            // first run and reused on later ones.
            if (fontSizeValue == nullValue) {
                long initialFontSize = style.span.fontSize;
                fontSizeValue = androidx.compose.runtime.l.g(new FontSizeValue(initialFontSize));
                composerState.updateRememberedValue(fontSizeValue);
            }
            RecordEntry fontSizeEntry = (RecordEntry) fontSizeValue;
            Object readyValue = composerState.rememberedValue();
            if (readyValue == nullValue) {
                readyValue = androidx.compose.runtime.l.g(Boolean.FALSE);
                composerState.updateRememberedValue(readyValue);
            }
            RecordEntry readyEntry = (RecordEntry) readyValue;
            Object modifierCallback = composerState.rememberedValue();
            if (modifierCallback == nullValue) {
                modifierCallback = new MigrationRecord(readyEntry, 1);
                composerState.updateRememberedValue(modifierCallback);
            }
            // The press callback holds the ready flag, and the layout callback holds the minimum
            // font size, the font size state and the ready flag.
            Modifier2 styledModifier = applyPressHandler(modifier2, (Function1Like) modifierCallback);
            TextAlignment alignment = new TextAlignment(textAlign);
            Object layoutCallback = composerState.rememberedValue();
            if (layoutCallback == nullValue) {
                layoutCallback = new FontStyleSpec(minFontSize, fontSizeEntry, readyEntry);
                composerState.updateRememberedValue(layoutCallback);
            }
            // Reading fontSizeEntry here means the text is drawn with whatever size that state
            // holds during this run.
            TextComposable.text(text, styledModifier, color, 0L, null, null, 0L, null, alignment, 0L, overflow, false, maxLines, 0, (Function1Like) layoutCallback,
                    ColorSpec.copy(style, 0L, ((FontSizeValue) fontSizeEntry.getValue()).packed, null, null, 0L, 0L, null, null, 16777213), composerState, dirtyFinal & 0x38e,
                    dirtyFinal >> 6 & 0x380 | 0x6000, 44024);
        } else {
            composerState.skipToGroupEnd();
        }
        // The restart block captures the arguments, so a recomposition reruns this function with
        // the same values, modifier2 and color as resolved above.
        RestartScope endRestartGroup = composerState.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextRenderLambda(text, modifier2, color, textAlign, overflow, maxLines, minFontSize, style, changed, defaults);
        }
    }

    /**
     * Draws a rounded tile of size f by f2 with the lowercase short weekday name above the
     * zero-padded day of month, both colored through dateDisplay and sized from the tile.
     */
    public static final void DateTimeClock(DateDisplay dateDisplay, float f, float f2, ColorScheme2 colorScheme2, ComposerApi composer, int i) {
        dateDisplay.getClass();
        colorScheme2.getClass();
        ComposerState composerState = (ComposerState) composer;
        composerState.startGroup(1937357579);
        int dirty = i | (composerState.changed(dateDisplay) ? 4 : 2) | (composerState.changed(f) ? 32 : 16) | (composerState.changed(f2) ? 256 : 128) | (composerState.changed(colorScheme2) ? 2048 : 1024);
        if (composerState.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The 12-unit padding on each side leaves min(f, f2) - 24; e.g. a 150 by 120 tile
            // gives 96, a day size of 57.6 and a weekday size of 19.2.
            float contentSize = Math.min(f, f2) - 24.0f;
            float dayFontSize = 0.6f * contentSize;
            float weekdayFontSize = contentSize / 5.0f;
            // The date is read on each run of the body and is not remembered, so it updates only
            // when this function recomposes.
            LocalDateTime now = LocalDateTime.now();
            // Days below 10 get a leading "0", so 5 shows as "05".
            String dayOfMonth = now.getDayOfMonth() < 10 ? ArrayUtils.concatWithPrefix(now.getDayOfMonth(), "0") : String.valueOf(now.getDayOfMonth());
            String displayName = now.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault());
            displayName.getClass();
            // Lowercasing uses Locale.ROOT so locale-specific case rules do not apply, while the
            // name itself follows the default locale.
            String lowerCase = displayName.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier2 paddingAll = AppUtils2.paddingAll(GraphicsUtils.background(SizeModifierKt.size(emptyModifier, f, f2), colorScheme2.background, CornerShapes.rounded(20.0f)), 12.0f);
            ZeroKeyHolder zeroKeyHolder = SharedKeys.centerHorizontally;
            ColumnPolicy columnPolicy = BoxContent.measurePolicy(ColorUtils.center, zeroKeyHolder, composerState, 54);
            int hashCode = Long.hashCode(composerState.currentHash);
            LocalMapState localMap = composerState.currentCompositionLocalScope();
            Modifier2 materialized = androidx.compose.ui.b.c(composerState, paddingAll);
            UiNodeFactory.instance.getClass();
            NodeConstructor constructor = androidx.compose.ui.node.b.b;
            // A new layout node is created while inserting and the existing one is reused
            // otherwise; the setters below then push measure policy, locals and modifier into it.
            composerState.startReusableNode();
            if (composerState.inserting) {
                composerState.createNode(constructor);
            } else {
                composerState.useNode();
            }
            StateUpdater.set(composerState, androidx.compose.ui.node.b.f_2, columnPolicy);
            StateUpdater.set(composerState, androidx.compose.ui.node.b.e, localMap);
            KeyHashSetter keyHashSetter = androidx.compose.ui.node.b.g;
            // The hash is written only for a new node or when it differs from the stored one.
            if (composerState.inserting || !safeEquals(composerState.rememberedValue(), Integer.valueOf(hashCode))) {
                GeneralUtils.bindInt(hashCode, composerState, hashCode, keyHashSetter);
            }
            StateUpdater.set(composerState, androidx.compose.ui.node.b.d, materialized);
            Modifier2 weekdayModifier = SizeModifierKt.fillMaxWidth(emptyModifier, 1.0f);
            long labelColor = dateDisplay.labelColor(colorScheme2);
            long weekdaySize = TextUnits.pack(weekdayFontSize, 4294967296L);
            TextAlignment weekdayAlignment = new TextAlignment(2);
            TextComposable.text(lowerCase, weekdayModifier, labelColor, weekdaySize, null, FontFamilies.labelFamily, 0L, null, weekdayAlignment, 0L, 0, false, 0, 0, null, null, composerState, 48, 0, 260968);
            Modifier2 dayModifier = SizeModifierKt.fillMaxWidth(emptyModifier, 1.0f);
            long valueColor = dateDisplay.valueColor(colorScheme2);
            long daySize = TextUnits.pack(dayFontSize, 4294967296L);
            ColorSpec dayStyle = new ColorSpec(0L, 0L, null, 0L, null, 0, 0L, new FontVariant(), 16252927);
            TextComposable.text(dayOfMonth, dayModifier, valueColor, daySize, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, dayStyle, composerState, 48, 0, 130024);
            // Closes the node opened by startReusableNode after both texts are emitted as its
            // children.
            composerState.end(true);
        } else {
            composerState.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerState.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DateTimeClockLambda(dateDisplay, f, f2, colorScheme2, i, 2);
        }
    }

    /**
     * Renders weather into a bitmap sized in pixels, caches it in a remembered slot and draws it
     * with a content description built from the weather texts.
     */
    public static final void WeatherIcon(float f, float f2, SizeSpec sizeSpec, WeatherInfo weatherInfo, WidgetTheme theme, ComposerApi composer, int i) {
        String summary = weatherInfo.summary;
        String headline = weatherInfo.headline;
        ComposerState composerState = (ComposerState) composer;
        composerState.startGroup(-1946363849);
        int dirty;
        // A parameter's bits are computed only when the caller left them as 0; bits 0x200 and
        // 0x1000 switch sizeSpec and weatherInfo from equality to instance comparison.
        if ((i & 6) == 0) {
            dirty = (composerState.changed(f) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerState.changed(f2) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= ((i & 0x200) == 0 ? composerState.changed(sizeSpec) : composerState.changedInstance(sizeSpec)) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= ((i & 0x1000) == 0 ? composerState.changed(weatherInfo) : composerState.changedInstance(weatherInfo)) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composerState.changedInstance(theme) ? 16384 : 8192;
        }
        boolean weatherChanged = true;
        if (composerState.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composerState.startDefaults();
            if ((i & 1) != 0 && !composerState.getDefaultsInvalid()) {
                composerState.skipToGroupEnd();
            }
            composerState.endDefaults();
            Context context = (Context) composerState.consume(androidx.compose.ui.platform.d.b);
            float density = ((DensityProvider) composerState.consume(androidx.compose.ui.platform.l.h)).getDensity();
            long tint = AppUtils2.tintFor(sizeSpec, theme);
            Integer accentColor = sizeSpec.accentColor;
            // The bitmap is rebuilt when width, height, density, tint or accent color changes;
            // weatherInfo counts when its dirty bits say changed or, under instance comparison,
            // when the composer reports a change.
            boolean invalid = (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | composerState.changed(density) | composerState.changed(tint)
                    | ((dirty & 0x1c00) != 2048 && ((dirty & 0x1000) == 0 || !composerState.changed(weatherInfo)) ? false : weatherChanged) | composerState.changed(accentColor);
            Object rememberedValue = composerState.rememberedValue();
            if (invalid || rememberedValue == ComposerConstants.EMPTY) {
                Drawable icon = weatherInfo.icon;
                // A missing icon falls back to the rain drawable, so the renderer receives that
                // drawable instead of null.
                Drawable drawable = icon == null ? context.getDrawable(ModuleDrawableIds.foundry_dashboard_weather_rain) : icon;
                LocalDateTime dateTime = weatherInfo.dateTime;
                boolean isDay = weatherInfo.isDay;
                String temperatureText = weatherInfo.temperatureText;
                String rangeText = weatherInfo.rangeText;
                String extraText = weatherInfo.extraText;
                int state = weatherInfo.state;
                float scale;
                // Pixel size is dp times density, truncated; e.g. 100 by 80 at density 2.75 gives
                // 275 by 220.
                rememberedValue = AppUtils2.renderWeatherBitmap(context, (int) (f * (scale = density)), (int) (scale * f2),
                        new WeatherInfo(dateTime, isDay, headline, summary, drawable, temperatureText, rangeText, extraText, state), tint, sizeSpec.accentColor);
                composerState.updateRememberedValue(rememberedValue);
            }
            Bitmap bitmap = (Bitmap) rememberedValue;
            // The description joins headline, summary, temperature and range with ", ".
            IconDrawer.draw(new BitmapSource(bitmap),
                    kotlin.collections.a.I0(ArrayOps.toList(new String[]{headline, summary, weatherInfo.temperatureText, weatherInfo.rangeText}), ", ", null, null, null, 62),
                    SizeModifierKt.size(EmptyModifier.INSTANCE, f, f2), null, composerState, 0, 248);
        } else {
            composerState.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerState.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new WeatherIconLambda(f, f2, sizeSpec, weatherInfo, theme, i);
        }
    }

    /**
     * Provides environmentScope as the view-model owner, lifecycle and saved-state locals, then
     * runs content inside a remembered lambda that also holds providerList.
     */
    public static final void ProvideLocalProviders(EnvironmentScope environmentScope, ProviderList providerList, androidx.compose.runtime.internal.a content, ComposerApi composer, int i) {
        ComposerState composerState = (ComposerState) composer;
        composerState.startGroup(233973821);
        // Skips only when neither argument changed and the composer allows skipping.
        if ((((composerState.changedInstance(environmentScope) ? 4 : 2) | i | (composerState.changedInstance(providerList) ? 32 : 16)) & 0x93) == 146 && composerState.getSkipping()) {
            composerState.skipToGroupEnd();
        } else {
            CoreHelpers.provideLocals(new ProvidedLocal[]{LocalViewModelOwner.local.provides(environmentScope), LocalLifecycleHolder.local.provides(environmentScope), LocalSavedStateHolder.local.provides(environmentScope)},
                    ComposableLambdas.rememberLambda(1808964477, new WidgetContentLambda(4, providerList, content), composerState), composerState, 56);
        }
        RestartScope endRestartGroup = composerState.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LambdaDispatcher(environmentScope, providerList, content, i, 5);
        }
    }

    /**
     * Fetches a HostViewModel from the current ViewModelStoreOwner, points its delegate at
     * providerList and lets providerList render content in the view model's environment.
     */
    public static final void ProvideViewModel(ProviderList providerList, androidx.compose.runtime.internal.a content, ComposerApi composer, int i) {
        ComposerState composerState = (ComposerState) composer;
        composerState.startGroup(832919318);
        int dirty = (composerState.changedInstance(providerList) ? 4 : 2) | i | (composerState.changedInstance(content) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composerState.getSkipping()) {
            composerState.skipToGroupEnd();
        } else {
            // The initializer is remembered, so the same instance is handed to the factory on each
            // run.
            Object rememberedValue = composerState.rememberedValue();
            if (rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new CacheHolder(28);
                composerState.updateRememberedValue(rememberedValue);
            }
            Function1Like initializer = (Function1Like) rememberedValue;
            ViewModelStoreOwnerHolder owner = (ViewModelStoreOwnerHolder) composerState.consume(LocalViewModelOwner.local);
            // Without an owner in composition there is no store, so the call fails through
            // ErrorLog.checkFailed.
            if (owner == null) {
                ErrorLog.checkFailed("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ReflectionBridge reflectionBridge = ReflectionHolder.factory;
            ClassLike viewModelClass = reflectionBridge.kotlinClass(HostViewModel.class);
            ViewModelFactoryBuilder viewModelFactoryBuilder = new ViewModelFactoryBuilder(0);
            viewModelFactoryBuilder.addInitializer(reflectionBridge.kotlinClass(HostViewModel.class), initializer);
            ViewModelFactoryTable factory = viewModelFactoryBuilder.build();
            ViewModelCreationExtras defaultViewModelCreationExtras;
            // Owners that supply default creation extras pass them on; others use EmptyExtras.
            if (owner instanceof DefaultExtrasOwner) {
                defaultViewModelCreationExtras = ((DefaultExtrasOwner) owner).getDefaultViewModelCreationExtras();
            } else {
                defaultViewModelCreationExtras = EmptyExtras.INSTANCE;
            }
            defaultViewModelCreationExtras.getClass();
            ModelStore store = owner.getViewModelStore();
            store.getClass();
            ViewModelProviderHolder viewModelProviderHolder = new ViewModelProviderHolder(store, factory, defaultViewModelCreationExtras);
            String qualifiedName = viewModelClass.qualifiedName();
            if (qualifiedName == null) {
                ErrorLog.requireFailed("Local and anonymous classes can not be ViewModels");
                return;
            }
            // The key follows the ViewModelProvider default-key form, prefix plus qualified class
            // name, so each run against the same store gets the same instance.
            HostViewModel viewModel = (HostViewModel) viewModelProviderHolder.get(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            // The delegate is replaced on each run, so the view model refers to the latest
            // providerList.
            viewModel.delegate = new ViewModelDelegate(providerList);
            providerList.render(viewModel.environment, content, composerState, dirty << 6 & 0x380 | dirty & 0x70);
        }
        RestartScope endRestartGroup = composerState.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProviderUpdate(providerList, content, i, 18);
        }
    }

    /**
     * Lists days from week up to SATURDAY by raw value, then from SUNDAY up to the day before
     * week; with raw values running consecutively from SUNDAY to SATURDAY, MONDAY gives MONDAY to
     * SATURDAY followed by SUNDAY.
     */
    public static final ArrayList getWeekDaysOrdered(com.afollestad.date.data.DayOfWeek week) {
        week.getClass();
        ArrayList arrayList = new ArrayList<>();
        int rawValue = week.getRawValue();
        int saturday = com.afollestad.date.data.DayOfWeek.SATURDAY.getRawValue();
        // From the given day to the end of the week, then wrap around from Sunday
        if (rawValue <= saturday) {
            while (true) {
                arrayList.add(weekDayOf(rawValue));
                if (rawValue == saturday) {
                    break;
                }
                rawValue++;
            }
        }
        int sunday = com.afollestad.date.data.DayOfWeek.SUNDAY.getRawValue();
        int start = week.getRawValue();
        // Starting from SUNDAY itself, this loop adds nothing, since start equals sunday.
        for (; sunday < start; sunday++) {
            arrayList.add(weekDayOf(sunday));
        }
        return arrayList;
    }

    /**
     * Looks up the day by raw value and demands exactly one match: none raises through
     * Require.noSuchElement and a second match through ErrorLog.requireFailed.
     */
    public static final com.afollestad.date.data.DayOfWeek weekDayOf(int rawValue) {
        com.afollestad.date.data.DayOfWeek[] weeks = com.afollestad.date.data.DayOfWeek.values();
        com.afollestad.date.data.DayOfWeek match = null;
        boolean found = false;
        for (com.afollestad.date.data.DayOfWeek week : weeks) {
            if (week.getRawValue() == rawValue) {
                if (found) {
                    ErrorLog.requireFailed("Array contains more than one matching element.");
                    return null;
                }
                found = true;
                match = week;
            }
        }
        if (found) {
            return match;
        }
        Require.noSuchElement("Array contains no element matching the predicate.");
        return null;
    }

    /**
     * Appends a BlurModifierElement carrying radius f and flag z.
     */
    public static final Modifier2 blurModifier(Modifier2 modifier2, float f, boolean z) {
        int flag = InspectorDefaults.flag;
        return modifier2.then(new BlurModifierElement(f, z));
    }

    /**
     * Collects the descriptor's serial names: InlineDescriptor answers with its own serialNames,
     * while other descriptors have each element name added to a HashSet sized to the count, so
     * repeated names appear once.
     */
    public static final Set toHashSetOfItems(SerialDescriptor2 serialDescriptor2) {
        serialDescriptor2.getClass();
        if (serialDescriptor2 instanceof InlineDescriptor) {
            return ((InlineDescriptor) serialDescriptor2).serialNames();
        }
        HashSet hashSet = new HashSet<>(serialDescriptor2.elementsCount());
        int count = serialDescriptor2.elementsCount();
        for (int i = 0; i < count; i++) {
            hashSet.add(serialDescriptor2.elementName(i));
        }
        return hashSet;
    }

    /**
     * Merges pinned index intervals into one range from the smallest start to the largest end,
     * clamped to the last item, then returns visible item indices outside that range followed by
     * every index of the range.
     */
    public static final List getVisibleIndices(LazyState lazyState, VisibleRange visibleRange, RangeSource rangeSource) {
        VectorBuffer pinned = rangeSource.pinned;
        int pinnedSize = pinned.size;
        int i = 0;
        // With nothing pinned and nothing visible, EmptyList.r is returned straight away.
        if ((pinnedSize != 0 ? 1 : 0) == 0 && visibleRange.items.isEmpty()) {
            return EmptyList.r;
        }
        ArrayList arrayList = new ArrayList<>();
        IndexProgression progression;
        if (rangeSource.pinned.size != 0) {
            Object emptyRange = IndexRange.EMPTY;
            int count = pinned.size;
            if (count == 0) {
                Require.noSuchElement("MutableVector is empty.");
                return null;
            }
            Object[] content = pinned.content;
            int minIndex = ((IndexInterval) content[0]).start;
            for (int index = 0; index < count; index++) {
                int start = ((IndexInterval) content[index]).start;
                if (start < minIndex) {
                    minIndex = start;
                }
            }
            if (minIndex < 0) {
                LazyChecks.requireFailed("negative minIndex");
            }
            int count2 = pinned.size;
            if (count2 == 0) {
                Require.noSuchElement("MutableVector is empty.");
                return null;
            }
            Object[] content2 = pinned.content;
            int maxIndex = ((IndexInterval) content2[0]).end;
            for (int index = 0; index < count2; index++) {
                int end = ((IndexInterval) content2[index]).end;
                if (end > maxIndex) {
                    maxIndex = end;
                }
            }
            // Example: intervals 3..5 and 8..10 with 9 items give 3..8, gaps included; with 0
            // items last is -1 and the range stays empty.
            int last = Math.min(maxIndex, lazyState.itemCount() - 1);
            progression = new IndexRange(minIndex, last, 1);
        } else {
            progression = IndexRange.EMPTY;
        }
        int size = visibleRange.items.size();
        for (; i < size; i++) {
            RangeItem rangeItem = (RangeItem) visibleRange.get(i);
            Object key = rangeItem.key;
            // Each visible item's index is resolved by findIndexByKey from its stored index and
            // its key.
            int n = ZeroIndexHelper.findIndexByKey(rangeItem.index, lazyState, key);
            int first = progression.first;
            // Items outside the pinned range are added separately
            if ((n > progression.last || first > n) && n >= 0 && n < lazyState.itemCount()) {
                arrayList.add(Integer.valueOf(n));
            }
        }
        // Continuing the example, visible items at 1, 4 and 12 add only 1, since 4 lies in the
        // range and 12 is past the item count, so the result is 1, 3, 4, 5, 6, 7, 8.
        int first = progression.first;
        int last = progression.last;
        if (first <= last) {
            while (true) {
                arrayList.add(Integer.valueOf(first));
                if (first == last) {
                    return arrayList;
                }
                first++;
            }
        }
        return arrayList;
    }

    /**
     * A null or empty list yields the shared emptyArray; otherwise the elements go into a new
     * array from toArray.
     */
    public static final SerialDescriptor2[] toArrayOrEmpty(List list) {
        if (list == null || list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            SerialDescriptor2[] serialDescriptor2Arr = (SerialDescriptor2[]) list.toArray(new SerialDescriptor2[0]);
            if (serialDescriptor2Arr != null) {
                return serialDescriptor2Arr;
            }
        }
        return emptyArray;
    }

    /**
     * Walks a type recursively through the checker helpers, carrying nullability across; visited
     * holds each type constructor seen, so a constructor met again returns null and recursion on
     * cyclic types stops.
     */
    public static final TypeNode approximateType(TypeNode type, HashSet visited) {
        ClassicTypeContext typeContext = ClassicTypeContext.INSTANCE;
        TypeConstructorNode constructor = typeContext.constructorOf(type);
        if (visited.add(constructor)) {
            TypeParameterNode parameter = kotlin.reflect.jvm.internal.impl.types.checker.a.o(constructor);
            if (parameter == null) {
                if (kotlin.reflect.jvm.internal.impl.types.checker.a.y(constructor)) {
                    type.getClass();
                    ExpandedType underlying;
                    // Only ConcreteType gives an underlying type through InlineClasses; other
                    // kinds are reported to ErrorLog.fail with the type and its class name, then
                    // treated as null.
                    if (type instanceof ConcreteType) {
                        underlying = InlineClasses.underlyingType((ConcreteType) type);
                    } else {
                        StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(type).append(", ");
                        Class typeClass = type.getClass();
                        ErrorLog.fail(GeneralUtils.appendClassName(ReflectionHolder.factory, typeClass, builder));
                        underlying = null;
                    }
                    if (underlying == null) {
                        return null;
                    }
                    TypeNode approximated = approximateType(underlying, visited);
                    if (approximated == null) {
                        return null;
                    }
                    // When a.D is false for type, the recursive result is returned unchanged; when
                    // true, the result is made nullable unless a.D or a.E already holds for it.
                    if (!kotlin.reflect.jvm.internal.impl.types.checker.a.D(type)) {
                        return approximated;
                    }
                    if (!kotlin.reflect.jvm.internal.impl.types.checker.a.D(approximated)
                            && (!(approximated instanceof SimpleTypeNode) || !kotlin.reflect.jvm.internal.impl.types.checker.a.E((SimpleTypeNode) approximated))) {
                        type = typeContext.makeNullable(approximated);
                    }
                }
                return type;
            }
            // When a.o yields a TypeParameterNode, the type from typeUtil.a.f is approximated in
            // turn, and the checks below choose between the nullable form of that type, the
            // nullable approximation and the approximation itself.
            ConcreteType upperBound = kotlin.reflect.jvm.internal.impl.types.typeUtil.a.f(parameter);
            TypeNode approximated = approximateType(upperBound, visited);
            if (approximated != null) {
                int boundNullable = !kotlin.reflect.jvm.internal.impl.types.checker.a.y(typeContext.constructorOf(upperBound))
                        && (!(upperBound instanceof SimpleTypeNode) || !kotlin.reflect.jvm.internal.impl.types.checker.a.E((SimpleTypeNode) upperBound)) ? 0
                        : 1;
                if (approximated instanceof SimpleTypeNode && kotlin.reflect.jvm.internal.impl.types.checker.a.E((SimpleTypeNode) approximated)
                        && kotlin.reflect.jvm.internal.impl.types.checker.a.D(type) && boundNullable != 0) {
                    return typeContext.makeNullable(upperBound);
                }
                if (!kotlin.reflect.jvm.internal.impl.types.checker.a.D(approximated) && type instanceof SimpleTypeNode
                        && kotlin.reflect.jvm.internal.impl.types.checker.a.B((SimpleTypeNode) type)) {
                    return typeContext.makeNullable(approximated);
                }
                return approximated;
            }
        }
        return null;
    }

    /**
     * Assembles a RenderEffect chain: blur scaled by scale and density, then tinted or plain
     * noise, color filters and a shader mask, wrapped in a NodeBlur.
     */
    public static final NodeBlur createBlurEffect(Context context, DensityProvider densityProvider, RenderEffectParams renderEffectParams) {
        context.getClass();
        float alpha = renderEffectParams.alpha;
        List colorEffects = renderEffectParams.colorEffects;
        BrushLike mask = renderEffectParams.mask;
        float noiseFactor = renderEffectParams.noiseFactor;
        float blurRadius = renderEffectParams.blurRadius;
        float scale = renderEffectParams.scale;
        // A negative scaled radius skips everything and fails with the requireFailed message.
        int radiusSign = ScaleMath.compare(blurRadius * scale, 0.0f);
        Shader shader = null;
        if (radiusSign >= 0) {
            long scaledSize = SizeUnits.scaleSize(scale, renderEffectParams.size);
            // Size and offset are two floats packed into one long, high 32 bits first; the size is
            // rounded up, e.g. 100.2 becomes 101, and the offset is rounded.
            float width = (float) Math.ceil(Float.intBitsToFloat((int) (scaledSize >> 32)));
            float height = (float) Math.ceil(Float.intBitsToFloat((int) (scaledSize & 0xffffffffL)));
            long shaderSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            long scaledOffset = OffsetUnits.scaleOffset(scale, renderEffectParams.offset);
            float offsetX = GraphicsUtils.round(Float.intBitsToFloat((int) (scaledOffset >> 32)));
            float offsetY = GraphicsUtils.round(Float.intBitsToFloat((int) (scaledOffset & 0xffffffffL)));
            long packedX = Float.floatToRawIntBits(offsetX);
            long maskOffset = Float.floatToRawIntBits(offsetY) & 0xffffffffL | packedX << 32;
            float radiusPx = densityProvider.toPx(blurRadius * scale);
            RenderEffect blur = EffectFactory.blur(radiusPx, radiusPx, renderEffectParams.tileMode);
            // If EffectFactory.blur returns null, a zero offset effect serves as the base so later
            // steps still have an effect to wrap.
            RenderEffect baseEffect = blur == null ? EffectFactory.offset(0.0f, 0.0f, null, 12) : blur;
            ConfigSection tint;
            // Tinted noise is tried only with noise above 0, no mask, and a LongColor from
            // kotlin.collections.a.d1 with blend mode 3; its alpha-scaled color may drop out as
            // null.
            if (noiseFactor > 0.0f && mask == null) {
                Object first = kotlin.collections.a.d1(colorEffects);
                LongColor longColor;
                if (first instanceof LongColor) {
                    longColor = (LongColor) first;
                } else {
                    longColor = null;
                }
                if (longColor != null && longColor.blendMode == 3) {
                    tint = scaledColor(longColor, alpha);
                } else {
                    tint = null;
                }
            } else {
                tint = null;
            }
            RenderEffect effect;
            if (tint != null) {
                long tintValue = tint.value;
                effect = NoiseEffects.tintedNoise(context, baseEffect, renderEffectParams.noiseFactor, tintValue, renderEffectParams.scale);
            } else {
                effect = null;
            }
            // When tinted noise was not used or returned null, plain noise is blended over the
            // base and each enabled LongColor adds a color filter in list order, each wrapping the
            // previous effect; after tinted noise this loop does not run.
            if (effect == null) {
                effect = noiseFactor > 0.0f ? BlendEffects.blend(baseEffect, NoiseEffects.noise(context, noiseFactor, scale), 21, 9205357640488583168L) : baseEffect;
                int size = colorEffects.size();
                for (int i = 0; i < size; i++) {
                    ColorEffect colorEffect = (ColorEffect) colorEffects.get(i);
                    if (colorEffect.isEnabled() && colorEffect instanceof LongColor) {
                        LongColor longColor = (LongColor) colorEffect;
                        ConfigSection scaled = scaledColor(longColor, alpha);
                        int blendMode = longColor.blendMode;
                        if (scaled != null) {
                            int argb = GraphicsUtils.toArgb(scaled.value);
                            ColorFilters.checkSupported();
                            effect = EffectFactory.withColorFilter(ColorFilters.blendModeFilter(argb, BlendModes.toPlatform(blendMode)), effect);
                        }
                    }
                }
            }
            // Only a ShaderBrushLike mask produces a shader, sized to the rounded size and placed
            // at the rounded offset; other masks add nothing.
            if (mask != null) {
                if (mask instanceof ShaderBrushLike) {
                    shader = ((ShaderBrushLike) mask).createShader(shaderSize);
                }
                if (shader != null) {
                    effect = BlendEffects.blend(effect, EffectFactory.fromShader(shader), 6, maskOffset);
                }
            }
            return new NodeBlur(effect);
        }
        ErrorLog.requireFailed("blurRadius needs to be equal or greater than 0.dp");
        return null;
    }

    /**
     * Drops every frame up to and including the last one whose class is str, e.g. frames [str,
     * str, Caller, ...] keep Caller onward; with no match i stays -1 and the full trace is kept.
     */
    public static void trimStackTrace(RuntimeException runtimeException, String str) {
        StackTraceElement[] stackTrace = runtimeException.getStackTrace();
        int length = stackTrace.length;
        int i = -1;
        int i2 = 0;
        while (i2 < length) {
            if (str.equals(stackTrace[i2].getClassName())) {
                i = i2;
            }
            i2++;
        }
        int i3 = i + 1;
        runtimeException.setStackTrace(Arrays.copyOfRange(stackTrace, i3, length));
    }

    /**
     * True when find returns anything non-null for the key; a null key throws from getClass first.
     */
    public static boolean containsMatch(ElementSource elementSource, ElementKey elementKey) {
        elementKey.getClass();
        return elementSource.find(elementKey) != null;
    }

    /**
     * Linear scan returning the first element whose key equals elementKey by safeEquals, or null
     * once the iterator is exhausted.
     */
    public static MatchedElement findFirstMatching(ElementSource elementSource, ElementKey elementKey) {
        elementKey.getClass();
        Iterator iterator = elementSource.iterator();
        while (true) {
            Object element;
            if (iterator.hasNext()) {
                element = iterator.next();
                if (!safeEquals(((MatchedElement) element).key(), elementKey)) {
                    continue;
                }
            } else {
                element = null;
            }
            return (MatchedElement) element;
        }
    }

    // Inverts a 4x4 matrix through its 2x2 sub-determinants; returns false if it is singular
    public static final boolean invertMatrix4x4(float[] fArr, float[] fArr2) {
        // Arrays shorter than 16 return false without writing; all sixteen inputs are read into
        // locals before any write, so fArr2 may be the same array as fArr.
        if (fArr.length >= 16 && fArr2.length >= 16) {
            float m00 = fArr[0];
            float m01 = fArr[1];
            float m02 = fArr[2];
            float m03 = fArr[3];
            float m10 = fArr[4];
            float m11 = fArr[5];
            float m12 = fArr[6];
            float m13 = fArr[7];
            float m20 = fArr[8];
            float m21 = fArr[9];
            float m22 = fArr[10];
            float m23 = fArr[11];
            float m30 = fArr[12];
            float m31 = fArr[13];
            float m32 = fArr[14];
            float m33 = fArr[15];
            // a0..a5 come from the first two rows and b0..b5 from the last two; e.g. the identity
            // gives a0 = b5 = 1, every other term 0, and det 1.
            float a0 = m00 * m11 - m01 * m10;
            float a1 = m00 * m12 - m02 * m10;
            float a2 = m00 * m13 - m03 * m10;
            float a3 = m01 * m12 - m02 * m11;
            float a4 = m01 * m13 - m03 * m11;
            float a5 = m02 * m13 - m03 * m12;
            float b0 = m20 * m31 - m21 * m30;
            float b1 = m20 * m32 - m22 * m30;
            float b2 = m20 * m33 - m23 * m30;
            float b3 = m21 * m32 - m22 * m31;
            float b4 = m21 * m33 - m23 * m31;
            float b5 = m22 * m33 - m23 * m32;
            float det = a5 * b0 + (a3 * b2 + (a2 * b3 + (a0 * b5 - a1 * b4)) - a4 * b1);
            // A zero determinant leaves fArr2 untouched and returns false; each output is a
            // cofactor times 1/det, e.g. entry 0 of the identity is m11 * b5 = 1.
            if (det != 0.0f) {
                float invDet = 1.0f / det;
                fArr2[0] = (m13 * b3 + (m11 * b5 - m12 * b4)) * invDet;
                fArr2[1] = (m02 * b4 + -m01 * b5 - m03 * b3) * invDet;
                fArr2[2] = (m33 * a3 + (m31 * a5 - m32 * a4)) * invDet;
                fArr2[3] = (m22 * a4 + -m21 * a5 - m23 * a3) * invDet;
                float negM10 = -m10;
                fArr2[4] = (m12 * b2 + negM10 * b5 - m13 * b1) * invDet;
                fArr2[5] = (m03 * b1 + (b5 * m00 - m02 * b2)) * invDet;
                float negM30 = -m30;
                fArr2[6] = (m32 * a2 + negM30 * a5 - m33 * a1) * invDet;
                fArr2[7] = (m23 * a1 + (a5 * m20 - m22 * a2)) * invDet;
                fArr2[8] = (m13 * b0 + (m10 * b4 - m11 * b2)) * invDet;
                fArr2[9] = (b2 * m01 + -m00 * b4 - m03 * b0) * invDet;
                fArr2[10] = (m33 * a0 + (m30 * a4 - m31 * a2)) * invDet;
                fArr2[11] = (a2 * m21 + -m20 * a4 - m23 * a0) * invDet;
                fArr2[12] = (m11 * b1 + negM10 * b3 - m12 * b0) * invDet;
                fArr2[13] = (m02 * b0 + (m00 * b3 - m01 * b1)) * invDet;
                fArr2[14] = (m31 * a1 + negM30 * a3 - m32 * a0) * invDet;
                fArr2[15] = (m22 * a0 + (m20 * a3 - m21 * a1)) * invDet;
            }
            return !(det == 0.0f);
        }
        return false;
    }

    /**
     * Maps '0'..'9' to 0..9 and 'a'..'f' or 'A'..'F' to 10..15 by subtracting from the char code,
     * with ':' and 'g' or 'G' as the exclusive bounds just past '9' and 'f' or 'F'; e.g. 'c' is 99
     * - 87 = 12, and any other char throws IllegalArgumentException.
     */
    public static final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - 48;
        }
        if ('a' <= c && c < 'g') {
            return c - 87;
        }
        if ('A' > c || c >= 'G') {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
        return c - 55;
    }
}
