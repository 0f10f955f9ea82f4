/*
 * Builds a scrolling list of live previews, one per WidgetSubType, by running each widget's own
 * createRemoteViews with sample data and fixed preview sizes. getItemViewType turns each subtype
 * into an integer code. onCreateViewHolder uses that code twice: once to pick a pixel size and
 * once to pick the widget builder. It then inflates the remote views into the item's container.
 * Binding only wires the click callback and the premium badge, because the preview itself is fixed
 * when the holder is created. DividerItemDecorator can be added to the RecyclerView to draw a
 * drawable line between visible rows.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.talvarex.dev.androidtwelvewidgets.databinding.ItemWidgetSubtypePreviewBinding
import com.talvarex.dev.androidtwelvewidgets.domain.model.mockCalendarEvents
import com.talvarex.dev.androidtwelvewidgets.domain.model.MediaMetadata
import com.talvarex.dev.androidtwelvewidgets.domain.model.mockWeatherData
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.mockLocation
import com.talvarex.dev.androidtwelvewidgets.enums.WidgetSubType
import com.talvarex.dev.androidtwelvewidgets.utils.getWifiStateInfo
import com.talvarex.dev.androidtwelvewidgets.utils.getDp2px
import com.talvarex.dev.androidtwelvewidgets.utils.screenWidth
import com.talvarex.dev.androidtwelvewidgets.utils.isUserInteractionEnabled
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetSize
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.basic.SmallBasicBatteryWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today.CalendarSmallTodayWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.circle.CircleAnalogClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.petals.PetalsAnalogClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.blocks.WideBlocksClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.horizontal.HorizontalDigitalClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.vertical.VerticalDigitalClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.bluetooth.BluetoothToggleWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi.WiFiToggleWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.google.search.bar.GoogleSearchBarWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.music.small.MusicSmallWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.notifications.NotificationWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.shortcuts.AppShortcutWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.diagonal.WeatherSmallDiagonalWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.horizontal.WeatherSmallHorizontalWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.square.WeatherSmallSquareWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily.WeatherWideDailyWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily_hourly.WeatherWideDailyAndHourlyWidget

import kotlin.math.roundToInt

/**
 * Shows the subtypes in widgetTypeList order; the list is read by index and never changed here, so
 * the caller must not change it without notifying the adapter.
 */
class WidgetSubTypeAdapter(
    private val widgetTypeList: List<WidgetSubType>,
    private val context: Context
) : RecyclerView.Adapter<WidgetSubTypeAdapter.WidgetViewHolder>() {

    /**
     * Built once from the given context and reused for every item inflation.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Read only when a tap happens, so a callback assigned after items are bound still fires;
     * while it is null, taps do nothing.
     */
    var onWidgetSubTypeClick: ((WidgetSubType) -> Unit)? = null


    /**
     * View-type codes are grouped by widget family in steps of one hundred. Each must stay
     * distinct, since RecyclerView uses it to choose the branches in onCreateViewHolder.
     */
    companion object {
        // Widget id used for the preview remote views
        private const val WIDGET_ID_MOCK = 999666
        
        private const val VIEW_TYPE_PETALS_ANALOG_CLOCK = 101
        private const val VIEW_TYPE_CIRCLE_ANALOG_CLOCK = 102
        
        private const val VIEW_TYPE_HORIZONTAL_DIGITAL_CLOCK = 121
        private const val VIEW_TYPE_VERTICAL_DIGITAL_CLOCK = 122
        private const val VIEW_TYPE_WIDE_BLOCKS_DIGITAL_CLOCK = 123
        
        private const val VIEW_TYPE_BLUETOOTH_TOGGLE = 201
        private const val VIEW_TYPE_WIFI_TOGGLE = 203
        
        private const val VIEW_TYPE_GOOGLE_SEARCH = 301
        
        private const val VIEW_TYPE_NOTIFICATIONS = 401
        
        
        private const val VIEW_TYPE_SMALL_DIAGONAL_WEATHER = 501
        private const val VIEW_TYPE_SMALL_SQUARE_WEATHER = 502
        private const val VIEW_TYPE_SMALL_HORIZONTAL_WEATHER = 503
        private const val VIEW_TYPE_WIDE_DAILY_WEATHER = 504
        private const val VIEW_TYPE_WIDE_DAILY_AND_HOURLY_WEATHER = 505

        private const val VIEW_TYPE_SMALL_BASIC_BATTERY = 601

        private const val VIEW_TYPE_SMALL_MUSIC = 701

        private const val VIEW_TYPE_CALENDAR_SMALL_TODAY = 801

        private const val VIEW_TYPE_APP_SHORTCUT = 901
    }


    /**
     * The when has no else branch, so every WidgetSubType needs its own arm. A new subtype also
     * needs a size arm and a builder arm in onCreateViewHolder, or creating its holder throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (widgetTypeList[position]) {
            
            WidgetSubType.PetalsAnalogClock -> VIEW_TYPE_PETALS_ANALOG_CLOCK
            WidgetSubType.CircleAnalogClock -> VIEW_TYPE_CIRCLE_ANALOG_CLOCK
            
            WidgetSubType.HorizontalDigitalClock -> VIEW_TYPE_HORIZONTAL_DIGITAL_CLOCK
            WidgetSubType.VerticalDigitalClock -> VIEW_TYPE_VERTICAL_DIGITAL_CLOCK
            WidgetSubType.WideBLockDigitalClock -> VIEW_TYPE_WIDE_BLOCKS_DIGITAL_CLOCK
            
            WidgetSubType.BluetoothToggle -> VIEW_TYPE_BLUETOOTH_TOGGLE
            WidgetSubType.WifiToggle -> VIEW_TYPE_WIFI_TOGGLE
            
            WidgetSubType.GoogleSearchBar -> VIEW_TYPE_GOOGLE_SEARCH
            
            WidgetSubType.Notifications -> VIEW_TYPE_NOTIFICATIONS
            
            WidgetSubType.SmallDiagonalWeather -> VIEW_TYPE_SMALL_DIAGONAL_WEATHER
            WidgetSubType.SmallSquareWeather -> VIEW_TYPE_SMALL_SQUARE_WEATHER
            WidgetSubType.SmallHorizontalWeather -> VIEW_TYPE_SMALL_HORIZONTAL_WEATHER
            WidgetSubType.WideDailyWeather -> VIEW_TYPE_WIDE_DAILY_WEATHER
            WidgetSubType.WideDailyAndHourlyWeather -> VIEW_TYPE_WIDE_DAILY_AND_HOURLY_WEATHER

            WidgetSubType.SmallBasicBattery -> VIEW_TYPE_SMALL_BASIC_BATTERY

            WidgetSubType.SmallMusicWidget -> VIEW_TYPE_SMALL_MUSIC

            WidgetSubType.CalendarSmallToday -> VIEW_TYPE_CALENDAR_SMALL_TODAY

            WidgetSubType.AppShortcut -> VIEW_TYPE_APP_SHORTCUT
        }
    }

    /**
     * Creates the whole preview here rather than in onBindViewHolder: the view type alone picks
     * both size and content, so one holder shows one fixed preview.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
        val binding = ItemWidgetSubtypePreviewBinding.inflate(layoutInflater, parent, false)
        
        
        // Dimensions are given in dp and converted to pixels with getDp2px, so the preview keeps
        // the same physical size across screen densities.
        val widgetSize = when (viewType) {
            
            VIEW_TYPE_PETALS_ANALOG_CLOCK, VIEW_TYPE_CIRCLE_ANALOG_CLOCK ->
                WidgetSize(widthPx = 156.getDp2px(), heightPx = 156.getDp2px())
            // The search bar is the only preview sized from the screen rather than from a fixed dp
            // width; on a 1080 px wide screen its width is 0.75 × 1080 = 810 px.
            VIEW_TYPE_GOOGLE_SEARCH -> WidgetSize(
                widthPx = (.75 * screenWidth).roundToInt(),
                heightPx = 64.getDp2px()
            )
            
            VIEW_TYPE_HORIZONTAL_DIGITAL_CLOCK -> WidgetSize(widthPx = 192.getDp2px(), heightPx = 128.getDp2px())
            VIEW_TYPE_VERTICAL_DIGITAL_CLOCK -> WidgetSize(widthPx = 128.getDp2px(), heightPx = 180.getDp2px())
            VIEW_TYPE_WIDE_BLOCKS_DIGITAL_CLOCK -> WidgetSize(widthPx = 356.getDp2px(), heightPx = 156.getDp2px())

            VIEW_TYPE_BLUETOOTH_TOGGLE, VIEW_TYPE_WIFI_TOGGLE -> WidgetSize(widthPx = 156.getDp2px(), heightPx = 96.getDp2px())

            VIEW_TYPE_SMALL_DIAGONAL_WEATHER, VIEW_TYPE_SMALL_SQUARE_WEATHER -> WidgetSize(widthPx = 192.getDp2px(), heightPx = 192.getDp2px())
            VIEW_TYPE_SMALL_HORIZONTAL_WEATHER -> WidgetSize(widthPx = 192.getDp2px(), heightPx = 96.getDp2px())
            VIEW_TYPE_WIDE_DAILY_WEATHER -> WidgetSize(widthPx = 256.getDp2px(), heightPx = 156.getDp2px())
            VIEW_TYPE_WIDE_DAILY_AND_HOURLY_WEATHER -> WidgetSize(widthPx = 256.getDp2px(), heightPx = 212.getDp2px())

            VIEW_TYPE_SMALL_BASIC_BATTERY -> WidgetSize(widthPx = 156.getDp2px(), heightPx = 96.getDp2px())

            VIEW_TYPE_SMALL_MUSIC -> WidgetSize(widthPx = 156.getDp2px(), heightPx = 96.getDp2px())

            VIEW_TYPE_CALENDAR_SMALL_TODAY -> WidgetSize(widthPx = 192.getDp2px(), heightPx = 192.getDp2px())

            VIEW_TYPE_NOTIFICATIONS -> WidgetSize(widthPx = 192.getDp2px(), heightPx = 128.getDp2px())

            VIEW_TYPE_APP_SHORTCUT -> WidgetSize(widthPx = 156.getDp2px(), heightPx = 96.getDp2px())

            else -> WidgetSize(widthPx = 156.getDp2px(), heightPx = 128.getDp2px())
        }
        // Weather and calendar previews get sample location, forecast and event data, and the
        // Wi-Fi toggle reads the device's current Wi-Fi state. The rest build with only context,
        // id and size. Unlike the size fallback above, an unknown code here throws
        // IllegalArgumentException.
        val remoteViews = when (viewType) {
            VIEW_TYPE_PETALS_ANALOG_CLOCK -> PetalsAnalogClockWidget.createRemoteViews(context, WIDGET_ID_MOCK, widgetSize)
            VIEW_TYPE_CIRCLE_ANALOG_CLOCK -> CircleAnalogClockWidget.createRemoteViews(context, WIDGET_ID_MOCK, widgetSize)
        
            VIEW_TYPE_HORIZONTAL_DIGITAL_CLOCK -> HorizontalDigitalClockWidget.createRemoteViews(context, WIDGET_ID_MOCK, widgetSize)
            VIEW_TYPE_VERTICAL_DIGITAL_CLOCK -> VerticalDigitalClockWidget.createRemoteViews(context, WIDGET_ID_MOCK, widgetSize)
            VIEW_TYPE_WIDE_BLOCKS_DIGITAL_CLOCK -> WideBlocksClockWidget.createRemoteViews(context, WIDGET_ID_MOCK, widgetSize)
        
            VIEW_TYPE_BLUETOOTH_TOGGLE -> BluetoothToggleWidget.createRemoteViews(context, WIDGET_ID_MOCK, widgetSize)
            VIEW_TYPE_WIFI_TOGGLE -> WiFiToggleWidget.createRemoteViews(context, WIDGET_ID_MOCK, widgetSize, context.getWifiStateInfo())
        
            VIEW_TYPE_GOOGLE_SEARCH -> GoogleSearchBarWidget.createRemoteViews(context, WIDGET_ID_MOCK, widgetSize)
        
            VIEW_TYPE_NOTIFICATIONS -> NotificationWidget.createRemoteViews(context, WIDGET_ID_MOCK, widgetSize)

            VIEW_TYPE_SMALL_DIAGONAL_WEATHER -> WeatherSmallDiagonalWidget.createRemoteViews(context, WIDGET_ID_MOCK, widgetSize, mockLocation, mockWeatherData)
            VIEW_TYPE_SMALL_SQUARE_WEATHER -> WeatherSmallSquareWidget.createRemoteViews(context, WIDGET_ID_MOCK, widgetSize, mockLocation, mockWeatherData)
            VIEW_TYPE_SMALL_HORIZONTAL_WEATHER -> WeatherSmallHorizontalWidget.createRemoteViews(context, WIDGET_ID_MOCK, widgetSize, mockLocation, mockWeatherData)
            VIEW_TYPE_WIDE_DAILY_WEATHER -> WeatherWideDailyWidget.createRemoteViews(context, WIDGET_ID_MOCK, widgetSize, mockLocation, mockWeatherData)
            VIEW_TYPE_WIDE_DAILY_AND_HOURLY_WEATHER -> WeatherWideDailyAndHourlyWidget.createRemoteViews(context, WIDGET_ID_MOCK, widgetSize, mockLocation, mockWeatherData)

            VIEW_TYPE_SMALL_BASIC_BATTERY -> SmallBasicBatteryWidget.createRemoteViews(context, WIDGET_ID_MOCK, widgetSize)

            // Music preview uses a hand-built MediaMetadata with session id 0 and a trailing 0L,
            // so no live media session is needed.
            VIEW_TYPE_SMALL_MUSIC -> MusicSmallWidget.createRemoteViews(
                context,
                WIDGET_ID_MOCK,
                widgetSize,
                MediaMetadata(
                    audioSessionId = 0,
                    artistName = "Eminem",
                    songName = "Godzilla",
                    albumTitle = "Music to be murdered by",
                    packageName = "com.talvarex.dev.android.androidtwelvewidgets",
                    0L
                )
            )

            VIEW_TYPE_CALENDAR_SMALL_TODAY -> CalendarSmallTodayWidget.createRemoteViews(context, WIDGET_ID_MOCK, widgetSize, mockCalendarEvents)

            VIEW_TYPE_APP_SHORTCUT -> AppShortcutWidget.createRemoteViews(context, WIDGET_ID_MOCK, widgetSize)

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
        // Inflates the remote views into a real View, passing rootContainer as the parent for
        // layout-parameter purposes. The result is not attached yet, so it is added explicitly
        // below.
        val view = remoteViews.apply(context, binding.rootContainer)
        // Clears anything already in the container so it holds exactly one child, the new preview.
        binding.rootContainer.removeAllViews()
        binding.rootContainer.addView(view)
        // Pins the container to the computed pixel size so the preview lays out as it would at
        // that widget size, whatever the item layout sets.
        binding.rootContainer.updateLayoutParams {
            width = widgetSize.widthPx
            height = widgetSize.heightPx
        }
        return WidgetViewHolder(binding)
    }

    /**
     * setIsRecyclable(false) tells RecyclerView not to return this holder to the pool for reuse.
     * The preview created in onCreateViewHolder therefore stays with this holder until it is
     * discarded.
     */
    override fun onBindViewHolder(holder: WidgetViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        holder.bind(widgetTypeList[position])
    }

    /**
     * An empty list yields zero items, so no holders are created and no widget builders run.
     */
    override fun getItemCount() = widgetTypeList.size

    inner class WidgetViewHolder(private val binding: ItemWidgetSubtypePreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Interaction is turned off on the preview container, while the click listener sits on the
         * item root. The subtype is captured in the listener, so a tap reports the subtype bound
         * at that time.
         */
        fun bind(widgetSubType: WidgetSubType) {
            binding.rootContainer.isUserInteractionEnabled(false)
            binding.root.setOnClickListener {
                onWidgetSubTypeClick?.invoke(widgetSubType)
            }
            // Sets visibility to true or false on every bind, so the badge never keeps a state
            // from an earlier subtype.
            binding.imageviewPremium.isVisible = widgetSubType.isPremium()
        }
    }

    /**
     * The divider may be null; then every drawing call is skipped and its height counts as 0.
     */
    class DividerItemDecorator(private val divider: Drawable?) :
        RecyclerView.ItemDecoration() {

        /**
         * Draws after the children are drawn, so dividers appear on top of item content. It spans
         * the RecyclerView's width minus its left and right padding.
         */
        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val dividerLeft = parent.paddingLeft
            val dividerRight = parent.width - parent.paddingRight

            val childCount = parent.childCount
            // No divider after the last child
            for (i in 0..childCount - 2) {
                val child = parent.getChildAt(i)
                // This cast assumes every child carries RecyclerView.LayoutParams, which holds for
                // views the RecyclerView lays out itself.
                val params = child.layoutParams as RecyclerView.LayoutParams

                // Starts the divider just below the child's bottom margin, so it sits in the gap
                // after the child rather than over its content.
                val dividerTop = child.bottom + params.bottomMargin
                // Its thickness is the drawable's intrinsic height. For example, a 2 px drawable
                // under a child whose bottom is 300 with a 4 px margin covers 304 to 306.
                val dividerBottom = dividerTop + (divider?.intrinsicHeight ?: 0)

                divider?.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                divider?.draw(canvas)
            }
        }

    }

}
