/*
 * Lays out the premium footer from top to bottom: title, explanation, a full-width unlock button,
 * a restore button, then one purchase line and the status line. The purchase line prefers the
 * pending purchase over the last one and joins its product ids with commas. Both buttons only call
 * back, leaving navigation and restoring to the caller.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.billingclient.api.Purchase
import com.talvarex.dev.androidtwelvewidgets.R

/**
 * The premium configure screens' footer while their SKU is not bought: what the widget needs, the
 * button to the subscriptions screen and a restore. A pending purchase and the store's last status
 * are shown under it.
 */
@Composable
fun ContentSection(
    statusMessage: String,
    lastPurchase: Purchase?,
    pendingPurchase: Purchase?,
    onOpenSubscriptions: () -> Unit,
    onRestorePurchases: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(top = 16.dp)) {
        Text(stringResource(R.string.premium_widget), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.premium_widget_info), style = MaterialTheme.typography.bodyMedium)
        // The button spans the column with 8dp above it, separating it from the explanation text.
        Button(onClick = onOpenSubscriptions, modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
            Text(stringResource(R.string.unlock_premium_widgets))
        }
        TextButton(onClick = onRestorePurchases, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.restore_purchase))
        }
        // A purchase the store has not confirmed yet unlocks nothing; it is only named.
        (pendingPurchase ?: lastPurchase)?.let { purchase ->
            Text(purchase.products.joinToString(), style = MaterialTheme.typography.bodySmall)
        }
        // An empty status draws nothing, so no blank line is left under the purchase line.
        if (statusMessage.isNotEmpty()) {
            Text(statusMessage, style = MaterialTheme.typography.bodySmall)
        }
    }
}
