package com.talvarex.dev.androidtwelvewidgets.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A Bundle entry as a property: under [key], else the property's name; absent or null reads [default]. */
internal class ExtrasDelegate(private val key: String?, private val default: Any?) : ReadWriteProperty<Bundle, Any?> {
    @Suppress("DEPRECATION")
    override fun getValue(thisRef: Bundle, property: KProperty<*>): Any? = thisRef.get(key ?: property.name) ?: default

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: Any?) {
        thisRef.putAll(bundleOf((key ?: property.name) to value))
    }
}

/** A Bundle property read through an owner: [getter] finds the owner's bundle, [setter] stores it back after a write. */
internal class MappedProperty<T>(
    private val delegate: ReadWriteProperty<Bundle, Any?>,
    private val getter: (T) -> Bundle,
    private val setter: (T, Bundle) -> Unit,
) : ReadWriteProperty<T, Any?> {
    override fun getValue(thisRef: T, property: KProperty<*>): Any? = delegate.getValue(getter(thisRef), property)

    override fun setValue(thisRef: T, property: KProperty<*>, value: Any?) {
        val bundle = getter(thisRef)
        delegate.setValue(bundle, property, value)
        setter(thisRef, bundle)
    }
}
