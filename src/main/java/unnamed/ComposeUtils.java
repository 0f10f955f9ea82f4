/*
 * Gathers static helpers for a Compose-based widget app. They read emoji metadata from a font's
 * OpenType 'meta' table, do color math (sRGB linearization, L* to ARGB, and fixed CAM16 and
 * sRGB-to-XYZ matrices), pack and hash integers, place sticky headers for a lazy list, and build
 * accessibility text from semantics properties. Other helpers reuse coroutine continuations and
 * compose a navigation host and a 13x13 cell grid. The only shared state is static: the color
 * tables, plus the lambda, action and callback objects built once in the static initializer. Calls
 * between members are few: isMeaningful relies on getRangeInfo, stateDescription and isToggleable,
 * and lightnessToArgb reads WHITE_POINT_D65. renderContent, renderGrid, createHost and
 * colorResource cast the Composer to ComposerImpl, so they must run inside composition.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.state.ToggleableState;

import coil.size.Scale;

import com.talvarex.dev.androidtwelvewidgets.billing.BillingViewModel;
import com.talvarex.dev.androidtwelvewidgets.data.applications.dto.AppInfo;
import com.talvarex.dev.androidtwelvewidgets.ui.home.compose.MainScreenViewModel;
import com.talvarex.dev.androidtwelvewidgets.utils.PackageUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptyList;

import sun.misc.Unsafe;

public abstract class ComposeUtils implements Marker {
   public static final int NONE = 0;
   public static IconVector cachedVector;
   public static IconVector secondCachedVector;
   /**
    * Row-major 3x3 matrix: each row dotted with an (X, Y, Z) column vector gives one output
    * channel.
    */
   public static final float[][] XYZ_TO_CAM16RGB = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
         {-0.002079F, 0.048952F, 0.953127F}};
   public static final float[][] CAM16RGB_TO_XYZ = {{1.8620678F, -1.0112547F, 0.14918678F},
         {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
   /**
    * White point on the scale where Y is 100; lightnessToArgb multiplies its normalized X, Y and Z
    * by these three entries in that order.
    */
   public static final float[] WHITE_POINT_D65 = {95.047F, 100.0F, 108.883F};
   /**
    * The middle row holds the relative-luminance weights, so dotting a linear sRGB triple on the
    * 0..100 scale from channelToLinear gives Y on the same scale as WHITE_POINT_D65.
    */
   public static final float[][] SRGB_TO_XYZ = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
         {0.01932141F, 0.11916382F, 0.9503448F}};
   public static final androidx.compose.runtime.internal.a composableLambda;
   public static final StaticAction staticAction;
   public static final StaticCallback staticCallback;

   static {
      // Built once when the class loads, so every caller shares the same lambda, action and
      // callback instances; the integer arguments are passed through unchanged to their
      // constructors.
      ContentLambda content = new ContentLambda(0);
      composableLambda = new androidx.compose.runtime.internal.a(content, -1273070251, false);
      staticAction = new StaticAction(0);
      staticCallback = new StaticCallback(2);
   }

   public static FontMetadata readMetadata(MappedByteBuffer buffer) {
      // duplicate gives an independent position and byte order, so the caller's buffer keeps its
      // own position; the font directory is read big-endian as OpenType requires.
      ByteBuffer data = buffer.duplicate();
      data.order(ByteOrder.BIG_ENDIAN);
      ((Buffer) data).position(data.position() + 4);
      // After the 4-byte version comes the table count, read unsigned; a count above 100 is
      // rejected with the same error report used for a missing table.
      int tableCount = data.getShort() & '\uffff';
      if (tableCount <= 100) {
         ((Buffer) data).position(data.position() + 6);
         int entryIndex = 0;
         int tableIndex = 0;
         long metaOffset;
         // Each table record is 16 bytes (tag, skipped checksum, offset, skipped length);
         // metaOffset stays -1 when no record matches, which the check below treats as not found.
         while (true) {
            if (tableIndex >= tableCount) {
               metaOffset = -1L;
               break;
            }

            int tag = data.getInt();
            ((Buffer) data).position(data.position() + 4);
            // Masking into a long keeps offsets of 2^31 and above positive.
            metaOffset = data.getInt() & 0xFFFFFFFFL;
            ((Buffer) data).position(data.position() + 4);
            // 'meta' table
            if (1835365473 == tag) {
               break;
            }

            ++tableIndex;
         }

         if (metaOffset != -1L) {
            // Moving by the difference lands on metaOffset, measured from the start of the
            // duplicate; the next 12 header bytes are skipped to reach the data-map count.
            int skip = (int) (metaOffset - data.position());
            ((Buffer) data).position(data.position() + skip);
            ((Buffer) data).position(data.position() + 12);
            long entryCount = data.getInt() & 0xFFFFFFFFL;

            // Each data map is 12 bytes: tag, offset from the start of the meta table, and a
            // length that is read and discarded.
            while (entryIndex < entryCount) {
               int tag = data.getInt();
               long entryOffset = data.getInt() & 0xFFFFFFFFL;
               data.getInt();
               // 'Emji' or 'emji' entry
               if (1164798569 != tag && 1701669481 != tag) {
                  ++entryIndex;
                  continue;
               }

               ((Buffer) data).position((int) (entryOffset + metaOffset));
               // The payload is little-endian. Its first int is the distance to the root table,
               // and that table's own first int is subtracted to reach its vtable, whose first
               // short becomes count. Switching byte order any earlier would misread the
               // big-endian directory.
               FontMetadata metadata = new FontMetadata();
               data.order(ByteOrder.LITTLE_ENDIAN);
               int rootOffset = data.getInt(data.position());
               int tableOffset = data.position() + rootOffset;
               // The stored buffer keeps little-endian order, so later reads through metadata.data
               // use the payload's layout.
               metadata.data = data;
               metadata.tableOffset = tableOffset;
               int vtableOffset = metadata.stringOffset = tableOffset - data.getInt(tableOffset);
               metadata.count = ((ByteBuffer) metadata.data).getShort(vtableOffset);
               return metadata;
            }
         }

         // Reached when a meta table exists but none of its maps carries either tag, or when no
         // meta table exists; callers get null.
         ErrorReporter.report("Cannot read metadata.");
         return null;
      }

      ErrorReporter.report("Cannot read metadata.");
      return null;
   }

   public static final RenderHost createHost(ToolInput[] inputs, Composer composer) {
      CompositionLocal contextLocal = androidx.compose.ui.platform.d.b;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // The Context comes from a composition local, so this must run during composition.
      Context context = (Context) composerImpl.consume(contextLocal);
      // The copy is handed to WindowInsetsLookup.create, while the registration loop below walks
      // the caller's array.
      Object[] inputsCopy = Arrays.copyOf(inputs, inputs.length);
      ItemFactory factory = new ItemFactory(28);
      JoinTransform transform = new JoinTransform(7, context);
      BroadcastRecord saver = new BroadcastRecord(21, factory, transform);
      // The ContextTask lives in the slot table and is rebuilt only on first composition (EMPTY
      // sentinel) or when a different Context instance arrives, so recompositions reuse it.
      boolean contextChanged = composerImpl.changedInstance(context);
      Object task = composerImpl.rememberedValue();
      if (contextChanged || task == Sentinels.EMPTY) {
         task = new ContextTask(context, 4);
         composerImpl.updateRememberedValue(task);
      }

      RenderHost host = (RenderHost) WindowInsetsLookup.create(inputsCopy, saver, (Function0) task, composerImpl, 0, 4);

      // Runs on every call, recompositions included, adding each input to the host's registry
      // after the host is obtained.
      for (ToolInput input : inputs) {
         host.renderContext.registry.add(input);
      }

      return host;
   }

   /**
    * Multiplies by a constant, rotates left 15 bits and multiplies again. Truncating the long
    * products to int matches 32-bit wrapping multiplication, so each step depends only on its low
    * 32 bits. Example: 0 maps to 0.
    */
   public static int mixHash(int value) {
      return (int) (Integer.rotateLeft((int) (value * -862048943L), 15) * 461845907L);
   }

   public static final String toHexString(int value) {
      if (value == 0) {
         return "0";
      }

      char[] digits = LayoutCoordinatesHolder.hexDigits;
      // Eight nibbles, most significant first, each looked up in the shared table. >> is
      // arithmetic, but the & 15 mask keeps every index in 0..15, so negative inputs work: -1
      // yields eight copies of entry 15.
      char digit1 = digits[value >> 28 & 15];
      char digit2 = digits[value >> 24 & 15];
      char digit3 = digits[value >> 20 & 15];
      char digit4 = digits[value >> 16 & 15];
      char digit5 = digits[value >> 12 & 15];
      char digit6 = digits[value >> 8 & 15];
      char digit7 = digits[value >> 4 & 15];
      char digit8 = digits[value & 15];
      char[] chars = new char[8];
      int start = 0;
      chars[0] = digit1;
      chars[1] = digit2;
      chars[2] = digit3;
      chars[3] = digit4;
      chars[4] = digit5;
      chars[5] = digit6;
      chars[6] = digit7;
      chars[7] = digit8;

      // skip leading zeros
      while (start < 8 && chars[start] == '0') {
         ++start;
      }

      // start always lies between 0 and 8 here, so the substring branch is taken with length 8 -
      // start; e.g. start 6 keeps the last two characters.
      if (start >= 0) {
         if (start <= 8) {
            return new String(chars, start, 8 - start);
         }

         ArgumentChecks.fail(StringConcat.concat("startIndex: ", start, " > endIndex: 8"));
         return null;
      }

      Unreachable.indexOutOfBounds(StringConcat.concat("startIndex: ", start, ", endIndex: 8, size: 8"));
      return null;
   }

   /**
    * Starts from the empty companion chain and keeps the caller's interaction source and enabled
    * flag; toggleableOn instead appends to an existing chain with a null source and enabled forced
    * true.
    */
   public static final Modifier2 toggleableModifier(boolean value, InteractionSource interactionSource, boolean enabled, Role role, ValueCallback onValueChange) {
      ToggleableModifier toggleable = new ToggleableModifier(value, interactionSource, false, enabled, role, onValueChange);
      return ModifierCompanion.INSTANCE.then(toggleable);
   }

   public static Modifier2 toggleableOn(Modifier2 modifier, boolean value, Role role, ValueCallback onValueChange) {
      return modifier.then(new ToggleableModifier(value, null, true, true, role, onValueChange));
   }

   /**
    * Returns 100 times the cube of a fixed ratio, about 18.42.
    */
   public static float luminanceScale() {
      return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
   }

   public static final void renderContent(RenderHost host, MainScreenViewModel viewModel, BillingViewModel billingViewModel,
         ColorScheme2 colorScheme, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction,
         ValueCallback onValueChange, boolean enabled, Function0 fifthAction, Function0 sixthAction, HazeStateHolder hazeState,
         ValueCallback onEvent, Composer composer, int flags) {
      // getClass on each reference parameter throws NullPointerException right away for null;
      // enabled is a primitive and composer is cast instead.
      host.getClass();
      viewModel.getClass();
      billingViewModel.getClass();
      colorScheme.getClass();
      firstAction.getClass();
      secondAction.getClass();
      thirdAction.getClass();
      fourthAction.getClass();
      onValueChange.getClass();
      fifthAction.getClass();
      sixthAction.getClass();
      hazeState.getClass();
      onEvent.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // This startRestartGroup must be matched by the endRestartGroup below on both branches, or
      // the composer's group structure breaks.
      composerImpl.startRestartGroup(-392140678);
      // Each parameter owns a small bit slot in dirty (fifthAction and hazeState in dirty1): the
      // higher value marks changed and the lower unchanged, e.g. host contributes 4 if changed, 2
      // if not.
      int dirty = flags | (composerImpl.changedInstance(host) ? 4 : 2) | (composerImpl.changedInstance(viewModel) ? 32 : 16)
            | (composerImpl.changedInstance(billingViewModel) ? 256 : 128) | (composerImpl.changed(colorScheme) ? 2048 : 1024)
            | (composerImpl.changedInstance(firstAction) ? 16384 : 8192) | (composerImpl.changedInstance(secondAction) ? 131072 : 65536)
            | (composerImpl.changedInstance(thirdAction) ? 1048576 : 524288)
            | (composerImpl.changedInstance(fourthAction) ? 8388608 : 4194304)
            | (composerImpl.changedInstance(onValueChange) ? 67108864 : 33554432)
            | (composerImpl.changed(enabled) ? 536870912 : 268435456);
      int dirty1 = 0xc30 | (composerImpl.changedInstance(fifthAction) ? 4 : 2) | (composerImpl.changed(hazeState) ? 256 : 128);
      // The body runs unless every slot reads unchanged; each mask compares all slots to their
      // unchanged values in one step, and shouldExecute also receives bit 0 of dirty.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
         String startRoute = Routes.HOME.route;
         // invalid becomes nonzero when any listed parameter reports changed, either through its
         // dirty slot or, for the two view models, a fresh changedInstance check.
         int viewModelsChanged = ((dirty & 0x1c00) != 2048 ? 0 : 1)
               | ((dirty & 0x70) != 32 && !composerImpl.changedInstance(viewModel) ? 0 : 1);
         int invalid = ((dirty & 0x380) != 256 && !composerImpl.changedInstance(billingViewModel) ? 0 : 1) | viewModelsChanged
               | ((dirty & 0x70000000) == 536870912 ? 1 : 0) | ((dirty1 & 0x380) == 256 ? 1 : 0)
               | ((dirty & 0xe000000) == 67108864 ? 1 : 0) | ((dirty1 & 0xe) == 4 ? 1 : 0)
               | ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : 0)
               | ((dirty & 0x70000) == 131072 ? 1 : 0) | ((dirty & 0x1c00000) == 8388608 ? 1 : 0);
         // The ContentCallback capturing the parameters is remembered, so the navigation host
         // keeps the same builder object until invalid is set or on first composition.
         Object builder = composerImpl.rememberedValue();
         if (invalid != 0 || builder == Sentinels.EMPTY) {
            ContentCallback callback = new ContentCallback(colorScheme, viewModel, billingViewModel, enabled, hazeState,
                  onValueChange, fifthAction, sixthAction, onEvent, firstAction, thirdAction, secondAction, fourthAction);
            composerImpl.updateRememberedValue(callback);
            builder = callback;
         }

         // Navigation starts at the HOME route; dirty & 0xe forwards only host's changed bits.
         androidx.navigation.compose.a.c(host, startRoute, null, null, null, null, null, null, (ValueCallback) builder, composerImpl, dirty & 0xe);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // A non-null scope means this call can be restarted alone; its block re-invokes with the
      // same arguments and the original flags.
      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new ContentRecomposer(host, viewModel, billingViewModel, colorScheme, firstAction, secondAction,
               thirdAction, fourthAction, onValueChange, enabled, fifthAction, sixthAction, hazeState, onEvent, flags);
      }
   }

   /**
    * Raw bits keep NaN payloads. The low half is masked because widening a negative int
    * sign-extends and would overwrite the high half. Example: packFloats(1f, -0f) gives
    * 0x3F80000080000000.
    */
   public static final long packFloats(float first, float second) {
      long high = Float.floatToRawIntBits(first);
      long low = Float.floatToRawIntBits(second);
      return high << 32 | low & 0xFFFFFFFFL;
   }

   /**
    * Draws a 13x13 grid of cells, highlighting the cells contained in the given pixels.
    */
   public static final void renderGrid(float size, Pixels pixels, ColorPalette palette, Modifier2 modifier, Composer composer, int flags) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1818708561);
      // size, pixels and palette each set a changed or unchanged bit pair; when every slot reads
      // unchanged the whole body is skipped.
      int dirty = flags | (composerImpl.changed(size) ? 4 : 2) | (composerImpl.changedInstance(pixels) ? 32 : 16)
            | (composerImpl.changedInstance(palette) ? 256 : 128) | 0xc00;
      Modifier2 rootModifier;
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         // rootModifier also serves as the empty base for the column, rows and cells below.
         rootModifier = EmptyModifier.INSTANCE;
         Modifier2 sizedModifier = WidgetUtils2.blurModifier(SizeModifierKt.size(rootModifier, size), 1.0F, false);
         ConfigSection backgroundSection;
         // A null palette falls back to the theme's surface from LocalColorScheme. Each branch
         // opens and closes its own replace group, so the slot table keeps the two shapes apart.
         if (palette != null) {
            long backgroundColor = palette.backgroundColor;
            backgroundSection = new ConfigSection(backgroundColor);
         } else {
            backgroundSection = null;
         }

         long background;
         if (backgroundSection == null) {
            composerImpl.startReplaceGroup(-272750693);
            background = ((ColorScheme3) composerImpl.consume(ColorSchemeKeys.LocalColorScheme)).surface;
            composerImpl.end(false);
         } else {
            composerImpl.startReplaceGroup(-272752057);
            composerImpl.end(false);
            background = backgroundSection.value;
         }

         // Outer box: the given size with blurModifier, a border in the background color with the
         // default shape, then 14 padding on every side.
         Modifier2 boxModifier = WidgetUtils3.paddingAll(BorderModifier.border(sizedModifier, background, ShapeFactory.DEFAULT), 14.0F);
         BoxStyle boxStyle = ImageComposable.boxFor(CalendarWidgetHelper.CENTER, false);
         int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
         LayoutCoordinates localMap = composerImpl.currentCompositionLocalMap();
         Modifier2 materializedBox = androidx.compose.ui.b.c(composerImpl, boxModifier);
         ComposeNodeHolder.instance.getClass();
         Function0 nodeFactory = androidx.compose.ui.node.b.b;
         // Emits a layout node: created while inserting, reused otherwise. Measure policy,
         // composition locals and modifier are set only when changed, and the key hash is rebound
         // only when it differs from the remembered value.
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         Function2 setMeasurePolicy = androidx.compose.ui.node.b.f_2;
         AppUtils.setIfChanged(composerImpl, setMeasurePolicy, boxStyle);
         Function2 setLocalMap = androidx.compose.ui.node.b.e;
         AppUtils.setIfChanged(composerImpl, setLocalMap, localMap);
         Function2 setKeyHash = androidx.compose.ui.node.b.g;
         if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), keyHash)) {
            GeneralUtils.bindInt(keyHash, composerImpl, keyHash, setKeyHash);
         }

         Function2 setModifier = androidx.compose.ui.node.b.d;
         AppUtils.setIfChanged(composerImpl, setModifier, materializedBox);
         // Column with 3 spacing between children and top alignment; the matching end(true) calls
         // at the end close the column and then the box node.
         ColumnLayoutState columnLayout = PairState.rememberPair(new PaddingValues(3.0F, new PaddingHelper(26)), CalendarWidgetHelper.VERTICAL_TOP, composerImpl, 6);
         int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         LayoutCoordinates columnLocalMap = composerImpl.currentCompositionLocalMap();
         Modifier2 materializedColumn = androidx.compose.ui.b.c(composerImpl, rootModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         AppUtils.setIfChanged(composerImpl, setMeasurePolicy, columnLayout);
         AppUtils.setIfChanged(composerImpl, setLocalMap, columnLocalMap);
         if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), columnKeyHash)) {
            GeneralUtils.bindInt(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
         }

         AppUtils.setIfChanged(composerImpl, setModifier, materializedColumn);
         composerImpl.startReplaceGroup(1846298136);

         // 13 rows, each a full-width row node with 3 spacing, holding 13 cells.
         for (int row = 0; row < 13; row++) {
            Modifier2 rowModifier = SizeModifierKt.fillFraction(rootModifier, 1.0F);
            RowLayoutState rowLayout = RowLayoutStatesHolder.remember(new PaddingValues(3.0F, new PaddingHelper(26)), CalendarWidgetHelper.ALIGN_START, composerImpl, 6);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LayoutCoordinates rowLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materializedRow = androidx.compose.ui.b.c(composerImpl, rowModifier);
            ComposeNodeHolder.instance.getClass();
            Function0 rowNodeFactory = androidx.compose.ui.node.b.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
               composerImpl.createNode(rowNodeFactory);
            } else {
               composerImpl.useNode();
            }

            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.f_2, rowLayout);
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.e, rowLocalMap);
            Function2 setRowKeyHash = androidx.compose.ui.node.b.g;
            if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), rowKeyHash)) {
               GeneralUtils.bindInt(rowKeyHash, composerImpl, rowKeyHash, setRowKeyHash);
            }

            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.d, materializedRow);
            composerImpl.startReplaceGroup(-1453231922);

            for (int column = 0; column < 13; column++) {
               Set filledPixels = pixels.filledPixels;
               // Cells are numbered row-major, e.g. row 2, column 5 is 31; the set is queried with
               // that boxed Integer.
               int cellIndex = row * 13 + column;
               boolean filled = filledPixels.contains(cellIndex);
               Modifier2 cellModifier = WidgetUtils2.blurModifier(new BlurSpec(1.0F, true), 1.0F, false);
               Modifier2 cellBackground;
               // Only indices GlyphGridCells accepts get a colored background; the others still
               // emit an empty box, so the grid keeps its spacing.
               if (GlyphGridCells.isValidModuleIndex(cellIndex)) {
                  composerImpl.startReplaceGroup(1332781454);
                  long cellColor;
                  // Filled cells use palette.filledColor or the theme's onSurface. Empty cells use
                  // emptyColor or onSurface, passed through ConfigSection.withAlpha with 0.14.
                  if (filled) {
                     composerImpl.startReplaceGroup(1332933106);
                     ConfigSection filledSection;
                     if (palette != null) {
                        long filledColor = palette.filledColor;
                        filledSection = new ConfigSection(filledColor);
                     } else {
                        filledSection = null;
                     }

                     if (filledSection == null) {
                        composerImpl.startReplaceGroup(2121209157);
                        cellColor = ((ColorScheme3) composerImpl.consume(ColorSchemeKeys.LocalColorScheme)).onSurface;
                        composerImpl.end(false);
                     } else {
                        composerImpl.startReplaceGroup(2121207824);
                        composerImpl.end(false);
                        cellColor = filledSection.value;
                     }

                     composerImpl.end(false);
                  } else {
                     composerImpl.startReplaceGroup(1333042970);
                     ConfigSection emptySection;
                     if (palette != null) {
                        long emptyColor = palette.emptyColor;
                        emptySection = new ConfigSection(emptyColor);
                     } else {
                        emptySection = null;
                     }

                     long baseColor;
                     if (emptySection == null) {
                        composerImpl.startReplaceGroup(2121214309);
                        baseColor = ((ColorScheme3) composerImpl.consume(ColorSchemeKeys.LocalColorScheme)).onSurface;
                        composerImpl.end(false);
                     } else {
                        composerImpl.startReplaceGroup(2121212883);
                        composerImpl.end(false);
                        baseColor = emptySection.value;
                     }

                     cellColor = ConfigSection.withAlpha(0.14F, baseColor);
                     composerImpl.end(false);
                  }

                  cellBackground = BorderModifier.border(rootModifier, cellColor, ShapeFactory.rounded(1.0F));
                  composerImpl.end(false);
               } else {
                  composerImpl.startReplaceGroup(1333369617);
                  composerImpl.end(false);
                  cellBackground = rootModifier;
               }

               ImageComposable.box(cellModifier.then(cellBackground), composerImpl, 0);
            }

            // Closes the row's replace group, then the row node.
            composerImpl.end(false);
            composerImpl.end(true);
         }

         // Closes the grid's replace group, then the column node, then the box node, in reverse
         // order of opening.
         composerImpl.end(false);
         composerImpl.end(true);
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
         rootModifier = modifier;
      }

      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // Recomposition re-invokes with the same arguments and the original flags.
         scope.block = new BorderRecomposer(size, pixels, palette, rootModifier, flags);
      }
   }

   /**
    * Places value in the upper 32 bits with a zero lower half, e.g. 3 becomes 0x0000000300000000;
    * a negative value sets the sign bit.
    */
   public static final long shiftToHigh(int value) {
      int base = IntPacking.baseValue;
      return (long) value << 32;
   }

   public static final List selectItems(QuantityState state, int firstVisibleIndex, int lastVisibleIndex, ArrayList items,
         IntList stickyIndices, int beforeContentPadding, int layoutWidth, int layoutHeight, ValueCallback itemProvider) {
      // Returns the shared empty list when there is no state, no items or no sticky indices.
      if (state != null && !items.isEmpty()) {
         int stickyCount = stickyIndices.size;
         if (stickyCount != 0) {
            IntList pinned;
            // Picks the pinned header: the last sticky index not beyond firstVisibleIndex. The
            // scan stops at the first larger entry, so stickyIndices is expected to be ascending.
            // Example: sticky [0, 5, 10] with first visible 7 pins 5; sticky [4, 9] with first
            // visible 3 pins nothing and the result is empty.
            if (lastVisibleIndex - firstVisibleIndex >= 0 && stickyCount != 0) {
               IntRange range = IntRanges.until(0, stickyCount);
               int position = range.first;
               int last = range.last;
               int pinnedIndex = -1;
               if (position <= last) {
                  for (; stickyIndices.get(position) <= firstVisibleIndex; position++) {
                     pinnedIndex = stickyIndices.get(position);
                     if (position == last) {
                        break;
                     }
                  }
               }

               if (pinnedIndex == -1) {
                  pinned = IntLists.EMPTY;
               } else {
                  IntList empty = IntLists.EMPTY;
                  pinned = new IntList(1);
                  pinned.add(pinnedIndex);
               }
            } else {
               pinned = IntLists.EMPTY;
            }

            ArrayList result = new ArrayList<>();
            ArrayList stickyItems = new ArrayList<>(items.size());
            int size = items.size();

            // Collects, in items order, every measured item whose index is a sticky index; the
            // first of these that is not the pinned header can push it.
            for (int itemPosition = 0; itemPosition < size; itemPosition++) {
               Object item = items.get(itemPosition);
               int index = ((MeasureItem) item).getIndex();
               int[] stickyElements = stickyIndices.elements;
               int stickySize = stickyIndices.size;
               for (int stickyPosition = 0; stickyPosition < stickySize; stickyPosition++) {
                  if (stickyElements[stickyPosition] == index) {
                     stickyItems.add(item);
                     break;
                  }
               }
            }

            int[] pinnedElements = pinned.elements;
            int pinnedSize = pinned.size;

            // pinned holds at most one index, so this loop runs zero or one time.
            for (int pinnedPosition = 0; pinnedPosition < pinnedSize; pinnedPosition++) {
               int headerIndex = pinnedElements[pinnedPosition];
               // found counts the items passed before the match, so it is a valid index for remove
               // below; -1 means the header was not measured.
               Iterator iterator = items.iterator();
               int found = 0;
               while (true) {
                  if (!iterator.hasNext()) {
                     found = -1;
                     break;
                  }

                  if (((MeasureItem) iterator.next()).getIndex() == headerIndex) {
                     break;
                  }

                  found++;
               }

               MeasureItem header;
               // A measured header is taken out of items, which mutates the caller's list. An
               // unmeasured one comes from itemProvider and has no offset yet.
               if (found == -1) {
                  header = (MeasureItem) itemProvider.invoke(headerIndex);
               } else {
                  header = (MeasureItem) items.remove(found);
               }

               int headerSize = header.mainAxisSize();
               int headerOffset;
               if (found == -1) {
                  headerOffset = Integer.MIN_VALUE;
               } else {
                  long offset = header.getOffset(0);
                  // Vertical items take the main-axis offset from the low 32 bits, others from the
                  // high 32 bits.
                  headerOffset = (int) (header.isVertical() ? offset & 0xFFFFFFFFL : offset >> 32);
               }

               int stickySize = stickyItems.size();
               Object next;
               int stickyPosition = 0;
               // next is the first sticky item whose index differs from the header's;
               // Integer.MIN_VALUE marks an absent offset here and above.
               while (true) {
                  if (stickyPosition >= stickySize) {
                     next = null;
                     break;
                  }

                  next = stickyItems.get(stickyPosition);
                  if (((MeasureItem) next).getIndex() != headerIndex) {
                     break;
                  }

                  stickyPosition++;
               }

               MeasureItem nextHeader = (MeasureItem) next;
               int nextOffset;
               if (nextHeader != null) {
                  long offset = nextHeader.getOffset(0);
                  nextOffset = (int) (nextHeader.isVertical() ? offset & 0xFFFFFFFFL : offset >> 32);
               } else {
                  nextOffset = Integer.MIN_VALUE;
               }

               // The header keeps its own offset but never sits above -beforeContentPadding, then
               // is pushed up so it ends where the next header starts. Example: padding 0, header
               // offset -30, size 60, next header at 40: max gives 0, then min(0, 40 - 60) gives
               // -20.
               int mainAxisOffset;
               if (headerOffset == Integer.MIN_VALUE) {
                  mainAxisOffset = -beforeContentPadding;
               } else {
                  mainAxisOffset = Math.max(-beforeContentPadding, headerOffset);
               }

               if (nextOffset != Integer.MIN_VALUE) {
                  mainAxisOffset = Math.min(mainAxisOffset, nextOffset - headerSize);
               }

               // Marked non-scrollable and placed at cross-axis 0 within the layout size before
               // joining the result.
               header.markNonScrollable();
               header.position(mainAxisOffset, 0, layoutWidth, layoutHeight);
               result.add(header);
            }

            return result;
         }
      }

      return EmptyList.INSTANCE;
   }

   /**
    * Compares byteCount bytes pairwise and stops at the first difference; a zero count returns
    * true, and the arrays' own bounds checks throw if a range runs past either end.
    */
   public static final boolean regionMatches(int offset, int otherOffset, int byteCount, byte[] bytes, byte[] other) {
      bytes.getClass();
      other.getClass();
      for (int position = 0; position < byteCount; position++) {
         if (bytes[position + offset] != other[position + otherOffset]) {
            return false;
         }
      }

      return true;
   }

   /**
    * OR-ing offset and byteCount is negative when either is. Comparing size - offset with
    * byteCount, instead of adding, avoids long overflow. Example: size 10, offset 8, byteCount 3
    * throws because 2 < 3.
    */
   public static final void checkBounds(long size, long offset, long byteCount) {
      if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
         throw new ArrayIndexOutOfBoundsException(StringConcat.builder(size, "size=", " offset=").append(offset)
               .append(" byteCount=").append(byteCount).toString());
      }
   }

   public static Modifier2 withPointerHandler(Modifier2 modifier) {
      ParentTracker tracker = new ParentTracker(18);
      return modifier.then(new PointerHandler(tracker));
   }

   /**
    * Context and Resources come from composition locals, so the color resolves against the current
    * theme; the int from getColor is converted by BorderModifier.colorFromArgb.
    */
   public static final long colorResource(Composer composer, int id) {
      CompositionLocal contextLocal = androidx.compose.ui.platform.d.b;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      Context context = (Context) composerImpl.consume(contextLocal);
      Resources resources = (Resources) composerImpl.consume(androidx.compose.ui.platform.d.c);
      Resources.Theme theme = context.getTheme();
      ThreadLocal cache = ColorResources.typedValueCache;
      return BorderModifier.colorFromArgb(resources.getColor(id, theme));
   }

   /**
    * Computes the ratio for each axis: FILL takes the larger so the destination is covered, FIT
    * the smaller so the source fits. Example: source 100x50 and destination 200x200 give 2.0 and
    * 4.0, so FILL 4.0 and FIT 2.0. A zero source side gives infinity or NaN through double
    * division.
    */
   public static final double computeScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scale) {
      double widthPercent = (double) dstWidth / srcWidth;
      double heightPercent = (double) dstHeight / srcHeight;
      switch (scale) {
         case FILL:
            return Math.max(widthPercent, heightPercent);
         case FIT:
            return Math.min(widthPercent, heightPercent);
         default:
            Unreachable.noWhenBranchMatched();
            return 0.0;
      }
   }

   /**
    * Values come from source columns and type references from target columns, each in iteration
    * order; both lists go to kotlin.collections helpers that build the map wrapped in the
    * ColumnMap.
    */
   public static final ColumnMap mergeColumns(ColumnSet source, ColumnSet target) {
      source.getClass();
      target.getClass();
      source.columns().size();
      target.columns().size();
      Iterable sourceColumns = source.columns();
      ArrayList values = new ArrayList<>(ListUtils.collectionSizeOrDefault(sourceColumns, 10));

      for (Column column : (Iterable<Column>) sourceColumns) {
         values.add(column.value());
      }

      Iterable targetColumns = target.columns();
      ArrayList refs = new ArrayList<>(ListUtils.collectionSizeOrDefault(targetColumns, 10));

      for (Column column : (Iterable<Column>) targetColumns) {
         KotlinSimpleType type = column.getType();
         type.getClass();
         refs.add(new ColumnRef(type));
      }

      Map map = kotlin.collections.b.v0(kotlin.collections.a.r1(refs, values));
      return new ColumnMap(1, map);
   }

   /**
    * Registers three inputs in a fixed order: a GraphInput that is handed the registry itself,
    * then ComposeInput, then DialogInput.
    */
   public static final RenderHost createRenderHost(Context context) {
      RenderHost host = new RenderHost(Objects.requireNonNull(context));
      RenderContext renderContext = host.renderContext;
      ExtensionRegistry registry = renderContext.registry;
      registry.add(new GraphInput(registry));
      ExtensionRegistry currentRegistry = renderContext.registry;
      currentRegistry.add(new ComposeInput());
      currentRegistry.add(new DialogInput());
      return host;
   }

   /**
    * Cubic ease in-out: the first half of duration accelerates and the second decelerates. Example
    * with change 10 and duration 2: time 0.5 gives 0.625, time 1.5 gives 9.375, time 2 gives 10. A
    * zero duration divides by zero in float.
    */
   public static float easeInOut(float time, float change, float duration) {
      float progress = time / (duration / 2.0F);
      float halfChange = change / 2.0F;
      if (progress < 1.0F) {
         return halfChange * progress * progress * progress + 0.0F;
      }

      float shifted = progress - 2.0F;
      return (shifted * shifted * shifted + 2.0F) * halfChange + 0.0F;
   }

   public static final boolean isNotFocusable(androidx.compose.ui.semantics.b node) {
      SemanticsConfig config = node.k();
      androidx.compose.ui.semantics.f focusedKey = androidx.compose.ui.semantics.c.j;
      return !config.props.contains(focusedKey);
   }

   /**
    * A negative minCapacity is rejected with the Integer.MAX_VALUE message. Growth is 1.5x plus
    * one; if that is still short, the smallest power of two at or above minCapacity is used.
    * Example: old 10, min 12 gives 16; old 10, min 40 gives 64. A sum that overflows goes negative
    * and becomes Integer.MAX_VALUE.
    */
   public static int growCapacity(int oldCapacity, int minCapacity) {
      if (minCapacity >= 0) {
         if (minCapacity <= oldCapacity) {
            return oldCapacity;
         }

         int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
         if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
         }

         return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
      }

      ArgumentChecks.fail("cannot store more than Integer.MAX_VALUE elements");
      return 0;
   }

   /**
    * The search starts at node.v(), so the node itself is never tested, and it returns null when
    * the v() chain ends. A null Boolean from the predicate throws on unboxing.
    */
   public static final androidx.compose.ui.node.f findParent(androidx.compose.ui.node.f node, ValueCallback predicate) {
      for (androidx.compose.ui.node.f parent = node.v(); parent != null; parent = parent.v()) {
         if ((Boolean) predicate.invoke(parent)) {
            return parent;
         }
      }

      return null;
   }

   /**
    * True when a ToggleableState is set, or when the selected property is present (either value)
    * and the role is absent or its value is not 4.
    */
   public static final boolean isToggleable(androidx.compose.ui.semantics.b node) {
      SemanticsConfig config = node.d;
      androidx.compose.ui.semantics.f toggleableKey = androidx.compose.ui.semantics.c.K;
      ToggleableState state = (ToggleableState) config.props.get(toggleableKey);
      PropertyMap props = node.d.props;
      Role role = (Role) props.get(androidx.compose.ui.semantics.c.z);
      boolean hasState = state != null;
      Object selected = props.get(androidx.compose.ui.semantics.c.J);
      if ((Boolean) selected != null && (role == null || role.value != 4)) {
         return true;
      }

      return hasState;
   }

   public static final String stateDescription(androidx.compose.ui.semantics.b node, Resources resources) {
      // config and unmergedConfig are both node.d; a description already present always wins over
      // generated text, except in the editable-text case below.
      SemanticsConfig config = node.d;
      SemanticsConfig unmergedConfig = node.d;
      androidx.compose.ui.semantics.f descriptionKey = androidx.compose.ui.semantics.c.b;
      Object description = config.props.get(descriptionKey);
      String emptyDescription = null;
      PropertyMap props = unmergedConfig.props;
      ToggleableState state = (ToggleableState) props.get(androidx.compose.ui.semantics.c.K);
      Role role = (Role) props.get(androidx.compose.ui.semantics.c.z);
      // On and Off add text only for role value 2; Indeterminate adds text for any role.
      if (state != null) {
         switch (state) {
            case On:
               if (role == null || role.value != 2 || description != null) {
                  break;
               }

               description = resources.getString(StringRes.state_on);
               break;
            case Off:
               if (role == null || role.value != 2 || description != null) {
                  break;
               }

               description = resources.getString(StringRes.state_off);
               break;
            case Indeterminate:
               if (description == null) {
                  description = resources.getString(StringRes.indeterminate);
               }
               break;
            default:
               Unreachable.noWhenBranchMatched();
               return null;
         }
      }

      // The selected state adds text unless the role value is 4 or a description already exists.
      Boolean selected = (Boolean) props.get(androidx.compose.ui.semantics.c.J);
      if (selected != null) {
         boolean isSelected = selected;
         if ((role == null || role.value != 4) && description == null) {
            if (isSelected) {
               description = resources.getString(StringRes.selected);
            } else {
               description = resources.getString(StringRes.not_selected);
            }
         }
      }

      ProgressInfo progress = (ProgressInfo) props.get(androidx.compose.ui.semantics.c.c);
      if (progress != null) {
         if (progress != ProgressInfo.INDETERMINATE) {
            if (description == null) {
               FloatRange range = progress.range;
               float end = range.endInclusive;
               float start = range.start;
               float fraction;
               // A zero-width range yields 0 rather than dividing by zero, and values outside the
               // range are clamped to 0..1.
               if (end - start == 0.0F) {
                  fraction = 0.0F;
               } else {
                  fraction = (progress.current - start) / (range.endInclusive - start);
               }

               if (fraction < 0.0F) {
                  fraction = 0.0F;
               }

               if (fraction > 1.0F) {
                  fraction = 1.0F;
               }

               // Percent is 0 or 100 only at the exact ends; otherwise it is rounded and held in
               // 1..99. For example, 0.004 rounds to 0 but reports 1, and 0.996 rounds to 100 but
               // reports 99.
               int percent = fraction == 0.0F ? 0 : fraction == 1.0F ? 100 : IntRanges.coerceIn(Math.round(fraction * 100.0F), 1, 99);
               description = resources.getString(StringRes.template_percent, Integer.valueOf(percent));
            }
         } else if (description == null) {
            description = resources.getString(StringRes.in_progress);
         }
      }

      androidx.compose.ui.semantics.f editableTextKey = androidx.compose.ui.semantics.c.G;
      // With the editable-text key present, a node is rebuilt with flag true and the result is
      // replaced. It becomes the empty-state string when content description, text and editable
      // text are all missing or empty, and null otherwise, discarding anything set above.
      if (props.contains(editableTextKey)) {
         PropertyMap mergedProps = new androidx.compose.ui.semantics.b(node.a_2, true, node.c_2, unmergedConfig).k().props;
         Collection contentDescription = (Collection) mergedProps.get(androidx.compose.ui.semantics.c.a);
         if (contentDescription == null || contentDescription.isEmpty()) {
            Collection text = (Collection) mergedProps.get(androidx.compose.ui.semantics.c.C);
            if (text == null || text.isEmpty()) {
               CharSequence editableText = (CharSequence) mergedProps.get(editableTextKey);
               if (editableText == null || editableText.length() == 0) {
                  emptyDescription = resources.getString(StringRes.state_empty);
               }
            }
         }

         description = emptyDescription;
      }

      return (String) description;
   }

   /**
    * Prefers the editable-text value; otherwise returns what kotlin.collections.a.C0 gives for the
    * text list, or null when that list is absent.
    */
   public static final BoxRange getRangeInfo(androidx.compose.ui.semantics.b node) {
      SemanticsConfig config = node.d;
      androidx.compose.ui.semantics.f editableTextKey = androidx.compose.ui.semantics.c.G;
      BoxRange firstText = null;
      BoxRange editableText = (BoxRange) config.props.get(editableTextKey);
      SemanticsConfig textConfig = node.d;
      androidx.compose.ui.semantics.f textKey = androidx.compose.ui.semantics.c.C;
      List texts = (List) textConfig.props.get(textKey);
      if (texts != null) {
         firstText = (BoxRange) kotlin.collections.a.C0(texts);
      }

      if (editableText == null) {
         return firstText;
      }

      return editableText;
   }

   /**
    * Falls back to an empty string when PackageUtils finds no name, so the result is never null.
    */
   public static final String appLabel(AppInfo info, Context context) {
      info.getClass();
      context.getClass();
      String label = PackageUtils.getAppName(context, info.getPackageName());
      return label == null ? "" : label;
   }

   public static final Continuation2 createCancellable(Continuation continuation) {
      // A continuation that is not a ContinuationImpl gets a new Continuation2 built with 1.
      // Dispatched ones try to claim a cached instance first and otherwise get one built with 2.
      if (!(continuation instanceof ContinuationImpl)) {
         return new Continuation2(1, continuation);
      }

      ContinuationImpl dispatched = (ContinuationImpl) continuation;
      long resultOffset = ContinuationImpl.RESULT_OFFSET;
      Unsafe unsafe;
      Continuation2 reusable;
      Continuation2 claimed;
      // The result field is read with volatile semantics. Null is replaced by the claimed marker,
      // so later callers see it taken. A cached Continuation2 is swapped for the marker by
      // compare-and-swap, retried while the field still holds it and re-read from the top once it
      // changes. The marker or a Throwable makes the loop read again, and any other value fails
      // with an inconsistent-state error.
      claim:
      while (true) {
         unsafe = UnsafeProvider.UNSAFE;
         Object state = unsafe.getObjectVolatile(dispatched, resultOffset);
         reusable = null;
         Symbol claimedMarker = DispatchUtils.REUSABLE_CLAIMED_MARKER;
         if (state == null) {
            unsafe.putObjectVolatile(dispatched, resultOffset, claimedMarker);
            claimed = null;
            break;
         }

         if (state instanceof Continuation2) {
            do {
               unsafe = UnsafeProvider.UNSAFE;
               if (unsafe.compareAndSwapObject(dispatched, ContinuationImpl.RESULT_OFFSET, state, claimedMarker)) {
                  claimed = (Continuation2) state;
                  break claim;
               }
            } while (unsafe.getObjectVolatile(dispatched, resultOffset) == state);
            continue;
         }

         if (state != claimedMarker && !(state instanceof Throwable)) {
            WindowAttributesHelper.fail(state, "Inconsistent state ");
            return null;
         }
      }

      // A claimed instance whose state is a ChildState with a handle is detached and not reused,
      // so a new Continuation2 is built. Otherwise its flags and state fields are overwritten with
      // fixed values and it is returned for reuse.
      if (claimed != null) {
         long stateOffset = Continuation2.STATE_OFFSET;
         Object state = unsafe.getObjectVolatile(claimed, stateOffset);
         if (state instanceof ChildState && ((ChildState) state).handle != null) {
            claimed.detachChild();
         } else {
            unsafe.putIntVolatile(claimed, Continuation2.FLAGS_OFFSET, 536870911);
            unsafe.putObjectVolatile(claimed, stateOffset, States.DONE);
            reusable = claimed;
         }

         if (reusable != null) {
            return reusable;
         }
      }

      return new Continuation2(2, continuation);
   }

   /**
    * Inputs below 1 return opaque black and inputs above 99 opaque white, skipping the conversion.
    */
   public static int lightnessToArgb(float lstar) {
      if (lstar < 1.0F) {
         return -16777216;
      }

      if (lstar > 99.0F) {
         return -1;
      }

      // All three components come from fy alone, so X, Y and Z are proportional to
      // WHITE_POINT_D65. Y uses the cube above lightness 8 and lstar / 903.2963 below it, while X
      // and Z choose by comparing the cube with 0.008856452. Example: lstar 50 gives fy 0.5690 and
      // Y about 18.42.
      float fy = (lstar + 16.0F) / 116.0F;
      float yNormalized = lstar > 8.0F ? fy * fy * fy : lstar / 903.2963F;
      float cubed = fy * fy * fy;
      boolean cubeExceedsEpsilon = cubed > 0.008856452F;
      float xNormalized = cubeExceedsEpsilon ? cubed : (fy * 116.0F - 16.0F) / 903.2963F;
      float zNormalized = !cubeExceedsEpsilon ? (fy * 116.0F - 16.0F) / 903.2963F : cubed;
      float[] whitePoint = ComposeUtils.WHITE_POINT_D65;
      return ThemeColors.argbFromXyz(xNormalized * whitePoint[0], yNormalized * whitePoint[1], zNormalized * whitePoint[2]);
   }

   /**
    * Null data counts as empty; a null info throws from getClass.
    */
   public static final boolean isEmptyWeather(WeatherTypeInfo info) {
      info.getClass();
      return info.getData() == null;
   }

   /**
    * hasContent is 1 when a first content description, range info, a state description or
    * toggleability exists; short-circuiting runs stateDescription only when the first two are
    * null. Hidden nodes never count. Otherwise mergeDescendants alone suffices, or p() must hold
    * together with content.
    */
   public static final boolean isMeaningful(androidx.compose.ui.semantics.b node, Resources resources) {
      SemanticsConfig config = node.d;
      androidx.compose.ui.semantics.f contentDescriptionKey = androidx.compose.ui.semantics.c.a;
      List contentDescription = (List) config.props.get(contentDescriptionKey);
      int hasContent = (contentDescription != null ? (String) kotlin.collections.a.C0(contentDescription) : null) == null
            && getRangeInfo(node) == null && stateDescription(node, resources) == null && !isToggleable(node) ? 0 : 1;
      return !LayoutCoordinatesHolder.isHidden(node) && (node.d.mergeDescendants || node.p() && hasContent != 0);
   }

   public static final Modifier2 draggableModifier(Modifier2 modifier, DragState state, DragSettings settings, Orientation orientation, boolean enabled) {
      return modifier.then(new DraggableModifier(state, settings, orientation, enabled));
   }

   /**
    * Maps an 8-bit channel to linear light on 0..100: linear below the 0.04045 threshold, the 2.4
    * power curve above it. Example: 255 gives 100, and 10 gives 0.0392 / 12.92 * 100, about 0.30.
    */
   public static float channelToLinear(int component) {
      float normalized = component / 255.0F;
      return (normalized <= 0.04045F ? normalized / 12.92F : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
   }
}
