package unnamed

interface SuspendingNodeUpdater : AttachableNode {
    /**
     * This suspends, so it can only be called from a coroutine or another suspend function.
     */
    suspend fun applyToNode(
        node: androidx.compose.ui.node.l,
        block: pw1,
    )
}
