/*
 * Shows a sheet for an optional data item and passes the drawing to q.a. Compose change flags are
 * worked out per parameter, and unspecified parameters are filled with defaults between
 * startDefaults and endDefaults. A remembered effect is then launched, keyed on whether data is
 * non-null. When the sheet state is not visible and data is null, nothing is emitted; otherwise
 * content is wrapped with data and forwarded. Each exit ends the restart group and registers a
 * RestartLambda that replays the call.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.composables;

import androidx.compose.material3.q;
import androidx.compose.material3.SheetState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.SheetPropertiesDefaults;
import unnamed.SheetShape;
import unnamed.InsetsLambda;
import unnamed.RestartLambda;
import kotlin.jvm.functions.Function0;
import unnamed.BottomSheetDefaults;
import unnamed.SheetContentLambda;
import unnamed.DragHandleLambdas;
import unnamed.ModifierUtils;
import unnamed.SheetProperties;

public abstract class AnimatedBottomSheetKt {

  // sheet with open and close kind of animation
  public static final void AnimatedBottomSheet(
      Object data,
      Function0 onClose,
      Modifier modifier,
      SheetState sheetState,
      float sheetMaxWidth,
      SheetShape shape,
      long containerColor,
      long contentColor,
      float tonalElevation,
      long scrimColor,
      Function2 dragHandle,
      Function2 contentWindowInsets,
      SheetProperties properties,
      androidx.compose.runtime.internal.ComposableLambda content,
      Composer $composer,
      int $changed,
      int $changed1,
      int $default
  ) {
    onClose.getClass();
    Composer $composer2 = (Composer) $composer;
    // This group must be closed by endRestartGroup on every return path, which includes the early
    // return below.
    $composer2.startRestartGroup(650334735);
    int orFlag;
    // Each parameter owns a three-bit slot, with data in bits 1 to 3. If the caller left the slot
    // unset, data is compared here, by instance when bit 8 is set, giving 4 when it differs and 2
    // when it matches. For example, $changed 0 with new data gives 4.
    if (($changed & 6) == 0) {
      orFlag = ((($changed & 8) == 0 ? $composer2.changed(data) : $composer2.changedInstance(data)) ? 4 : 2) | $changed;
    } else {
      orFlag = $changed;
    }
    // 0x180 fills the modifier slot outright, so modifier is never compared and never blocks
    // skipping.
    int secondOrFlag = (($changed & 0x30) == 0 ? orFlag | ($composer2.changedInstance(onClose) ? 32 : 16) : orFlag) | 0x180;
    if (($changed & 0xc00) == 0) {
      secondOrFlag |= $composer2.changed(sheetState) ? 2048 : 1024;
    }
    if (($changed & 0x6000) == 0) {
      int maxWidthFlag;
      // When bit 0x10 of $default shows that sheetMaxWidth was not passed, it is not compared and
      // counts as unchanged.
      if (($default & 0x10) == 0 && $composer2.changed(sheetMaxWidth)) {
        maxWidthFlag = 16384;
      } else {
        maxWidthFlag = 8192;
      }
      secondOrFlag |= maxWidthFlag;
    }
    if ((0x30000 & $changed) == 0) {
      secondOrFlag |= $composer2.changed(shape) ? 131072 : 65536;
    }
    if ((0x180000 & $changed) == 0) {
      secondOrFlag |= $composer2.changed(containerColor) ? 1048576 : 524288;
    }
    if ((0xc00000 & $changed) == 0) {
      secondOrFlag |= $composer2.changed(contentColor) ? 8388608 : 4194304;
    }
    int elevationDefault = $default & 0x100;
    if (elevationDefault != 0) {
      secondOrFlag |= 0x6000000;
    } else if (($changed & 0x6000000) == 0) {
      secondOrFlag |= $composer2.changed(tonalElevation) ? 67108864 : 33554432;
    }
    if (($changed & 0x30000000) == 0) {
      secondOrFlag |= 0x10000000;
    }
    int dragHandleDefault = $default & 0x400;
    int changed1Flag = (dragHandleDefault != 0 ? 3078
        : ($changed1 & 6) == 0 ? $changed1 | ($composer2.changedInstance(dragHandle) ? 4 : 2) : $changed1) | 0x90;
    int changedMarker = 1;
    SheetProperties properties2;
    Function2 contentWindowInsets2;
    Function2 dragHandle2;
    Modifier modifier2;
    // The body is skipped only when every masked slot has its unchanged bit set, which makes the
    // masked flags equal 306783378 and 1170, and bit 0 is clear. Any slot that differs forces the
    // body to execute.
    if ($composer2.shouldExecute((secondOrFlag & 0x12492493) != 306783378 || (changed1Flag & 0x493) != 1170, secondOrFlag & 1)) {
      $composer2.startDefaults();
      int finalFlag;
      int andFlag;
      // When defaults are already resolved and still valid, the passed values are kept as they
      // are.
      if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
        $composer2.skipToGroupEnd();
        andFlag = changed1Flag & ~0x3f0;
        dragHandle2 = dragHandle;
        properties2 = properties;
        // Masking with 0x8fffffff clears the scrim slot before the flags are forwarded.
        finalFlag = (($default & 0x10) != 0 ? secondOrFlag & ~0xe000 : secondOrFlag) & 0x8fffffff;
        modifier2 = modifier;
        contentWindowInsets2 = contentWindowInsets;
      } else {
        if (($default & 0x10) != 0) {
          sheetMaxWidth = BottomSheetDefaults.SheetMaxWidth;
          secondOrFlag &= ~0xe000;
        }
        tonalElevation = elevationDefault != 0 ? 0.0F : tonalElevation;
        scrimColor = BottomSheetDefaults.scrimColor($composer2);
        finalFlag = secondOrFlag & 0x8fffffff;
        dragHandle2 = dragHandleDefault != 0 ? DragHandleLambdas.defaultDragHandle : dragHandle;
        InsetsLambda insets = new InsetsLambda(0);
        properties2 = SheetPropertiesDefaults.DEFAULT;
        andFlag = changed1Flag & ~0x3f0;
        Modifier emptyModifier = Modifier.Companion;
        contentWindowInsets2 = insets;
        modifier2 = emptyModifier;
      }
      $composer2.endDefaults();
      // The effect restarts only when data switches between null and non-null, not when one
      // non-null item replaces another.
      Boolean dataIsNotNull = data != null;
      // The effect is rebuilt when data, sheetState or onClose is flagged as changed or compares
      // as changed, so it never keeps stale captures. For example, a data slot of 4 sets
      // dataChanged to 1.
      int dataChanged = (finalFlag & 0xe) != 4 && ((finalFlag & 8) == 0 || !$composer2.changedInstance(data)) ? 0 : 1;
      int invalid = ((finalFlag & 0x1c00 ^ 0xc00) > 2048 && $composer2.changed(sheetState)
          || (finalFlag & 0xc00) == 2048 ? 1 : 0) | dataChanged
          | ((finalFlag & 0x70) != 32 ? 0 : changedMarker);
      Object effect = $composer2.rememberedValue();
      if (invalid != 0 || effect == Composer.Companion.getEmpty()) {
        effect = new AnimatedBottomSheetKt$AnimatedBottomSheet$2$1(data, sheetState, onClose, null);
        $composer2.updateRememberedValue(effect);
      }
      androidx.compose.runtime.EffectsKt.LaunchedEffect(dataIsNotNull, (Function2) effect, $composer2, 0);
      // Nothing is shown when the sheet is hidden and there is no data, but the restart group
      // still has to be closed on this early return.
      if (!sheetState.isVisible() && data == null) {
        ScopeUpdateScope earlyScope = $composer2.endRestartGroup();
        if (earlyScope != null) {
          earlyScope.updateScope(new RestartLambda(data, onClose, modifier2, sheetState, sheetMaxWidth, shape,
              containerColor, contentColor, tonalElevation, scrimColor, dragHandle2, contentWindowInsets2,
              properties2, content, $changed, $changed1, $default, 0));
          return;
        }
        return;
      }
      // Shifting right by 3 drops the data slot, so onClose's bits line up with the first
      // forwarded argument and the modifier slot is left zero. The other masks keep the shape,
      // color and elevation slots in place.
      q.a(onClose, ModifierUtils.wrapModifier(modifier2), sheetState, sheetMaxWidth, false, shape, containerColor,
          contentColor, tonalElevation, scrimColor, dragHandle2, contentWindowInsets2, properties2,
          ComposableLambdaKt.rememberComposableLambda(-1935387027, true, new SheetContentLambda(0, data, content), $composer2, 54), $composer2,
          finalFlag >> 3 & 0x1f8e | 0x70000 & finalFlag | 0x380000 & finalFlag | 0x1c00000 & finalFlag
              | finalFlag & 0xe000000,
          andFlag & 0xe | 0xc00, 16);
    } else {
      // On a skip, the caller's own values are kept so that the restart lambda replays exactly
      // this call.
      $composer2.skipToGroupEnd();
      modifier2 = modifier;
      dragHandle2 = dragHandle;
      properties2 = properties;
      contentWindowInsets2 = contentWindowInsets;
    }
    // Registered only when the composer returns a scope. The final argument is 1 here and 0 on the
    // early return.
    ScopeUpdateScope scope = $composer2.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new RestartLambda(data, onClose, modifier2, sheetState, sheetMaxWidth, shape, containerColor,
          contentColor, tonalElevation, scrimColor, dragHandle2, contentWindowInsets2, properties2, content,
          $changed, $changed1, $default, 1));
    }
  }
}
