/*
 * Commands sent to the monitoring service, carried as the intent action name.
 */
package com.talvarex.dev.androidtwelvewidgets.service

enum class Actions {
    START,
    STOP,
    UPDATE_WIDGETS,
    REGISTER_RECEIVER,
    UNREGISTER_RECEIVER
}
