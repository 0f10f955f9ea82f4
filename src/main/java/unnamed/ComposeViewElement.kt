/*
 * Node element that builds its node from the held AndroidComposeView; it equals only itself, and
 * update leaves an existing node unchanged.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.a

internal class ComposeViewElement(
    @JvmField val view: AndroidComposeView,
) : NodeElement<a>() {
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = view.hashCode()

    override fun create(): a = androidx.compose.ui.platform.a(view)

    override fun update(node: a) = Unit
}
