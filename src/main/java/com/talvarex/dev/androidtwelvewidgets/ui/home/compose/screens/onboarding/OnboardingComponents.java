/*
 * Builds an animated onboarding welcome screen and its press-reactive action button with Jetpack
 * Compose. WelcomeContent keeps one remembered boolean that starts false and passes it to a
 * once-created effect. Every entrance animation reads that flag, so the logo, title, message and
 * button fade and slide in on staggered delays once it becomes true. Layout is emitted as nested
 * nodes: a root box, a padded column, a logo box, a centred text column and a button box. Each
 * node opened has to be closed by a matching endNode in reverse order, and the last box hosts
 * AnimatedButton, which calls the same callback on click.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens.onboarding;

import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.animation.core.b;
import androidx.compose.animation.j;

import androidx.compose.ui.Alignment;
import unnamed.AnimatedBackground;
import unnamed.AnimationSpecs;
import unnamed.AppTheme;
import unnamed.BorderStrokes;
import kotlin.jvm.functions.Function0;
import unnamed.ClickableModifiers;
import unnamed.ColorScheme3;
import unnamed.ColorSchemeKeys;
import unnamed.ColorValue;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposableLambdas;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import unnamed.ContentLambda;
import unnamed.DpValue;
import unnamed.DrawableIds;
import unnamed.Easings;
import androidx.compose.ui.Modifier;
import unnamed.EqualityChecker;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.GeneralUtils;
import androidx.compose.ui.Alignment.Horizontal;
import unnamed.ImageComposable;
import unnamed.InfiniteFloatState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import unnamed.LayoutHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.LogoLayerLambda;
import androidx.compose.runtime.MutableState;
import unnamed.OffsetModifiers;
import unnamed.PaddingModifiers;
import unnamed.RestartLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import unnamed.RoundedShapes;
import unnamed.ShapeDefaults;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SizeKt;
import unnamed.StateLayerLambda;
import androidx.compose.runtime.State;
import unnamed.StringIds;
import unnamed.StringResources;
import unnamed.SurfaceComposable;
import unnamed.TextAlignValue;
import unnamed.TextComposable;
import unnamed.TextStyleSpec;
import unnamed.TypographyKeys;
import unnamed.TypographySet;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewTreeUtils;
import unnamed.WeightModifier;

public abstract class OnboardingComponents {
    /**
     * Follows the restartable-group contract: the low bits of i carry the caller's change state,
     * and the function adds its own check of onClick before it decides whether to run the body or
     * skip it.
     */
    public static final void AnimatedButton(Function0 onClick, Composer composer, int i) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(-1477103326);
        // changedInstance adds 4 when onClick differs from the last composition and 2 when it is
        // the same. With i = 0 and an unchanged callback the flags are 2, so (2 & 3) == 2 and the
        // body may be skipped. A new callback gives 4, and since 4 & 3 = 0 the body runs.
        int changedFlags = (startRestartGroup.changedInstance(onClick) ? 4 : 2) | i;
        if (startRestartGroup.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            Object objRememberedValue = startRestartGroup.rememberedValue();
            Object nullValue = Composer.Companion.getEmpty();
            // On first composition the slot holds the Empty marker, so a new interaction source is
            // created; later compositions use whatever the slot returns, so press tracking
            // continues across recompositions.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (objRememberedValue == nullValue
                    ? GeneralUtils.createInteractionSource(startRestartGroup) : objRememberedValue);
            // The same interaction source is handed to clickable below, so touches on the surface
            // drive this pressed state, which in turn drives the scale and both colour targets.
            State isPressed = androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(interactionSource, startRestartGroup, 0);
            // While pressed the target is 0.96, otherwise 1.0. A spring with damping ratio 1 and
            // stiffness 200 settles without overshoot, so the button shrinks slightly and eases
            // back on release.
            State scale = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(((Boolean) isPressed.getValue()).booleanValue() ? 0.96F : 1.0F,
                    AnimationSpecKt.spring(1.0F, 200.0F, null), 0.0F, "scale", null, startRestartGroup, 3120, 20);
            long containerColor;
            if ((Boolean) isPressed.getValue()) {
                // Each branch opens a replace group with its own key, so the slot layout stays
                // consistent whichever branch runs. The single endReplaceGroup after the if closes
                // whichever group was opened.
                startRestartGroup.startReplaceGroup(2137893737);
                containerColor = AppTheme.colors(startRestartGroup).accent;
            } else {
                startRestartGroup.startReplaceGroup(2137894994);
                containerColor = AppTheme.colors(startRestartGroup).container;
            }
            startRestartGroup.endReplaceGroup();
            // The container colour moves to the chosen target over 150 ms with fast-out-slow-in
            // easing, so switching between container and accent is gradual rather than instant.
            State animatedContainerColor = j.a(containerColor, AnimationSpecKt.tween(150, 0, EasingKt.getFastOutSlowInEasing()), "color",
                    startRestartGroup, 432, 8);
            long contentColor;
            if ((Boolean) isPressed.getValue()) {
                startRestartGroup.startReplaceGroup(2137901131);
                contentColor = AppTheme.colors(startRestartGroup).onAccent;
            } else {
                startRestartGroup.startReplaceGroup(2137902452);
                contentColor = AppTheme.colors(startRestartGroup).onContainer;
            }
            startRestartGroup.endReplaceGroup();
            // Uses the same 150 ms timing as the container so text and background change together;
            // onAccent pairs with accent and onContainer with container.
            State animatedContentColor = j.a(contentColor, AnimationSpecKt.tween(150, 0, EasingKt.getFastOutSlowInEasing()), "content_color",
                    startRestartGroup, 432, 8);
            Modifier buttonModifier = SizeKt.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 44.0F);
            boolean changedScale = startRestartGroup.changed(scale);
            Object objRememberedValue2 = startRestartGroup.rememberedValue();
            // The layer block is rebuilt only when the scale State object changes or the slot is
            // still empty. Otherwise the remembered instance is reused, so graphicsLayer receives
            // the same block on each recomposition.
            if (changedScale || objRememberedValue2 == nullValue) {
                objRememberedValue2 = new StateLayerLambda(scale, 14);
                startRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            Modifier scaledModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(buttonModifier, (Function1) objRememberedValue2);
            RoundedCornerShape shape = RoundedShapes.PILL;
            // The scaled modifier is clipped to the pill shape before clickable is applied, and
            // clickable receives the shared interaction source and onClick. The border is 1 dp of
            // accent at 20% alpha, and the content lambda gets the animated content colour state.
            SurfaceComposable.Surface(
                    ClickableModifiers.clickable(androidx.compose.ui.draw.ClipKt.clip(scaledModifier, shape), interactionSource, null, false, null,
                            onClick, 28),
                    shape, ((ColorValue) animatedContainerColor.getValue()).value, 0L, 0.0F, 0.0F,
                    BorderStrokes.of(1.0F, ColorValue.withAlpha(0.2F, AppTheme.colors(startRestartGroup).accent)),
                    ComposableLambdas.composableLambda(57391655, new ContentLambda(4, animatedContentColor), startRestartGroup),
                    startRestartGroup, 12582912, 56);
        } else {
            // When skipping, the composer keeps what this group emitted last time.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = startRestartGroup.endRestartGroup();
        // When a restart scope is returned, the lambda registered here lets Compose rerun this
        // function alone with the same callback and flags.
        if (restartScope != null) {
            restartScope.updateScope(new RestartLambda(i, 4, onClick));
        }
    }

    public static final void WelcomeContent(Function0 goStraightToStorageAccess, Composer composer, int i) {
        // Calling getClass on a null callback throws NullPointerException, so a missing callback
        // fails here before any group is opened.
        goStraightToStorageAccess.getClass();
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(-2092403800);
        // Same change-flag logic as AnimatedButton: 4 when the callback changed, 2 when it did
        // not, then ORed with the caller's bits.
        int changedFlags = i | (startRestartGroup.changedInstance(goStraightToStorageAccess) ? 4 : 2);
        if (startRestartGroup.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            Object objRememberedValue = startRestartGroup.rememberedValue();
            Object nullValue = Composer.Companion.getEmpty();
            // The visibility flag starts false on first composition and is then read back from the
            // slot, so recomposition does not reset the entrance animations.
            if (objRememberedValue == nullValue) {
                objRememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                startRestartGroup.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableStateHolder = (MutableState) objRememberedValue;
            Object objRememberedValue2 = startRestartGroup.rememberedValue();
            if (objRememberedValue2 == nullValue) {
                // The effect block is created only on first composition and receives the flag
                // holder. Its key is the constant Unit, which never differs between compositions.
                objRememberedValue2 = new WelcomeScreenKt$WelcomeScreen$1$1(mutableStateHolder, null);
                startRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            EqualityChecker.launchedEffect(startRestartGroup, (Function2) objRememberedValue2, Unit.INSTANCE);
            Modifier modifier = Modifier.Companion;
            Modifier rootSize = SizeKt.fillMaxSize(modifier, 1.0F);
            ProvidableCompositionLocal localColorScheme = ColorSchemeKeys.LOCAL;
            long screenBackground = ((ColorScheme3) startRestartGroup.consume(localColorScheme)).screenBackground;
            Shape rectangleShape = ShapeDefaults.RECTANGLE;
            // The background is painted at full size before the status bar and navigation bar
            // insets are applied. The colour therefore extends under the system bars while the
            // content is inset from them.
            Modifier rootModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(EqualityChecker.background(rootSize, screenBackground, rectangleShape)));
            Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
            MeasurePolicy rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            // The hash is written to the node only when the node is being inserted or when it
            // differs from the value the slot holds.
            int hashCode = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, rootModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Every layout node here uses the same emit sequence. Start a reusable node, then
            // either create it with the ComposeUiNode constructor on insertion or reuse the
            // existing one. Then set the measure policy, composition locals, key hash and
            // modifier. The logo box closes right after its image, the text column after the
            // message, and the button box, column and root all close at the end.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            LayoutHelpers.setNodeProperty(startRestartGroup, setMeasurePolicy, rootPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            LayoutHelpers.setNodeProperty(startRestartGroup, setLocalMap, localMap);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), hashCode)) {
                GeneralUtils.applyCompositeKeyHash(hashCode, startRestartGroup, hashCode, setKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            LayoutHelpers.setNodeProperty(startRestartGroup, setModifier, rootMaterialized);
            Modifier backgroundModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            Long seed = 42L;
            // The same MutableState as the flag, read through the State interface by every
            // entrance animation below.
            State visible = mutableStateHolder;
            // AnimatedBackground is emitted first inside the root box, so it is drawn beneath the
            // column that follows. It is given the same seed, 42, on every composition.
            AnimatedBackground.show(backgroundModifier, seed, 12, 0.0F, 0.0F, 0.2F, startRestartGroup, 197046);
            Modifier columnModifier = PaddingModifiers.padding(SizeKt.fillMaxSize(modifier, 1.0F), 24.0F);
            Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            // Children go top to bottom: a 48 dp spacer, the logo, the weighted text column, then
            // the button box. The weighted column takes the leftover height, which places the
            // button at the bottom of the 24 dp padded area.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), centerHorizontally, startRestartGroup, 54);
            int columnHashCode = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            LayoutHelpers.setNodeProperty(startRestartGroup, setMeasurePolicy, columnPolicy);
            LayoutHelpers.setNodeProperty(startRestartGroup, setLocalMap, columnLocalMap);
            if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), columnHashCode)) {
                GeneralUtils.applyCompositeKeyHash(columnHashCode, startRestartGroup, columnHashCode, setKeyHash);
            }
            LayoutHelpers.setNodeProperty(startRestartGroup, setModifier, columnMaterialized);
            LayoutHelpers.spacer(startRestartGroup, SizeKt.height(modifier, 48.0F));
            // An infinite transition moves between -10 and 10 over 2000 ms and reverses each
            // cycle, so a full up-and-down swing takes 4000 ms. It runs whatever the value of the
            // visibility flag.
            InfiniteFloatState floatOffset = ViewTreeUtils.animateFloat(
                    ViewTreeUtils.rememberInfiniteTransition("floating", startRestartGroup, 0), -10.0F, 10.0F,
                    AnimationSpecs.infiniteRepeatable(AnimationSpecKt.tween(2000, 0, Easings.SMOOTH), RepeatMode.Reverse, 4),
                    "float", startRestartGroup, 29064, 0);
            // Once the flag is true, the logo fades from 0 to 1 over 1000 ms with no delay. Its
            // scale springs from 0.8 to 1 with damping ratio 0.5, which allows some overshoot
            // before it settles.
            State logoAlpha = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(((Boolean) visible.getValue()).booleanValue() ? 1.0F : 0.0F,
                    AnimationSpecKt.tween(1000, 0, EasingKt.getFastOutSlowInEasing()), 0.0F, "logo_alpha", null, startRestartGroup, 3120, 20);
            State logoScale = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(((Boolean) visible.getValue()).booleanValue() ? 1.0F : 0.8F,
                    AnimationSpecKt.spring(0.5F, 1500.0F, null), 0.0F, "logo_scale", null, startRestartGroup, 3120, 20);
            Modifier logoSize = SizeKt.size(modifier, 160.0F);
            // The non-short-circuit | makes every changed call run. Each call consumes a slot, so
            // the slot layout stays the same whichever state changed.
            boolean changedLogo = startRestartGroup.changed(logoAlpha) | startRestartGroup.changed(logoScale)
                    | startRestartGroup.changed(floatOffset);
            Object objRememberedValue3 = startRestartGroup.rememberedValue();
            if (changedLogo || objRememberedValue3 == nullValue) {
                objRememberedValue3 = new LogoLayerLambda(logoAlpha, logoScale, floatOffset, 4);
                startRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            // Modifiers apply in this order: the layer transform, a clip to 40 dp rounded corners,
            // a logoBackground fill at 50% alpha, then 24 dp inner padding. The whole tinted tile
            // moves, fades and scales as one, with the image inset inside it.
            Modifier logoModifier = PaddingModifiers.padding(EqualityChecker.background(
                    androidx.compose.ui.draw.ClipKt.clip(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(logoSize, (Function1) objRememberedValue3), RoundedShapes.rounded(40.0F)),
                    ColorValue.withAlpha(0.5F, ((ColorScheme3) startRestartGroup.consume(localColorScheme)).logoBackground),
                    rectangleShape), 24.0F);
            MeasurePolicy logoPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int logoHashCode = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap logoLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier logoMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, logoModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            LayoutHelpers.setNodeProperty(startRestartGroup, setMeasurePolicy, logoPolicy);
            LayoutHelpers.setNodeProperty(startRestartGroup, setLocalMap, logoLocalMap);
            if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), logoHashCode)) {
                GeneralUtils.applyCompositeKeyHash(logoHashCode, startRestartGroup, logoHashCode, setKeyHash);
            }
            LayoutHelpers.setNodeProperty(startRestartGroup, setModifier, logoMaterialized);
            // The image fills the padded box: 160 dp minus 24 dp on each side leaves a 112 dp
            // square. No content description is passed.
            ImageComposable.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.app_logo_v2, startRestartGroup, 0), null,
                    SizeKt.fillMaxSize(modifier, 1.0F), null, null, 0.0F, startRestartGroup, 440, 120);
            startRestartGroup.endNode();
            // Weight 1 with fill set to true makes this column take the height left after the
            // spacer, the logo and the button box. Arrangement.Center then centres the title and
            // message within that space.
            Modifier textColumnModifier = SizeKt.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
            MeasurePolicy textColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), centerHorizontally, startRestartGroup, 54);
            int textColumnHashCode = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap textColumnLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier textColumnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, textColumnModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            LayoutHelpers.setNodeProperty(startRestartGroup, setMeasurePolicy, textColumnPolicy);
            LayoutHelpers.setNodeProperty(startRestartGroup, setLocalMap, textColumnLocalMap);
            if (startRestartGroup.getInserting()
                    || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), textColumnHashCode)) {
                GeneralUtils.applyCompositeKeyHash(textColumnHashCode, startRestartGroup, textColumnHashCode, setKeyHash);
            }
            LayoutHelpers.setNodeProperty(startRestartGroup, setModifier, textColumnMaterialized);
            // The title waits 400 ms, then over 800 ms it fades in and slides from a 20 dp offset
            // to 0. The message and button use the same timing with delays of 600 ms and 900 ms.
            // For example, the button finishes 900 + 800 = 1700 ms after the flag becomes true.
            State titleAlpha = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(((Boolean) visible.getValue()).booleanValue() ? 1.0F : 0.0F,
                    AnimationSpecKt.tween(800, 400, EasingKt.getFastOutSlowInEasing()), 0.0F, "title_alpha", null, startRestartGroup, 3120, 20);
            State titleSlide = b.a(((Boolean) visible.getValue()).booleanValue() ? 0.0F : 20.0F,
                    AnimationSpecKt.tween(800, 400, EasingKt.getFastOutSlowInEasing()), "title_slide", startRestartGroup, 432, 8);
            String title = StringResources.stringResource(startRestartGroup, StringIds.welcome_title);
            ProvidableCompositionLocal localTypography = TypographyKeys.LOCAL;
            TextStyleSpec titleStyle = ((TypographySet) startRestartGroup.consume(localTypography)).titleStyle;
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long textColor = ((ColorScheme3) startRestartGroup.consume(localColorScheme)).onScreen;
            boolean changedTitleAlpha = startRestartGroup.changed(titleAlpha);
            Object objRememberedValue4 = startRestartGroup.rememberedValue();
            if (changedTitleAlpha || objRememberedValue4 == nullValue) {
                objRememberedValue4 = new StateLayerLambda(titleAlpha, 11);
                startRestartGroup.updateRememberedValue(objRememberedValue4);
            }
            // The slide value is read here during composition, so each frame of that animation
            // recomposes this text with a new vertical offset. The title's fade goes through the
            // remembered layer block instead.
            TextComposable.Text(title,
                    OffsetModifiers.offset(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) objRememberedValue4), 0.0F,
                            ((DpValue) titleSlide.getValue()).value, 1),
                    textColor, 0L, fontWeight, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle,
                    startRestartGroup, 1572864, 0, 129976);
            LayoutHelpers.spacer(startRestartGroup, SizeKt.height(modifier, 16.0F));
            State messageAlpha = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(((Boolean) visible.getValue()).booleanValue() ? 1.0F : 0.0F,
                    AnimationSpecKt.tween(800, 600, EasingKt.getFastOutSlowInEasing()), 0.0F, "msg_alpha", null, startRestartGroup, 3120, 20);
            State messageSlide = b.a(((Boolean) visible.getValue()).booleanValue() ? 0.0F : 20.0F,
                    AnimationSpecKt.tween(800, 600, EasingKt.getFastOutSlowInEasing()), "msg_slide", startRestartGroup, 432, 8);
            String message = StringResources.stringResource(startRestartGroup, StringIds.welcome_message);
            TextStyleSpec bodyStyle = ((TypographySet) startRestartGroup.consume(localTypography)).bodyStyle;
            // The message uses onScreen at 70% alpha, dimmer than the title. It also uses the body
            // style and 12 dp of horizontal padding.
            long messageColor = ColorValue.withAlpha(0.7F, ((ColorScheme3) startRestartGroup.consume(localColorScheme)).onScreen);
            boolean changedMessageAlpha = startRestartGroup.changed(messageAlpha);
            Object objRememberedValue5 = startRestartGroup.rememberedValue();
            if (changedMessageAlpha || objRememberedValue5 == nullValue) {
                objRememberedValue5 = new StateLayerLambda(messageAlpha, 12);
                startRestartGroup.updateRememberedValue(objRememberedValue5);
            }
            TextComposable.Text(message,
                    PaddingModifiers.paddingSymmetric(OffsetModifiers.offset(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) objRememberedValue5),
                            0.0F, ((DpValue) messageSlide.getValue()).value, 1), 12.0F, 0.0F, 2),
                    messageColor, 0L, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, bodyStyle,
                    startRestartGroup, 0, 0, 130040);
            // Closes the text column, so the button box that follows becomes the next child of the
            // outer column.
            startRestartGroup.endNode();
            State buttonAlpha = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(((Boolean) visible.getValue()).booleanValue() ? 1.0F : 0.0F,
                    AnimationSpecKt.tween(800, 900, EasingKt.getFastOutSlowInEasing()), 0.0F, "btn_alpha", null, startRestartGroup, 3120, 20);
            State buttonSlide = b.a(((Boolean) visible.getValue()).booleanValue() ? 0.0F : 20.0F,
                    AnimationSpecKt.tween(800, 900, EasingKt.getFastOutSlowInEasing()), "btn_slide", startRestartGroup, 432, 8);
            Modifier buttonWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            boolean changedButtonAlpha = startRestartGroup.changed(buttonAlpha);
            Object objRememberedValue6 = startRestartGroup.rememberedValue();
            if (changedButtonAlpha || objRememberedValue6 == nullValue) {
                objRememberedValue6 = new StateLayerLambda(buttonAlpha, 13);
                startRestartGroup.updateRememberedValue(objRememberedValue6);
            }
            // The button box fills the width and is faded through its own layer block. It is
            // offset by buttonSlide in the same way as the texts.
            Modifier buttonModifier = OffsetModifiers.offset(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(buttonWidth, (Function1) objRememberedValue6), 0.0F,
                    ((DpValue) buttonSlide.getValue()).value, 1);
            MeasurePolicy buttonPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int buttonHashCode = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap buttonLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, buttonModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            LayoutHelpers.setNodeProperty(startRestartGroup, setMeasurePolicy, buttonPolicy);
            LayoutHelpers.setNodeProperty(startRestartGroup, setLocalMap, buttonLocalMap);
            if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), buttonHashCode)) {
                GeneralUtils.applyCompositeKeyHash(buttonHashCode, startRestartGroup, buttonHashCode, setKeyHash);
            }
            LayoutHelpers.setNodeProperty(startRestartGroup, setModifier, buttonMaterialized);
            // Masking with 0xe keeps only the callback's change bits and drops bit 0. Flags of 4
            // pass on as 4 and flags of 2 as 2, so AnimatedButton can skip when the callback is
            // unchanged.
            AnimatedButton(goStraightToStorageAccess, startRestartGroup, changedFlags & 0xe);
            // These three calls close the button box, the outer column and the root box in that
            // order, matching the nodes opened above.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = startRestartGroup.endRestartGroup();
        if (restartScope != null) {
            // Registers a rerun of this function with the original flags and the same callback
            // whenever Compose returns a restart scope.
            restartScope.updateScope(new RestartLambda(i, 3, goStraightToStorageAccess));
        }
    }
}
