/*
 * Configuration screen for an app-shortcut widget: adding is allowed only once a usable app
 * package is chosen, and a live preview follows the view model's configuration and palette states.
 * The preview is rebuilt through AppShortcutWidget.createRemoteViews and drawn by
 * RemoteViewsPreview, whose apply step goes to WidgetPreviewRenderer, and appIconBitmap supplies
 * the chosen package's icon as a suspending bitmap producer.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.shortcuts

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.State
import android.graphics.Bitmap
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import com.talvarex.dev.androidtwelvewidgets.utils.getAppIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.MigrationRecord
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BasicWidgetConfigureActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.PreviewSize
import unnamed.RemoteViewsPreview
import com.talvarex.dev.androidtwelvewidgets.utils.toastError as toast

/**
 * Hilt generates the Hilt_ superclass named below, which extends BaseComposeConfigurationActivity
 * and injects this activity's dependencies.
 */
@AndroidEntryPoint(BaseComposeConfigurationActivity::class)
class AppShortcutWidgetConfigureActivity : Hilt_AppShortcutWidgetConfigureActivity() {

    override val isSelectingApp = true

    override fun onAddButtonClick() {
        viewModel.run {
            // Proceeds only for a package that is neither null, blank nor this app's own package
            // name; any of those shows the select-application message instead.
            if (widgetConfigState.value.appToLaunchPackage.isNullOrBlank().not() &&
                widgetConfigState.value.appToLaunchPackage != this@AppShortcutWidgetConfigureActivity.applicationContext.packageName
            ) {
                super.onAddButtonClick()
            } else {
                this@AppShortcutWidgetConfigureActivity.toast(R.string.message_select_application)
            }
        }
    }

    @Composable
    override fun WidgetPreview(enabled: Boolean) {
        val state = viewModel.widgetConfigState.collectAsState()
        val appearanceState = viewModel.palettesState.collectAsStateWithLifecycle()
        val context = applicationContext
        val previewSize = PreviewSize.DEFAULT
        // Built off the main thread, again each time the configuration or appearance state
        // changes: the icon decode (Coil's ImageLoader.execute) runs its request on the main
        // thread, which runBlocking there would hold for good.
        val previewView = produceState<RemoteViews?>(null, state.value, appearanceState.value) {
            value = withContext(Dispatchers.IO) { runBlocking(EmptyCoroutineContext) {
            AppShortcutWidget.createRemoteViews(applicationContext, PreviewSize.DEFAULT, state.value, appearanceState.value, isPreview = true)
        } } }.value ?: return
        // Each recomposition creates a new WidgetPreviewRenderer from the current states and this
        // activity and passes its invoke as the apply callback.
        RemoteViewsPreview(
            context = context, size = previewSize, remoteViews = previewView,
            onApply = WidgetPreviewRenderer(state, this, appearanceState)::invoke
        )
    }

}

/** The picked app's icon for WidgetPreviewRenderer to crop round (the generic icon for an unknown app). */
fun appIconBitmap(activity: AppShortcutWidgetConfigureActivity, state: State<MigrationRecord>): suspend CoroutineScope.() -> Bitmap =
    { activity.getAppIcon(state.value.appToLaunchPackage.orEmpty()).toBitmap() }
