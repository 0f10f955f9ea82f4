/*
 * Property delegates backed by Bundle extras, either on an Intent or in a ViewModel's
 * SavedStateHandle. Intent properties reuse a Bundle delegate: reads and writes act on the
 * intent's extras bundle, and the bundle is then written back with replaceExtras.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * If the intent has no extras, an empty Bundle is attached first; putExtras copies its contents,
 * so the intent holds a different bundle and changes reach it only through the replaceExtras
 * setter.
 */
private val Intent.ensureExtras: Bundle get() = extras ?: Bundle().also(::putExtras)
fun extrasDelegate(key: String? = null, default: Any? = null): ReadWriteProperty<Bundle, Any?> =
    ExtrasDelegate(key, default)

fun intentExtras(key: String? = null, default: Any? = null): ReadWriteProperty<Intent, Any?> = bindExtras(
    delegate = extrasDelegate(key, default),
    getter = Intent::ensureExtras,
    setter = { intent: Intent, bundle: Bundle ->
        intent.replaceExtras(bundle)
    }
)

// Adapts a Bundle delegate to an Intent through the given getter and setter.
private fun bindExtras(
    delegate: ReadWriteProperty<Bundle, Any?>,
    getter: (Intent) -> Bundle,
    setter: (Intent, Bundle) -> Unit
): ReadWriteProperty<Intent, Any?> = MappedProperty(delegate, getter, setter)

/**
 * Read-only. The key falls back to the property name, and default is returned when the handle has
 * no value for it or holds null.
 */
fun SavedStateHandle.bundleDelegate(
    key: String? = null, default: Any? = null
) = ReadOnlyProperty<ViewModel, Any?> { _: ViewModel, property: KProperty<*> ->
    get<Any>(key ?: property.name) ?: default
}
