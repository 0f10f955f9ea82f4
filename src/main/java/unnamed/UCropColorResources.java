/*
 * Holds integer resource identifiers, named for crop-view colors and one selector, as public
 * static fields that other code reads to look up resources. The fields are not final, so their
 * values can be reassigned at runtime.
 */
package unnamed;

public abstract class UCropColorResources {

    /**
     * The values rise by one in declaration order, one per field, ending with the selector entry.
     */
    public static int ucrop_color_active_aspect_ratio = 2131100993;

    public static int ucrop_color_active_controls_color = 2131100994;

    public static int ucrop_color_black = 2131100995;

    public static int ucrop_color_blaze_orange = 2131100996;

    public static int ucrop_color_crop_background = 2131100997;

    public static int ucrop_color_default_crop_frame = 2131100998;

    public static int ucrop_color_default_crop_grid = 2131100999;

    public static int ucrop_color_default_dimmed = 2131101000;

    public static int ucrop_color_default_logo = 2131101001;

    public static int ucrop_color_ebony_clay = 2131101002;

    public static int ucrop_color_heather = 2131101003;

    public static int ucrop_color_inactive_aspect_ratio = 2131101004;

    public static int ucrop_color_inactive_controls_color = 2131101005;

    public static int ucrop_color_progress_wheel_line = 2131101006;

    public static int ucrop_color_toolbar = 2131101007;

    public static int ucrop_color_toolbar_widget = 2131101008;

    public static int ucrop_color_white = 2131101009;

    public static int ucrop_color_widget = 2131101010;

    public static int ucrop_color_widget_active = 2131101011;

    public static int ucrop_color_widget_background = 2131101012;

    public static int ucrop_color_widget_rotate_angle = 2131101013;

    public static int ucrop_color_widget_rotate_mid_line = 2131101014;

    public static int ucrop_color_widget_text = 2131101015;

    public static int ucrop_scale_text_view_selector = 2131101016;
}
