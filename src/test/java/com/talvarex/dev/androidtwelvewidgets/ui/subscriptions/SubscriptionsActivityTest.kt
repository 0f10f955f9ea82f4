/*
 * Starts SubscriptionsActivity with no store available and checks that the upgrade text shows,
 * that nothing is marked owned, and that all four product buttons are disabled.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.subscriptions

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.talvarex.dev.androidtwelvewidgets.start.Compose
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubscriptionsActivityTest {

    @Test
    fun withNoStoreEveryProductIsListedUnavailableAndNoneOwned() {
        val activity = Robolectric.buildActivity(SubscriptionsActivity::class.java).setup().get()
        val compose = findCompose(activity.window.decorView)!!
        val texts = Compose.texts(compose)!!

        assertTrue(texts.contains("Upgrade your experience"))
        assertFalse(texts.contains("Owned"))
        // Any node with a Role counts as a button here, so the list must hold four role-bearing
        // nodes, each carrying Disabled.
        val buttons = buttons((compose as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        assertEquals(4, buttons.size)
        assertTrue(buttons.all { SemanticsProperties.Disabled in it.config })
    }

    /**
     * Lists the node itself when it has a Role, then the results from each child in order, giving
     * a pre-order walk of the whole tree.
     */
    private fun buttons(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.getOrElseNullable(SemanticsProperties.Role) { null } != null) listOf(node) else emptyList()) +
            node.children.flatMap { buttons(it) }

    private fun findCompose(view: View): View? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findCompose(view.getChildAt(i))?.let { return it }
        return null
    }
}
