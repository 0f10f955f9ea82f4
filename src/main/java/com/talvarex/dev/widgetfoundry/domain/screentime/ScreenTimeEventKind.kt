/*
 * Narrows UsageEvents event types to the nine that screen time counts, giving null for all others.
 */
package com.talvarex.dev.widgetfoundry.domain.screentime

import android.app.usage.UsageEvents

/** The usage events that screen time is counted from; other event types don't count. */
enum class ScreenTimeEventKind {
    ScreenInteractive,
    ScreenNonInteractive,
    KeyguardShown,
    KeyguardHidden,
    Shutdown,
    Startup,
    Resumed,
    Paused,
    Stopped;

    companion object {
        /** The kind of a [UsageEvents.Event] type; null for a type that screen time ignores. */
        fun of(eventType: Int): ScreenTimeEventKind? = when (eventType) {
            UsageEvents.Event.SCREEN_INTERACTIVE -> ScreenInteractive
            UsageEvents.Event.SCREEN_NON_INTERACTIVE -> ScreenNonInteractive
            UsageEvents.Event.KEYGUARD_SHOWN -> KeyguardShown
            UsageEvents.Event.KEYGUARD_HIDDEN -> KeyguardHidden
            UsageEvents.Event.DEVICE_SHUTDOWN -> Shutdown
            UsageEvents.Event.DEVICE_STARTUP -> Startup
            UsageEvents.Event.ACTIVITY_RESUMED -> Resumed
            UsageEvents.Event.ACTIVITY_PAUSED -> Paused
            UsageEvents.Event.ACTIVITY_STOPPED -> Stopped
            else -> null
        }
    }
}
