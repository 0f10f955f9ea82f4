/*
 * Maps each Foundry gallery artwork to one widget receiver class and one configuration activity
 * class, and passes that pair to requestToPinGlanceWidget on the calling Context. The single
 * extension function is suspend, so it must be called from a coroutine. It first casts its
 * WidgetKind argument to GalleryArtwork.Foundry, then dispatches with a when over the Foundry
 * cases. Each branch makes exactly one call, so adding an artwork means adding a branch with its
 * receiver and activity pair.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens

import android.content.Context

import com.talvarex.dev.androidtwelvewidgets.core.glance.requestToPinGlanceWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.glow.FoundryGlowAnalogClockConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.glow.FoundryGlowAnalogClockReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.pixel.FoundryPixelAnalogClockConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.pixel.FoundryPixelAnalogClockReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.dashboard.foundry.typographic.FoundryDashboardConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.dashboard.foundry.typographic.FoundryDashboardReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.foundry.dotmatrixdayprogress.FoundryDigitalClockConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.foundry.dotmatrixdayprogress.FoundryDigitalClockReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.BluetoothBatteryGlanceWidgetConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.bluetooth.aggregated.BatteryAggregatedDeviceWidgetReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.bluetooth.single.wide.BluetoothBatteryWideWidgetReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.day.CalendarSmallDayConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.day.CalendarSmallDayReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.justday.CalendarSmallJustDayConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.justday.CalendarSmallJustDayReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.chrome.quickactions.ChromeQuickActionsConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.chrome.quickactions.ChromeQuickActionsReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.glyph.grid.FoundryGlyphGridConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.glyph.grid.FoundryGlyphGridReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.progress.foundry.remaining.FoundryRemainingScreenTimeProgressConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.progress.foundry.remaining.FoundryRemainingScreenTimeProgressReceiver

import unnamed.WidgetKind

/**
 * The receiver Context is the one the pin request is made on, and widget must be a
 * GalleryArtwork.Foundry value at runtime.
 */
suspend fun Context.requestPinForArtwork(widget: WidgetKind) {
    // The cast throws ClassCastException for any WidgetKind that is not a GalleryArtwork.Foundry,
    // before any pin request starts; a value that no branch matches returns without a call.
    when (widget as GalleryArtwork.Foundry) {
        // AnalogClock pins the pixel-style analog receiver; the glow receiver is reached only
        // through GlowAnalog.
        GalleryArtwork.Foundry.AnalogClock -> requestToPinGlanceWidget(
            FoundryPixelAnalogClockReceiver::class.java,
            FoundryPixelAnalogClockConfigActivity::class.java
        )

        // DashboardClock pins the remaining screen-time progress receiver and its config activity,
        // not FoundryDashboardReceiver.
        GalleryArtwork.Foundry.DashboardClock -> requestToPinGlanceWidget(
            FoundryRemainingScreenTimeProgressReceiver::class.java,
            FoundryRemainingScreenTimeProgressConfigActivity::class.java
        )

        // DashboardClockTypographic is the only case that pins FoundryDashboardReceiver.
        GalleryArtwork.Foundry.DashboardClockTypographic -> requestToPinGlanceWidget(
            FoundryDashboardReceiver::class.java,
            FoundryDashboardConfigActivity::class.java
        )

        GalleryArtwork.Foundry.GlowAnalog -> requestToPinGlanceWidget(
            FoundryGlowAnalogClockReceiver::class.java,
            FoundryGlowAnalogClockConfigActivity::class.java
        )

        GalleryArtwork.Foundry.GlyphGrid -> requestToPinGlanceWidget(
            FoundryGlyphGridReceiver::class.java,
            FoundryGlyphGridConfigActivity::class.java
        )

        // DigitalClock uses the receiver and activity from the dot-matrix day-progress package.
        GalleryArtwork.Foundry.DigitalClock -> requestToPinGlanceWidget(
            FoundryDigitalClockReceiver::class.java,
            FoundryDigitalClockConfigActivity::class.java
        )

        // BatteryDashboard pins the aggregated-device battery receiver, and it shares its config
        // activity with BatteryDashboardWide, so changing that activity affects both widgets.
        GalleryArtwork.Foundry.BatteryDashboard -> requestToPinGlanceWidget(
            BatteryAggregatedDeviceWidgetReceiver::class.java,
            BluetoothBatteryGlanceWidgetConfigActivity::class.java
        )

        // BatteryDashboardWide pins the single-device wide receiver with the same shared Bluetooth
        // battery config activity.
        GalleryArtwork.Foundry.BatteryDashboardWide -> requestToPinGlanceWidget(
            BluetoothBatteryWideWidgetReceiver::class.java,
            BluetoothBatteryGlanceWidgetConfigActivity::class.java
        )

        GalleryArtwork.Foundry.ChromeQuickActions -> requestToPinGlanceWidget(
            ChromeQuickActionsReceiver::class.java,
            ChromeQuickActionsConfigActivity::class.java
        )

        // The two small calendar cases differ only in their receiver and activity classes;
        // CalendarSmallDay takes the day pair.
        GalleryArtwork.Foundry.CalendarSmallDay -> requestToPinGlanceWidget(
            CalendarSmallDayReceiver::class.java,
            CalendarSmallDayConfigActivity::class.java
        )

        // CalendarSmallJustDay takes the just-day pair and is the last branch of the when.
        GalleryArtwork.Foundry.CalendarSmallJustDay -> requestToPinGlanceWidget(
            CalendarSmallJustDayReceiver::class.java,
            CalendarSmallJustDayConfigActivity::class.java
        )
    }
}
