/*
 * Declares a fixed set of widget definitions as static constants. Each one gives an id, a
 * category, name and description string keys, a size, a capability set, the customizations it
 * offers, a set of background shapes and a defaults mask. The static block runs when the class
 * loads, before these fields are set, and its two sets are discarded.
 */
package unnamed;

import com.talvarex.dev.widgetfoundry.catalog.WidgetBackgroundShape;
import com.talvarex.dev.widgetfoundry.catalog.WidgetCapability;
import com.talvarex.dev.widgetfoundry.catalog.WidgetCategoryId;
import com.talvarex.dev.widgetfoundry.catalog.WidgetCustomizationCapability;

import kotlin.collections.EmptySet;

public abstract class WidgetCatalog {
    static {
        // These sets are built but not kept.
        ArrayHelpers.toSet(new WidgetCustomizationCapability[] {
            WidgetCustomizationCapability.BACKGROUND_COLOR,
            WidgetCustomizationCapability.BACKGROUND_OPACITY,
            WidgetCustomizationCapability.TEXT_COLORS,
            WidgetCustomizationCapability.ACCENT_COLOR,
            WidgetCustomizationCapability.SHAPE,
            WidgetCustomizationCapability.TYPOGRAPHY,
            WidgetCustomizationCapability.TAP_ACTION,
            WidgetCustomizationCapability.DATE_FORMAT
        });
        // Lists both background shapes that the definitions below draw from.
        ArrayHelpers.toSet(new WidgetBackgroundShape[] {
            WidgetBackgroundShape.RoundedRectangle,
            WidgetBackgroundShape.Circle
        });
    }

    // The last argument flags the parameters that take their default values.
    public static final WidgetDefinition DIGITAL_CLOCK = new WidgetDefinition(
        "foundry.digital-clock",
        WidgetCategoryId.CLOCK,
        "foundry_digital_clock",
        "foundry_digital_clock_description",
        WidgetSize.SMALL,
        null,
        ArrayHelpers.toSet(new WidgetCustomizationCapability[] {
            WidgetCustomizationCapability.BACKGROUND_COLOR,
            WidgetCustomizationCapability.BACKGROUND_OPACITY,
            WidgetCustomizationCapability.TEXT_COLORS,
            WidgetCustomizationCapability.ACCENT_COLOR,
            WidgetCustomizationCapability.SHAPE,
            WidgetCustomizationCapability.TYPOGRAPHY,
            WidgetCustomizationCapability.TAP_ACTION,
            WidgetCustomizationCapability.CLOCK_DISPLAY_MODE,
            WidgetCustomizationCapability.CLOCK_SECONDS,
            WidgetCustomizationCapability.CLOCK_DATE
        }),
        null,
        416);

    /**
     * 416 is 256 + 128 + 32, which sets bits 5 and 7, matching the two null arguments counted from
     * zero, plus bit 8, which every definition here sets.
     */
    public static final WidgetDefinition GLOW_ANALOG_CLOCK = new WidgetDefinition(
        "foundry.glow-analog-clock",
        WidgetCategoryId.CLOCK,
        "foundry_glow_analog_clock",
        "foundry_glow_analog_clock_description",
        WidgetSize.SMALL,
        null,
        ArrayHelpers.toSet(new WidgetCustomizationCapability[] {
            WidgetCustomizationCapability.BACKGROUND_COLOR,
            WidgetCustomizationCapability.BACKGROUND_OPACITY,
            WidgetCustomizationCapability.TEXT_COLORS,
            WidgetCustomizationCapability.ACCENT_COLOR,
            WidgetCustomizationCapability.SHAPE,
            WidgetCustomizationCapability.TAP_ACTION,
            WidgetCustomizationCapability.CLOCK_SECONDS
        }),
        null,
        416);

    /**
     * 288 is 256 + 32: only the capability slot, argument 5, is null, and the shapes are limited
     * to a circle.
     */
    public static final WidgetDefinition PIXEL_ANALOG_CLOCK = new WidgetDefinition(
        "foundry.pixel-analog-clock",
        WidgetCategoryId.CLOCK,
        "foundry_pixel_analog_clock",
        "foundry_pixel_analog_clock_description",
        WidgetSize.SMALL,
        null,
        ArrayHelpers.toSet(new WidgetCustomizationCapability[] {
            WidgetCustomizationCapability.BACKGROUND_COLOR,
            WidgetCustomizationCapability.BACKGROUND_OPACITY,
            WidgetCustomizationCapability.ACCENT_COLOR
        }),
        SetHelpers.singletonSet(WidgetBackgroundShape.Circle),
        288);

    /**
     * Same mask as the pixel clock, but it offers a single glyph-pattern customization and sits in
     * the controls category.
     */
    public static final WidgetDefinition GLYPH_GRID = new WidgetDefinition(
        "foundry.glyph-grid",
        WidgetCategoryId.CONTROLS,
        "foundry_glyph_grid",
        "foundry_glyph_grid_description",
        WidgetSize.SMALL,
        null,
        SetHelpers.singletonSet(WidgetCustomizationCapability.GLYPH_PATTERN),
        SetHelpers.singletonSet(WidgetBackgroundShape.Circle),
        288);

    /**
     * Nothing is left null, so the mask keeps only bit 8; the shape slot gets an explicit empty
     * set rather than its default.
     */
    public static final WidgetDefinition DASHBOARD = new WidgetDefinition(
        "foundry.dashboard",
        WidgetCategoryId.CLOCK,
        "foundry_dashboard",
        "foundry_dashboard_description",
        WidgetSize.LARGE,
        SetHelpers.singletonSet(WidgetCapability.CALENDAR),
        ArrayHelpers.toSet(new WidgetCustomizationCapability[] {
            WidgetCustomizationCapability.TEXT_COLORS,
            WidgetCustomizationCapability.WEATHER_LOCATION,
            WidgetCustomizationCapability.TEMPERATURE_UNIT
        }),
        EmptySet.INSTANCE,
        256);

    /**
     * The size is built directly as 4 by 1 instead of using a named constant, and no argument is
     * null, so the mask is 256.
     */
    public static final WidgetDefinition REMAINING_SCREEN_TIME_PROGRESS = new WidgetDefinition(
        "foundry.remaining-screen-time-progress",
        WidgetCategoryId.SCREENTIME,
        "foundry_remaining_screen_time_progress",
        "foundry_remaining_screen_time_progress_description",
        new WidgetSize(4, 1),
        SetHelpers.singletonSet(WidgetCapability.USAGE_STATS),
        ArrayHelpers.toSet(new WidgetCustomizationCapability[] {
            WidgetCustomizationCapability.SCREEN_TIME_LIMIT,
            WidgetCustomizationCapability.BACKGROUND_COLOR,
            WidgetCustomizationCapability.BACKGROUND_OPACITY,
            WidgetCustomizationCapability.ACCENT_COLOR
        }),
        SetHelpers.singletonSet(WidgetBackgroundShape.RoundedRectangle),
        256);
}
