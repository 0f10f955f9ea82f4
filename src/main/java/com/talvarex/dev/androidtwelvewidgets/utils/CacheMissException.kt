package com.talvarex.dev.androidtwelvewidgets.utils

/** Nothing is cached for what was asked. */
class CacheMissException(message: String) : Exception(message)
