/*
 * Passes the answer to the Wi-Fi state permission request into the configure screen's view model,
 * so its state always holds the latest answer.
 */
package unnamed

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity

/** The Wi-Fi configure screen's answer to its ACCESS_WIFI_STATE request: the view model's state follows it. */
class WifiPermissionCallback(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val screen: BaseComposeConfigurationActivity,
) : (Boolean) -> Unit {
    /**
     * Runs once per answer, and a denial writes false over any earlier grant.
     */
    override fun invoke(granted: Boolean) {
        screen.viewModel.isWifiPermissionGranted.value = granted
    }
}
