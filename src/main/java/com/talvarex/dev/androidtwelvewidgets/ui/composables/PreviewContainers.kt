/*
 * Renders widget preview cards in Compose. WidgetTypePreviewItem turns a type's name resource into
 * a string and hands off to WidgetPreviewItem, which builds the subtype's RemoteViews on the IO
 * dispatcher, holds them in remembered state and draws them once ready.
 * GlanceWidgetPreviewContainer keeps the same card layout but draws content supplied by the caller
 * instead of RemoteViews. Both cards stack a preview area, a centred badge-and-title row, a
 * divider and AddWidgetButton, and send taps anywhere on the card to one callback.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.composables

import android.widget.RemoteViews

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme as WidgetColorScheme
import com.talvarex.dev.androidtwelvewidgets.enums.WidgetSubType
import com.talvarex.dev.androidtwelvewidgets.enums.WidgetType

import components.PremiumBadge
import components.WidgetBorder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.RemoteViewsPreview

@Composable
fun WidgetTypePreviewItem(
    widgetType: WidgetType,
    widgetSubType: WidgetSubType,
    colorScheme: WidgetColorScheme,
    onClick: (WidgetSubType) -> Unit,
    onInfoClick: () -> Unit
) {
    // Resolves the type's name resource and delegates, so both render the same card.
    WidgetPreviewItem(
        widgetTypeName = stringResource(widgetType.niceName),
        widgetSubType = widgetSubType,
        colorScheme = colorScheme,
        onClick = onClick,
        onInfoClick = onInfoClick
    )
}

@Composable
fun WidgetPreviewItem(
    widgetTypeName: String,
    widgetSubType: WidgetSubType,
    colorScheme: WidgetColorScheme,
    onClick: (WidgetSubType) -> Unit,
    onInfoClick: () -> Unit
) {
    val context = LocalContext.current
    // Starts as null and stays null until the background load finishes, so the first frames show
    // the card without a preview.
    var remoteViews by remember { mutableStateOf<RemoteViews?>(null) }
    // Loads the preview's RemoteViews once when the item enters the composition
    LaunchedEffect(Unit) {
        // The child coroutine belongs to the effect's scope, so it is cancelled if the item leaves
        // the composition before the load ends. Writing the state then triggers recomposition.
        // Because the effect is keyed on Unit, passing a different widgetSubType to the same item
        // does not reload the views.
        launch(Dispatchers.IO) {
            remoteViews = widgetSubType.getRemoteViews(context.applicationContext)
        }
    }
    // clickable is applied before background and padding, so the whole card, including its 12dp
    // vertical padding, is the tap target. wrapContentSize makes the card as wide as its content,
    // unlike the full-width Glance container.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .clickable { onClick(widgetSubType) }
            .background(color = MaterialTheme.colorScheme.surfaceContainerHigh, shape = RoundedCornerShape(24.dp))
            .padding(vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // While remoteViews is null this block draws nothing, so the card grows taller once the
        // views arrive. The trailing lambda hands each view to updateRemoteView together with the
        // colour scheme.
        remoteViews?.let { views ->
            RemoteViewsPreview(
                Modifier.padding(horizontal = 12.dp),
                context.applicationContext,
                widgetSubType.previewSize,
                views
            ) { view -> widgetSubType.updateRemoteView(view, colorScheme) }
        }
        // spacedBy with CenterHorizontally puts 12dp between items and centres the group, so the
        // title stays centred whether or not the badge is shown.
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                space = 12.dp, alignment = Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The badge is drawn only for premium subtypes and always comes before the title.
            if (widgetSubType.isPremium) PremiumBadge()
            // Setting includeFontPadding to false drops the extra platform font padding, so the
            // text lines up vertically with the badge.
            Text(
                text = widgetTypeName,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }
        Divider(
            modifier = Modifier.padding(vertical = 12.dp),
            color = MaterialTheme.colorScheme.outlineVariant,
            thickness = 1.dp
        )
        AddWidgetButton(onInfoClick = onInfoClick)
    }
}

/**
 * Tapping anywhere on the card calls onPinClick; the caller supplies the preview content.
 */
@Composable
fun GlanceWidgetPreviewContainer(
    title: String,
    isPremium: Boolean = false,
    showWarningBadge: Boolean = false,
    showPinButton: Boolean = true,
    previewContent: @Composable () -> Unit,
    onPinClick: () -> Unit,
    onInfoClick: () -> Unit
) {
    // fillMaxWidth makes this card span its parent, while wrapContentHeight lets the caller's
    // content set the height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onPinClick() }
            .background(color = MaterialTheme.colorScheme.surfaceContainerHigh, shape = RoundedCornerShape(24.dp))
            .padding(vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The Box fills the width and centres previewContent, so content narrower than the card
        // sits in the middle.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.Center
        ) {
            previewContent()
        }
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When both flags are set, the row reads warning badge, then premium badge, then
            // title.
            if (showWarningBadge) WidgetBorder()
            if (isPremium) PremiumBadge()
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }
        Divider(
            modifier = Modifier
                .padding(vertical = 12.dp),
            color = MaterialTheme.colorScheme.outlineVariant,
            thickness = 1.dp
        )
        // With showPinButton false, the divider is still drawn, so the card ends on the divider
        // and its padding.
        if (showPinButton) AddWidgetButton(onInfoClick = onInfoClick)
    }

}

@Composable
fun AddWidgetButton(onInfoClick: () -> Unit) {
    // The first padding leaves a 12dp outer margin around the pill. The background then fills the
    // remaining area with CircleShape, and the second padding adds 12dp of horizontal and 8dp of
    // vertical space inside it.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .background(
                color = MaterialTheme.colorScheme.primaryContainer,
                shape = CircleShape
            )
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(
            space = 12.dp, alignment = Alignment.CenterHorizontally
        ),
    ) {
        // The icon has a null content description, so only the text beside it is announced. It
        // uses the same onPrimaryContainer tint as the text.
        Icon(
            painter = painterResource(R.drawable.ic_add_filled),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp),
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
        Text(
            text = stringResource(R.string.button_add_widget),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
    }
}
