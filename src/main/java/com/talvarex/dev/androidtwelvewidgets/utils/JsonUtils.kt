/*
 * Turns lists and single objects into JSON strings and back through Moshi. Every call builds its
 * own Moshi instance, so no adapter state is shared between calls. The list helpers register the
 * Kotlin reflection adapter factory, while the single-object helpers use a plain Moshi.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException

fun <T> listToJson(data: List<T>, clazz: Class<T>): String {
    val moshi: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
    // Builds the runtime type List<clazz>, so Moshi picks its collection adapter with a
    // per-element adapter for clazz.
    val listType = Types.newParameterizedType(List::class.java, clazz)
    val adapter: JsonAdapter<List<T>> = moshi.adapter(listType)

    return adapter.toJson(data)
}

fun <T> listFromJson(data: String, clazz: Class<T>): List<T> {
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    val listType = Types.newParameterizedType(List::class.java, clazz)
    val adapter: JsonAdapter<List<T>> = moshi.adapter(listType)

    // Moshi returns null for a JSON literal null; that case becomes an empty list, so callers
    // never receive null.
    return adapter.fromJson(data) ?: emptyList()
}

fun <T> T.toJson(clazz: Class<T>): String {
    val moshi = Moshi.Builder().build()
    val adapter = moshi.adapter(clazz)

    return adapter.toJson(this)
}

@Throws(IOException::class)
fun <T> fromJson(json: String, clazz: Class<T>): T? {
    val moshi = Moshi.Builder().build()
    val adapter = moshi.adapter(clazz)

    // Returns null when the JSON is the literal null. Malformed input throws instead of returning
    // null.
    return adapter.fromJson(json)
}
