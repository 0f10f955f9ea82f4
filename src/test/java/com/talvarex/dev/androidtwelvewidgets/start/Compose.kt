package com.talvarex.dev.androidtwelvewidgets.start

import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties

/** Reads what a Compose screen shows, and clicks it, through its semantics tree. */
object Compose {

    fun texts(view: View): List<String>? {
        val root = (view as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode ?: return null
        val found = mutableListOf<String>()
        walk(root) { node ->
            node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.forEach { found += it.text }
            node.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.let { found += it.text }
            node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.forEach { found += "[$it]" }
        }
        return found
    }

    fun click(view: View, what: String): Boolean {
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) if (click(view.getChildAt(i), what)) return true
        }
        // Lays out what a state change has composed (lazy lists place their items only then)
        (view as? RootForTest)?.measureAndLayoutForTest()
        val root = (view as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode ?: return false
        var target: SemanticsNode? = null
        walk(root) { node ->
            if (target == null && (node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == what } == true ||
                    node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.contains(what) == true)) target = node
        }
        var node = target ?: return false
        while (node.config.getOrElseNullable(SemanticsActions.OnClick) { null } == null) node = node.parent ?: return false
        println("start: click $what")
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    private fun walk(node: SemanticsNode, visit: (SemanticsNode) -> Unit) {
        visit(node)
        node.children.forEach { walk(it, visit) }
    }
}
