/*
 * Collects static UI and runtime helpers. Several composables (menu item, colour-preparing
 * animation, clock widget and dial, pulsing text) share one pattern: open a restart group, build a
 * dirty mask from the arguments, then either run the body or skip it, and finally register a
 * restarter on the scope that holds the resolved arguments. Other helpers resume coroutine
 * continuations, create handlers and bitmaps across API levels, delete a file tree, look up a view
 * model, map key events and cache blur render effects. Shared state is limited to the static
 * fields, which are built once at class load and read by every caller.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.gestures.Orientation;

import contacts.core.entities.Contact;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import kotlin.Result;

public abstract class ComposeUiHelpers {

	/**
	 * Public and mutable with no initializer, so it holds null until something assigns it.
	 */
	public static TypeCheckerAdapter themeStyle;
	/**
	 * Each lambda field pairs a content block with a fixed integer key. The small constructor
	 * argument picks the block. All of them are built once and shared.
	 */
	public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(new ComposableBlock(27),
			-1661732546, false);
	public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(new ComposableContent(3),
			-121012377, false);
	public static final androidx.compose.runtime.internal.a lambda3 = new androidx.compose.runtime.internal.a(new ComposableContent(4),
			1450222406, false);
	public static final androidx.compose.runtime.internal.a lambda4 = new androidx.compose.runtime.internal.a(new ComposableSection(18),
			1672331061, false);
	public static final androidx.compose.runtime.internal.a lambda5 = new androidx.compose.runtime.internal.a(new ComposableSection(19),
			968154239, false);
	public static final androidx.compose.runtime.internal.a lambda6 = new androidx.compose.runtime.internal.a(new ComposableBlock(28),
			-1918381305, false);
	public static final androidx.compose.runtime.internal.a lambda7 = new androidx.compose.runtime.internal.a(new ComposableSection(20),
			1128552734, false);
	public static final androidx.compose.runtime.internal.a lambda8 = new androidx.compose.runtime.internal.a(new ComposableBlock(29),
			-1790954425, false);
	public static final androidx.compose.runtime.internal.a lambda9 = new androidx.compose.runtime.internal.a(new ComposableContent(0),
			-1391023696, false);
	public static final androidx.compose.runtime.internal.a lambda10 = new androidx.compose.runtime.internal.a(new ComposableContent(1),
			-1046460337, false);
	public static final androidx.compose.runtime.internal.a lambda11 = new androidx.compose.runtime.internal.a(new ComposableContent(2),
			-701896978, false);
	public static final androidx.compose.runtime.internal.a lambda12 = new androidx.compose.runtime.internal.a(new ComposableSection(21),
			-629109204, false);
	public static final androidx.compose.runtime.internal.a lambda13 = new androidx.compose.runtime.internal.a(new ComposableSection(22),
			2088046963, false);
	public static final androidx.compose.runtime.internal.a lambda14 = new androidx.compose.runtime.internal.a(new ComposableSection(23),
			-765971248, false);
	public static final androidx.compose.runtime.internal.a lambda15 = new androidx.compose.runtime.internal.a(new ComposableSection(24),
			-388932326, false);
	public static final androidx.compose.runtime.internal.a lambda16 = new androidx.compose.runtime.internal.a(new ComposableSection(25),
			676815417, false);
	public static final androidx.compose.runtime.internal.a lambda17 = new androidx.compose.runtime.internal.a(new ComposableSection(26),
			1499791266, false);
	public static final ModifierState emptyModifierState = new ModifierState(false);
	/**
	 * These configs are built once at class initialisation and reused by every caller instead of
	 * being created per use.
	 */
	public static final LoaderConfig pageLoaderConfig = new LoaderConfig(1000);

	static {
		// Created but not stored.
		new LoaderConfig(1007);
	}

	public static final LoaderConfig dialogWindowConfig = new LoaderConfig(1008);
	public static final LoaderConfig dialogWindowDefaults = new LoaderConfig(1002);

	/**
	 * Turns the task's state into a Result, wrapping any exception as a Failure. It then resumes
	 * the delegate directly, or, when undispatched, resumes the inner continuation on the current
	 * thread with its thread-context elements installed for the call.
	 */
	public static final void resume(DispatchedTaskBase task, ResumableContinuation delegate, boolean undispatched) {
		// State is taken once, and both the exception check and the success value come from this
		// single snapshot.
		Object state = task.takeState();
		Throwable exception = task.getExceptionalResult(state);
		Object result;
		if (exception != null) {
			result = new Result.Failure(exception);
		} else {
			result = task.getSuccessfulResult(state);
		}
		if (undispatched) {
			delegate.getClass();
			// The undispatched path requires a DispatchedContinuationImpl; any other delegate type
			// fails with ClassCastException here.
			DispatchedContinuationImpl dispatched = (DispatchedContinuationImpl) delegate;
			ResumableContinuation continuation = dispatched.continuation;
			Object countOrElement = dispatched.countOrElement;
			ExecutionContext context = continuation.getContext();
			Object oldValue = ThreadContextUtils.updateThreadContext(context, countOrElement);
			UndispatchedCompletion completion;
			// When updateThreadContext reports NO_THREAD_ELEMENTS there is no undispatched
			// completion to track, so completion stays null.
			if (oldValue != ThreadContextUtils.NO_THREAD_ELEMENTS) {
				completion = CoroutineContextUtils.updateUndispatchedCompletion(continuation, context, oldValue);
			} else {
				completion = null;
			}
			try {
				continuation.resumeWith(result);
			} catch (Throwable thrown) {
				// When resumeWith throws, the old context is restored before the throwable is
				// rethrown. The restore is skipped only if a completion exists and says not to
				// clear.
				if (completion == null || completion.clearThreadContext()) {
					ThreadContextUtils.restoreThreadContext(context, oldValue);
				}
				throw thrown;
			}
			// The normal return follows the same rule: if a completion reports that it should not
			// clear, restoring is left to it.
			if (completion != null && !completion.clearThreadContext()) {
				return;
			}
			ThreadContextUtils.restoreThreadContext(context, oldValue);
			return;
		}
		// The dispatched path hands the result to the delegate and leaves thread context
		// untouched.
		delegate.resumeWith(result);
	}

	public static final UiModifier contextMenu(UiModifier modifier, androidx.compose.foundation.text.contextmenu.modifier.c provider,
			UnaryCallback onRequest, UnaryCallback onDismiss, MenuState menuState) {
		// The element is chained after the existing modifier, so it sits after everything already
		// in the chain.
		return modifier.then(new ContextMenuElement(provider, onRequest, onDismiss, menuState));
	}

	/**
	 * Matches by exact value through colorModelEquals, checked in order. Any value outside the
	 * four known ones gives "Unknown".
	 */
	public static String colorModelName(long model) {
		if (colorModelEquals(model, 12884901888L)) {
			return "Rgb";
		}
		if (colorModelEquals(model, 12884901889L)) {
			return "Xyz";
		}
		if (colorModelEquals(model, 12884901890L)) {
			return "Lab";
		}
		if (colorModelEquals(model, 17179869187L)) {
			return "Cmyk";
		}
		return "Unknown";
	}

	/**
	 * Resolves default parameters and then delegates drawing to MenuItems.menuItemContent. Bits 8
	 * and 0x20 of defaults mean the leading or trailing icon takes its default of null.
	 */
	public static final void menuItem(NoArgCallback onClick, androidx.compose.runtime.internal.a text, UiModifier modifier,
			BiCallback leadingIcon, BiCallback trailingIcon, BiCallback content, ComponentShape shape, long textColor,
			long leadingColor, long trailingColor, long disabledColor, ItemOptions options, ComposerApi composerApi,
			int changed, int defaults) {
		ComposerState composer = (ComposerState) composerApi;
		composer.startRestartGroup(94478519);
		int dirty = changed | 0x180;
		int leadingDefault = defaults & 8;
		BiCallback leading;
		// For a defaulted leading icon the mask slot is set outright (0xd80), so changedInstance
		// is never asked about a value that will be discarded.
		if (leadingDefault != 0) {
			dirty = changed | 0xd80;
			leading = leadingIcon;
		} else if ((changed & 0xc00) == 0) {
			leading = leadingIcon;
			dirty |= composer.changedInstance(leadingIcon) ? 2048 : 1024;
		} else {
			leading = leadingIcon;
		}
		int dirty2 = dirty | 0x6000;
		int trailingDefault = defaults & 0x20;
		BiCallback trailing;
		if (trailingDefault != 0) {
			dirty2 = 0x36000 | dirty;
			trailing = trailingIcon;
		} else if ((0x30000 & changed) == 0) {
			trailing = trailingIcon;
			dirty2 |= composer.changedInstance(trailingIcon) ? 131072 : 65536;
		} else {
			trailing = trailingIcon;
		}
		int dirty3 = dirty2 | 0x12400000;
		ComponentShape resolvedShape;
		ItemOptions resolvedOptions;
		UiModifier resolvedModifier;
		// The body runs whenever the masked bits differ from the all-unchanged pattern 306783378.
		// Otherwise shouldExecute decides, given bit 0 of the mask.
		if (composer.shouldExecute(dirty3 & 1, (0x12492493 & dirty3) != 306783378)) {
			composer.startDefaults();
			int finalDirty;
			// Bit 0 of changed with valid defaults means the defaults were already computed
			// earlier, so the incoming shape, options and modifier are kept as they are.
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				resolvedShape = shape;
				resolvedOptions = options;
				// The 0x803fffff mask clears bits 22 to 30 and keeps every other bit.
				finalDirty = dirty3 & 0x803fffff;
				resolvedModifier = modifier;
			} else {
				if (leadingDefault != 0) {
					leading = null;
				}
				trailing = trailingDefault != 0 ? null : trailing;
				resolvedShape = ShapeTokens.fromToken(MenuTokens.containerShape, composer);
				textColor = ColorSchemes.fromToken(MenuTokens.labelTextColor, composer);
				leadingColor = ColorSchemes.fromToken(MenuTokens.leadingIconColor, composer);
				trailingColor = ColorSchemes.fromToken(MenuTokens.trailingIconColor, composer);
				disabledColor = ColorSchemes.fromToken(MenuTokens.disabledLabelTextColor, composer);
				resolvedOptions = new ItemOptions(7);
				BaseModifier emptyModifier = BaseModifier.INSTANCE;
				finalDirty = dirty3 & 0x803fffff;
				resolvedModifier = emptyModifier;
			}
			composer.endDefaults();
			// The 0x7ffffffe mask clears bit 0 and bit 31 before the mask is passed on.
			MenuItems.menuItemContent(onClick, text, resolvedModifier, leading, trailing, content, resolvedShape, textColor,
					leadingColor, trailingColor, disabledColor, resolvedOptions, composer, finalDirty & 0x7ffffffe, 3456);
		} else {
			composer.skipToGroupEnd();
			resolvedModifier = modifier;
			resolvedShape = shape;
			resolvedOptions = options;
		}
		// endRestartGroup returns null when this group cannot be recomposed on its own. Only then
		// is no restarter installed.
		RecomposeScopeHandle scope = composer.endRestartGroup();
		if (scope != null) {
			// The restarter captures the resolved values but the original changed and defaults, so
			// a restart repeats the same default decisions.
			scope.updateScope = new MenuItemRecompose(onClick, text, resolvedModifier, leading, trailing, content, resolvedShape,
					textColor, leadingColor, trailingColor, disabledColor, resolvedOptions, changed, defaults, 1);
		}
	}

	/**
	 * Draws five orbiting particles on a 128-unit canvas with a pulsing "preparing colors" label
	 * below, all inside a centred column. Every animation belongs to one remembered infinite
	 * transition.
	 */
	public static final void preparingColorsIndicator(UiModifier modifier, ComposerApi composerApi, int changed) {
		ComposerState composer = (ComposerState) composerApi;
		composer.startRestartGroup(1426162022);
		int dirty = changed | 6;
		UiModifier baseModifier;
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			androidx.compose.animation.core.c transition = InfiniteAnimations.rememberInfiniteTransition("cosmic_swirl", composer, 0);
			composer.startReplaceGroup(447149681);
			ArrayList particles = new ArrayList<>(5);
			// Each particle gets three animations. Their labels end in the index, which keeps them
			// distinct, and their durations grow with the index so the particles drift out of
			// step.
			for (int index = 0; index < 5; index++) {
				EasingCurve easing = EasingCurves.defaultEasing;
				AnimatedState progress = InfiniteAnimations.animateFloat(transition, 0.0F, 1.0F,
						AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(index * 200 + 2000, 0, easing, 2), RepeatMode.Restart, 4),
						StringUtils.withIndex(index, "particle_progress_"), composer, 4536, 0);
				// The angle is progress times 2π plus index times 2π/5, so the particles start
				// evenly spaced. For example, index 2 at progress 0.25 gives 1.571 + 2.513 = 4.084
				// rad.
				float angle = (float) (((Number) progress.getValue()).floatValue() * 6.283185307179586
						+ (float) (1.2566370614359172 * index));
				// Distance swings between 0.8 × 51.2 = 40.96 at progress 0 or 1 and 1.0 × 51.2 =
				// 51.2 at progress 0.5. The sine keeps the change smooth across the restart.
				float distance = ((float) Math.sin(((Number) progress.getValue()).floatValue() * 3.1415927F) * 0.2F + 0.8F) * 51.2F;
				double angleRadians = angle;
				float x = (float) Math.cos(angleRadians) * distance;
				float y = (float) Math.sin(angleRadians) * distance;
				// Alpha runs 0.3 to 1 and back over 1000 + 150 × index ms. Radius uses 1200 + 100
				// × index ms.
				TweenConfig alphaTween = AnimationSpecs.tween(index * 150 + 1000, 0, easing, 2);
				RepeatMode mode = RepeatMode.Reverse;
				AnimatedState alpha = InfiniteAnimations.animateFloat(transition, 0.3F, 1.0F,
						AnimationSpecs.infiniteRepeatable(alphaTween, mode, 4), StringUtils.withIndex(index, "particle_alpha_"),
						composer, 4536, 0);
				float radius = ((Number) InfiniteAnimations.animateFloat(transition, 3.6571429F, 7.3142858F,
						AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(index * 100 + 1200, 0, easing, 2), mode, 4),
						StringUtils.withIndex(index, "particle_radius_"), composer, 4104, 0)
						.getValue()).floatValue();
				float alphaValue = ((Number) alpha.getValue()).floatValue();
				// Colour cycles through index % 3: indices 0 and 3 get primary, 1 and 4 get
				// secondary, and 2 gets tertiary. Each branch has its own replace-group key so the
				// composer's slots stay distinct per branch.
				int colorIndex = index % 3;
				long color;
				if (colorIndex != 0) {
					if (colorIndex != 1) {
						composer.startReplaceGroup(-787088323);
						color = ((ColorPalette) composer.consume(ColorSchemes.LocalColorScheme)).tertiary;
						composer.end(false);
					} else {
						composer.startReplaceGroup(-787090242);
						color = ((ColorPalette) composer.consume(ColorSchemes.LocalColorScheme)).secondary;
						composer.end(false);
					}
				} else {
					composer.startReplaceGroup(-787092004);
					color = ((ColorPalette) composer.consume(ColorSchemes.LocalColorScheme)).primary;
					composer.end(false);
				}
				particles.add(new Particle(x, y, radius, alphaValue, color));
			}
			// Closes the replace group opened before the loop.
			composer.end(false);
			HorizontalAlignment alignment = Alignments.centerHorizontally;
			ColumnPolicy policy = Columns.columnMeasurePolicy(Arrangements.center, alignment, composer, 54);
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			LocalMap localMap = composer.getCurrentCompositionLocalMap();
			baseModifier = BaseModifier.INSTANCE;
			UiModifier materialized = androidx.compose.ui.b.c(composer, baseModifier);
			ComposeUiNodeHolder.Companion.getClass();
			NoArgCallback factory = androidx.compose.ui.node.b.b;
			composer.startReusableNode();
			// A node is created on first composition and reused afterwards. Then the measure
			// policy, locals, key hash and modifier are written to it, in that order.
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			LayoutUtils.updateNode(composer, androidx.compose.ui.node.b.f_2, policy);
			LayoutUtils.updateNode(composer, androidx.compose.ui.node.b.e, localMap);
			BiCallback setKeyHash = androidx.compose.ui.node.b.g;
			// The key hash is written only on insert, or when it differs from the remembered one,
			// to avoid redundant node updates.
			if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), keyHash)) {
				ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
			}
			LayoutUtils.updateNode(composer, androidx.compose.ui.node.b.d, materialized);
			UiModifier canvasModifier = SizeModifiers.size(baseModifier, 128.0F);
			boolean particlesChanged = composer.changedInstance(particles);
			Object drawer = composer.rememberedValue();
			// The drawer is rebuilt only when the particle list instance changed or nothing has
			// been remembered yet. Otherwise the remembered one is reused.
			if (particlesChanged || drawer == ComposerEmpty.EMPTY) {
				drawer = new ParticleDrawer(1, particles);
				composer.updateRememberedValue(drawer);
			}
			CanvasComposables.canvas(0, composer, (UnaryCallback) drawer, canvasModifier);
			LayoutUtils.spacer(composer, SizeModifiers.size(baseModifier, 16.0F));
			pulsingText(ResourceUtils.stringResource(composer, StringRes.preparing_colors),
					((ColorPalette) composer.consume(ColorSchemes.LocalColorScheme)).secondary, 1200, composer, 384);
			// Closes the node started before the column content.
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
			// On skip, the caller's modifier goes to the restarter unchanged.
			baseModifier = modifier;
		}
		RecomposeScopeHandle scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope = new PreparingColorsRestarter(baseModifier, changed, 1);
		}
	}

	/**
	 * Renders a clock card from the current time. An outer sized box with a background holds an
	 * inner box clipped to the style's corner shape, the dial canvas, and a column with the AM/PM
	 * marker, hh:mm and an uppercase date pill.
	 */
	public static final void clockWidget(float size, ClockSettings settings, ClockTheme theme, ClockColors colors,
			UiModifier modifier, ComposerApi composerApi, int changed, int defaults) {
		ComposerState composer = (ComposerState) composerApi;
		composer.startRestartGroup(1304131586);
		// Size and settings each add their changed or same flag (4/2 and 32/16) to the mask.
		int dirty = changed | (composer.changed(size) ? 4 : 2) | (composer.changedInstance(settings) ? 32 : 16);
		int themeDirty;
		ClockTheme resolvedTheme;
		// Bit 4 of defaults means the theme is defaulted. Its slot is then marked same (128)
		// without asking the composer.
		if ((defaults & 4) == 0) {
			resolvedTheme = theme;
			if (composer.changedInstance(theme)) {
				themeDirty = 256;
			} else {
				themeDirty = 128;
			}
		} else {
			resolvedTheme = theme;
			themeDirty = 128;
		}
		int dirty2 = dirty | themeDirty | 0x6400;
		UiModifier resolvedModifier;
		ClockColors resolvedColors;
		if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
			composer.startDefaults();
			BaseModifier emptyModifier = BaseModifier.INSTANCE;
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				resolvedColors = colors;
				resolvedModifier = modifier;
			} else {
				// The default theme is built from the default font and copied with
				// ClockLayoutOptions(7). In this branch colours are always a fresh ClockColors and
				// the modifier is the empty one.
				if ((defaults & 4) != 0) {
					ClockThemeFactory factory = ClockTheme.Companion;
					String fontName = DefaultFonts.DEFAULT.name;
					factory.getClass();
					resolvedTheme = ClockTheme.copy(ClockThemeFactory.create(0, fontName), null, null, null,
							new ClockLayoutOptions(7), 0L, 767);
				}
				resolvedColors = new ClockColors();
				resolvedModifier = emptyModifier;
			}
			composer.endDefaults();
			// Time is read once per composition, so the displayed values change only when this
			// function recomposes.
			LocalDateTime time = LocalDateTime.now();
			int hourSeconds = time.getHour() * 3600;
			int minuteSeconds = time.getMinute() * 60 + hourSeconds;
			// Fraction of the day elapsed. For example, 14:30:00 gives (50400 + 1800 + 0) / 86400
			// ≈ 0.604.
			float dayProgress = (time.getSecond() + minuteSeconds) / 86400.0F;
			ClockStyle style = resolvedTheme.style;
			ClockPalette palette = DrawModifiers.resolvePalette(style, settings);
			long textColor = palette.textColor;
			CornerStyle corners = LayoutUtils.resolveCornerStyle(style.cornerStyle, settings);
			// Custom corners use their own radius. Pill and circle both use the fully rounded
			// shape.
			boolean custom = corners instanceof CustomCorners;
			CircleCorners circleCorners = CircleCorners.INSTANCE;
			PillCorners pillCorners = PillCorners.INSTANCE;
			RoundedShape shape;
			if (custom) {
				shape = RoundedShapes.rounded(((CustomCorners) corners).radius);
			} else {
				if (!corners.equals(pillCorners) && !corners.equals(circleCorners)) {
					// Any other corner style reaches noBranchMatched. The return after it runs
					// only if that call returns.
					WhenErrors.noBranchMatched();
					return;
				}
				shape = RoundedShapes.FULL;
			}
			Number fontResId = settings.fontResId;
			FontFamilyRef fontFamily;
			// A resource id selects a single-font family at normal weight. Without one, the
			// default family is used.
			if (fontResId != null) {
				int resId = fontResId.intValue();
				FontWeightRef weight = FontWeightRef.NORMAL;
				FontSource[] fonts = {new ResourceFontSource(resId, weight, new FontVariationSettings())};
				fontFamily = new FontListFamily(Objects.requireNonNull(Arrays.asList(fonts)));
			} else {
				fontFamily = FontFamilyRef.DEFAULT;
			}
			UiModifier sized = SizeModifiers.size(resolvedModifier, size);
			long background = resolvedColors.background;
			ClipShape rectangle = BasicShapes.RECTANGLE;
			UiModifier outerModifier = PaddingModifiers.padding(DrawModifiers.background(sized, background, rectangle), 0.0F);
			BoxAlignment topStart = Alignments.topStart;
			MeasurePolicyRef outerPolicy = Boxes.boxMeasurePolicy(topStart, false);
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			LocalMap localMap = composer.getCurrentCompositionLocalMap();
			UiModifier outerMaterialized = androidx.compose.ui.b.c(composer, outerModifier);
			ComposeUiNodeHolder.Companion.getClass();
			NoArgCallback factory = androidx.compose.ui.node.b.b;
			composer.startReusableNode();
			// Outer box node: created on insert, otherwise reused, then updated in the same order
			// as every node in this file.
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			BiCallback setMeasurePolicy = androidx.compose.ui.node.b.f_2;
			LayoutUtils.updateNode(composer, setMeasurePolicy, outerPolicy);
			BiCallback setLocalMap = androidx.compose.ui.node.b.e;
			LayoutUtils.updateNode(composer, setLocalMap, localMap);
			BiCallback setKeyHash = androidx.compose.ui.node.b.g;
			if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), keyHash)) {
				ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
			}
			BiCallback setModifier = androidx.compose.ui.node.b.d;
			LayoutUtils.updateNode(composer, setModifier, outerMaterialized);
			// The inner box fills the outer one, is clipped to the corner shape, and is painted
			// with the palette's surface colour.
			UiModifier innerModifier = DrawModifiers.background(ClipModifiers.clip(SizeModifiers.fillMaxSize(emptyModifier, 1.0F), shape),
					palette.surfaceColor, rectangle);
			MeasurePolicyRef innerPolicy = Boxes.boxMeasurePolicy(topStart, false);
			int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
			LocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
			UiModifier innerMaterialized = androidx.compose.ui.b.c(composer, innerModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			LayoutUtils.updateNode(composer, setMeasurePolicy, innerPolicy);
			LayoutUtils.updateNode(composer, setLocalMap, innerLocalMap);
			if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), innerKeyHash)) {
				ComposeHelpers.setCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
			}
			LayoutUtils.updateNode(composer, setModifier, innerMaterialized);
			// The corner style is resolved again for the dial. Pill and circle use a fixed 10000
			// radius instead of the rounded shape.
			CornerStyle dialCorners = LayoutUtils.resolveCornerStyle(style.cornerStyle, settings);
			float cornerRadius;
			if (dialCorners instanceof CustomCorners) {
				cornerRadius = ((CustomCorners) dialCorners).radius;
			} else {
				if (!dialCorners.equals(pillCorners) && !dialCorners.equals(circleCorners)) {
					WhenErrors.noBranchMatched();
					return;
				}
				cornerRadius = 10000.0F;
			}
			clockDial(dayProgress, cornerRadius, palette.dialColor, palette.handColor, SizeModifiers.fillMaxSize(emptyModifier, 1.0F),
					composer, 24576);
			UiModifier columnModifier = PaddingModifiers.padding(SizeModifiers.fillMaxSize(emptyModifier, 1.0F), 12.0F);
			HorizontalAlignment alignment = Alignments.centerHorizontally;
			ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.center, alignment, composer, 54);
			int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
			LocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
			UiModifier columnMaterialized = androidx.compose.ui.b.c(composer, columnModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			LayoutUtils.updateNode(composer, setMeasurePolicy, columnPolicy);
			LayoutUtils.updateNode(composer, setLocalMap, columnLocalMap);
			if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
				ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
			}
			LayoutUtils.updateNode(composer, setModifier, columnMaterialized);
			// Pattern "a" yields the locale's AM/PM marker. "hh:mm" below is the 12-hour time with
			// two-digit fields.
			String period = time.format(DateTimeFormatter.ofPattern("a", Locale.getDefault()));
			period.getClass();
			long periodSize = TextUnits.sp(12);
			TextComposables.text(period, null, palette.textColor, periodSize, null, fontFamily, 0L, null, new TextAlignOption(3), 0L, 0,
					false, 0, 0, null, null, composer, 24576, 0, 260970);
			String clockText = time.format(DateTimeFormatter.ofPattern("hh:mm", Locale.getDefault()));
			clockText.getClass();
			// Clock text scales with the widget. For example, size 200 gives a font size of 52.
			long clockTextSize = TextUnits.pack(0.26F * size, 4294967296L);
			TextComposables.text(clockText, null, palette.textColor, clockTextSize, FontWeightRef.BOLD, fontFamily, 0L, null,
					new TextAlignOption(3), 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 260906);
			// Formatted in the default locale and then uppercased with Locale.ROOT. For example,
			// an English locale gives "MON, JAN 5".
			String date = time.format(DateTimeFormatter.ofPattern("EEE, MMM d", Locale.getDefault()));
			date.getClass();
			String upperDate = date.toUpperCase(Locale.ROOT);
			upperDate.getClass();
			// The date pill's background is the text colour at 45% alpha, and the date text is the
			// text colour at 75% alpha.
			long dateBackground = Colors.withAlpha(0.45F, textColor);
			PercentCornerSize corner = new PercentCornerSize(50.0F);
			UiModifier dateModifier = PaddingModifiers.paddingSymmetric(SurfaceModifiers.surface(emptyModifier, 1.0F, dateBackground,
					new RoundedShape(corner, corner, corner, corner)), 10.0F, 3.0F);
			long dateSize = TextUnits.sp(12);
			TextComposables.text(upperDate, dateModifier, Colors.withAlpha(0.75F, textColor), dateSize, null, fontFamily, 0L, null,
					null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
			// The three ends close the column, the inner box and the outer box, in reverse order
			// of opening.
			composer.end(true);
			composer.end(true);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
			resolvedColors = colors;
			resolvedModifier = modifier;
		}
		RecomposeScopeHandle scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope = new ClockWidgetRestarter(size, settings, resolvedTheme, resolvedColors, resolvedModifier, changed,
					defaults);
		}
	}

	/**
	 * Converts the integer config to a Bitmap.Config. API 26 and above build the bitmap with the
	 * sRGB colour space. Older APIs create it without display metrics and force hasAlpha to true.
	 */
	public static ImageBitmapWrapper createImageBitmap(int width, int height, int config) {
		androidx.compose.ui.graphics.colorspace.a colorSpace = ColorSpaceSet.SRGB;
		Bitmap.Config bitmapConfig = BitmapUtils.toBitmapConfig(config);
		Bitmap bitmap;
		if (Build.VERSION.SDK_INT >= 26) {
			bitmap = BitmapUtils.createBitmap(width, height, config, colorSpace);
		} else {
			bitmap = Bitmap.createBitmap((DisplayMetrics) null, width, height, bitmapConfig);
			bitmap.setHasAlpha(true);
		}
		return new ImageBitmapWrapper(bitmap);
	}

	/**
	 * Draws the dial on a canvas through a remembered drawer. The modifier is not part of the
	 * dirty mask and is passed straight to the canvas.
	 */
	public static final void clockDial(float progress, float cornerRadius, long primaryColor, long secondaryColor,
			UiModifier modifier, ComposerApi composerApi, int changed) {
		ComposerState composer = (ComposerState) composerApi;
		composer.startRestartGroup(-1314689136);
		int dirty = changed | (composer.changed(progress) ? 4 : 2) | (composer.changed(cornerRadius) ? 32 : 16)
				| (composer.changed(primaryColor) ? 256 : 128) | (composer.changed(secondaryColor) ? 2048 : 1024);
		int unchangedFlag = 0;
		if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
			// Each test checks whether a parameter's slot holds its changed pattern (4, 32, 256,
			// 2048). Any match sets invalid and forces a new drawer.
			int invalid = ((dirty & 0xe) == 4 ? 1 : 0)
					| (((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0))
					| ((dirty & 0x380) == 256 ? 1 : unchangedFlag);
			Object drawer = composer.rememberedValue();
			if (invalid != 0 || drawer == ComposerEmpty.EMPTY) {
				// The constructor takes radius, progress, secondary colour and primary colour, in
				// that order.
				drawer = new DialDrawer(cornerRadius, progress, secondaryColor, primaryColor);
				composer.updateRememberedValue(drawer);
			}
			CanvasComposables.canvas(6, composer, (UnaryCallback) drawer, modifier);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScopeHandle scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope = new ClockDialRestarter(progress, cornerRadius, primaryColor, secondaryColor, modifier, changed);
		}
	}

	/**
	 * Shows text whose alpha pulses between 0.65 and 1 while a glow value between 0.25 and 2
	 * drives a shadow. Both reverse over durationMillis.
	 */
	public static final void pulsingText(String text, long color, int durationMillis, ComposerApi composerApi, int changed) {
		// Fails fast with NullPointerException on null text before any group is opened.
		text.getClass();
		ComposerState composer = (ComposerState) composerApi;
		composer.startRestartGroup(777615386);
		int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(color) ? 32 : 16);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
			androidx.compose.animation.core.c transition = InfiniteAnimations.rememberInfiniteTransition(null, composer, 1);
			EasingCurve easing = EasingCurves.defaultEasing;
			TweenConfig alphaTween = AnimationSpecs.tween(durationMillis, 0, easing, 2);
			RepeatMode mode = RepeatMode.Reverse;
			AnimatedState alpha = InfiniteAnimations.animateFloat(transition, 0.65F, 1.0F,
					AnimationSpecs.infiniteRepeatable(alphaTween, mode, 4), null, composer, 4536, 8);
			AnimatedState glow = InfiniteAnimations.animateFloat(transition, 0.25F, 2.0F,
					AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(durationMillis, 0, easing, 2), mode, 4), null, composer,
					4536, 8);
			long fontSize = TextUnits.sp(12);
			FontWeightRef weight = FontWeightRef.BOLD;
			long letterSpacing = TextUnits.sp(1);
			float alphaValue = ((Number) alpha.getValue()).floatValue();
			UiModifier alphaModifier = DrawModifiers.alpha(BaseModifier.INSTANCE, alphaValue);
			Object defaultStyle = TextStyleSpec.DEFAULT;
			Object noShadow = ShadowSpec.NONE;
			long shadowColor = Colors.withAlpha(0.6F, color);
			float offsetX = ((Number) glow.getValue()).floatValue();
			// The glow feeds both offsets and the blur. For example, glow 1.5 gives a shadow
			// offset of (1.5, 1.5) and a blur radius of 3.
			float offsetY = ((Number) glow.getValue()).floatValue();
			// Packs both offsets into one long: x in the high 32 bits, y in the low 32 bits.
			long offset = (long) Float.floatToRawIntBits(offsetX) << 32
					| Float.floatToRawIntBits(offsetY) & 0xffffffffL;
			float blurRadius = ((Number) glow.getValue()).floatValue() * 2.0F;
			ShadowSpec shadow = new ShadowSpec(shadowColor, offset, blurRadius);
			TextStyleSpec style = new TextStyleSpec(0L, 0L, null, 0L, shadow, 0, 0L, null, 16769023);
			// dirty & 0xe keeps the text slot, and dirty << 3 & 0x380 moves the colour slot from
			// bits 4–6 to bits 7–9 to match the text call's parameter order.
			TextComposables.text(text, alphaModifier, color, fontSize, weight, FontFamilyRef.SECONDARY, letterSpacing, null, null, 0L,
					0, false, 0, 0, null, style, composer,
					dirty & 0xe | 0x6186000 | dirty << 3 & 0x380, 0, 130600);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScopeHandle scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope = new PulsingTextRestarter(durationMillis, changed, color, text);
		}
	}

	/**
	 * Bit 4 of defaults replaces the value with null. The collection is extended through plus, not
	 * changed in place.
	 */
	public static ElementCollection withElement(ElementCollection collection, KeyType key, ValueType value, int defaults) {
		ValueType resolvedValue = (defaults & 4) != 0 ? null : value;
		return collection.plus(new MappingElement(key, resolvedValue));
	}

	public static final UiModifier bringIntoViewRequester(UiModifier modifier, androidx.compose.foundation.relocation.a requester) {
		return modifier.then(new BringIntoViewElement(requester));
	}

	/**
	 * Splits a 0..1 fraction into two weights, so that one falls to zero before the other rises.
	 * For example, 0.25 gives [0.5, 0] and 0.75 gives [0, 0.5]. out must hold at least two
	 * elements.
	 */
	public static void splitFraction(float fraction, float[] out) {
		if (fraction <= 0.5F) {
			out[0] = 1.0F - fraction * 2.0F;
			out[1] = 0.0F;
			return;
		}
		out[0] = 0.0F;
		out[1] = fraction * 2.0F - 1.0F;
	}

	/**
	 * An unbounded maximum is encoded as Integer.MAX_VALUE. Vertical orientation checks the
	 * maximum height, and every other orientation checks the maximum width.
	 */
	public static final void checkScrollableContainerConstraints(long constraints, Orientation orientation) {
		if (orientation == Orientation.Vertical) {
			if (ConstraintsUtils.getMaxHeight(constraints) == Integer.MAX_VALUE) {
				ErrorUtils.throwIllegalState("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
				return;
			}
		} else if (ConstraintsUtils.getMaxWidth(constraints) == Integer.MAX_VALUE) {
			ErrorUtils.throwIllegalState("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
			return;
		}
	}

	/**
	 * On API 28 and above, uses the platform async factory. Below that, it calls the
	 * three-argument Handler constructor by reflection with async set to true.
	 */
	public static Handler createAsyncHandler(Looper looper) {
		if (Build.VERSION.SDK_INT >= 28) {
			return HandlerApi28.createAsync(looper);
		}
		try {
			Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
			return (Handler) Handler.class.getDeclaredConstructor(parameterTypes).newInstance(looper, null, Boolean.TRUE);
		} catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
			Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
			return new Handler(looper);
		} catch (InvocationTargetException e) {
			// Exceptions thrown by the constructor itself are unwrapped. RuntimeException and
			// Error are rethrown as they are, and anything else is wrapped.
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException) {
				throw (RuntimeException) cause;
			}
			if (cause instanceof Error) {
				throw (Error) cause;
			}
			throw new RuntimeException(cause);
		}
	}

	/**
	 * Empties a directory recursively but keeps the directory itself. A directory that does not
	 * exist is treated as already empty.
	 */
	public static final void deleteContents(FileSystemApi fileSystem, FilePath directory) {
		try {
			List children;
			try {
				if (false) {
					throw (FileNotFoundException) null;
				}
				children = fileSystem.list(directory);
			} catch (FileNotFoundException e) {
				return;
			}
			IOException firstError = null;
			for (FilePath child : (List<FilePath>) children) {
				try {
					if (false) {
						throw (IOException) null;
					}
					// Subdirectories are emptied first, so the delete that follows targets an
					// empty directory.
					if (fileSystem.metadata(child).isDirectory) {
						deleteContents(fileSystem, child);
					}
					fileSystem.delete(child);
				} catch (IOException e) {
					if (firstError == null) {
						firstError = e;
					}
				}
			}
			if (firstError != null) {
				throw firstError;
			}
		} catch (Throwable undeclared) {
			// Routes through rethrow so checked IOException leaves the method without being
			// declared.
			throw rethrow(undeclared);
		}
	}

	public static final boolean colorModelEquals(long first, long second) {
		return first == second;
	}

	/**
	 * Keeps index when the key is null, the map is empty, or the key still sits at index.
	 * Otherwise it searches, falling back to index when the key is absent. For example, index 3
	 * with the key now at 1 returns 1.
	 */
	public static final int findIndexByKey(int index, KeyIndexMap keys, Object key) {
		if (key != null && keys.size() != 0 && (index >= keys.size() || !key.equals(keys.getKey(index)))) {
			int found = keys.indexOf(key);
			if (found != -1) {
				return found;
			}
		}
		return index;
	}

	/**
	 * Returns null as soon as any holder's value is null, discarding whatever was gathered so far.
	 * An empty input yields an empty set.
	 */
	public static final HashSet unionOrNull(Iterable iterable) {
		HashSet set = new HashSet<>();
		for (ValueHolder holder : (Iterable<ValueHolder>) iterable) {
			Iterable values = (Iterable) holder.getValue();
			if (values == null) {
				return null;
			}
			kotlin.collections.a.p0(set, values);
		}
		return set;
	}

	public static final String displayName(Contact contact) {
		contact.getClass();
		// The second field is returned only when the first is null, so the result can still be
		// null.
		String name = contact.u;
		if (name == null) {
			return contact.v;
		}
		return name;
	}

	/**
	 * Calls the platform method by reflection. A null result, any element that is not an int[], or
	 * any throwable (including a missing class) all give an empty set.
	 */
	public static Set getEmojiConsistencySet() {
		try {
			Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
					.invoke(null, null);
			if (result == null) {
				return Collections.EMPTY_SET;
			}
			Set set = (Set) result;
			Iterator iterator = set.iterator();
			// Returns the set only after every element has passed the int[] test.
			do {
				if (!iterator.hasNext()) {
					return set;
				}
			} while (iterator.next() instanceof int[]);
			set = Collections.EMPTY_SET;
			return set;
		} catch (Throwable e) {
			return Collections.EMPTY_SET;
		}
	}

	/**
	 * Wires a cancellation future and a SafeFuture into a new completer, with field a first set to
	 * the resolver's class. A non-null tag from attachCompleter replaces that value.
	 */
	public static SafeFuture getFuture(FutureResolver resolver) {
		androidx.concurrent.futures.b completer = new androidx.concurrent.futures.b();
		completer.c = new CancellationFuture();
		SafeFuture future = new SafeFuture(completer);
		completer.b = future;
		completer.a = resolver.getClass();
		try {
			Object tag = resolver.attachCompleter(completer);
			if (tag != null) {
				completer.a = tag;
				return future;
			}
			return future;
		} catch (Exception e) {
			// An exception from attachCompleter fails the returned future instead of propagating
			// to the caller.
			future.delegate.setException(e);
			return future;
		}
	}

	public static AppViewModel obtainViewModel(ViewModelStoreHolder owner) {
		ViewModelFactory factory = ViewModelDefaults.FACTORY;
		CreationExtrasRef extras = CreationExtrasRef.EMPTY;
		factory.getClass();
		extras.getClass();
		ViewModelProviderImpl provider = new ViewModelProviderImpl(owner, factory, extras);
		ClassRef modelClass = ReflectionFactory.INSTANCE.getOrCreateKotlinClass(AppViewModel.class);
		// The storage key is the default-key prefix plus the qualified class name. Local and
		// anonymous classes have no qualified name and are rejected.
		String qualifiedName = modelClass.getQualifiedName();
		if (qualifiedName != null) {
			return (AppViewModel) provider.getViewModel(modelClass,
					"androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
		}
		Checks.illegalArgument("Local and anonymous classes can not be ViewModels");
		// Reached only if illegalArgument returns without throwing.
		return null;
	}

	public static final long getKey(KeyEvent event) {
		return KeyCodes.toKey(event.getKeyCode());
	}

	/**
	 * Caches render effects by a key derived from the blur parameters. A miss creates the effect
	 * inside a trace section and stores it.
	 */
	public static final RenderEffectHolder getOrCreateRenderEffect(HazeBlurCache cache, HazeEffectNode effectNode, BlurParams params) {
		LruMap renderEffects = cache.renderEffects;
		dev.chrisbanes.haze.a hazeNode = effectNode.node;
		DensityRef density = NodeUtils.requireLayoutNode(hazeNode).density;
		float noise = params.noiseFactor;
		density.getClass();
		List tints = params.tints;
		if (!tints.isEmpty()) {
			for (HazeTint tint : (List<HazeTint>) tints) {}
		}
		if (!tints.isEmpty()) {
			for (HazeTint tint : (List<HazeTint>) tints) {}
		}
		MaskBrush mask = params.mask;
		int hasMask = mask == null ? 0 : 1;
		int hasMaskSize = mask == null ? 0 : 1;
		// Noise below or equal to zero, or NaN, becomes 0. Mask offset and size are zeroed without
		// a mask, so such calls share one cache entry. The radius is converted to pixels after
		// scaling: for example, blurRadius 20 at scale 0.5 gives toPx(10).
		RenderEffectKey key = new RenderEffectKey(density.toPx(params.blurRadius * params.scale),
				noise = !(noise > 0.0F) ? 0.0F : noise, params.scale, hasMask != 0 ? params.maskOffset : 0L,
				hasMaskSize != 0 ? params.maskSize : 0L, tints, params.fallbackTint, params.mask, params.progressive);
		RenderEffectHolder cached = (RenderEffectHolder) renderEffects.get(key);
		if (cached != null) {
			return cached;
		}
		Trace.beginSection(ResourceUtils.sectionName("HazeBlur-createRenderEffect"));
		RenderEffectHolder created;
		try {
			created = CommonUtils.createRenderEffect((Context) NodeLocals.currentValueOf(hazeNode, androidx.compose.ui.platform.d.b),
					density, params);
		} finally {
			// The finally block closes the trace section even when creation throws. In that case
			// nothing is cached.
			Trace.endSection();
		}
		renderEffects.put(key, created);
		return created;
	}

	/**
	 * Climbs layout nodes through their parents for as long as the loop condition finds a further
	 * node. It returns the coordinates of the node where it stops.
	 */
	public static final LayoutCoordinatesRef findRootCoordinates(LayoutCoordinatesRef coordinates) {
		androidx.compose.ui.node.f node = coordinates.coordinator.layoutNode;
		while (true) {
			androidx.compose.ui.node.f parent = node.v();
			androidx.compose.ui.node.f parentLookahead = null;
			if ((parent != null ? parent.y : null) == null) {
				break;
			}
			androidx.compose.ui.node.f currentParent = node.v();
			if (currentParent != null) {
				parentLookahead = currentParent.y;
			}
			// These getClass calls raise NullPointerException if an expected link is missing,
			// instead of letting the walk continue with null.
			parentLookahead.getClass();
			androidx.compose.ui.node.f nextParent = node.v();
			nextParent.getClass();
			node = nextParent.y;
			node.getClass();
		}
		LayoutCoordinatesRef root = ((androidx.compose.ui.node.l) node.W.e).X0();
		root.getClass();
		return root;
	}

	/**
	 * ACTION_DOWN (0) maps to 2, ACTION_UP (1) maps to 1, and every other action maps to 0.
	 */
	public static final int getKeyEventType(KeyEvent event) {
		int action = event.getAction();
		if (action != 0) {
			if (action != 1) {
				return 0;
			}
			return 1;
		}
		return 2;
	}

	public static final UiModifier beyondBoundsModifier(LazyState state, BeyondBoundsInfo info, Orientation orientation) {
		return new BeyondBoundsModifier(state, info, orientation);
	}

	public static final void setOnClick(View view, UnaryCallback onClick) {
		view.getClass();
		// setOnClickListener replaces any listener the view already had.
		view.setOnClickListener(new ClickListenerAdapter(2, onClick));
	}

	public static void onCreateInputConnection(EditorInfo info, InputConnection connection, TextView view) {
		if (connection != null && info.hintText == null) {
			for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {}
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable leaves as it is. The
		// RuntimeException return type only lets callers write throw rethrow(...) and is never
		// actually produced.
		throw (T) thrown;
	}
}
