/*
 * Returns null whatever item it is given.
 */
package com.talvarex.dev.locationsearchv2.presentation

internal object SearchScreenNullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
