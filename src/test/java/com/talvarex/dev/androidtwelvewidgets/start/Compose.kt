/*
 * Reaches Compose content inside an ordinary view tree through RootForTest, the root view's test
 * hook. [texts] gathers what the unmerged semantics tree shows. [click] and [type] go through
 * [act], which finds the first node showing a string and runs an accessibility action on it or on
 * its nearest ancestor that has one. All of them answer null or false on a view that is not a
 * Compose root.
 */
package com.talvarex.dev.androidtwelvewidgets.start

import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString

/** Reads what a Compose screen shows, clicks it and types into it, through its semantics tree. */
object Compose {

    /**
     * Looks only at [view] itself, not at its children. Returning null rather than an empty list
     * tells a caller that the view holds no Compose content.
     */
    fun texts(view: View): List<String>? {
        val root = (view as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode ?: return null
        val found = mutableListOf<String>()
        walk(root) { node ->
            node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.forEach { found += it.text }
            node.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.let { found += it.text }
            // Descriptions are wrapped in brackets so an icon's label can be told apart from shown
            // text.
            node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.forEach { found += "[$it]" }
        }
        return found
    }

    fun click(view: View, what: String): Boolean = act(view, what, SemanticsActions.OnClick) { it() }

    /** Types [text] into the field that shows [what] (its label, placeholder or text). */
    fun type(view: View, what: String, text: String): Boolean = act(view, what, SemanticsActions.SetText) { it(AnnotatedString(text)) }

    /** Runs [run] on the [key] action of the node that shows [what], or of its nearest ancestor that has one. */
    private fun <T : Function<Boolean>> act(view: View, what: String, key: SemanticsPropertyKey<AccessibilityAction<T>>, run: (T) -> Unit): Boolean {
        if (view is android.view.ViewGroup) {
            // Children are tried first, so Compose content nested deeper is reached; the first
            // child that acts ends the search with true.
            for (i in 0 until view.childCount) if (act(view.getChildAt(i), what, key, run)) return true
        }
        // Lays out what a state change has composed (lazy lists place their items only then)
        (view as? RootForTest)?.measureAndLayoutForTest()
        val root = (view as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode ?: return false
        var target: SemanticsNode? = null
        // The walk visits a parent before its children, and the null check keeps the first match
        // in that order.
        walk(root) { node ->
            if (target == null && (node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == what } == true ||
                    node.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text == what ||
                    node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.contains(what) == true)) target = node
        }
        var node = target ?: return false
        // Climbs through parents until one has [key], so a text inside a button gets the button's
        // click. Reaching the root without finding one gives false.
        while (node.config.getOrElseNullable(key) { null } == null) node = node.parent ?: return false
        if (key == SemanticsActions.OnClick) println("start: click $what")
        node.config[key].action?.let(run)
        return true
    }

    private fun walk(node: SemanticsNode, visit: (SemanticsNode) -> Unit) {
        // Pre-order and depth first.
        visit(node)
        node.children.forEach { walk(it, visit) }
    }
}
