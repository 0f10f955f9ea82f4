/*
 * Gathers thin static wrappers around Android platform calls, mostly one-line forwards, plus a few
 * helpers that choose a path by API level or fall back to reflection or /proc when a newer call is
 * absent. Three static caches hold the process name, pid and isolation flag, so the first lookup
 * pays the cost and later calls return the stored value. The largest routine renders a text string
 * into a size-limited bitmap inside a composer restart group, using dpToPx for padding and
 * remembering the bitmap across compositions. Other helpers build network requests,
 * text-classification menu items and sessions, and fire remote actions, with sendRemoteAction
 * rethrowing failures through sneakyThrow.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.app.job.JobParameters;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.Layout;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewStructure;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.foundation.text.selection.SelectedTextType;

import com.talvarex.dev.widgetfoundry.runtime.FoundryFontWeight;
import com.google.android.gms.internal.common.zzy;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

public abstract class CompatUtils {
    /**
     * Process name resolved by processName; null means it is not yet resolved or the last lookup
     * failed, so the next call tries again.
     */
    public static String cachedProcessName;
    /**
     * Pid used for the /proc lookup; 0 means it has not been read yet.
     */
    public static int cachedPid;
    /**
     * Result of isIsolatedProcess; null until first computed, then returned as-is.
     */
    public static Boolean cachedIsIsolated;

    public static PrecomputedText.Params textMetricsParams(AppCompatTextView $this$setTextCompat) {
        return $this$setTextCompat.getTextMetricsParams();
    }

    /**
     * The argument is cast to Icon, so any other object throws ClassCastException; iconUri,
     * iconResId and iconResPackage follow the same rule.
     */
    public static int iconType(Object $this$typeCompat) {
        return ((Icon) $this$typeCompat).getType();
    }

    public static Uri iconUri(Object icon) {
        return ((Icon) icon).getUri();
    }

    public static boolean hasCapability(NetworkRequest request, int capability) {
        return request.hasCapability(capability);
    }

    public static boolean hasTransport(NetworkRequest request, int transport) {
        return request.hasTransport(transport);
    }

    public static void resetViewPivot(View view) {
        view.resetPivot();
    }

    public static int safeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static int safeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int safeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int safeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static void setFirstBaselineToTopHeight(TextView view, int height) {
        view.setFirstBaselineToTopHeight(height);
    }

    public static void setStructureMaxTextLength(ViewStructure $this$setMaxTextLengthCompat, int length) {
        $this$setMaxTextLengthCompat.setMaxTextLength(length);
    }

    public static void setOutlineAmbientShadowColor(int color, View view) {
        view.setOutlineAmbientShadowColor(color);
    }

    public static void setOutlineSpotShadowColor(int color, View view) {
        view.setOutlineSpotShadowColor(color);
    }

    public static void resetSemanticAction(Notification.Action.Builder $this$resetSemanticAction) {
        $this$resetSemanticAction.setSemanticAction(0);
    }

    public static final void useFallbackLineSpacing(StaticLayout.Builder $this$useFallbackLineSpacingCompat) {
        $this$useFallbackLineSpacingCompat.setUseLineSpacingFromFallbacks(true);
    }

    public static boolean showsMenuShortcutsWithKeyboard(ViewConfiguration config) {
        return config.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    /**
     * Scales dp by display density and truncates toward zero, clamping to at least 1 px; e.g. 10
     * dp at density 2.75 gives 27.5, truncated to 27, while 0.2 dp at density 2 gives 0 and is
     * raised to 1. Zero or negative input also returns 1.
     */
    public static final int dpToPx(float f, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int res = (int) (f * density);
        return res < 1 ? 1 : res;
    }

    /**
     * From API 28 the public Process.isIsolated is called; below that the same method is looked up
     * reflectively, and any ReflectiveOperationException, such as the method being absent, counts
     * as not isolated. A null reflective result throws instead of being cached.
     */
    public static boolean isIsolatedProcess() {
        Boolean isIsolated = cachedIsIsolated;
        if (isIsolated == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                isIsolated = android.os.Process.isIsolated();
            } else {
                try {
                    Object result = android.os.Process.class.getDeclaredMethod("isIsolated").invoke(null);
                    if (result == null) {
                        throw new zzy(MessageFormatter.format("expected a non-null reference", new Object[0]));
                    }
                    isIsolated = (Boolean) result;
                } catch (ReflectiveOperationException e) {
                    isIsolated = Boolean.FALSE;
                }
            }
            // Caching the answer lets later calls skip both the API check and reflection.
            cachedIsIsolated = isIsolated;
        }
        return isIsolated;
    }

    /**
     * Renders text into a bitmap sized to the measured text plus corner padding and shows it as an
     * image, keeping the bitmap as a remembered value so it is redrawn only when a tracked input
     * changes. $changed carries the caller's known change state in three-bit slots per parameter,
     * and $default has one bit per omitted parameter: 16 weight, 32 corners, 256 maxLines, 512
     * letterSpacingSp, 1024 defaultMargin.
     */
    public static final void renderTextImage(
            String text,
            Integer fontsRes,
            long sp,
            long color,
            FoundryFontWeight weight,
            CornerStyle corners,
            WidgetModifier modifier,
            int maxLines,
            Layout.Alignment alignment,
            long letterSpacingSp,
            int defaultMargin,
            UiComposer $composer,
            int $changed,
            int $default
    ) {
        UiComposerImpl composer = (UiComposerImpl) $composer;
        composer.startRestartGroup(638893485);
        // Each compared argument fills its slot with the higher bit when the composer reports a
        // change and the lower bit otherwise: text 4 or 2, fontsRes 32 or 16, sp 256 or 128, color
        // 2048 or 1024. Later slots follow the same pattern for weight, corners, modifier and
        // maxLines.
        int $dirty = (composer.changed(text) ? 4 : 2) | $changed | (composer.changed(fontsRes) ? 32 : 16) | (composer.changedLong(sp) ? 256 : 128) | (composer.changedLong(color) ? 2048 : 1024);
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            // Weight is compared by ordinal, with -1 standing for null, unless the caller already
            // filled its slot in $changed.
            int weightOrdinal = weight == null ? -1 : weight.ordinal();
            $dirty |= composer.changedInt(weightOrdinal) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else {
            $dirty |= composer.changed(corners) ? 131072 : 65536;
        }
        $dirty |= composer.changed(modifier) ? 1048576 : 524288;
        $dirty |= 12582912;
        if (($default & 256) != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= composer.changedInt(maxLines) ? 67108864 : 33554432;
        }
        // The mask selects bit 0 and the lower bit of each slot (2, 16, 128, up to 268435456). The
        // compared value is the mask minus bit 0, so it matches only when bit 0 is clear and every
        // slot reads unchanged or defaulted. That outcome goes to shouldExecute together with bit
        // 0.
        if (!(composer.shouldExecute($dirty & 1, ($dirty & 306783379) != 306783378))) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            SquareCorners squareCorners = SquareCorners.INSTANCE;
            // With bit 0 of $changed set and defaults still valid, default values are not
            // re-evaluated and the arguments are used as passed.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Each omitted parameter gets its fallback between startDefaults and endDefaults,
                // so defaults are resolved only on this path.
                if (($default & 16) != 0) {
                    weight = FoundryFontWeight.Regular;
                }
                if (($default & 32) != 0) {
                    corners = squareCorners;
                }
                if (($default & 256) != 0) {
                    maxLines = 1;
                }
                // When omitted, letterSpacingSp and defaultMargin fall back to these values.
                if (($default & 512) != 0) {
                    letterSpacingSp = CommonUtils.packInt(0);
                }
                if (($default & 1024) != 0) {
                    defaultMargin = 1;
                }
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            // Each tracked slot is tested for its higher, changed value (4, 32, 256, 2048, 16384,
            // 131072, 67108864). The modifier slot is left out because the modifier only reaches
            // the image call, not the drawing.
            boolean pictureChanged = ($dirty & 14) == 4 | ($dirty & 112) == 32 | ($dirty & 896) == 256 | ($dirty & 7168) == 2048 | ($dirty & 57344) == 16384 | ($dirty & 458752) == 131072 | composer.changed(null) | ($dirty & 234881024) == 67108864;
            Object pictureValue = composer.rememberedValue();
            // ComposerEmpty.EMPTY marks a slot with nothing remembered yet, so the first
            // composition draws.
            if (pictureChanged || pictureValue == ComposerEmpty.EMPTY) {
                // Empty text yields a blank 1x1 bitmap, since Bitmap.createBitmap rejects a zero
                // width or height.
                if (text.length() == 0) {
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    pictureValue = Bitmap.createBitmap(1, 1, config);
                } else {
                    TextPaint paint = new TextPaint(129);
                    // The sp value is converted to pixels with the display metrics and clamped to
                    // at least 1 px, so a zero or tiny size still paints.
                    int textPx = (int) TypedValue.applyDimension(2, ColorSpaces.unpackFloat(sp), context.getResources().getDisplayMetrics());
                    paint.setTextSize(textPx < 1 ? 1 : textPx);
                    paint.setColor(BorderModifier.toArgb(color));
                    paint.setLetterSpacing(ColorSpaces.unpackFloat(letterSpacingSp));

                    // A null fontsRes, or a null loader result, falls back to Typeface.DEFAULT.
                    Typeface baseFont = fontsRes != null ? FontLoader.load(context, fontsRes.intValue()) : null;
                    Typeface typeface = baseFont == null ? Typeface.DEFAULT : baseFont;
                    // From API 28 the numeric weight is applied exactly. Earlier versions only
                    // offer bold or normal styles, so a weight at or above Bold's value becomes
                    // bold and every lighter weight becomes normal.
                    if (Build.VERSION.SDK_INT >= 28) {
                        typeface = Typeface.create(typeface, weight.getValue$runtime_glance(), false);
                    } else {
                        int style;
                        if (weight.getValue$runtime_glance() >= FoundryFontWeight.Bold.getValue$runtime_glance()) {
                            style = 1;
                        } else {
                            style = 0;
                        }
                        typeface = Typeface.create(typeface, style);
                    }
                    paint.setTypeface(typeface);

                    Pair<Integer, Integer> padding;
                    // Square corners draw with no padding. RoundedCorners get 10 dp horizontal and
                    // 3 dp vertical padding per side, converted through dpToPx. Any other corner
                    // style ends in Unreachable.fail and returns without emitting an image.
                    if (WidgetUtils2.safeEquals(corners, squareCorners)) {
                        padding = new Pair<>(0, 0);
                    } else if (corners instanceof RoundedCorners) {
                        Integer dpToPx = CompatUtils.dpToPx(10.0F, context);
                        Integer dpToPx2 = CompatUtils.dpToPx(3.0F, context);
                        padding = new Pair<>(dpToPx, dpToPx2);
                    } else {
                        Unreachable.fail();
                        return;
                    }
                    int horizontalPadding = ((Number) padding.getFirst()).intValue();
                    int verticalPadding = ((Number) padding.getSecond()).intValue();
                    Layout.getDesiredWidth(text, paint);
                    int textWidth = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
                    // The layout width is the single-line text width rounded up and kept between 1
                    // and 1024 px. Text therefore wraps only at explicit line breaks or once it
                    // passes 1024 px, and lines past maxLines (at least 1) are cut with an end
                    // ellipsis.
                    int widthPx = Math.min(textWidth < 1 ? 1 : textWidth, 1024);
                    if (widthPx < 1) {
                        widthPx = 1;
                    }
                    TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                    StaticLayout build = StaticLayout.Builder.obtain(text, 0, text.length(), paint, widthPx >= 1 ? widthPx : 1)
                            .setAlignment(alignment)
                            .setIncludePad(false)
                            .setMaxLines(maxLines < 1 ? 1 : maxLines)
                            .setEllipsize(truncateAt)
                            .setEllipsizedWidth(widthPx < 1 ? 1 : widthPx)
                            .build();
                    // Padding is added on both sides: a 300 x 60 px layout with rounded corners at
                    // density 2 becomes 340 x 72.
                    int widthWithPadding = horizontalPadding * 2 + widthPx;
                    int heightWithPadding = build.getHeight() + verticalPadding * 2;
                    TextBitmapDrawer bitmapDrawer = new TextBitmapDrawer(corners, context, widthPx, horizontalPadding, build, verticalPadding);
                    int clampedWidth = widthWithPadding < 1 ? 1 : widthWithPadding;
                    if (heightWithPadding < 1) {
                        heightWithPadding = 1;
                    }
                    // Keep the bitmap within a fixed pixel budget and at most 1024px per side
                    float scalePixels = (float) Math.sqrt(65536.0 / ((double) heightWithPadding * clampedWidth));
                    float scaleToFitWidth = 1024.0F / (float) clampedWidth;
                    float heightScale = 1024.0F / (float) heightWithPadding;
                    float fitScale = Converters.minOf(scaleToFitWidth, heightScale, scalePixels);
                    int w = (int) (((float) clampedWidth) * fitScale);
                    if (w < 1) {
                        w = 1;
                    }
                    int h = (int) (((float) heightWithPadding) * fitScale);
                    // The scale is taken from the truncated bitmap width rather than from
                    // fitScale, so it matches the pixels actually allocated; in the example above
                    // it is 512 / 400 = 1.28.
                    float scale = ((float) w) / (widthWithPadding < 1 ? 1 : widthWithPadding);
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    // Height is clamped to 1 only here, after truncation, so a very wide, short
                    // image still gets a valid bitmap.
                    Bitmap bitmap = Bitmap.createBitmap(w, h < 1 ? 1 : h, config);
                    bitmapDrawer.invoke(new Canvas(bitmap), scale);
                    pictureValue = bitmap;
                }
                // Storing the new bitmap lets later compositions reuse it until a tracked input
                // changes.
                composer.updateRememberedValue(pictureValue);
            }

            // The modifier's slot bits are shifted down by 12 into the callee's third-argument
            // slot (mask 896) and combined with a fixed 48 for the second argument.
            androidx.glance.a.a(new BitmapImage((Bitmap) pictureValue), null, modifier, defaultMargin, null, composer, ($dirty >> 12) & 896 | 48, 16);
        }
        RestartScope r = composer.endRestartGroup();

        if (r != null) {
            // A non-null restart scope receives a block that captures every argument and both flag
            // words, so the same call can be repeated later with identical inputs.
            r.block = new TextImageRestart(text, fontsRes, sp, color, weight, corners, modifier, maxLines, alignment, letterSpacingSp, defaultMargin, $changed, $default);
        }
    }

    /**
     * A negative index adds the classification's own label, icon and listener as a single item.
     * Otherwise the item comes from the RemoteAction at that index, and an index past the end of
     * getActions throws from List.get.
     */
    public static void addTextClassificationMenuItem(
            Menu $this$addTextClassificationMenuItemCompat,
            int itemOrder,
            Context context,
            TextClassification selection,
            int index
    ) {
        MenuItem menuItem;
        if (index < 0) {
            menuItem = $this$addTextClassificationMenuItemCompat.add(android.R.id.textAssist, android.R.id.textAssist, itemOrder, selection.getLabel());
            menuItem.setShowAsAction(2);
            menuItem.setIcon(selection.getIcon());
            menuItem.setOnMenuItemClickListener(new TextAssistClickListener(1, context, selection));
        } else {
            boolean z;
            // Only index 0 counts as primary. It gets the textAssist item id, the same
            // show-as-action value as the negative-index path and an icon in every case. Later
            // actions get id 0, show-as-action 0 and an icon only when the action asks for one.
            // All items share the textAssist group id.
            if (index != 0) {
                z = false;
            } else {
                z = true;
            }
            RemoteAction action = (RemoteAction) selection.getActions().get(index);
            boolean assignId = z;
            int semantics = android.R.id.textAssist;
            int newItemId = z ? android.R.id.textAssist : 0;
            menuItem = $this$addTextClassificationMenuItemCompat.add(semantics, newItemId, itemOrder, action.getTitle());
            menuItem.setShowAsAction(assignId ? 2 : 0);
            if (z || action.shouldShowIcon()) {
                menuItem.setIcon(action.getIcon().loadDrawable(context));
            }
            menuItem.setOnMenuItemClickListener(new RemoteActionClickListener(action));
        }
    }

    /**
     * From API 34 the intent goes through PendingIntentSender; older versions call
     * PendingIntent.send directly. Any throwable, including the checked
     * PendingIntent.CanceledException, is rethrown unchanged through sneakyThrow rather than
     * wrapped.
     */
    public static final void sendRemoteAction(RemoteAction action) {
        try {
            PendingIntent intent = action.getActionIntent();
            boolean isIdle = Build.VERSION.SDK_INT >= 34;

            if (isIdle) {
                PendingIntentSender.send(intent);
                return;
            }
            intent.send();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static final void clearClipboard(ClipboardManager manager) {
        manager.clearPrimaryClip();
    }

    public static Typeface createTypeface(Typeface typeface, int weight, boolean italic) {
        return Typeface.create(typeface, weight, italic);
    }

    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler newAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler asyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler obtainAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Bitmap pictureToBitmap(Picture $this$asBitmap) {
        return Bitmap.createBitmap($this$asBitmap);
    }

    /**
     * Requested capabilities are added one by one. Any the builder rejects with
     * IllegalArgumentException is logged and skipped, so one bad value does not fail the whole
     * request.
     */
    public static NetworkRequestHolder buildNetworkRequest(int[] capabilities, int[] transports) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int capability : capabilities) {
            try {
                builder.addCapability(capability);
            } catch (IllegalArgumentException e) {
                WorkLogger logger = WorkLogger.get();
                String logTag = NetworkRequestHolder.TAG;
                String msg = "Ignoring adding capability '" + capability + "'";
                // A minLevel of 5 or lower lets the warning through; the same check guards the
                // removal loop.
                if (logger.minLevel <= 5) {
                    Log.w(logTag, msg, e);
                }
            }
        }

        // Default capabilities the builder starts with are removed unless they were requested.
        // Only the first three entries of DEFAULT_CAPABILITIES are read, so the array needs at
        // least three.
        int[] defaultCapabilities = Converters.DEFAULT_CAPABILITIES;
        for (int i = 0; i < 3; i++) {
            int capability = defaultCapabilities[i];
            if (!ArrayAsCollection.contains(capabilities, capability)) {
                try {
                    builder.removeCapability(capability);
                } catch (IllegalArgumentException e) {
                    WorkLogger logger = WorkLogger.get();
                    String logTag = NetworkRequestHolder.TAG;
                    String msg = "Ignoring removing default capability '" + capability + "'";
                    if (logger.minLevel <= 5) {
                        Log.w(logTag, msg, e);
                    }
                }
            }
        }

        // Transports are added without a catch, so a rejected transport type propagates to the
        // caller.
        for (final int transport : transports) {
            builder.addTransportType(transport);
        }
        NetworkRequest request = builder.build();
        return new NetworkRequestHolder(Objects.requireNonNull(request));
    }

    /**
     * Maps the selected-text kind to the widget-type string the classification context expects,
     * "edittext" or "textview"; any other kind ends in Unreachable.fail and returns null. The
     * session is tied to this app's package name.
     */
    public static TextClassifier createTextClassifier(Context context, SelectedTextType selectedTextType) {
        Object systemService = context.getSystemService(TextClassificationManager.class);
        String legacyType;
        switch (selectedTextType) {
            case EditableText:
                legacyType = "edittext";
                break;
            case StaticText:
                legacyType = "textview";
                break;
            default:
                Unreachable.fail();
                return null;
        }

        String name = context.getPackageName();
        TextClassificationManager manager = (TextClassificationManager) systemService;
        TextClassificationContext instance = new TextClassificationContext.Builder(name, legacyType).build();
        return manager.createTextClassificationSession(instance);
    }

    public static List getBoundingRectsCompat(DisplayCutout cutout) {
        return cutout.getBoundingRects();
    }

    /**
     * Reads the cutout through hidden platform types: a new DisplayInfo is filled by
     * Display.getDisplayInfo, then its displayCutout field is read. A field value that is not a
     * DisplayCutout, including null, returns null.
     */
    public static final DisplayCutout reflectiveDisplayCutout(Display display) throws ClassNotFoundException,
            IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException,
            InvocationTargetException {
        try {
            Constructor<?> displayInfoConstructor = Class.forName("android.view.DisplayInfo").getConstructor();
            displayInfoConstructor.setAccessible(true);
            Object displayInfo = displayInfoConstructor.newInstance();

            Method method = display.getClass().getDeclaredMethod("getDisplayInfo", displayInfo.getClass());
            method.setAccessible(true);
            method.invoke(display, displayInfo);
            Field field = displayInfo.getClass().getDeclaredField("displayCutout");
            field.setAccessible(true);
            Object obj = field.get(displayInfo);
            if (obj instanceof DisplayCutout) {
                return (DisplayCutout) obj;
            }
            return null;
        } catch (Exception e) {
            // The six reflective exception types are logged and turned into null; any other
            // exception is rethrown.
            if (!(e instanceof ClassNotFoundException) && !(e instanceof NoSuchMethodException) && !(e instanceof NoSuchFieldException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException) && !(e instanceof InstantiationException)) {
                throw e;
            }
            Log.w(CutoutLog.TAG, e);
            return null;
        }
    }

    public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    public static long longVersionCode(PackageInfo $this$longVersionCodeAsLong) {
        return $this$longVersionCodeAsLong.getLongVersionCode();
    }

    /**
     * A cached name is returned at once. From API 28 Application.getProcessName supplies it; on
     * earlier versions the first line of /proc/<pid>/cmdline is read, with the pid cached after
     * the first myPid call.
     */
    public static String processName() {
        String resolved = cachedProcessName;
        if (resolved != null) {
            return resolved;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            resolved = Application.getProcessName();
            cachedProcessName = resolved;
            return resolved;
        }
        int pid = cachedPid;
        if (pid == 0) {
            pid = android.os.Process.myPid();
            cachedPid = pid;
        }
        String current = null;
        if (pid > 0) {
            String proc = "/proc/" + pid + "/cmdline";
            BufferedReader br = null;
            try {
                // Disk reads are permitted only while the file is opened, and the previous thread
                // policy is restored in finally even if opening throws.
                StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskReads();
                try {
                    br = new BufferedReader(new FileReader(proc));
                } finally {
                    StrictMode.setThreadPolicy(originalPolicy);
                }
                String line = br.readLine();
                Checks.checkNotNull(line);
                // trim also strips the NUL characters that end each cmdline entry, since they sort
                // below the space character.
                current = line.trim();
            } catch (IOException e) {
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        // A failed read stores null, which the cache check treats as unresolved, so the next call
        // tries again.
        cachedProcessName = current;
        return current;
    }

    public static void requestJobNetwork(JobParameters $this$requestNetworkCompat) {
        $this$requestNetworkCompat.getNetwork();
    }

    /**
     * Unlike processName, this calls Application.getProcessName every time with no cache and no
     * version check, so it needs API 28 or later.
     */
    public static String currentProcessName() {
        String processName = Application.getProcessName();
        return processName;
    }

    public static int iconResId(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static String iconResPackage(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    public static int safeInsetBottomCompat(DisplayCutout $this$safeInsetBottomCompat) {
        return $this$safeInsetBottomCompat.getSafeInsetBottom();
    }

    public static int safeInsetLeftCompat(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int rightSafeInsetCompat(DisplayCutout $this$rightSafeInsetCompat) {
        return $this$rightSafeInsetCompat.getSafeInsetRight();
    }

    public static int safeInsetTopCompat(DisplayCutout $this$safeInsetTopCompat) {
        return $this$safeInsetTopCompat.getSafeInsetTop();
    }

    public static int scaledHoverSlop(ViewConfiguration config) {
        return config.getScaledHoverSlop();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred type parameter is erased, so the original throwable
        // is thrown as-is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e), and the method never returns normally.
        throw (T) thrown;
    }
}
