/*
 * Collects static helpers for several unrelated jobs: emitting Compose layout nodes and their
 * property side effects, a composable that paints a colored shape into a cached bitmap behind
 * widget content, hit-testing a text line to find the first or last character segment inside a
 * rectangle across bidi runs, choosing a hue-spread color palette, and SQLite and Bundle chores.
 * The node helpers work on a ComposerImpl and must be called between its startNode and endNode.
 * The shape composable reads and fills the static LRU cache in BitmapCache, so bitmaps are shared
 * by every call that produces the same size, shape and color key.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.view.autofill.AutofillId;

import com.talvarex.dev.widgetfoundry.domain.WidgetSizeMode;

import java.io.EOFException;
import java.io.File;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;

public abstract class AppUtils {
    /**
     * Both tile modes are CLAMP, so anything drawn past the bitmap's edge repeats the edge pixels
     * instead of tiling.
     */
    public static BitmapShader createBitmapShader(ImageSource src) {
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        return new BitmapShader(PlatformBridge.toBitmap(src), tileMode, tileMode);
    }

    /**
     * Each long holds two floats as raw bits, the high 32 bits for x or width and the low 32 for y
     * or height; right and bottom are offset plus size. For example, offset (10, 20) and size (30,
     * 40) give the rect 10, 20, 40, 60.
     */
    public static final FloatRect rectFromOffsetSize(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        return new FloatRect(left, top, Float.intBitsToFloat((int) (size >> 32)) + left, Float.intBitsToFloat((int) (size & 0xffffffffL)) + top);
    }

    /**
     * Emits one layout node: opens it, creates it from the factory while inserting or reuses the
     * existing node on recomposition, pushes each property through setIfChanged or
     * applyFocusTarget, then closes it. The property writes must stay between startNode and
     * endNode(true).
     */
    public static final void applyNodeState(Composer composer, Modifier modifier) {
        NodeDefaults defaultPolicy = NodeDefaults.DEFAULT_POLICY;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Long.hashCode folds the composition key to an int by XOR of its high and low halves; it
        // is stored on the node as the last property.
        int hashCode = Long.hashCode(composerImpl.compositionKey);
        Modifier c = androidx.compose.ui.b.c(composer, modifier);
        CompositionValues currentValues = composerImpl.currentCompositionValues();
        NodeConstants.instance.getClass();
        Producer factory = androidx.compose.ui.node.b.b;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // startNode has to come first; createNode and useNode act on the node it opened.
        composerImpl2.startNode();
        if (composerImpl2.inserting) {
            composerImpl2.createNode(factory);
        } else {
            composerImpl2.useNode();
        }
        // Apart from applyFocusTarget, each write records a side effect only while inserting or
        // when the value differs from the stored one, so a recomposition with equal values does no
        // node work.
        setIfChanged(composer, androidx.compose.ui.node.b.f_2, defaultPolicy);
        setIfChanged(composer, androidx.compose.ui.node.b.e, currentValues);
        applyFocusTarget(composer, androidx.compose.ui.node.b.h);
        setIfChanged(composer, androidx.compose.ui.node.b.d, c);
        setIfChanged(composer, androidx.compose.ui.node.b.g, Integer.valueOf(hashCode));
        composerImpl2.endNode(true);
    }

    public static EmptyInstance emptyInstance() {
        return new EmptyInstance(null);
    }

    /**
     * Draws a filled shape of the given color as a bitmap sized from the available widget size and
     * the size constraint, then lays out a full-size box aligned bottom-end whose content, built
     * by ShapedBitmapContent, receives that bitmap, the padding and the inner size. Change
     * tracking in dirty lets the composer skip the body, and the restart block at the end reruns
     * the call on recomposition.
     */
    public static final void drawShapedBitmap(long color, ShapeModel shapeModel, SizeConstraint sizeConstraint, float padding, ColorFilterSpec colorFilterSpec, Combinable combinable, ComposableFunction3 composableFunction3, androidx.compose.runtime.internal.a content, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(816246776);
        int dirty;
        // For each parameter whose slot in changed is zero, the composer is asked; the slot gets
        // its higher bit when the value changed and its lower bit when not. For color that is 4
        // for changed and 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedLong(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed selects an identity check with changedInstance instead of an
            // equality check with changed; the other object slots use the same scheme with their
            // own bit.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(shapeModel) : composerImpl.changedInstance(shapeModel)) ? 32 : 16;
        }
        // A set bit in defaults means the caller left the argument out: both slot bits are set,
        // and the default value is substituted inside the body.
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(sizeConstraint) : composerImpl.changedInstance(sizeConstraint)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedFloat(padding) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composerImpl.changed(colorFilterSpec) : composerImpl.changedInstance(colorFilterSpec)) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        Combinable combinable2;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            combinable2 = combinable;
        } else if ((0x30000 & changed) == 0) {
            combinable2 = combinable;
            dirty |= composerImpl.changed(combinable) ? 131072 : 65536;
        } else {
            combinable2 = combinable;
        }
        int functionDefault = defaults & 0x40;
        ComposableFunction3 composableFunction32;
        if (functionDefault != 0) {
            dirty |= 0x180000;
            composableFunction32 = composableFunction3;
        } else if ((0x180000 & changed) == 0) {
            composableFunction32 = composableFunction3;
            dirty |= composerImpl.changedInstance(composableFunction3) ? 1048576 : 524288;
        } else {
            composableFunction32 = composableFunction3;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 8388608 : 4194304;
        }
        SizeConstraint sizeConstraint2;
        // When shouldExecute returns false the whole body is skipped and the earlier output kept;
        // the arguments are still handed to the restart block below.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            FillAvailableConstraint fillAvailable = FillAvailableConstraint.INSTANCE;
            if (sizeDefault != 0) {
                sizeConstraint2 = fillAvailable;
            } else {
                sizeConstraint2 = sizeConstraint;
            }
            DefaultModifier defaultModifier = DefaultModifier.INSTANCE;
            if (modifierDefault != 0) {
                combinable2 = defaultModifier;
            }
            if (functionDefault != 0) {
                composableFunction32 = Converters.DEFAULT;
            }
            // size is a packed width and height in dp taken from the composition local; the
            // constraint can only shrink it.
            long size = ((PackedSize) composerImpl.consume(CompositionLocals.LocalSize)).packed;
            Context context = (Context) composerImpl.consume(CompositionLocals.LocalContext);
            // FillAvailable leaves the size alone; Square uses the smaller side for both; Fixed
            // caps each side; FixedWidth caps only the width; FixedHeight caps only the height.
            // With 200x120 dp available, Square gives 120x120 and Fixed(150, 150) gives 150x120.
            if (!WidgetUtils2.safeEquals(sizeConstraint2, fillAvailable)) {
                if (WidgetUtils2.safeEquals(sizeConstraint2, SquareConstraint.INSTANCE)) {
                    size = ComposeUtils.pack(Math.min(PackedSize.widthOf(size), PackedSize.heightOf(size)), Math.min(PackedSize.widthOf(size), PackedSize.heightOf(size)));
                } else if (sizeConstraint2 instanceof FixedConstraint) {
                    FixedConstraint fixedConstraint = (FixedConstraint) sizeConstraint2;
                    size = ComposeUtils.pack(Math.min(fixedConstraint.width, PackedSize.widthOf(size)), Math.min(fixedConstraint.height, PackedSize.heightOf(size)));
                } else if (sizeConstraint2 instanceof FixedWidthConstraint) {
                    size = ComposeUtils.pack(Math.min(((FixedWidthConstraint) sizeConstraint2).width, PackedSize.widthOf(size)), PackedSize.heightOf(size));
                } else {
                    if (!(sizeConstraint2 instanceof FixedHeightConstraint)) {
                        // Any other constraint type ends the call here without drawing or
                        // registering a restart block.
                        Unreachable.fail();
                        return;
                    }
                    size = ComposeUtils.pack(PackedSize.widthOf(size), Math.min(((FixedHeightConstraint) sizeConstraint2).height, PackedSize.heightOf(size)));
                }
            }
            CircleShapeModel circle = CircleShapeModel.INSTANCE;
            // A circle always gets equal sides, whatever the constraint produced.
            if (shapeModel.equals(circle)) {
                float min = Math.min(PackedSize.widthOf(size), PackedSize.heightOf(size));
                size = ComposeUtils.pack(min, min);
            }
            int widthPx = dpToPx(PackedSize.widthOf(size), context);
            int heightPx = dpToPx(PackedSize.heightOf(size), context);
            if (widthPx < 1) {
                widthPx = 1;
            }
            if (heightPx < 1) {
                heightPx = 1;
            }
            // Keep the bitmap within 1024px per side and 262144 pixels in total
            float areaScale = (float) Math.sqrt(262144.0 / ((double) heightPx * widthPx));
            float width = widthPx;
            float height = heightPx;
            // For 2000x500 px the three factors are 0.512, 2.048 and 0.512, so the smallest gives
            // a 1024x256 bitmap; for 100x100 px they are 10.24, 10.24 and 5.12, so the bitmap
            // grows to 512x512.
            float scale = Converters.minOf(1024.0F / width, 1024.0F / height, areaScale);
            // Rounding could yield zero, and Bitmap.createBitmap rejects a zero width or height,
            // so each side is kept at one pixel or more.
            int bitmapWidth = BorderModifier.roundToInt(width * scale);
            if (bitmapWidth < 1) {
                bitmapWidth = 1;
            }
            int bitmapHeight = BorderModifier.roundToInt(height * scale);
            if (bitmapHeight < 1) {
                bitmapHeight = 1;
            }
            boolean rounded = shapeModel instanceof RoundedShapeModel;
            OvalShapeModel oval = OvalShapeModel.INSTANCE;
            String shapeKey;
            // The rounded key holds the corner radius in scaled bitmap pixels, so shapes with
            // different radii or scales get separate cache entries.
            if (rounded) {
                shapeKey = AppWidgetEntryPoints.prefixedString(BorderModifier.roundToInt(dpToPx(((RoundedShapeModel) shapeModel).radius, context) * scale), "rounded:");
            } else if (shapeModel.equals(oval)) {
                shapeKey = "oval";
            } else {
                if (!shapeModel.equals(circle)) {
                    // Any shape model other than rounded, oval or circle ends the call here.
                    Unreachable.fail();
                    return;
                }
                shapeKey = "circle";
            }
            int argb = BorderModifier.toArgb(color);
            // The key joins bitmap width, height and shape key with colons, and appendSeparated
            // adds the ARGB color after another colon, so only identical size, shape and color
            // share a bitmap.
            String cacheKey = AppWidgetEntryPoints.appendSeparated(new StringBuilder().append(bitmapWidth).append(":").append(bitmapHeight).append(":").append(shapeKey), ":", argb);
            // The cache is static, so a bitmap drawn here is returned to every later call with the
            // same key, including calls from other widgets.
            LruCache cache = BitmapCache.cache;
            Bitmap bitmap = (Bitmap) cache.get(cacheKey);
            if (bitmap == null) {
                Object result;
                Bitmap created;
                try {
                    // ARGB_8888 keeps an alpha channel, so the area outside the drawn shape stays
                    // transparent.
                    created = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                    result = created;
                    // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the curved edges of the
                    // rounded, oval and circle shapes.
                    Paint paint = new Paint(1);
                    paint.setColor(BorderModifier.toArgb(color));
                    RectF rectF = new RectF(0.0F, 0.0F, bitmapWidth, bitmapHeight);
                    Canvas canvas = new Canvas(created);
                    // The radius is scaled by the same factor as the bitmap so the corners keep
                    // their proportion; oval and circle both fill the whole rect with drawOval,
                    // and a circle's rect is already square.
                    if (shapeModel instanceof RoundedShapeModel) {
                        float radius = dpToPx(((RoundedShapeModel) shapeModel).radius, context) * scale;
                        canvas.drawRoundRect(rectF, radius, radius, paint);
                    } else {
                        if (!shapeModel.equals(oval) && !shapeModel.equals(circle)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        canvas.drawOval(rectF, paint);
                    }
                    // Only a successfully drawn bitmap is cached; the one-pixel fallback below is
                    // not, so drawing is tried again on the next call with that key.
                    cache.put(cacheKey, result);
                } catch (Throwable e) {
                    // Every Throwable, including an OutOfMemoryError from createBitmap, is turned
                    // into a Result.Failure instead of leaving the composable.
                    result = new Result.Failure(e);
                }
                // Fall back to a single pixel of the color if drawing failed
                if (Result.a(result) != null) {
                    created = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                    result = created;
                    created.eraseColor(BorderModifier.toArgb(color));
                }
                bitmap = (Bitmap) result;
            }
            float widthDp = PackedSize.widthOf(size);
            // Padding is taken off both sides and each inner side is held at zero or more: a width
            // of 100 dp with padding 60 gives 100 - 120 = -20, kept as 0.
            float doublePadding = 2.0F * padding;
            float innerWidth = ((DpValue) ComparableUtils.coerceAtLeast(new DpValue(widthDp - doublePadding), new DpValue(0.0F))).value;
            float heightDp = PackedSize.heightOf(size) - doublePadding;
            long innerSize = ComposeUtils.pack(innerWidth, ((DpValue) ComparableUtils.coerceAtLeast(new DpValue(heightDp), new DpValue(0.0F))).value);
            Combinable imageModifier;
            // Without a color filter, or when withColorFilter returns null, the image uses the
            // plain default modifier.
            if (colorFilterSpec == null || (imageModifier = ModifierExtensions.withColorFilter(defaultModifier, colorFilterSpec)) == null) {
                imageModifier = defaultModifier;
            }
            Combinable boxModifier = LayoutModifiers.fillMaxSize(defaultModifier);
            // The box content captures everything its child needs, both the resolved defaults and
            // the chosen bitmap, so the child sees the same values this pass computed.
            ShapedBitmapContent boxContent = new ShapedBitmapContent(combinable2, size, sizeConstraint2, shapeModel, imageModifier, bitmap, composableFunction32, padding, content, innerSize);
            androidx.compose.runtime.internal.a boxLambda = Converters.createComposableLambda(-1128983082, boxContent, composerImpl);
            androidx.glance.layout.a.a(boxModifier, BoxAlignments.BottomEnd, boxLambda, composerImpl, 384, 0);
        } else {
            composerImpl.skipToGroupEnd();
            sizeConstraint2 = sizeConstraint;
        }
        // A non-null scope means this group can be recomposed; its update block calls back with
        // the same color, shape, padding, filter, content and flags, plus the constraint, modifier
        // and function after defaults were applied.
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new DrawShapedBitmapRestart(color, shapeModel, sizeConstraint2, padding, colorFilterSpec, combinable2, composableFunction32, content, changed, defaults);
        }
    }

    /**
     * context.getClass() makes a null context fail at once with a NullPointerException. A blank
     * name, or the in-memory name ":memory:", is reported through ErrorLog.error, and if that
     * returns the caller gets null rather than a builder.
     */
    public static final DatabaseBuilder createDatabaseBuilder(Context context, Class cls, String name) {
        context.getClass();
        if (StringUtils.isBlankString(name)) {
            ErrorLog.error("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        }
        if (name.equals(":memory:")) {
            ErrorLog.error("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        }
        return new DatabaseBuilder(context, cls, name);
    }

    /**
     * Chooses the drawing call by outline kind and packs coordinates as two raw float bit patterns
     * per long, x or width in the high half and y or height in the low half. Any other outline
     * kind ends in Unreachable.fail.
     */
    public static void drawBrushOutline(androidx.compose.ui.graphics.drawscope.a drawScope, Outline outline, long color) {
        if (outline instanceof RectOutline) {
            FloatRect floatRect = ((RectOutline) outline).rect;
            float left = floatRect.left;
            float top = floatRect.top;
            drawScope.x0(color, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL, packSize(floatRect), 1.0f, 3);
            return;
        }
        if (outline instanceof RoundRectOutline) {
            RoundRectOutline roundRectOutline = (RoundRectOutline) outline;
            PlatformPath platformPath = roundRectOutline.path;
            // A rounded outline that already carries a path is drawn from that path; otherwise its
            // bounds and corner are drawn directly.
            if (platformPath != null) {
                drawScope.E(platformPath, color);
                return;
            }
            RoundedRect roundRect = roundRectOutline.roundRect;
            float top = roundRect.top;
            float left = roundRect.left;
            float radius = Float.intBitsToFloat((int) (roundRect.topLeftRadius >> 32));
            // With left 10 and top 20, the high 32 bits hold the bits of 10f and the low 32 bits
            // those of 20f.
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float width = roundRect.right - left;
            float height = roundRect.bottom - top;
            long rectSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            long radiusBits = Float.floatToRawIntBits(radius);
            // Only the x radius of the top-left corner is read, and it is put into both halves, so
            // all four corners get the same circular radius.
            drawScope.Z(color, topLeft, rectSize, 0xffffffffL & Float.floatToRawIntBits(radius) | radiusBits << 32);
            return;
        }
        if (outline instanceof PathOutline) {
            drawScope.E(((PathOutline) outline).path, color);
            return;
        }
        Unreachable.fail();
    }

    public static AutofillWrapper wrapAutofillId(View view) {
        // AutofillId exists only from API 26, so older devices get null, and callers must handle
        // it.
        if (Build.VERSION.SDK_INT >= 26) {
            AutofillId autofillIdOf = PlatformBridge.autofillIdOf(view);
            return new AutofillWrapper(autofillIdOf);
        }
        return null;
    }

    /**
     * bounds stores two floats per character from lineStart on, so this reads the second value of
     * the pair for offset; with lineStart 5 and offset 7 the index is 5.
     */
    public static final float getPairSecond(int offset, int lineStart, float[] bounds) {
        return bounds[((offset - lineStart) * 2) + 1];
    }

    /**
     * Fills bounds with left and right edges for each character of the line, splits the line into
     * bidi runs, and walks the runs forward or backward. In each run that overlaps the rectangle
     * horizontally it finds the first (forward) or last (backward) character inside the rectangle,
     * widens it to segments from lineIndexMapper, and asks composeLambdaWrapper whether each
     * segment's box matches. The result is the start of the first matching segment going forward,
     * or the end of the last going backward, and -1 when nothing matches.
     */
    public static final int findOffsetInRect(TextLayoutInfo textLayoutInfo, Layout layout, BroadcastManager broadcastManager, int line, RectF rectF, LineIndexMapper lineIndexMapper, ComposeLambdaWrapper composeLambdaWrapper, boolean forward) {
        int lineTop = layout.getLineTop(line);
        int lineBottom = layout.getLineBottom(line);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // A line with no characters has nothing to hit, so it falls through to -1.
        if (lineStart != lineEnd) {
            int boundsSize = (lineEnd - lineStart) * 2;
            float[] bounds = new float[boundsSize];
            Layout infoLayout = textLayoutInfo.layout;
            int offset = infoLayout.getLineStart(line);
            int lineEndOffset = textLayoutInfo.lineEndOffset(line);
            // The array is sized from the line in layout, but it is filled from textLayoutInfo's
            // layout up to lineEndOffset, so the two counts are checked against each other first.
            if (boundsSize < (lineEndOffset - offset) * 2) {
                Requirements.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
            }
            TextWidthCalculator textWidthCalculator = new TextWidthCalculator(textLayoutInfo);
            // Paragraph direction 1 is Layout.DIR_LEFT_TO_RIGHT. The four branches decide whether
            // the position at offset or at offset + 1 is the left edge: for a left-to-right
            // character the one at offset is the left edge, and for a right-to-left character the
            // pair swaps.
            boolean ltrParagraph = infoLayout.getParagraphDirection(line) == 1;
            int index = 0;
            for (; offset < lineEndOffset; offset++) {
                boolean isRtlCharAt = infoLayout.isRtlCharAt(offset);
                float charLeft;
                float charRight;
                if (ltrParagraph && !isRtlCharAt) {
                    charLeft = textWidthCalculator.horizontalPosition(offset, false, false, true);
                    charRight = textWidthCalculator.horizontalPosition(offset + 1, true, true, true);
                } else if (ltrParagraph && isRtlCharAt) {
                    charRight = textWidthCalculator.horizontalPosition(offset, false, false, false);
                    charLeft = textWidthCalculator.horizontalPosition(offset + 1, true, true, false);
                } else if (isRtlCharAt) {
                    charRight = textWidthCalculator.horizontalPosition(offset, false, false, true);
                    charLeft = textWidthCalculator.horizontalPosition(offset + 1, true, true, true);
                } else {
                    charLeft = textWidthCalculator.horizontalPosition(offset, false, false, false);
                    charRight = textWidthCalculator.horizontalPosition(offset + 1, true, true, false);
                }
                // Character lineStart + k writes its left edge at 2k and its right edge at 2k + 1;
                // every later lookup relies on this layout.
                bounds[index] = charLeft;
                bounds[index + 1] = charRight;
                index += 2;
            }
            Layout textLayout = (Layout) broadcastManager.text;
            int runLineStart = textLayout.getLineStart(line);
            int runLineEnd = textLayout.getLineEnd(line);
            // java.text.Bidi works on paragraph-relative offsets, so the line bounds are shifted
            // into the paragraph for createLineBidi and the run offsets are shifted back by adding
            // runLineStart.
            int paragraph = broadcastManager.findParagraphStart(runLineStart, false);
            int paragraphOffset = broadcastManager.paragraphOffset(paragraph);
            Bidi bidiForParagraph = broadcastManager.bidiForParagraph(paragraph);
            Bidi lineBidi;
            BidiRun[] bidiRuns;
            if (bidiForParagraph != null && (lineBidi = bidiForParagraph.createLineBidi(runLineStart - paragraphOffset, runLineEnd - paragraphOffset)) != null) {
                int runCount = lineBidi.getRunCount();
                bidiRuns = new BidiRun[runCount];
                for (int run = 0; run < runCount; run++) {
                    int runStart = lineBidi.getRunStart(run) + runLineStart;
                    int runEnd = lineBidi.getRunLimit(run) + runLineStart;
                    // An odd embedding level marks a right-to-left run, as in the Unicode bidi
                    // algorithm.
                    boolean runRtl = lineBidi.getRunLevel(run) % 2 == 1;
                    bidiRuns[run] = new BidiRun(runStart, runRtl, runEnd);
                }
            } else {
                // Without paragraph bidi data the whole line is treated as one run with the
                // direction of its first character.
                bidiRuns = new BidiRun[1];
                boolean isRtlCharAt = textLayout.isRtlCharAt(runLineStart);
                bidiRuns[0] = new BidiRun(runLineStart, isRtlCharAt, runLineEnd);
            }
            IndexProgression progression;
            // Forward visits runs from index 0 up, backward from the last index down; first, last
            // and step drive the loop below.
            if (forward) {
                progression = new IndexRange(0, bidiRuns.length - 1, 1);
            } else {
                progression = new IndexProgression(bidiRuns.length - 1, 0, -1);
            }
            int runIndex = progression.first;
            int lastIndex = progression.last;
            int step = progression.step;
            // Skips an empty progression; otherwise the loop ends only through one of the returns.
            if (step > 0 && runIndex <= lastIndex || step < 0 && lastIndex <= runIndex) {
                while (true) {
                    BidiRun bidiRun = bidiRuns[runIndex];
                    boolean rtl = bidiRun.isRtl;
                    int start = bidiRun.start;
                    int end = bidiRun.end;
                    float runLeft;
                    // In a right-to-left run the logically last character sits leftmost, so its
                    // left edge comes from end - 1 and its right edge from start; a left-to-right
                    // run uses the opposite ends.
                    if (rtl) {
                        runLeft = bounds[(end - 1 - lineStart) * 2];
                    } else {
                        runLeft = bounds[(start - lineStart) * 2];
                    }
                    float runRight;
                    if (rtl) {
                        runRight = getPairSecond(start, lineStart, bounds);
                    } else {
                        runRight = getPairSecond(end - 1, lineStart, bounds);
                    }
                    float left = rectF.left;
                    found: {
                        if (forward) {
                            // The run is searched only if it overlaps the rectangle horizontally;
                            // otherwise start becomes -1 and the next run is tried.
                            if (runRight >= left) {
                                float right = rectF.right;
                                if (runLeft <= right) {
                                    int first;
                                    // If the run's leading edge already lies inside the rectangle,
                                    // the search starts from the run's first character without a
                                    // binary search.
                                    if (!rtl && left <= runLeft || rtl && right >= runRight) {
                                        first = start;
                                    } else {
                                        // Binary search for the first character inside the rect
                                        int high = end;
                                        int low = start;
                                        // Narrows low and high until they are adjacent. Example
                                        // for a left-to-right run 0 to 8 with left edges 0, 10,
                                        // ..., 70 and rect.left 25: mid 4 (40 > 25) sets high 4,
                                        // mid 2 (20) sets low 2, mid 3 (30) sets high 3, so first
                                        // is 2, the character spanning 20 to 30.
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float midLeft = bounds[(mid - lineStart) * 2];
                                            if (!rtl && midLeft > rectF.left || rtl && midLeft < rectF.right) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        first = rtl ? high : low;
                                    }
                                    int segmentEnd = lineIndexMapper.prevBoundary(first);
                                    // With no boundary before first the run yields nothing, and
                                    // the search moves to the next run.
                                    if (segmentEnd != -1) {
                                        int segmentStart = lineIndexMapper.nextBoundary(segmentEnd);
                                        // A segment beginning at or after the run end lies outside
                                        // the run; otherwise its ends are clamped into the run's
                                        // start and end.
                                        if (segmentStart < end) {
                                            if (segmentStart >= start) {
                                                start = segmentStart;
                                            }
                                            if (segmentEnd > end) {
                                                segmentEnd = end;
                                            }
                                            // Each candidate box spans the full line height and
                                            // the horizontal extent of the current segment.
                                            RectF segment = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                            while (true) {
                                                segment.left = rtl ? bounds[(segmentEnd - 1 - lineStart) * 2] : bounds[(start - lineStart) * 2];
                                                float segmentRight;
                                                if (rtl) {
                                                    segmentRight = getPairSecond(start, lineStart, bounds);
                                                } else {
                                                    // segmentEnd is exclusive, so it is decremented to
                                                    // read the right edge of the segment's last
                                                    // character; it is recomputed from prevBoundary on
                                                    // each pass.
                                                    segmentEnd--;
                                                    segmentRight = getPairSecond(segmentEnd, lineStart, bounds);
                                                }
                                                segment.right = segmentRight;
                                                // The first segment that composeLambdaWrapper
                                                // accepts ends the search, and its start is
                                                // returned.
                                                if ((Boolean) composeLambdaWrapper.invoke(segment, rectF)) {
                                                    break found;
                                                }
                                                // Moves to the next segment and stops once it runs
                                                // off the end of the run or no further boundary
                                                // exists.
                                                start = lineIndexMapper.nextAfter(start);
                                                if (start == -1 || start >= end) {
                                                    break;
                                                }
                                                segmentEnd = lineIndexMapper.prevBoundary(start);
                                                if (segmentEnd > end) {
                                                    segmentEnd = end;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when no segment of this run was accepted.
                            start = -1;
                        } else {
                            foundBackward: {
                                if (runRight >= left) {
                                    float right = rectF.right;
                                    if (runLeft <= right) {
                                        int last;
                                        // Mirror of the forward case: if the run's trailing edge
                                        // lies inside the rectangle, the last character is simply
                                        // end - 1; otherwise a binary search finds it against
                                        // rect.right for left-to-right or rect.left for
                                        // right-to-left.
                                        if (!rtl && right >= runRight || rtl && left <= runLeft) {
                                            last = end - 1;
                                        } else {
                                            // Binary search for the last character inside the rect
                                            int high = end;
                                            int low = start;
                                            while (high - low > 1) {
                                                int mid = (high + low) / 2;
                                                float midLeft = bounds[(mid - lineStart) * 2];
                                                if (!rtl && midLeft > rectF.right || rtl && midLeft < rectF.left) {
                                                    high = mid;
                                                    continue;
                                                }
                                                low = mid;
                                            }
                                            last = rtl ? high : low;
                                        }
                                        // The segment around last is found from the boundary after
                                        // last + 1 and its preceding boundary, then clamped into
                                        // the run before checking.
                                        int segmentStart = lineIndexMapper.nextBoundary(last + 1);
                                        if (segmentStart != -1) {
                                            int segmentEnd = lineIndexMapper.prevBoundary(segmentStart);
                                            if (segmentEnd > start) {
                                                if (segmentStart < start) {
                                                    segmentStart = start;
                                                }
                                                if (segmentEnd <= end) {
                                                    end = segmentEnd;
                                                }
                                                RectF segment = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                                while (true) {
                                                    segment.left = rtl ? bounds[(end - 1 - lineStart) * 2]
                                                            : bounds[(segmentStart - lineStart) * 2];
                                                    segment.right = rtl ? getPairSecond(segmentStart, lineStart, bounds) : getPairSecond(end - 1, lineStart, bounds);
                                                    if ((Boolean) composeLambdaWrapper.invoke(segment, rectF)) {
                                                        break foundBackward;
                                                    }
                                                    // Steps back to the previous segment and stops once
                                                    // it reaches the run start or no boundary is left.
                                                    end = lineIndexMapper.prevBefore(end);
                                                    if (end == -1 || end <= start) {
                                                        break;
                                                    }
                                                    segmentStart = lineIndexMapper.nextBoundary(end);
                                                    if (segmentStart < start) {
                                                        segmentStart = start;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // No accepted segment in this run; -1 is passed on to the run loop
                                // through start.
                                end = -1;
                            }
                            // On a match end holds the accepted segment's exclusive end, so the
                            // backward search returns an end offset, not a start.
                            start = end;
                        }
                    }
                    // A non-negative result is returned at once; after the last run without a
                    // match the answer is -1.
                    if (start >= 0) {
                        return start;
                    }
                    if (runIndex == lastIndex) {
                        return -1;
                    }
                    runIndex += step;
                }
            }
        }
        return -1;
    }

    public static final void recordSideEffect(Composer composer, Integer key, BiCallback callback) {
        // The callback is recorded only while the group is being inserted, so it runs when the
        // node is created and not on later recompositions.
        if (((ComposerImpl) composer).inserting) {
            ((ComposerImpl) composer).sideEffect(callback, key);
        }
    }

    public static boolean isApi26OrHigher() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /**
     * Copies at most the first 64 bytes into a new buffer, so the source is left unread, then
     * decodes up to 16 code points from it. A control character that is not whitespace, such as
     * NUL, means not text, while tab and newline pass. An EOFException while reading gives false,
     * and an empty buffer gives true because the loop never runs.
     */
    public static final boolean isProbablyText(SourceBuffer sourceBuffer) {
        sourceBuffer.getClass();
        try {
            SourceBuffer prefix = new SourceBuffer();
            long size = sourceBuffer.size;
            sourceBuffer.copyTo(prefix, 0L, size <= 64L ? size : 64L);
            for (int i = 0; i < 16 && !prefix.exhausted(); i++) {
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    /**
     * The getClass calls make a null request or string fail at once; the executor is built with a
     * serializer from enumSerializer and given enumSerializer again when it runs.
     */
    public static final Object executeRequest(RequestSpec requestSpec, String str, RequestHandler requestHandler, EnumSerializer enumSerializer) {
        requestSpec.getClass();
        str.getClass();
        return new RequestExecutor(requestSpec, requestHandler, str, enumSerializer.createSerializer()).execute(enumSerializer);
    }

    /**
     * Unlike setIfChanged, the focus-target effect is recorded on every call, with no comparison
     * against a stored value.
     */
    public static final void applyFocusTarget(Composer composer, ValueCallback valueCallback) {
        FocusTargetWrapper focusTargetWrapper = new FocusTargetWrapper(valueCallback, 1);
        ((ComposerImpl) composer).sideEffect(focusTargetWrapper, UnitValue.INSTANCE);
    }

    /**
     * Maps a shape spec to the model used for drawing. The default spec and unknown names become a
     * rounded shape with the context's default radius; "oval" and "pill" become oval, and "circle"
     * becomes circle. For example, a named spec "star" yields RoundedShapeModel(defaultRadius).
     */
    public static final ShapeModel createShape(ShapeSpec shapeSpec, ShapeContext shapeContext) {
        shapeSpec.getClass();
        shapeContext.getClass();
        int defaultRadius = shapeContext.defaultRadius;
        if (shapeSpec.equals(DefaultShapeSpec.INSTANCE)) {
            return new RoundedShapeModel(defaultRadius);
        }
        if (shapeSpec instanceof RoundedRectangle) {
            return new RoundedShapeModel(((RoundedRectangle) shapeSpec).cornerRadiusDp);
        }
        if (shapeSpec.equals(OvalShape.INSTANCE)) {
            return OvalShapeModel.INSTANCE;
        }
        if (shapeSpec.equals(CircleShapeSpec.INSTANCE)) {
            return CircleShapeModel.INSTANCE;
        }
        if (!(shapeSpec instanceof NamedShapeSpec)) {
            Unreachable.fail();
            return null;
        }
        String name = ((NamedShapeSpec) shapeSpec).name;
        if (!name.equals("oval") && !name.equals("pill")) {
            return name.equals("circle") ? CircleShapeModel.INSTANCE : new RoundedShapeModel(defaultRadius);
        }
        return OvalShapeModel.INSTANCE;
    }

    /**
     * Only the fixed modes read the spec's sizes: Fixed keeps both, FixedWidthFillHeight only the
     * width, FixedHeightFillWidth only the height; FillAvailableSpace and Square ignore them.
     */
    public static final SizeConstraint toSizeConstraint(SizeSpec sizeSpec) {
        sizeSpec.getClass();
        int width = sizeSpec.width;
        int height = sizeSpec.height;
        WidgetSizeMode widgetSizeMode = sizeSpec.sizeMode;
        switch (widgetSizeMode) {
            case FillAvailableSpace:
                return FillAvailableConstraint.INSTANCE;
            case Square:
                return SquareConstraint.INSTANCE;
            case Fixed:
                return new FixedConstraint(width, height);
            case FixedWidthFillHeight:
                return new FixedWidthConstraint(width);
            case FixedHeightFillWidth:
                return new FixedHeightConstraint(height);
            default:
                Unreachable.fail();
                return null;
        }
    }

    /**
     * Builds a hue histogram weighted by each color's count, spreads it over neighbouring hues,
     * scores every color by saturation and hue share, and greedily picks up to seven colors whose
     * hues are far enough apart. An empty map produces no scored colors, so the result is the
     * fallback alone, or an empty list without one.
     */
    public static ArrayList selectPalette(LinkedHashMap colorCounts, Integer fallback, boolean filter) {
        ArrayList<ColorPoint> colorPoints = new ArrayList<>();
        int[] hueCounts = new int[360];
        double total = 0.0d;
        for (Map.Entry entry : (Set<Map.Entry>) colorCounts.entrySet()) {
            int argb = ((Number) entry.getKey()).intValue();
            int count = ((Number) entry.getValue()).intValue();
            ColorPoint colorPoint = new ColorPoint(argb);
            colorPoints.add(colorPoint);
            // floor of the hue indexes 360 bins, so ColorPoint hues are expected in the range 0
            // inclusive to 360 exclusive.
            hueCounts[(int) Math.floor(colorPoint.hue)] += count;
            total += (double) count;
        }
        // Spread each hue's share over its neighbouring hues
        double[] hueShares = new double[360];
        for (int hue = 0; hue < 360; hue++) {
            double share = hueCounts[hue] / total;
            int neighbourEnd = hue + 16;
            // The window covers hue - 14 through hue + 15, thirty bins, wrapped modulo 360: hue 5
            // adds its share to bins 351 through 359 and 0 through 20.
            for (int neighbour = hue - 14; neighbour < neighbourEnd; neighbour++) {
                int wrapped = neighbour % 360;
                if (wrapped < 0) {
                    wrapped += 360;
                }
                hueShares[wrapped] += share;
            }
        }
        ArrayList<Lookup> scored = new ArrayList<>();
        for (ColorPoint colorPoint : colorPoints) {
            double hue = colorPoint.hue;
            double saturation = colorPoint.saturation;
            // rint rounds to the nearest hue, so 359.6 becomes 360 and wraps to bin 0.
            int hueIndex = (int) Math.rint(hue) % 360;
            if (hueIndex < 0) {
                hueIndex += 360;
            }
            double share = hueShares[hueIndex];
            // With filter on, near-grey colors (saturation under 5) and colors whose smoothed hue
            // share is 1% or less are dropped before scoring.
            if (filter && (saturation < 5.0d || share <= 0.01d)) {
                continue;
            }
            double weight = saturation < 48.0d ? 0.1d : 0.3d;
            // Saturation above 48 counts three times as much as below. Saturation 60 with share
            // 0.2 scores 12 * 0.3 + 14 = 17.6; saturation 30 with share 0.2 scores -18 * 0.1 + 14
            // = 12.2.
            scored.add(new Lookup(colorPoint, (saturation - 48.0d) * weight + share * 100.0d * 0.7d));
        }
        // The sorted order decides which color wins a hue slot, because earlier candidates are
        // placed first and block close hues after them.
        Sorting.sortWith(scored, new CaseComparator(11));
        // Pick up to 7 colors, lowering the required hue distance until enough are found
        ArrayList<ColorPoint> chosen = new ArrayList<>();
        // Tries a minimum hue distance of 90 down to 15 degrees, restarting from an empty list
        // each time; if seven are never reached, the list from the 15-degree pass is kept.
        for (int minDistance = 90; 14 < minDistance; minDistance--) {
            chosen.clear();
            for (Lookup lookup : scored) {
                ColorPoint candidate = lookup.color;
                Iterator<ColorPoint> iterator = chosen.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        chosen.add(candidate);
                        break;
                    }
                    ColorPoint existing = iterator.next();
                    // Circular hue distance: for hues 350 and 10, |340 - 180| = 160 and 180 - 160
                    // = 20 degrees.
                    if (180.0d - Math.abs(Math.abs(candidate.hue - existing.hue) - 180.0d) < minDistance) {
                        break;
                    }
                }
                if (chosen.size() >= 7) {
                    break;
                }
            }
            if (chosen.size() >= 7) {
                break;
            }
        }
        ArrayList<Integer> result = new ArrayList<>();
        // The fallback is used only when no color was chosen, never alongside chosen colors.
        if (chosen.isEmpty() && fallback != null) {
            result.add(fallback);
        }
        for (ColorPoint colorPoint : chosen) {
            result.add(Integer.valueOf(colorPoint.colorInt));
        }
        return result;
    }

    public static final void setIfChanged(Composer composer, BiCallback callback, Object value) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // While inserting the value is always written; otherwise it is compared with the
        // composer's current stored value and written only when it differs. The callback is then
        // recorded with the new value.
        if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.currentValueOf(), value)) {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            composerImpl2.updateValue(value);
            composerImpl2.sideEffect(callback, value);
        }
    }

    /**
     * Width goes in the high 32 bits and height in the low 32 bits as raw float bits; the rect 10,
     * 20, 40, 60 packs to (30, 40).
     */
    public static final long packSize(FloatRect floatRect) {
        float width = floatRect.right - floatRect.left;
        float height = floatRect.bottom - floatRect.top;
        long widthBits = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
    }

    /**
     * Multiplies by the display density and rounds; 24 dp at density 2.625 gives 63 px. A NaN or
     * infinite product fails the range check and, like any result under one, becomes 1, so the
     * result is never below 1.
     */
    public static final int dpToPx(float dp, Context context) {
        Float px = dp * context.getResources().getDisplayMetrics().density;
        if (!(Math.abs(px.floatValue()) <= Float.MAX_VALUE)) {
            px = null;
        }
        if (px != null) {
            int rounded = BorderModifier.roundToInt(px);
            if (rounded < 1) {
                return 1;
            }
            return rounded;
        }
        return 1;
    }

    public static void putBundleValue(Bundle bundle, Object value) {
        // Double and Long keep their types under the key "value"; every other type, Integer and
        // Boolean included, is stored as its toString text, and a null value fails with a
        // NullPointerException.
        if (value instanceof Double) {
            bundle.putDouble("value", ((Double) value).doubleValue());
        } else if (value instanceof Long) {
            bundle.putLong("value", ((Long) value).longValue());
        } else {
            bundle.putString("value", value.toString());
        }
    }

    /**
     * Looks the table up in SQLITE_MASTER and creates it with createSql when absent, or when the
     * lookup itself throws. It then reads the column names with a zero-row SELECT, requires every
     * comma-separated name in requiredColumns, runs the add statement for each missing optional
     * column, and reports any columns left over as extra.
     */
    public static void verifyTableColumns(UploadLogger uploadLogger, SQLiteDatabase database, String table, String createSql, String requiredColumns, String[] optionalColumns) {
        if (uploadLogger != null) {
            Cursor cursor = null;
            boolean exists;
            try {
                cursor = database.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{table}, null, null, null);
                exists = cursor.moveToFirst();
            } catch (SQLiteException e) {
                uploadLogger.logger.reportWithDetails(table, e, "Error querying for table");
                exists = false;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (!exists) {
                database.execSQL(createSql);
            }
            try {
                HashSet hashSet = new HashSet();
                Cursor rawQuery = database.rawQuery("SELECT * FROM " + table + " LIMIT 0", null);
                try {
                    Collections.addAll(hashSet, rawQuery.getColumnNames());
                } finally {
                    rawQuery.close();
                }
                // Names are split on bare commas and compared exactly, so a list like "a, b" looks
                // for " b" with its leading space.
                String[] split = requiredColumns.split(",");
                int length = split.length;
                for (int i = 0; i < length; i++) {
                    String column = split[i];
                    // Removing each matched name from the set leaves only unexpected columns for
                    // the extra-columns report below.
                    if (!hashSet.remove(column)) {
                        throw new SQLiteException("Table " + table + " is missing required column: " + column);
                    }
                }
                // Pairs of column name and the statement that adds it
                if (optionalColumns != null) {
                    // optionalColumns alternates a column name and the statement that adds it, so
                    // the array must have an even length.
                    for (int i = 0; i < optionalColumns.length; i += 2) {
                        if (!hashSet.remove(optionalColumns[i])) {
                            database.execSQL(optionalColumns[i + 1]);
                        }
                    }
                }
                if (!hashSet.isEmpty()) {
                    uploadLogger.logger.reportWithDetails(table, TextUtils.join(", ", hashSet), "Table has extra columns. table, columns");
                }
                return;
            } catch (SQLiteException e) {
                uploadLogger.warningLog.warn(table, "Failed to verify columns on table that was just created");
                throw e;
            }
        }
        ErrorLog.error("Monitor must not be null");
    }

    public static Object getBundleValue(Bundle bundle, String key, Class type, Object defaultValue) {
        // A missing key and a stored null both give the default value.
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        // isAssignableFrom accepts subclasses of type; a boxed Integer stored under the key fails
        // a Long request.
        if (type.isAssignableFrom(value.getClass())) {
            return value;
        }
        String canonicalName = type.getCanonicalName();
        String actualName = value.getClass().getCanonicalName();
        // A type mismatch is reported through ErrorLog.fatal, and if that returns the caller gets
        // null.
        ErrorLog.fatal(GeneralUtils.appendTwo(GeneralUtils.concatToBuilder("Invalid conditional user property field type. '", key, "' expected [", canonicalName,
                "] but was ["), actualName, "]"));
        return null;
    }

    public static void restrictDatabaseFilePermissions(UploadLogger uploadLogger, SQLiteDatabase database) {
        if (uploadLogger != null) {
            ErrorReporter errorReporter = uploadLogger.logger;
            // Clears read and write permission for everyone first, then grants both back to the
            // owner only, leaving an owner-only readable and writable file; execute bits are not
            // touched.
            File file = new File(database.getPath());
            if (!file.setReadable(false, false)) {
                // Each failed step is reported and the rest still run, so a partial change is
                // possible.
                errorReporter.report("Failed to turn off database read permission");
            }
            if (!file.setWritable(false, false)) {
                errorReporter.report("Failed to turn off database write permission");
            }
            if (!file.setReadable(true, true)) {
                errorReporter.report("Failed to turn on database read permission for owner");
            }
            if (!file.setWritable(true, true)) {
                errorReporter.report("Failed to turn on database write permission for owner");
            }
            return;
        }
        ErrorLog.error("Monitor must not be null");
    }
}
