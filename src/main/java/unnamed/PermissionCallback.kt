/*
 * Stores each result, granted or not, in the screen view model's permissionGranted value.
 */
package unnamed

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity

/** The Bluetooth battery configure screen's answer to its BLUETOOTH_CONNECT request: the view model's state follows it. */
class PermissionCallback(private val screen: BaseComposeConfigurationActivity) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        screen.viewModel.permissionGranted.value = granted
    }
}
