/*
 * Lists the providers that DataProvider.fromType can build.
 */
package com.talvarex.dev.locationsearchv2.di

enum class DataProviderType {

    PositionStack, LocationIq

}
