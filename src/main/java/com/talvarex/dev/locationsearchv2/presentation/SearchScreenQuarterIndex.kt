/*
 * Divides the index by four, truncating toward zero: 9 gives 2.
 */
package com.talvarex.dev.locationsearchv2.presentation

internal object SearchScreenQuarterIndex : (Int) -> Int {
    override fun invoke(index: Int): Int = index / 4
}
