package com.talvarex.dev.androidtwelvewidgets.ui.configure.base.views

class ItemLookup(private val items: List<Any?>) {
    // Every item has the same (null) content type
    fun getItem(index: Int): Any? {
        // The read is kept so that an out-of-range index still throws, even though the result is
        // always null.
        items[index]
        return null
    }
}
