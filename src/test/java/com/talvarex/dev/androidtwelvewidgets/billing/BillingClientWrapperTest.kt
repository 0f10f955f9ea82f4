package com.talvarex.dev.androidtwelvewidgets.billing

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BillingClientWrapperTest {

    @Test
    fun withNoStoreTheConnectionStaysDownAndNoProductOrPurchaseIsReported() {
        val billing = BillingClientWrapper(RuntimeEnvironment.getApplication())
        var answered = false
        billing.queryProductLabels({ _, _ -> answered = true }, InAppSku.entries.map { it.label })
        billing.runWhenConnected { billing.queryPurchasesAsync("inapp") { _, _ -> answered = true } }
        ShadowLooper.idleMainLooper()

        assertFalse(billing.ready.value)
        assertFalse(answered)
    }
}
