package com.talvarex.dev.androidtwelvewidgets.widgets.photos.model

/**
 * One photo widget's settings as LoadPhotoWidgetUseCase reads them from PhotoWidgetStorage;
 * [data] is the photo to show (the content Uri the configure screen picked), null when none.
 */
data class PhotoWidget(
    val data: Any? = null,
    val aspectRatio: PhotoWidgetAspectRatio? = null,
    val spacing: Int = 0,
    val rounding: Int = 0,
    val showShadow: Boolean = false,
    val shuffle: Boolean = false,
    val showTimeElapsed: Boolean = false,
    val showNoLabelsDisclaimer: Boolean = false,
    val clickBehaviour: String? = null,
    val customHourToChangeWidget: Int? = null,
    val columns: Int = 1,
    val rows: Int = 1,
    val isDynamic: Boolean = false,
    val updateFrequency: Long = 0L,
    val labels: List<String> = emptyList(),
    val isDialog: Boolean = false,
) {
    /** The stored aspect ratio; a widget stored without one is framed square. */
    fun getDefaultAspectRatio(): PhotoWidgetAspectRatio = aspectRatio ?: PhotoWidgetAspectRatio.SQUARE
}
