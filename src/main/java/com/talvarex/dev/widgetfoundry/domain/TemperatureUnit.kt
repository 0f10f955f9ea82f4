/*
 * Two units stored by constant name, so renaming one breaks reading saved JSON.
 */
package com.talvarex.dev.widgetfoundry.domain

import kotlinx.serialization.Serializable

/**
 * The unit a foundry widget's configuration (stored as JSON) asks temperatures in.
 */
@Serializable
enum class TemperatureUnit {
    Celsius,
    Fahrenheit
}
