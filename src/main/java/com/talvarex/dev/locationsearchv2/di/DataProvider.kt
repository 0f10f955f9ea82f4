/*
 * Builds one of two location search configurations, each pairing an API key read from string
 * resources with a base URL that BaseUrls.of makes from a fixed host.
 */
package com.talvarex.dev.locationsearchv2.di

import android.content.Context
import com.talvarex.dev.locationsearchv2.R
import com.talvarex.dev.androidtwelvewidgets.di.network.BaseUrls

sealed class DataProvider(
    val apiKey: String,
    val baseUrl: String
) {

    companion object {

        /**
         * The when covers every DataProviderType, so a new enum constant without a branch here
         * fails to compile; each call creates a new instance.
         */
        fun fromType(type: DataProviderType, context: Context): DataProvider =
            when (type) {
                DataProviderType.PositionStack -> PositionStackDataProvider(context)
                DataProviderType.LocationIq -> LocationIqDataProvider(context)
            }

    }

    data class PositionStackDataProvider(
        private val context: Context
    ): DataProvider(
        context.getString(R.string.position_stack_api_key),
        BaseUrls.of("https://api.positionstack.com")
    )

    data class LocationIqDataProvider(
        private val context: Context
    ): DataProvider(
        context.getString(R.string.location_iq_api_key),
        BaseUrls.of("https://us1.locationiq.com")
    )

}
