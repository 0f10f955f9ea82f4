package com.drarazo.kache

import java.util.concurrent.CancellationException

/**
 * Cancellation signalling that a cached element was removed before its creation finished.
 */
private class DeferredReplacedException(val r: Int) : CancellationException("The cached element was removed before creation")
