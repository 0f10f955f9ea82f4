package com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi

import android.content.res.ColorStateList
import android.view.View
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.MigrationRecord

/**
 * What the preview's applied view needs beyond its RemoteViews, as a launcher frame shows it: the
 * rounded widget background tinted with the scheme's background and the content clipped to it.
 */
@Suppress("UNUSED_PARAMETER")
fun styleView(view: View, info: MigrationRecord, scheme: ColorScheme) {
    view.backgroundTintList = ColorStateList.valueOf(scheme.background.toArgb())
    view.clipToOutline = true
}
