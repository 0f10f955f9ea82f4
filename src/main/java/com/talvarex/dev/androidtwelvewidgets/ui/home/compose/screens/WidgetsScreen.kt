/*
 * Builds two scrolling catalogs of widgets, each as a Compose LazyColumn with a caller-sized
 * spacer at the top and bottom. NewWidgetsScreen shows one fixed block of Glance preview cards,
 * then one row for each WidgetSubType it is given. WidgetTypeScreen shows every WidgetSubType of
 * one WidgetType sorted by preview size, then adds Glance cards only for the Google and Calendar
 * types. Each screen remembers a coroutine scope and reads the Context once, and the Glance cards'
 * pin clicks launch pinGlanceWidget in that scope with a receiver class and a config activity
 * class. Subtype rows instead pass pin requests to the caller's requestToPinWidget callback.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import chromepreview.ChromeQuickActionsPreview
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.enums.WidgetSubType
import com.talvarex.dev.androidtwelvewidgets.enums.WidgetType
import com.talvarex.dev.androidtwelvewidgets.ui.composables.GlanceWidgetPreviewContainer
import com.talvarex.dev.androidtwelvewidgets.ui.composables.WidgetPreviewItem
import com.talvarex.dev.androidtwelvewidgets.ui.composables.WidgetTypePreviewItem
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.views.getSectionPadding
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.day.CalendarSmallDayConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.day.CalendarSmallDayReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.justday.CalendarSmallJustDayConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.justday.CalendarSmallJustDayReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.chrome.quickactions.ChromeQuickActionsConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.chrome.quickactions.ChromeQuickActionsReceiver
import daypreview.CalendarSmallDayPreview
import justdaypreview.CalendarSmallJustDayPreview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ColorResourceIds as BasicColors
import pinning.pinGlanceWidget
import preview.PreviewDefaults
import theming.ColorSchemeResolver

/**
 * Holds twelve basic color resource ids from BasicColors, in a fixed order.
 */
private val basicColors =
    listOf(
        BasicColors.basic_blue,
        BasicColors.basic_purple,
        BasicColors.basic_brown,
        BasicColors.basic_red,
        BasicColors.basic_cyan,
        BasicColors.basic_yellow,
        BasicColors.basic_orange,
        BasicColors.basic_pink,
        BasicColors.basic_lemon,
        BasicColors.basic_indigo,
        BasicColors.basic_indigo_darker,
        BasicColors.basic_deep_purple,
    )

/**
 * Lays out, in order: the top spacer, the fixed Glance preview block, one WidgetPreviewItem per
 * entry of widgetSubTypeList in list order, and the bottom spacer. With an empty list, only the
 * spacers and the preview block appear.
 */
@Composable
fun NewWidgetsScreen(
    modifier: Modifier = Modifier,
    colorScheme: ColorScheme,
    widgetSubTypeList: List<WidgetSubType>,
    requestToPinWidget: (WidgetSubType) -> Unit,
    onInfoClick: () -> Unit,
    topSpacing: Dp,
    bottomSpacing: Dp,
    horizontalPadding: Dp = getSectionPadding(),
) {
    // The scope is tied to this composition, so a pin coroutine still running when the screen
    // leaves composition is cancelled with it.
    val coroutineScope = rememberCoroutineScope()
    // Read during composition and captured by the pin lambdas, because those lambdas run later,
    // outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // The 12dp spacedBy gap also applies next to the spacers. So the first card starts topSpacing
    // + 12dp below the top edge, and the last row ends 12dp + bottomSpacing above the bottom edge.
    LazyColumn(
        modifier = modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item { NewWidgetsTopSpacer(topSpacing) }

        // A single lazy item holds all three preview cards, so their 8dp spacers, not the 12dp
        // list gap, separate them.
        items(1) {
            NewWidgetsPreviewsSection(
                coroutineScope = coroutineScope,
                context = context,
                onInfoClick = onInfoClick,
                colorScheme = colorScheme,
            )
        }

        // No key is given, so rows are identified by position. The type name is read through
        // widgetSubTypeList[index], which is the same element as widgetSubType.
        itemsIndexed(widgetSubTypeList) { index, widgetSubType ->
            WidgetPreviewItem(
                widgetTypeName = stringResource(widgetSubTypeList[index].type.niceName),
                widgetSubType = widgetSubType,
                colorScheme = colorScheme,
                onClick = requestToPinWidget,
                onInfoClick = onInfoClick,
            )
        }

        // Closes the list with the caller's bottom spacing, plus the 12dp gap above it.
        item { NewWidgetsBottomSpacer(bottomSpacing) }
    }
}

/**
 * Shows every subtype whose type equals widgetType, with cards for smaller previews first. The
 * Google and Calendar types then get their own Glance cards, and any other type gets only the
 * subtype rows and spacers.
 */
@Composable
fun WidgetTypeScreen(
    modifier: Modifier = Modifier,
    colorScheme: ColorScheme,
    widgetType: WidgetType,
    requestToPinWidget: (WidgetSubType) -> Unit,
    onInfoClick: () -> Unit,
    topSpacing: Dp,
    bottomSpacing: Dp,
    horizontalPadding: Dp = getSectionPadding(),
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // remember is keyed on widgetType, so the filter and sort run again only when the type
    // changes, not on every recomposition.
    val sortedByWidgetSize =
        remember(widgetType) {
            // sortedBy is stable, so subtypes with equal previewSize.sortOrder keep the
            // declaration order of WidgetSubType.entries.
            WidgetSubType.entries
                .filter { it.type == widgetType }
                .sortedBy { it.previewSize.sortOrder }
        }

    LazyColumn(
        modifier = modifier.padding(horizontal = horizontalPadding).fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item { WidgetTypeTopSpacer(topSpacing) }

        // Each row is keyed by its enum value, which is distinct per subtype, so a row's lazy item
        // state follows its subtype rather than its position.
        itemsIndexed(
            sortedByWidgetSize,
            key = { _, widgetSubType -> widgetSubType },
        ) { _, widgetSubType ->
            WidgetTypePreviewItem(
                widgetType,
                widgetSubType,
                colorScheme,
                requestToPinWidget,
                onInfoClick,
            )
        }

        // Adds one card with the quick-actions preview, placed after the subtype rows.
        if (widgetType == WidgetType.Google) {
            items(1) {
                WidgetTypeGoogleItem(
                    coroutineScope = coroutineScope,
                    context = context,
                    onInfoClick = onInfoClick,
                    colorScheme = colorScheme,
                )
            }
        }

        // Adds one lazy item that holds both calendar cards, the day one and the just-day one.
        if (widgetType == WidgetType.Calendar) {
            items(1) {
                WidgetTypeCalendarItem(
                    coroutineScope = coroutineScope,
                    context = context,
                    onInfoClick = onInfoClick,
                    colorScheme = colorScheme,
                )
            }
        }

        // The bottom spacer follows whichever extra item was added, or the last subtype row when
        // none was.
        item { WidgetTypeBottomSpacer(bottomSpacing) }
    }
}

/**
 * Spacer of the caller's top height for NewWidgetsScreen.
 */
@Composable
private fun LazyItemScope.NewWidgetsTopSpacer(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}

/**
 * Renders three cards in this order: Google quick actions, calendar day, calendar just-day. Each
 * card is followed by an 8dp spacer, including the last one. showPinButton is not passed here, so
 * the container's own default for it applies.
 */
@Composable
private fun LazyItemScope.NewWidgetsPreviewsSection(
    coroutineScope: CoroutineScope,
    context: android.content.Context,
    onInfoClick: () -> Unit,
    colorScheme: ColorScheme,
) {
    // The preview reads both its widget id and its state from PreviewDefaults.quickActions(), so
    // it shows fixed sample data rather than a placed widget.
    GlanceWidgetPreviewContainer(
        title = stringResource(WidgetType.Google.niceName),
        showWarningBadge = false,
        previewContent = {
            ChromeQuickActionsPreview(
                glanceWidgetId = PreviewDefaults.quickActions().glanceWidgetId,
                state = PreviewDefaults.quickActions().state,
                colorScheme = colorScheme,
            )
        },
        onPinClick = {
            coroutineScope.launch {
                // Runs in the screen's remembered scope, so the click handler returns at once
                // while pinning goes on in the coroutine.
                pinGlanceWidget(
                    context,
                    ChromeQuickActionsReceiver::class.java,
                    ChromeQuickActionsConfigActivity::class.java,
                )
            }
        },
        onInfoClick = onInfoClick,
    )

    Spacer(modifier = Modifier.height(8.dp))

    GlanceWidgetPreviewContainer(
        title = stringResource(WidgetType.Calendar.niceName),
        showWarningBadge = false,
        previewContent = {
            val dateFile = ColorSchemeResolver.create(android.graphics.Color.WHITE, context)
            CalendarSmallDayPreview(
                dateFile = dateFile,
                glanceWidgetId = PreviewDefaults.calendar().glanceWidgetId,
                state = PreviewDefaults.calendar().state,
                colorScheme = colorScheme,
            )
        },
        onPinClick = {
            coroutineScope.launch {
                // Pins the day calendar widget, with CalendarSmallDayConfigActivity as its config
                // activity.
                pinGlanceWidget(
                    context,
                    CalendarSmallDayReceiver::class.java,
                    CalendarSmallDayConfigActivity::class.java,
                )
            }
        },
        onInfoClick = onInfoClick,
    )

    Spacer(modifier = Modifier.height(8.dp))

    GlanceWidgetPreviewContainer(
        title = stringResource(WidgetType.Calendar.niceName),
        showWarningBadge = false,
        previewContent = {
            val dateFile = ColorSchemeResolver.create(android.graphics.Color.WHITE, context)
            CalendarSmallJustDayPreview(
                dateFile = dateFile,
                glanceWidgetId = PreviewDefaults.calendar().glanceWidgetId,
                state = PreviewDefaults.calendar().state,
                colorScheme = colorScheme,
            )
        },
        onPinClick = {
            coroutineScope.launch {
                // Pins the just-day variant. Its preview uses the same PreviewDefaults.calendar()
                // data as the day card above.
                pinGlanceWidget(
                    context,
                    CalendarSmallJustDayReceiver::class.java,
                    CalendarSmallJustDayConfigActivity::class.java,
                )
            }
        },
        onInfoClick = onInfoClick,
    )
    // This trailing spacer adds 8dp on top of the 12dp list gap before the first subtype row.
    Spacer(modifier = Modifier.height(8.dp))
}

/**
 * Spacer of the caller's bottom height for NewWidgetsScreen.
 */
@Composable
private fun LazyItemScope.NewWidgetsBottomSpacer(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}

/**
 * Spacer of the caller's top height for WidgetTypeScreen.
 */
@Composable
private fun LazyItemScope.WidgetTypeTopSpacer(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}

/**
 * Builds the same quick-actions card as the first card of NewWidgetsPreviewsSection, but sets
 * showPinButton to true.
 */
@Composable
private fun LazyItemScope.WidgetTypeGoogleItem(
    coroutineScope: CoroutineScope,
    context: android.content.Context,
    onInfoClick: () -> Unit,
    colorScheme: ColorScheme,
) {
    GlanceWidgetPreviewContainer(
        title = stringResource(WidgetType.Google.niceName),
        showWarningBadge = false,
        showPinButton = true,
        previewContent = {
            ChromeQuickActionsPreview(
                glanceWidgetId = PreviewDefaults.quickActions().glanceWidgetId,
                state = PreviewDefaults.quickActions().state,
                colorScheme = colorScheme,
            )
        },
        onPinClick = {
            coroutineScope.launch {
                pinGlanceWidget(
                    context,
                    ChromeQuickActionsReceiver::class.java,
                    ChromeQuickActionsConfigActivity::class.java,
                )
            }
        },
        onInfoClick = onInfoClick,
    )
}

/**
 * Builds the two calendar cards as in NewWidgetsPreviewsSection, with showPinButton set to true.
 * Here the 8dp spacer comes before the first card and there is none after the last one. So the
 * item's gap above is 12dp + 8dp, and its gap below is only the 12dp list gap.
 */
@Composable
private fun LazyItemScope.WidgetTypeCalendarItem(
    coroutineScope: CoroutineScope,
    context: android.content.Context,
    onInfoClick: () -> Unit,
    colorScheme: ColorScheme,
) {
    // Adds 8dp between the last subtype row and the first calendar card, on top of the 12dp list
    // gap.
    Spacer(modifier = Modifier.height(8.dp))
    GlanceWidgetPreviewContainer(
        title = stringResource(WidgetType.Calendar.niceName),
        showWarningBadge = false,
        showPinButton = true,
        previewContent = {
            val dateFile = ColorSchemeResolver.create(android.graphics.Color.WHITE, context)
            CalendarSmallDayPreview(
                dateFile = dateFile,
                glanceWidgetId = PreviewDefaults.calendar().glanceWidgetId,
                state = PreviewDefaults.calendar().state,
                colorScheme = colorScheme,
            )
        },
        onPinClick = {
            coroutineScope.launch {
                pinGlanceWidget(
                    context,
                    CalendarSmallDayReceiver::class.java,
                    CalendarSmallDayConfigActivity::class.java,
                )
            }
        },
        onInfoClick = onInfoClick,
    )
    // Separates the day card from the just-day card inside the same lazy item.
    Spacer(modifier = Modifier.height(8.dp))

    GlanceWidgetPreviewContainer(
        title = stringResource(WidgetType.Calendar.niceName),
        showWarningBadge = false,
        showPinButton = true,
        previewContent = {
            val dateFile = ColorSchemeResolver.create(android.graphics.Color.WHITE, context)
            CalendarSmallJustDayPreview(
                dateFile = dateFile,
                glanceWidgetId = PreviewDefaults.calendar().glanceWidgetId,
                state = PreviewDefaults.calendar().state,
                colorScheme = colorScheme,
            )
        },
        onPinClick = {
            coroutineScope.launch {
                pinGlanceWidget(
                    context,
                    CalendarSmallJustDayReceiver::class.java,
                    CalendarSmallJustDayConfigActivity::class.java,
                )
            }
        },
        onInfoClick = onInfoClick,
    )
}

/**
 * Spacer of the caller's bottom height for WidgetTypeScreen.
 */
@Composable
private fun LazyItemScope.WidgetTypeBottomSpacer(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}
