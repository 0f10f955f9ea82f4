/*
 * Holds the provider choice for the whole process; it defaults to LocationIq.
 */
package com.talvarex.dev.locationsearchv2.di

object LocationSearchConfig {

    var dataProviderType: DataProviderType = DataProviderType.LocationIq

}
