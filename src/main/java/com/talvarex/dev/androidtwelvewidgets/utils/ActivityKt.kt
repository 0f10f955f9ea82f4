/*
 * Shortcuts that show Toasty success or error toasts from an Activity, each taking either literal
 * text or a string resource id.
 */
@file:JvmName("ActivityKt")

package com.talvarex.dev.androidtwelvewidgets.utils

import android.app.Activity
import es.dmoral.toasty.Toasty

fun Activity.toastSuccess(message: String) = Toasty.success(this, message).show()
fun Activity.toastSuccess(message: Int) = Toasty.success(this, message).show()

fun Activity.toastError(message: String) = Toasty.error(this, message).show()
fun Activity.toastError(message: Int) = Toasty.error(this, message).show()
