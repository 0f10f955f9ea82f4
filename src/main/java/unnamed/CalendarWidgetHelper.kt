/*
 * Bundles many small, unrelated behaviours behind one class, and the integer `variant` chooses
 * among them. The companion holds fixed alignment bias constants and one shared instance for each
 * variant number. Only `parse`, `provide` and `toString` branch on `variant`. The other methods
 * act the same for every instance: text ranges, accept-all and never-equal checks, bitmap size
 * budgeting and downscaling, window bounds read by reflection, flexible type creation and worker
 * creation by reflection. The value returned by `safeBitmapDimension` can be passed as
 * `maxDimension` to `downscaleIfNeeded`, and it then caps the longer side of the bitmap.
 */
package unnamed

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.provider.CalendarContract
import android.util.Log
import androidx.work.WorkerParameters
import com.afollestad.assent.Permission
import com.airbnb.lottie.parser.moshi.JsonReader
import com.talvarex.dev.androidtwelvewidgets.domain.model.calendar.CalendarEventItem
import java.lang.reflect.InvocationTargetException
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executor
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import logcat.LogPriority
import logcat.logcat

/**
 * `variant` is the only state an instance holds, and it is set once at construction; in `parse`, 6
 * reads a colour and any other value reads a point.
 */
class CalendarWidgetHelper(@JvmField val variant: Int) : WindowBoundsCalculator, EquivalencePolicy,
    TextRangeResolver, FlexibleTypeFactory, MatchFilter, ValueMapper, StoreResetter, PairComparison,
    DependencyFactory, JsonValueParser {

    companion object {
        @JvmField
        var instance: CalendarWidgetHelper? = null

        /**
         * The first argument is the horizontal bias and the second the vertical one, each -1, 0 or
         * 1. The values in TOP_START and TOP_END show that -1 means start or top and 1 means end
         * or bottom.
         */
        @JvmField
        val TOP_START = BiasPoint(-1.0f, -1.0f)

        @JvmField
        val TOP_CENTER = BiasPoint(0.0f, -1.0f)

        @JvmField
        val TOP_END = BiasPoint(1.0f, -1.0f)

        @JvmField
        val CENTER_START = BiasPoint(-1.0f, 0.0f)

        @JvmField
        val CENTER = BiasPoint(0.0f, 0.0f)

        @JvmField
        val CENTER_END = BiasPoint(1.0f, 0.0f)

        @JvmField
        val BOTTOM_START = BiasPoint(-1.0f, 1.0f)

        @JvmField
        val BOTTOM_CENTER = BiasPoint(0.0f, 1.0f)

        @JvmField
        val BOTTOM_END = BiasPoint(1.0f, 1.0f)

        /**
         * These carry a vertical bias only, on the same -1..1 scale as the bias points above.
         */
        @JvmField
        val TOP = VerticalBias(-1.0f)

        @JvmField
        val CENTER_VERTICALLY = VerticalBias(0.0f)

        @JvmField
        val BOTTOM = VerticalBias(1.0f)

        /**
         * These carry a horizontal bias only, where -1 is start and 1 is end.
         */
        @JvmField
        val START = HorizontalBias(-1.0f)

        @JvmField
        val CENTER_HORIZONTALLY = HorizontalBias(0.0f)

        @JvmField
        val END = HorizontalBias(1.0f)

        /**
         * Each shared instance keeps its variant for its whole life, so every caller that holds
         * the same constant gets the same behaviour.
         */
        @JvmField
        val INSTANCE_2 = CalendarWidgetHelper(2)

        @JvmField
        val INSTANCE_3 = CalendarWidgetHelper(3)

        @JvmField
        val INSTANCE_4 = CalendarWidgetHelper(4)

        /**
         * Variant 6 makes `parse` read an RGB or RGBA colour and return an ARGB Int.
         */
        @JvmField
        val COLOR_PARSER = CalendarWidgetHelper(6)

        @JvmField
        val INSTANCE_7 = CalendarWidgetHelper(7)

        @JvmField
        val INSTANCE_8 = CalendarWidgetHelper(8)

        @JvmField
        val INSTANCE_9 = CalendarWidgetHelper(9)

        @JvmField
        val INSTANCE_10 = CalendarWidgetHelper(10)

        @JvmField
        val INSTANCE_11 = CalendarWidgetHelper(11)

        /**
         * Variant 12 makes `provide` build its dispatcher from the work executor instead of the UI
         * executor.
         */
        @JvmField
        val WORK_DISPATCHER_PROVIDER = CalendarWidgetHelper(12)

        @JvmField
        val INSTANCE_13 = CalendarWidgetHelper(13)

        /**
         * All four components are NaN, so this value differs from any quad built from real
         * numbers; note that NaN is never equal to itself in float comparisons.
         */
        @JvmField
        val UNSPECIFIED_QUAD = FloatQuad(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        @JvmField
        val INSTANCE_15 = CalendarWidgetHelper(15)

        @JvmField
        val INSTANCE_16 = CalendarWidgetHelper(16)

        @JvmField
        val INSTANCE_17 = CalendarWidgetHelper(17)

        @JvmField
        val INSTANCE_18 = CalendarWidgetHelper(18)

        @JvmField
        val INSTANCE_19 = CalendarWidgetHelper(19)

        @JvmField
        val INSTANCE_20 = CalendarWidgetHelper(20)

        @JvmField
        val INSTANCE_21 = CalendarWidgetHelper(21)

        /**
         * `equivalent` and `isSame` return false for every instance, and this variant also gives
         * the name "NeverEqualPolicy" in `toString`.
         */
        @JvmField
        val NEVER_EQUAL_POLICY = CalendarWidgetHelper(22)

        @JvmField
        val INSTANCE_23 = CalendarWidgetHelper(23)

        @JvmField
        val INSTANCE_24 = CalendarWidgetHelper(24)

        @JvmField
        val PACKAGE_VIEW_DESCRIPTOR_FACTORY = CapabilityKey("PackageViewDescriptorFactory")

        @JvmField
        val INSTANCE_25 = CalendarWidgetHelper(25)

        @JvmField
        val INSTANCE_26 = CalendarWidgetHelper(26)

        @JvmField
        val INSTANCE_27 = CalendarWidgetHelper(27)

        @JvmField
        val INSTANCE_29 = CalendarWidgetHelper(29)

        @JvmStatic
        fun wrap(element: WrappableElement): ElementWrapper {
            // The cast throws ClassCastException if the element is not a ConcreteElement.
            return ElementWrapper(element as ConcreteElement)
        }
    }

    override fun rangeAt(offset: Int, holder: LayoutResultHolder): Long {
        // The cast assumes the holder's layout is a TextLayout; any other type throws.
        val text = (holder.layout as TextLayout).input.annotatedText.plainText
        // The start and end boundaries around `offset` are both computed on the plain text and
        // packed into one Long.
        return TextRanges.pack(TextBoundaries.boundaryBefore(text, offset), TextBoundaries.boundaryAfter(text, offset))
    }

    override fun equivalent(first: Any?, second: Any?): Boolean {
        // Returns false even when both arguments are the same reference, so no two values ever
        // count as equivalent.
        return false
    }

    override fun accepts(candidate: Candidate, scope: MatchScope): Boolean {
        // Every candidate passes, whatever the scope.
        return true
    }

    // Largest bitmap side that fits the memory budget, capped by the screen width
    fun safeBitmapDimension(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        // The fraction 0.5 already lies inside 0.1..0.8, so allowedBytes = 0.5 × 5,000,000 =
        // 2,500,000.
        val allowedBytes = (0.5f.coerceIn(0.1f, 0.8f) * 5000000f).roundToInt()
        // Dividing by 4 bytes per pixel gives 625,000 pixels, and its square root of about 790.57
        // rounds to 791.
        val maxDimension = sqrt((allowedBytes / 4).toDouble()).roundToInt()
        val screenWidth = displayMetrics.widthPixels
        // Because 791 is above 720, the clamp makes the result min(screenWidth, 720), but never
        // below 96. A 1080 px screen gives 720, and a 600 px screen gives 600.
        val finalDimension = Math.min(maxDimension, screenWidth).coerceIn(96, 720)
        logcat(LogPriority.DEBUG) {
            val allocationPercent = 50.0f.roundToInt()
            // 2,500,000 / 1,048,576 is about 2.38, which is the MB figure shown in the log.
            val allowedMegabytes = "%.2f".format(Locale.US, allowedBytes / 1048576f)
            "\ud83d\udcd0 Memory Budget Calculation:\n   - Total Conservative Budget: 5.0 MB\n   - Allocation Fraction: " +
                "$allocationPercent%\n   - Allowed Memory: $allowedMegabytes MB\n   - Max Dimension (Math): $maxDimension" +
                " px\n   - Screen Cap (Full Width): $screenWidth px\n   - Final Safe Dimension: $finalDimension px"
        }
        return finalDimension
    }

    override fun reset(store: ClearableStore) {
        store.clear()
    }

    override fun currentWindowBounds(activity: Activity): Rect {
        val configuration = activity.resources.configuration
        try {
            // Hidden API; falls back to the legacy calculation when unavailable
            val declaredField = Configuration::class.java.getDeclaredField("windowConfiguration")
            // The field is not public, so access must be forced before `get` can read it.
            declaredField.isAccessible = true
            val windowConfiguration = declaredField.get(configuration)
            val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                .invoke(windowConfiguration) as Rect
            // The rect is copied so that callers can change the result without touching the rect
            // held by the configuration.
            return Rect(bounds)
        } catch (e: Exception) {
            // Only reflection failures lead to the fallback; any other exception is rethrown
            // unchanged.
            if (e !is NoSuchFieldException && e !is NoSuchMethodException &&
                e !is IllegalAccessException && e !is InvocationTargetException
            ) {
                throw e
            }
            Log.w(WindowBoundsLog.TAG, e)
            // The warning is logged with the exception before the legacy calculator supplies the
            // bounds.
            return LegacyWindowBoundsCalculator.INSTANCE.currentWindowBounds(activity)
        }
    }

    override fun isSame(first: Any?, second: Any?): Boolean {
        return false
    }

    override fun create(
        proto: ProtoBuf.Type,
        flexibleId: String,
        lowerBound: BoundType,
        upperBound: BoundType
    ): ResolvedType {
        // Any id other than "kotlin.jvm.PlatformType" gives an error type that keeps the id and
        // both bounds as strings.
        if (flexibleId != "kotlin.jvm.PlatformType") {
            return ErrorTypes.create(
                ErrorTypeKind.ERROR_FLEXIBLE_TYPE,
                flexibleId,
                lowerBound.toString(),
                upperBound.toString()
            )
        }
        // When `proto.l(...)` is true, `c` builds the result and the bounds are passed through
        // TypeBoundsChecker.DEFAULT before it is returned; otherwise `d.a` builds it.
        if (proto.l(TypeProtoExtensions.specialFlag)) {
            val specialType = kotlin.reflect.jvm.internal.impl.load.java.lazy.types.c(lowerBound, upperBound, 0)
            TypeBoundsChecker.DEFAULT.check(lowerBound, upperBound)
            return specialType
        }
        return kotlin.reflect.jvm.internal.impl.types.d.a(lowerBound, upperBound)
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun instantiateWorker(context: Context, workerClassName: String, parameters: WorkerParameters): BackgroundWorker {
        val workerClass = try {
            // asSubclass throws if the class is not a BackgroundWorker. The catch logs the failure
            // and rethrows it, so the caller still sees the original exception.
            Class.forName(workerClassName).asSubclass(BackgroundWorker::class.java)
        } catch (e: Throwable) {
            WorkLogger.get().error(WorkerFactoryLog.TAG, "Invalid class: $workerClassName", e)
            throw e
        }
        val worker = try {
            // The worker class needs a constructor that takes exactly (Context, WorkerParameters).
            workerClass.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(context, parameters)
        } catch (e: Throwable) {
            WorkLogger.get().error(WorkerFactoryLog.TAG, "Could not instantiate $workerClassName", e)
            throw e
        }
        // A worker that is already marked used is rejected, because each call must hand back a
        // fresh instance.
        if (worker.isUsed) {
            val message = "WorkerFactory (" + javaClass.name + ") returned an instance of a ListenableWorker (" +
                workerClassName +
                ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker."
            throw IllegalStateException(message)
        }
        return worker
    }

    override fun map(value: Any?): Any? {
        // This is only a cast: null passes through, and a value that is not a ProcessedValue
        // throws ClassCastException.
        return value as ProcessedValue?
    }

    override fun provide(container: DependencyContainer): Any {
        // Only variant 12 reads the work executor; every other variant reads the UI executor.
        when (variant) {
            12 -> {
                val executor = container.get(QualifiedKey(WorkExecutorQualifier::class.java, Executor::class.java))
                return ExecutorDispatchers.from(executor as Executor)
            }
            else -> {
                val executor = container.get(QualifiedKey(UiExecutorQualifier::class.java, Executor::class.java))
                return ExecutorDispatchers.from(executor as Executor)
            }
        }
    }

    // Scales the bitmap down so its longer side equals maxDimension, keeping the aspect ratio
    fun downscaleIfNeeded(bitmap: Bitmap, maxDimension: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val byteCount = bitmap.byteCount
        val originalMegabytes = byteCount / 1048576f
        // When both sides already fit, no copy is made and the same bitmap object is returned.
        if (width <= maxDimension && height <= maxDimension) {
            logcat(LogPriority.DEBUG) {
                val formattedBytes = "%,d".format(Locale.US, byteCount)
                val formattedMegabytes = "%.2f".format(Locale.US, originalMegabytes)
                "\ud83d\uddbc\ufe0f Bitmap Resize: Skip (Already safe)\n   - Resolution: ${width}x$height" +
                    "\n   - Memory Footprint: $formattedBytes bytes ($formattedMegabytes MB)"
            }
            return bitmap
        }
        // Worked example with maxDimension 720: 4000x3000 gives aspect 1.333 and a target of
        // 720x540, and 3000x4000 gives 540x720. A square image takes the else branch and becomes
        // 720x720.
        val aspectRatio = width.toFloat() / height
        val targetWidth: Int
        val targetHeight: Int
        if (width > height) {
            targetWidth = maxDimension
            targetHeight = (maxDimension / aspectRatio).roundToInt()
        } else {
            targetWidth = (maxDimension * aspectRatio).roundToInt()
            targetHeight = maxDimension
        }
        // The last argument turns on filtering, which smooths the result when it is scaled down.
        val scaled = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
        val scaledByteCount = scaled.byteCount
        val scaledMegabytes = scaledByteCount / 1048576f
        // For 4000x3000 at 4 bytes per pixel, 48,000,000 bytes become 1,555,200, a reduction of
        // about 96.8%.
        val reductionPercent = (1.0f - scaledMegabytes / originalMegabytes) * 100.0f
        logcat(LogPriority.DEBUG) {
            val originalText = "%.2f".format(Locale.US, originalMegabytes)
            val targetedText = "%.2f".format(Locale.US, scaledMegabytes)
            val finalBytesText = "%,d".format(Locale.US, scaledByteCount)
            val finalMegabytesText = "%.2f".format(Locale.US, scaledMegabytes)
            val reductionText = "%.1f".format(Locale.US, reductionPercent)
            "\ud83d\uddbc\ufe0f Bitmap Resize Action:\n   - Original: ${width}x$height (~$originalText" +
                " MB)\n   - Targeted: ${targetWidth}x$targetHeight (~$targetedText" +
                " MB)\n   - Final Memory: $finalBytesText bytes ($finalMegabytesText" +
                " MB)\n   - Efficiency: $reductionText% reduction"
        }
        return scaled
    }

    override fun parse(reader: JsonReader, scale: Float): Any? {
        when (variant) {
            6 -> {
                // The components may be wrapped in an array or appear as bare numbers; the same
                // flag later decides whether endArray is needed.
                val isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY
                if (isArray) {
                    reader.beginArray()
                }
                var red = reader.nextDouble()
                var green = reader.nextDouble()
                var blue = reader.nextDouble()
                // Alpha is optional and defaults to 1.0 when the next token is not a number.
                var alpha = if (reader.peek() == JsonReader.Token.NUMBER) {
                    reader.nextDouble()
                } else {
                    1.0
                }
                if (isArray) {
                    reader.endArray()
                }
                // Components in 0..1 are scaled up to 0..255
                if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
                    red *= 255.0
                    green *= 255.0
                    blue *= 255.0
                    if (alpha <= 1.0) {
                        alpha *= 255.0
                    }
                }
                // toInt truncates, so 127.5 becomes 127.
                return Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
            }
            else -> {
                val token = reader.peek()
                val point: PointF?
                if (token == JsonReader.Token.BEGIN_ARRAY) {
                    // Arrays and objects are both passed to the same point reader.
                    point = JsonPoints.jsonToPoint(reader, scale)
                } else if (token == JsonReader.Token.BEGIN_OBJECT) {
                    point = JsonPoints.jsonToPoint(reader, scale)
                } else if (token == JsonReader.Token.NUMBER) {
                    // Two bare numbers are read as x then y, each multiplied by `scale`.
                    point = PointF(reader.nextDouble().toFloat() * scale, reader.nextDouble().toFloat() * scale)
                    // Any values left in the enclosing container are skipped, so the reader ends
                    // at its end.
                    while (reader.hasNext()) {
                        reader.skipValue()
                    }
                } else {
                    // Any other token is reported, and null is returned in place of a point.
                    ParseErrors.report(token, "Cannot convert json to point. Next token is ")
                    point = null
                }
                return point
            }
        }
    }

    override fun toString(): String {
        return when (variant) {
            22 -> "NeverEqualPolicy"
            else -> super.toString()
        }
    }
}
