/*
 * Pairs a caching mode with a Long expiry; the code fixes no unit.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

data class CachePolicy(
    val type: Type,
    val expires: Long,
) {
    enum class Type {
        NEVER,

        ALWAYS,

        REFRESH,

        CLEAR,

        EXPIRES
    }
}
