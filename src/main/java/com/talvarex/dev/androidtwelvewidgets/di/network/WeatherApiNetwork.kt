/*
 * Qualifier that tags each weather binding with a TypeEnum role, so same-typed bindings stay
 * distinct.
 */
package com.talvarex.dev.androidtwelvewidgets.di.network

import java.lang.annotation.Documented
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Documented
annotation class WeatherApiNetwork(val value:TypeEnum)
