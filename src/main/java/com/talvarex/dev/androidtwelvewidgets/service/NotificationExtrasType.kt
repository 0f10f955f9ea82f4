/*
 * Enumerates notification extra value kinds, serialized by Moshi without generated adapters.
 */
package com.talvarex.dev.androidtwelvewidgets.service

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class NotificationExtrasType {
    Text, Int, Person
}
