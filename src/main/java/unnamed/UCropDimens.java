/*
 * Holds integer resource IDs for dimensions used by the crop screen: frame and grid stroke widths,
 * logo size, crop-rectangle corner touch length and threshold, minimum crop size, heights of text,
 * dividers and wrappers, margins, padding, progress and button sizes, text sizes, and wheel
 * progress line widths.
 */
package unnamed;

/**
 * Declared abstract with only static fields, so it cannot be instantiated directly and serves as a
 * holder for the IDs.
 */
public abstract class UCropDimens {
    /**
     * Every field is public static and not final, so any code can reassign it at runtime, and code
     * reading a field gets whatever value it holds at that moment.
     */
    public static int ucrop_default_crop_frame_stoke_width = 0x7f070474;
    public static int ucrop_default_crop_grid_stoke_width = 0x7f070475;
    public static int ucrop_default_crop_logo_size = 0x7f070476;
    public static int ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f070477;
    public static int ucrop_default_crop_rect_corner_touch_threshold = 0x7f070478;
    public static int ucrop_default_crop_rect_min_size = 0x7f070479;
    public static int ucrop_height_crop_aspect_ratio_text = 0x7f07047a;
    public static int ucrop_height_divider_shadow = 0x7f07047b;
    public static int ucrop_height_horizontal_wheel_progress_line = 0x7f07047c;
    public static int ucrop_height_wrapper_controls = 0x7f07047d;
    public static int ucrop_height_wrapper_states = 0x7f07047e;
    public static int ucrop_margin_horizontal_wheel_progress_line = 0x7f07047f;
    public static int ucrop_margin_top_controls_text = 0x7f070480;
    public static int ucrop_margin_top_widget_text = 0x7f070481;
    public static int ucrop_padding_crop_frame = 0x7f070482;
    public static int ucrop_progress_size = 0x7f070483;
    public static int ucrop_size_dot_scale_text_view = 0x7f070484;
    public static int ucrop_size_wrapper_rotate_button = 0x7f070485;
    public static int ucrop_text_size_controls_text = 0x7f070486;
    public static int ucrop_text_size_widget_text = 0x7f070487;
    public static int ucrop_width_horizontal_wheel_progress_line = 0x7f070488;
    public static int ucrop_width_middle_wheel_progress_line = 0x7f070489;
}
