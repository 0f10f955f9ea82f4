package dev.chrisbanes.haze.blur

import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlin.jvm.internal.Ref

import unnamed.BlurState
import unnamed.DensityProvider

// Updates the blur surface, then releases the layer; the state is only
// invalidated when the update completed normally.
internal suspend fun RenderScriptBlurVisualEffectDelegate.drawBlurLayer(
  blurLayer: GraphicsLayer,
  blurRadius: Ref.FloatRef,
  state: BlurState,
  currentPosition: DensityProvider,
  requestCount: Int,
) {
  val graphicsContext = this.graphicsContext

  // The layer is released even if updateSurface throws or is cancelled.
  try {
    updateSurface(blurLayer, blurRadius.element, state, currentPosition, requestCount)
  } finally {
    val toggle = blurToggle
    // Only the latest request may hide the toggle; a newer request changes the index.
    if (toggle.index == requestCount) {
      toggle.visible = false
    }

    graphicsContext.releaseGraphicsLayer(blurLayer)
  }

  if (havingRendered == true) {
    state.node.invalidate()
  }
}
