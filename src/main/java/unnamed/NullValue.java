/*
 * Gathers many small, unrelated behaviours behind a set of single-method interfaces. Shared
 * instances are told apart by an int kind, which only combine and toString read. Static helpers
 * build a ten-color ColorScheme2 from a seed color, optionally use a given color as the
 * background, and decide whether a type should be wrapped as a captured type. The instance methods
 * cover layout arrangement, session-config JSON reading and writing, message-type support checks,
 * scale combining, child listing and applying window insets to view padding.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.view.View;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.datastore.core.CorruptionException;

import com.materialkolor.dynamiccolor.ColorSpec$SpecVersion;
import com.materialkolor.scheme.DynamicScheme$Platform;
import com.materialkolor.scheme.Variant;

import contacts.ui.view.DataEntityView;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collection;

import kotlin.collections.EmptyList;

public class NullValue implements ContactsFieldFactory, TypeResolver, ItemKey, ScaleFactorSource, TypeLookup, HorizontalArranger, VerticalArranger, InsetsPaddingListener, MessageSchemaSource, SessionSerializer, ChildrenProvider, AsyncMapper, SpacedArranger {
    /**
     * Shared instances, one per kind. Most methods ignore kind, so any of these instances behaves
     * the same for those interfaces.
     */
    public static final NullValue defaultInstance = new NullValue(0);
    /**
     * A session config with every field null, returned by getSessionConfig.
     */
    public static final SessionConfigs emptySession = new SessionConfigs(null, null, null, null, null);
    public static final NullValue instanceOne = new NullValue(1);
    public static final NullValue instanceTwo = new NullValue(2);
    public static final MultiAction instanceSeven = new MultiAction(7);
    public static final NullValue instanceFour = new NullValue(4);
    public static final NullValue instanceFive = new NullValue(5);
    public static final NullValue instanceSix = new NullValue(6);
    public static final androidx.glance.session.j sessionStore = new androidx.glance.session.j();
    public static final NullValue instanceEight = new NullValue(8);
    /**
     * Selects the branch in combine (22 or any other value) and the text in toString (12, 20 or
     * any other value).
     */
    public final int kind;

    public NullValue(int kind) {
        this.kind = kind;
    }

    /**
     * Seeds the scheme with the app's SEED theme color, resolved through the context.
     */
    public static ColorScheme2 schemeFromContext(Context context, boolean dark) {
        return buildColorScheme(dark, BorderModifier.fromArgb(context.getColor(ThemeColorRes.SEED.colorRes)));
    }

    /**
     * Picks the dark or light scheme from ContextUtils.isDarkMode for the context.
     */
    public static ColorScheme2 forContext(Context context) {
        return schemeFromContext(context, ContextUtils.isDarkMode(context));
    }

    /**
     * Turns a seed color into ten roles: background, surface, primary, secondary and accent, each
     * with its on-color. Seeds with chroma under 5 count as grayscale and get a MONOCHROME scheme
     * whose background and on-background come from fixed tones of the base palette. Other seeds
     * get a TONAL_SPOT scheme and use the primary-container roles.
     */
    public static ColorScheme2 buildColorScheme(boolean dark, long backgroundColor) {
        GeneratedScheme scheme;
        int seedColor = BorderModifier.toArgb(backgroundColor);
        HueChromaTone sourceColor = new HueChromaTone(seedColor);
        boolean isGrayscale = sourceColor.chroma < 5.0;
        com.materialkolor.dynamiccolor.a spec2025 = ColorSpecs.SPEC_2025;
        com.materialkolor.dynamiccolor.a spec2021 = ColorSpecs.SPEC_2021;
        ColorSpec$SpecVersion latestVersion;
        // The two branches differ only in the variant. specVersion is SPEC_2021 and never equals
        // latestVersion, so every ternary below picks spec2021 for all six palettes.
        if (isGrayscale) {
            ColorSpec$SpecVersion specVersion = ColorSpec$SpecVersion.SPEC_2021;
            DynamicScheme$Platform platform = DynamicScheme$Platform.PHONE;
            Variant variant = Variant.MONOCHROME;
            latestVersion = ColorSpec$SpecVersion.SPEC_2025;
            TonePalette primary = (specVersion == latestVersion ? spec2025 : spec2021)
                    .e(variant, sourceColor, dark, platform);
            TonePalette secondary = (specVersion == latestVersion ? spec2025 : spec2021)
                    .f(variant, sourceColor, dark, platform);
            TonePalette tertiary = (specVersion == latestVersion ? spec2025 : spec2021)
                    .g(variant, sourceColor, dark, platform);
            TonePalette neutral = (specVersion == latestVersion ? spec2025 : spec2021)
                    .c(variant, sourceColor, dark, platform);
            TonePalette neutralVariant = (specVersion == latestVersion ? spec2025 : spec2021)
                    .d(variant, sourceColor, dark, platform);
            TonePalette error = (specVersion == latestVersion ? spec2025 : spec2021)
                    .a(variant, sourceColor, dark, platform);
            scheme = new GeneratedScheme(sourceColor, variant, dark, platform, specVersion, primary, secondary, tertiary, neutral, neutralVariant, error);
        } else {
            ColorSpec$SpecVersion specVersion = ColorSpec$SpecVersion.SPEC_2021;
            DynamicScheme$Platform platform = DynamicScheme$Platform.PHONE;
            Variant variant = Variant.TONAL_SPOT;
            latestVersion = ColorSpec$SpecVersion.SPEC_2025;
            TonePalette primary = (specVersion == latestVersion ? spec2025 : spec2021)
                    .e(variant, sourceColor, dark, platform);
            TonePalette secondary = (specVersion == latestVersion ? spec2025 : spec2021)
                    .f(variant, sourceColor, dark, platform);
            TonePalette tertiary = (specVersion == latestVersion ? spec2025 : spec2021)
                    .g(variant, sourceColor, dark, platform);
            TonePalette neutral = (specVersion == latestVersion ? spec2025 : spec2021)
                    .c(variant, sourceColor, dark, platform);
            TonePalette neutralVariant = (specVersion == latestVersion ? spec2025 : spec2021)
                    .d(variant, sourceColor, dark, platform);
            TonePalette error = (specVersion == latestVersion ? spec2025 : spec2021)
                    .a(variant, sourceColor, dark, platform);
            scheme = new GeneratedScheme(sourceColor, variant, dark, platform, specVersion, primary, secondary, tertiary, neutral, neutralVariant, error);
        }
        DynamicColorRoles coreColors = DefaultsHolder.DEFAULTS;
        TonePalette core = scheme.basePalette;
        // Grayscale example: dark mode takes tone 30 of the base palette for the background and
        // tone 90 for onBackground. Light mode takes tones 90 and 10.
        long background = isGrayscale
                ? BorderModifier.fromArgb(dark ? core.tone(30) : core.tone(90))
                : BorderModifier.fromArgb(scheme.getArgb(coreColors.primaryContainer()));
        long onBackground;
        if (isGrayscale) {
            onBackground = BorderModifier.fromArgb(dark ? core.tone(90) : core.tone(10));
        } else {
            // Builds on_primary_container twice, from the 2021 and 2025 function sets. The 2025
            // color, extended with the legacy one at latestVersion, is then resolved against this
            // scheme.
            DynamicColorBuilder onBackgroundLegacy = new DynamicColorBuilder();
            onBackgroundLegacy.name = "on_primary_container";
            onBackgroundLegacy.palette = new Spec2021Fns(20);
            onBackgroundLegacy.background = new Spec2021Fns(21);
            onBackgroundLegacy.contrastCurve = new Spec2021Fns(22);
            DynamicColorSpec onBackgroundLegacyColor = onBackgroundLegacy.build();
            DynamicColorBuilder onBackgroundBuilder = new DynamicColorBuilder();
            onBackgroundBuilder.name = "on_primary_container";
            onBackgroundBuilder.palette = new Spec2025Fns(23);
            onBackgroundBuilder.tone = new Spec2025Fns(24);
            onBackgroundBuilder.background = new Spec2025Fns(25);
            onBackgroundBuilder.contrastCurve = new Spec2025Fns(26);
            onBackground = BorderModifier.fromArgb(scheme.getArgb(
                    onBackgroundBuilder.build().toBuilder().extendSpecVersion(latestVersion, onBackgroundLegacyColor).build()));
        }
        // This role and those after it are read from the scheme in the same way for grayscale and
        // colored seeds; only the variant behind the scheme differs.
        long surface = BorderModifier.fromArgb(scheme.getArgb(coreColors.secondaryContainer()));
        // Each on-color below follows the same pattern: a legacy 2021 builder, then a 2025 builder
        // that also sets a tone function, joined by extendSpecVersion before getArgb.
        DynamicColorBuilder onSurfaceLegacy = new DynamicColorBuilder();
        onSurfaceLegacy.name = "on_secondary_container";
        onSurfaceLegacy.palette = new Spec2021Fns(7);
        onSurfaceLegacy.background = new Spec2021Fns(8);
        onSurfaceLegacy.contrastCurve = new Spec2021Fns(9);
        DynamicColorSpec onSurfaceLegacyColor = onSurfaceLegacy.build();
        DynamicColorBuilder onSurfaceBuilder = new DynamicColorBuilder();
        onSurfaceBuilder.name = "on_secondary_container";
        onSurfaceBuilder.palette = new Spec2025MoreFns(2);
        onSurfaceBuilder.tone = new Spec2025MoreFns(3);
        onSurfaceBuilder.background = new Spec2025MoreFns(4);
        onSurfaceBuilder.contrastCurve = new Spec2025MoreFns(5);
        long onSurface = BorderModifier.fromArgb(scheme.getArgb(
                onSurfaceBuilder.build().toBuilder().extendSpecVersion(latestVersion, onSurfaceLegacyColor).build()));
        long primary = BorderModifier.fromArgb(scheme.getArgb(coreColors.primary()));
        DynamicColorBuilder onPrimaryLegacy = new DynamicColorBuilder();
        onPrimaryLegacy.name = "on_primary";
        onPrimaryLegacy.palette = new Spec2021Fns(23);
        onPrimaryLegacy.background = new Spec2021Fns(24);
        onPrimaryLegacy.contrastCurve = new Spec2021Fns(25);
        DynamicColorSpec onPrimaryLegacyColor = onPrimaryLegacy.build();
        DynamicColorBuilder onPrimaryBuilder = new DynamicColorBuilder();
        onPrimaryBuilder.name = "on_primary";
        onPrimaryBuilder.palette = new Spec2025Fns(27);
        onPrimaryBuilder.tone = new Spec2025Fns(28);
        onPrimaryBuilder.background = new Spec2025Fns(29);
        onPrimaryBuilder.contrastCurve = new Spec2025MoreFns(0);
        long onPrimary = BorderModifier.fromArgb(scheme.getArgb(
                onPrimaryBuilder.build().toBuilder().extendSpecVersion(latestVersion, onPrimaryLegacyColor).build()));
        long secondary = BorderModifier.fromArgb(scheme.getArgb(coreColors.secondary()));
        DynamicColorBuilder onSecondaryLegacy = new DynamicColorBuilder();
        onSecondaryLegacy.name = "on_secondary";
        onSecondaryLegacy.palette = new Spec2021MoreFns(14);
        onSecondaryLegacy.background = new Spec2021MoreFns(22);
        onSecondaryLegacy.contrastCurve = new Spec2021MoreFns(23);
        DynamicColorSpec onSecondaryLegacyColor = onSecondaryLegacy.build();
        DynamicColorBuilder onSecondaryBuilder = new DynamicColorBuilder();
        onSecondaryBuilder.name = "on_secondary";
        onSecondaryBuilder.palette = new Spec2025MoreFns(6);
        onSecondaryBuilder.tone = new Spec2025MoreFns(7);
        onSecondaryBuilder.background = new Spec2025MoreFns(8);
        onSecondaryBuilder.contrastCurve = new Spec2025MoreFns(9);
        long onSecondary = BorderModifier.fromArgb(scheme.getArgb(
                onSecondaryBuilder.build().toBuilder().extendSpecVersion(latestVersion, onSecondaryLegacyColor).build()));
        long accent = BorderModifier.fromArgb(scheme.getArgb(coreColors.tertiary()));
        DynamicColorBuilder onAccentLegacy = new DynamicColorBuilder();
        onAccentLegacy.name = "on_tertiary";
        onAccentLegacy.palette = new Spec2021Fns(17);
        onAccentLegacy.background = new Spec2021Fns(18);
        onAccentLegacy.contrastCurve = new Spec2021Fns(19);
        DynamicColorSpec onAccentLegacyColor = onAccentLegacy.build();
        DynamicColorBuilder onAccentBuilder = new DynamicColorBuilder();
        onAccentBuilder.name = "on_tertiary";
        onAccentBuilder.palette = new Spec2025MoreFns(17);
        onAccentBuilder.tone = new Spec2025MoreFns(18);
        onAccentBuilder.background = new Spec2025MoreFns(19);
        onAccentBuilder.contrastCurve = new Spec2025MoreFns(20);
        long onAccent = BorderModifier.fromArgb(scheme.getArgb(
                onAccentBuilder.build().toBuilder().extendSpecVersion(latestVersion, onAccentLegacyColor).build()));
        // The argument order is fixed: background, on-background, surface, on-surface, primary,
        // on-primary, secondary, on-secondary, accent, on-accent.
        return new ColorScheme2(
                background, onBackground, surface, onSurface,
                primary, onPrimary, secondary, onSecondary,
                accent, onAccent
        );
    }

    /**
     * Uses the given color as the background and picks black or white text for it. The other eight
     * roles come from the scheme seeded by that same color.
     */
    public static ColorScheme2 buildSchemeWithBackground(boolean dark, long accent) {
        long onBackground = ColorConstants.WHITE;
        // A luminance above 0.179, measured on the accent composited over white, switches the text
        // to black. For example, a composite luminance of 0.5 gives black, while 0.1 keeps white.
        if (BorderModifier.luminance(BorderModifier.compositeOver(accent, onBackground)) > 0.179f) {
            onBackground = ColorConstants.BLACK;
        }
        ColorScheme2 scheme = buildColorScheme(dark, accent);
        return new ColorScheme2(
                accent,
                onBackground,
                scheme.surface,
                scheme.onSurface,
                scheme.primary,
                scheme.onPrimary,
                scheme.secondary,
                scheme.onSecondary,
                scheme.accent,
                scheme.onAccent
        );
    }

    /**
     * Returns the type unchanged when it is already a WrappedType. Otherwise it wraps a type only
     * if its constructor's descriptor is a TypeParamDescriptor, or the type is a
     * kotlin.reflect.jvm.internal.impl.types.checker.c, and only if it also passes the checks
     * below. Every other case gives null.
     */
    public static WrappedType asCapturedType(MutableSpanStyle type, boolean checkNullability) {
        if (type instanceof WrappedType) return (WrappedType) type;

        type.getTypeConstructor();
        if (type.getTypeConstructor().getDescriptor() instanceof TypeParamDescriptor || type instanceof kotlin.reflect.jvm.internal.impl.types.checker.c) {
            ClassifierInfo declarationDescriptor = type.getTypeConstructor().getDescriptor();
            boolean isCapturedType = true;
            // The do-while(false) is a block that can be left early: a non-lazy TypeParamStub
            // descriptor breaks out with isCapturedType still true.
            do {
                TypeParamStub typeParamStub;
                if (declarationDescriptor instanceof TypeParamStub) {
                    typeParamStub = (TypeParamStub) declarationDescriptor;
                } else {
                    typeParamStub = null;
                }
                if (typeParamStub != null && !typeParamStub.isLazy) break;

                // With checkNullability set and a type-parameter descriptor, the decision is
                // whether the type has a nullable bound. Otherwise it is the negation of
                // BottomAppBarBehavior.matches on the unwrapped type.
                if (checkNullability && (type.getTypeConstructor().getDescriptor() instanceof TypeParamDescriptor)) {
                    isCapturedType = TypeChecks.hasNullableBound(type);
                } else {
                    isCapturedType = !BottomAppBarBehavior.matches(
                            Converters.create(false, null, 24), TypeUnwrap.unwrap(type), ChildLayoutMode.MODE_FIRST);
                }
            } while (false);
            if (isCapturedType) {
                if (type instanceof BoundedType) {
                    BoundedType boundedType = (BoundedType) type;
                    WidgetUtils2.safeEquals(boundedType.lowerBound.getTypeConstructor(), boundedType.upperBound.getTypeConstructor());
                }
                // Wraps the unwrapped type made non-nullable and carries checkNullability along.
                return new WrappedType(TypeUnwrap.unwrap(type).withNullability(false), checkNullability);
            }
        }
        return null;
    }

    /**
     * Uses the same helper for both directions, passing true as its last flag only for
     * right-to-left layouts.
     */
    @Override
    public void arrange(DensityProvider density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        if (layoutDirection == LayoutDirection.Ltr) {
            ArrangementHelper.arrange(totalSize, sizes, outPositions, false);
        } else {
            ArrangementHelper.arrange(totalSize, sizes, outPositions, true);
        }
    }

    /**
     * Builds a contacts field view that shows the website hint string; all other arguments are
     * constants.
     */
    @Override
    public DataEntityView createContactsView(Context context) {
        return new DataEntityView(
                context,
                null,
                0,
                0,
                Integer.valueOf(16),
                Integer.valueOf(ContactsUiStrings.contacts_ui_website_hint),
                false,
                206
        );
    }

    /**
     * Every call throws IllegalStateException, so callers must not reach it.
     */
    @Override
    public KotlinTypeBase getUnsupported() {
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public float getZero() {
        return 0.0f;
    }

    /**
     * Only types assignable to play_billing.i are handled; any other type is logged and gives
     * null. If the lookup fails, the failure and its cause go to FatalErrors.raise, and null is
     * returned if that call returns.
     */
    @Override
    public MessageSchemaInfo findAdapter(Class messageType) {
        if (!com.google.android.gms.internal.play_billing.i.class.isAssignableFrom(messageType)) {
            String name = messageType.getName();
            ErrorLog.error("Unsupported message type: ".concat(name));
            return null;
        }
        try {
            return (MessageSchemaInfo) com.google.android.gms.internal.play_billing.i.m(
                    messageType.asSubclass(com.google.android.gms.internal.play_billing.i.class)
            ).j(3);
        } catch (Exception e) {
            String name = messageType.getName();
            String msg = "Unable to get message info for ".concat(name);
            FatalErrors.raise(msg, e);
            return null;
        }
    }

    /**
     * Both arguments pack two floats: the first axis in the high 32 bits and the second in the low
     * 32 bits. The result packs one scale into both halves.
     */
    @Override
    public long combine(long currentScale, long newScale) {
        switch (kind) {
            case 22: {
                // Kind 22 takes the larger per-axis ratio of new to current. For example, current
                // (100, 200) and new (50, 300) give max(0.5, 1.5) = 1.5. A zero current component
                // yields infinity or NaN under float rules.
                float fallbackScale = Math.max(
                        Float.intBitsToFloat((int) (newScale >> 32)) / Float.intBitsToFloat((int) (currentScale >> 32)),
                        Float.intBitsToFloat((int) (newScale & 0xFFFFFFFFL)) / Float.intBitsToFloat((int) (currentScale & 0xFFFFFFFFL))
                );
                long packed = (long) Float.floatToRawIntBits(fallbackScale) << 32 | Float.floatToRawIntBits(fallbackScale) & 0xFFFFFFFFL;
                int marker = ScaleFactors.initMarker;
                return packed;
            }
            default: {
                long packed;
                // Other kinds keep scale 1 when new is at least current on both axes, as with
                // current (100, 100) and new (200, 150). Otherwise LocationMigrations.fitScale
                // decides the scale.
                if (Float.intBitsToFloat((int) (currentScale >> 32)) <= Float.intBitsToFloat((int) (newScale >> 32))
                        && Float.intBitsToFloat((int) (currentScale & 0xFFFFFFFFL))
                        <= Float.intBitsToFloat((int) (newScale & 0xFFFFFFFFL))) {
                    packed = (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 0xFFFFFFFFL;
                    int marker = ScaleFactors.initMarker;
                } else {
                    float fitScale = LocationMigrations.fitScale(currentScale, newScale);
                    packed = (long) Float.floatToRawIntBits(fitScale) << 32 | Float.floatToRawIntBits(fitScale) & 0xFFFFFFFFL;
                    int marker = ScaleFactors.initMarker;
                }
                return packed;
            }
        }
    }

    /**
     * Applies the same assignability test that findAdapter uses before its lookup.
     */
    @Override
    public boolean isSupported(Class messageType) {
        return com.google.android.gms.internal.play_billing.i.class.isAssignableFrom(messageType);
    }

    /**
     * Returns the one shared all-null config on every call rather than a new instance.
     */
    @Override
    public Object getSessionConfig() {
        return emptySession;
    }

    /**
     * Always arranges in forward order, since there is no layout direction to consult.
     */
    @Override
    public void arrangeNoSpacing(DensityProvider density, int totalSize, int[] sizes, int[] outPositions) {
        ArrangementHelper.arrange(totalSize, sizes, outPositions, false);
    }

    /**
     * A null item or null children give an empty list. Any non-null item must be an ItemContainer,
     * or the cast throws ClassCastException.
     */
    @Override
    public Iterable getItems(Object item) {
        ItemContainer expression = (ItemContainer) item;
        if (expression == null) {
            return EmptyList.INSTANCE;
        }
        Collection children = expression.getChildren();
        if (children == null) {
            return EmptyList.INSTANCE;
        }
        return children;
    }

    /**
     * Returns null for every key.
     */
    @Override
    public TypeParamDescriptor getNullValue(LookupKey key) {
        return null;
    }

    /**
     * Serializes the config to a JSON string with its generated serializer, encodes it with
     * AppCharsets.DEFAULT and writes the bytes to the sink's stream. The stream is not closed
     * here.
     */
    @Override
    public void writeSession(Object session, OutputSink dest) throws IOException {
        SessionConfigs config = (SessionConfigs) session;
        JsonCodec json = JsonCodec.DEFAULT;
        byte[] bytes = json.encodeToString((ValueSerializer) SessionConfigs.Companion.serializer(), config).getBytes(AppCharsets.DEFAULT);
        dest.stream.write(bytes);
    }

    /**
     * Reads the whole stream and decodes it with the same charset and serializer as writeSession.
     * Any failure, whether an I/O error or malformed JSON, is wrapped in CorruptionException.
     */
    @Override
    public Object readSession(FileInputStream input) throws CorruptionException {
        try {
            JsonCodec json = JsonCodec.DEFAULT;
            byte[] bytes = StreamUtils.readAllBytes(input);
            String content = new String(bytes, AppCharsets.DEFAULT);
            SerializersRegistry module = json.serializersModule;
            return (SessionConfigs) json.decodeFromString((ValueSerializer) SessionConfigs.Companion.serializer(), content);
        } catch (Exception e) {
            throw new CorruptionException("Cannot parse session configs", e);
        }
    }

    /**
     * Does nothing with the input beyond the cast to Void and returns an already-completed future
     * holding TRUE.
     */
    @Override
    public PendingResult validateVoid(Object input) {
        Void ignored = (Void) input;
        Boolean bool = Boolean.TRUE;
        PendingResult result = FutureUtils.immediateFuture(bool);
        return result;
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, so the returned PackageInfo carries the
        // signatures array. An unknown package throws NameNotFoundException.
        PackageInfo info = packageManager.getPackageInfo(packageName, 64);
        return info.signatures;
    }

    /**
     * Kinds 12 and 20 have fixed names; every other kind falls back to Object's class-and-hash
     * text.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 12:
                return "Arrangement#SpaceAround";
            case 20:
                return "Empty";
            default: {
                String string = super.toString();
                return string;
            }
        }
    }

    /**
     * Adds the bottom, start and end insets to the stored padding and sets the result on the view.
     * The padding object is updated in place, so each call adds the insets again on top of earlier
     * ones. The insets are returned unchanged.
     */
    @Override
    public InsetValues applyPadding(View view, InsetValues insets, PaddingState padding) {
        int newBottom = padding.bottom;
        int insetBottom = insets.getBottom();
        padding.bottom = insetBottom + newBottom;

        int flags = view.getLayoutDirection();
        // View.getLayoutDirection returns 1 for right-to-left, and then the left and right insets
        // swap so that start gets the right inset. Example: RTL with left 10, right 24 and start
        // 16 gives start 40, and end rises by 10.
        int layoutDirection = (flags == 1 ? 1 : 0);
        int insetLeft = insets.getLeft();
        int insetRight = insets.getRight();
        if (layoutDirection != 0) {
            int temp = insetLeft;
            insetLeft = insetRight;
            insetRight = temp;
        }
        padding.start += insetLeft;
        padding.end += insetRight;
        view.setPaddingRelative(
                padding.start,
                padding.top,
                padding.end,
                padding.bottom
        );
        return insets;
    }
}
