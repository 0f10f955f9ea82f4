/*
 * Picks the language code sent to an API: the device language if it is listed as supported,
 * otherwise English.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import java.util.Locale

val supportedLocales = listOf(
    Locale.ENGLISH.language.lowercase(),
)
val appLocale: String = Locale.getDefault().language.lowercase()
val defaultLocale: String = Locale.ENGLISH.language.lowercase()

/**
 * Computed once when the file is first loaded; a device set to "fr" gets "en" here.
 */
val apiLocale = if (supportedLocales.contains(appLocale)) appLocale else defaultLocale
