/*
 * The two service states; ServiceTracker stores one by its name.
 */
package com.talvarex.dev.androidtwelvewidgets.service

enum class ServiceState {
    STARTED,
    STOPPED,
}
