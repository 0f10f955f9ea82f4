/*
 * Negates the index, then divides by four, truncating toward zero: 10 gives -2.
 */
package com.talvarex.dev.locationsearchv2.presentation

internal object SearchScreenNegativeQuarterIndex : (Int) -> Int {
    override fun invoke(index: Int): Int = -index / 4
}
