/*
 * Lets a type turn itself into a model of type T with no arguments.
 */
package com.talvarex.dev.androidtwelvewidgets.domain

interface EntityMapper<T> {
    fun toModel(): T
}
