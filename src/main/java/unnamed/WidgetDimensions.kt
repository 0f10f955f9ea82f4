package unnamed

/** The sizes, in px, that the Glance widgets' configure screens draw their previews at. */
object WidgetDimensions {
    /** The quick actions widget's cells: 4 x 2 (250 x 110 dp, its minimum size). */
    val chromeQuickActions = PreviewSize.LARGE
}
