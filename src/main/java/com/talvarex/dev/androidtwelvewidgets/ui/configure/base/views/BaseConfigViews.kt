/*
 * Builds the shared Compose screen for configuring a widget: a preview over the wallpaper, an
 * optional app chooser, palette tiles, three text-colour rows and a footer pinned to the bottom.
 * BaseConfigView keeps only short-lived UI state (per-colour auto flags and dialog flags) and
 * reports choices upward through callbacks. The stored values come back in through ConfigState,
 * which re-keys that state. ColorSchemeSelectionView keeps its own tab, highlighted tile and
 * custom colour, and after each tab change scrolls its list to the stored palette with
 * animateScrollAndCentralizeItem. Colour choices go through ColorPicker, which returns an ARGB Int
 * that callers turn into hex or a palette.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.configure.base.views

import android.graphics.drawable.Drawable
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import colortools.ColorContrast
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette
import com.talvarex.dev.androidtwelvewidgets.colors.tabIndex
import com.talvarex.dev.androidtwelvewidgets.colors.toColor
import com.talvarex.dev.androidtwelvewidgets.colors.toHexColor
import com.talvarex.dev.androidtwelvewidgets.utils.getPackageIcon
import com.talvarex.dev.androidtwelvewidgets.utils.getPackageLabel
import com.maxkeppeker.sheets.core.models.base.UseCaseState
import com.maxkeppeler.sheets.color.ColorDialog
import com.maxkeppeler.sheets.color.models.ColorConfig
import com.maxkeppeler.sheets.color.models.ColorSelection
import com.maxkeppeler.sheets.color.models.ColorSelectionMode
import com.maxkeppeler.sheets.color.models.SingleColor
import components.ColorSchemeBadge
import components.LoadingIndicator
import components.noRippleClickable
import configure.ConfigState
import configure.PremiumBanner
import configure.WidgetViewState
import helpers.isAndroid12
import helpers.isDarkTheme
import helpers.isPreviewDarkMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Gap between palette tiles. It is also subtracted five times in ColorSchemeSelectionView's
 * tile-size formula, so changing it resizes the tiles as well as spacing them.
 */
private val ITEM_SPACING = 8.dp

@Composable
fun BaseConfigView(
    widgetConfiguration: ConfigState,
    colorScheme: ColorScheme,
    viewState: WidgetViewState,
    previewWithPadding: Boolean,
    widgetPreview: @Composable (Boolean) -> Unit,
    additionalContent: @Composable ColumnScope.() -> Unit = {},
    footerContent: @Composable () -> Unit,
    onPaletteSelected: (WidgetPalette) -> Unit,
    onPrimaryTextColorSelected: (String?) -> Unit,
    onSecondaryTextColorSelected: (String?) -> Unit,
    onAccentTextColorSelected: (String?) -> Unit,
    onSelectAppClick: () -> Unit,
    onPremiumBannerClick: () -> Unit,
    showPremiumBanner: Boolean,
    showTextColorOptions: Boolean,
) {
    // Each auto flag is keyed on the whole ConfigState, so any new configuration object resets it
    // to whether that colour is stored as null. A local off toggle only lasts until the next
    // configuration arrives. If no colour has been picked by then, the flag flips back to auto.
    var primaryTextColorAuto by remember(widgetConfiguration) {
        mutableStateOf(widgetConfiguration.primaryColor == null)
    }
    // The picker flags are not keyed, so an open dialog survives configuration updates. Each flag
    // is cleared by its own dialog's select or dismiss callback.
    var showPrimaryColorPicker by remember {
        mutableStateOf(false)
    }
    var secondaryTextColorAuto by remember(widgetConfiguration) {
        mutableStateOf(widgetConfiguration.secondaryColor == null)
    }
    var showSecondaryColorPicker by remember {
        mutableStateOf(false)
    }
    var accentTextColorAuto by remember(widgetConfiguration) {
        mutableStateOf(widgetConfiguration.accentColor == null)
    }
    var showAccentColorPicker by remember {
        mutableStateOf(false)
    }

    // SpaceBetween, together with the weighted inner column, keeps the banner and footer at the
    // bottom. Only the upper part scrolls.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .safeDrawingPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // weight(1f) gives the scrolling area whatever height the footer leaves. Without the
        // weight, verticalScroll would measure to the full content height and push the footer off
        // screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = SECTION_PADDING, vertical = EDGE_PADDING),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            WidgetPreviewCard(
                wallpaper = viewState.wallpaper,
                isLoading = viewState.isLoading,
                widgetPreview = widgetPreview,
                withPadding = previewWithPadding,
            )
            // The app chooser only appears when the view state says an app is being selected. A
            // click is forwarded unchanged to onSelectAppClick.
            if (viewState.isSelectingApp) {
                AppSelectionView(packageName = widgetConfiguration.packageName, onClick = onSelectAppClick)
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(20.dp))
                    .padding(vertical = EDGE_PADDING),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                val context = LocalContext.current
                // A stored palette is passed on as it is, except a DYNAMIC one while isDarkTheme
                // returns true and isAndroid12 returns false, which is shown as BASIC index 1.
                val palette = if (widgetConfiguration.palette.colorType != WidgetPalette.ColorType.DYNAMIC ||
                    !isDarkTheme(context) || isAndroid12()
                ) {
                    widgetConfiguration.palette
                } else {
                    WidgetPalette(WidgetPalette.ColorType.BASIC, 1)
                }
                // The substituted palette only affects what is highlighted here. Nothing is
                // written back until the user taps a tile.
                ColorSchemeSelectionView(
                    dynamicColorSchemes = viewState.dynamicColorSchemes,
                    basicColorSchemes = viewState.basicColorSchemes,
                    selectedPalette = palette,
                    onPaletteSelected = onPaletteSelected,
                )
                if (showTextColorOptions) {
                    // Switching auto on reports null, which clears the stored colour. Switching it
                    // off reports nothing: the row just shows a swatch in the scheme's default
                    // colour until a colour is picked.
                    TexColorSelectorRow(
                        label = stringResource(R.string.primary_text_color),
                        isAuto = primaryTextColorAuto,
                        defaultColor = colorScheme.primaryText,
                        selectedColor = widgetConfiguration.primaryColor?.toColor(),
                        onToggleAuto = {
                            primaryTextColorAuto = it
                            if (it) {
                                onPrimaryTextColorSelected(null)
                            }
                        },
                        onPickColorPick = { showPrimaryColorPicker = true },
                    )
                    TexColorSelectorRow(
                        label = stringResource(R.string.secondary_text_color),
                        isAuto = secondaryTextColorAuto,
                        defaultColor = colorScheme.secondaryText,
                        selectedColor = widgetConfiguration.secondaryColor?.toColor(),
                        onToggleAuto = {
                            secondaryTextColorAuto = it
                            if (it) {
                                onSecondaryTextColorSelected(null)
                            }
                        },
                        onPickColorPick = { showSecondaryColorPicker = true },
                    )
                    TexColorSelectorRow(
                        label = stringResource(R.string.accent_text_color),
                        isAuto = accentTextColorAuto,
                        defaultColor = colorScheme.accent,
                        selectedColor = widgetConfiguration.accentColor?.toColor(),
                        onToggleAuto = {
                            accentTextColorAuto = it
                            if (it) {
                                onAccentTextColorSelected(null)
                            }
                        },
                        onPickColorPick = { showAccentColorPicker = true },
                    )
                }
                // Caller-supplied rows go inside the same rounded surface card, under the
                // text-colour rows, and share its 4 dp spacing.
                additionalContent()
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SECTION_PADDING),
        ) {
            // The banner and its spacer are added together, so hiding the banner also removes the
            // gap above the footer.
            if (showPremiumBanner) {
                PremiumBanner(viewState.premiumBannerState, onPremiumBannerClick)
                Spacer(Modifier.height(EDGE_PADDING))
            }
            footerContent()
        }
    }

    // The dialogs are composed after the outer Column, not inside it, so they do not take part in
    // the layout. Each one reports the picked ARGB value as hex, then closes itself by clearing
    // its flag.
    if (showPrimaryColorPicker) {
        ColorPicker(
            initialColor = widgetConfiguration.primaryColor?.toColor(),
            onColorSelected = {
                onPrimaryTextColorSelected(it.toHexColor())
                showPrimaryColorPicker = false
            },
            onDismiss = { showPrimaryColorPicker = false },
        )
    }
    if (showSecondaryColorPicker) {
        ColorPicker(
            initialColor = widgetConfiguration.secondaryColor?.toColor(),
            onColorSelected = {
                onSecondaryTextColorSelected(it.toHexColor())
                showSecondaryColorPicker = false
            },
            onDismiss = { showSecondaryColorPicker = false },
        )
    }
    if (showAccentColorPicker) {
        ColorPicker(
            initialColor = widgetConfiguration.accentColor?.toColor(),
            onColorSelected = {
                onAccentTextColorSelected(it.toHexColor())
                showAccentColorPicker = false
            },
            onDismiss = { showAccentColorPicker = false },
        )
    }
}

/**
 * One row per text colour. The switch drives isAuto, and the right side crossfades between an
 * "auto" chip and a tappable swatch. The swatch shows selectedColor, or defaultColor when nothing
 * is stored, and tapping it only calls onPickColorPick. The caller decides whether a dialog opens.
 */
@Composable
fun TexColorSelectorRow(
    label: String,
    isAuto: Boolean,
    defaultColor: Color,
    selectedColor: Color?,
    onToggleAuto: (Boolean) -> Unit,
    onPickColorPick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = SECTION_PADDING, vertical = 6.dp)
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background, RoundedCornerShape(14.dp))
            .padding(horizontal = SECTION_PADDING, vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // AnimatedContent animates between the chip and the swatch whenever isAuto changes.
            AnimatedContent(targetState = isAuto) { auto ->
                if (auto) {
                    Text(
                        text = stringResource(R.string.auto).lowercase(),
                        modifier = Modifier
                            .wrapContentWidth()
                            .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(20.dp))
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        color = MaterialTheme.colorScheme.surface,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    )
                } else {
                    // noRippleClickable sits before size and background, so the whole 40 dp circle
                    // is the touch target. The 2 dp surface-coloured ring separates the swatch
                    // from the row's background.
                    Box(
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .noRippleClickable { onPickColorPick() }
                            .size(40.dp)
                            .aspectRatio(1f)
                            .background(selectedColor ?: defaultColor, CircleShape)
                            .border(2.dp, MaterialTheme.colorScheme.surface, CircleShape)
                            .clip(CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_color_picker),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = ColorContrast.contrastColor(selectedColor ?: defaultColor),
                        )
                    }
                }
            }
            Switch(checked = isAuto, onCheckedChange = onToggleAuto)
        }
    }
}

/**
 * Shows a 128 dp loading indicator while isLoading is true, then crossfades to the preview page.
 * The preview lambda receives isPreviewDarkMode for the current context, so the caller can render
 * the widget in the matching theme.
 */
@Composable
fun WidgetPreviewCard(
    wallpaper: Drawable?,
    isLoading: Boolean,
    widgetPreview: @Composable (Boolean) -> Unit,
    withPadding: Boolean,
) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(20.dp))
            .clip(RoundedCornerShape(20.dp))
            .padding(12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Crossfade(targetState = isLoading) { loading ->
            if (loading) {
                LoadingIndicator(size = 128.dp)
            } else {
                WidgetPreviewPage(wallpaper, withPadding) {
                    widgetPreview(isPreviewDarkMode(context))
                }
            }
        }
    }
}

/**
 * Stacks the cropped wallpaper behind the widget preview. IntrinsicSize.Min sizes the outer Box to
 * the content's height (at least 172 dp). fillMaxHeight then makes the wallpaper match that
 * height, rather than growing to the image's own size.
 */
@Composable
private fun WidgetPreviewPage(
    wallpaper: Drawable?,
    withPadding: Boolean,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        contentAlignment = Alignment.Center,
    ) {
        // With no wallpaper, the plain surface colour is the only backdrop.
        if (wallpaper != null) {
            AsyncImage(
                model = wallpaper,
                contentDescription = null,
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(18.dp)),
                contentScale = ContentScale.Crop,
            )
        }
        val contentModifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 172.dp)
            .wrapContentHeight()
        // With withPadding the content is inset by section and edge padding. Otherwise
        // then(Modifier) leaves the modifier chain unchanged.
        Box(
            modifier = if (withPadding) {
                contentModifier.then(Modifier.padding(horizontal = SECTION_PADDING, vertical = EDGE_PADDING))
            } else {
                contentModifier.then(Modifier)
            },
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
    }
}

/**
 * Shows the palette tiles for one of two tabs: index 0 holds dynamicColorSchemes and index 1 holds
 * basicColorSchemes. Tapping a scheme tile highlights it at once and reports a DYNAMIC or BASIC
 * palette with that tile's index in its list. The leading manual tile on the basic tab opens a
 * picker and reports a palette built from the chosen colour.
 */
@Composable
fun ColorSchemeSelectionView(
    dynamicColorSchemes: List<ColorScheme>,
    basicColorSchemes: List<ColorScheme>,
    selectedPalette: WidgetPalette = WidgetPalette.defaultPalette(),
    onPaletteSelected: (WidgetPalette) -> Unit = {},
) {
    // Roughly six and a half items fit across the screen
    val itemSize = ((LocalConfiguration.current.screenWidthDp - 5 * ITEM_SPACING.value - 2 * SECTION_PADDING.value) / 6.5f).dp

    // The map is rebuilt on every composition, but each rememberLazyListState call is remembered
    // at its own call site. So each tab keeps its own scroll position across recompositions and
    // tab switches.
    val lazyStates = hashMapOf(
        0 to rememberLazyListState(),
        1 to rememberLazyListState(),
    )

    // Keyed on selectedPalette, so each new value passed in updates the tab and the manual tile.
    val palette by remember(selectedPalette) { mutableStateOf(selectedPalette) }
    // Re-keyed on palette, so a new palette from the caller moves the tab to that palette's tab. A
    // tab tapped by the user lasts until then.
    var selectedTab by remember(palette) { mutableIntStateOf(palette.tabIndex()) }
    // Recomputed on every composition from the current tab. It is the list the tiles, the
    // crossfade and the effect below all read.
    val colorSchemes = if (selectedTab == 0) dynamicColorSchemes else basicColorSchemes
    // This is set at first composition, against the list of the starting tab. A valid
    // colorIndex picks that scheme and an out-of-range one picks the first. An empty list yields a
    // placeholder that equals no scheme, so no tile shows as selected.
    var selectedScheme by remember {
        mutableStateOf(
            if (palette.colorIndex in colorSchemes.indices) colorSchemes[palette.colorIndex]
            else colorSchemes.firstOrNull() ?: Color.Transparent
        )
    }
    var showColorPicker by remember { mutableStateOf(false) }
    // Taken from the palette's hex once and not re-keyed. Later, only a colour picked in this view
    // replaces it. With no hex it stays null, and the manual tile falls back to the default
    // scheme.
    var customColor by remember { mutableStateOf(selectedPalette.colorHex?.toColor()) }

    // Runs on first composition and again on every tab change, cancelling a run that is still
    // waiting. The 250 ms delay gives the crossfaded list time to lay out, so visibleItemsInfo can
    // find the item.
    LaunchedEffect(selectedTab) {
        delay(250)
        // Nothing happens when the stored index is out of range for the current list, or when the
        // stored palette belongs to the other tab. In both cases the highlight and scroll position
        // are left as they were.
        if (palette.colorIndex in colorSchemes.indices) {
            if (palette.tabIndex() == selectedTab) {
                lazyStates[selectedTab]?.animateScrollAndCentralizeItem(palette.colorIndex, this)
                // This re-syncs the highlight to the stored palette each time its tab is shown,
                // overriding a tile tapped earlier but never reported back.
                selectedScheme = colorSchemes[palette.colorIndex]
            }
        }
    }

    // Without wallpaper schemes there is no tab row at all. Inside this branch showWallpaperTab is
    // therefore always true.
    if (dynamicColorSchemes.isNotEmpty()) {
        Column {
            ColorSchemeTabsRow(
                selectedTab = selectedTab,
                showWallpaperTab = dynamicColorSchemes.isNotEmpty(),
                onTabSelected = { selectedTab = it },
            )
            Spacer(Modifier.size(12.dp))
        }
    }

    // The crossfade is keyed on the scheme list, so switching tabs fades the old row out and the
    // new one in.
    Crossfade(targetState = colorSchemes, label = "color-schemes") { schemes ->
        Row {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = lazyStates[selectedTab]!!,
                contentPadding = PaddingValues(start = 12.dp, end = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(ITEM_SPACING),
            ) {
                if (selectedTab == 1) {
                    // The fixed key keeps the manual tile's identity stable, so it is not
                    // recreated when the scheme items after it change.
                    item(key = "manual-color") {
                        val context = LocalContext.current
                        // Rebuilt only when customColor changes. A picked colour becomes a scheme
                        // through ColorScheme.fromColor, and with none the tile shows
                        // ColorScheme.fromDefault.
                        val customScheme by remember(customColor) {
                            mutableStateOf(
                                customColor?.let { ColorScheme.fromColor(it) } ?: ColorScheme.fromDefault(context)
                            )
                        }
                        ColorSchemeItem(
                            size = itemSize,
                            colorScheme = customScheme,
                            selected = palette.colorType == WidgetPalette.ColorType.USER_DEFINED,
                            showIcon = true,
                            onClick = { showColorPicker = true },
                        )
                    }
                }
                // Tiles are highlighted by equality with selectedScheme, not by index. index
                // counts within schemes only, so the manual tile before them does not shift the
                // reported colorIndex.
                itemsIndexed(schemes) { index, scheme ->
                    ColorSchemeItem(
                        size = itemSize,
                        colorScheme = scheme,
                        selected = selectedScheme == scheme,
                        onClick = {
                            selectedScheme = it
                            onPaletteSelected(
                                WidgetPalette(
                                    if (selectedTab == 0) WidgetPalette.ColorType.DYNAMIC else WidgetPalette.ColorType.BASIC,
                                    index,
                                )
                            )
                        },
                    )
                }
            }
        }
    }

    if (showColorPicker) {
        // The pick sets selectedScheme to Color.Transparent, which equals no scheme, so no list
        // tile stays highlighted. Only onDismiss clears showColorPicker.
        ColorPicker(
            initialColor = customColor,
            onColorSelected = {
                customColor = Color(it)
                selectedScheme = Color.Transparent
                onPaletteSelected(WidgetPalette.fromColor(it))
            },
            onDismiss = { showColorPicker = false },
        )
    }
}

/**
 * Wraps the colour dialog in custom mode with no alpha control. It pre-selects initialColor as
 * ARGB, or none when null, and passes each chosen colour to onColorSelected as an ARGB Int. It is
 * composed only while the caller's flag is set, so the dialog state is created already visible.
 */
@Composable
fun ColorPicker(
    initialColor: Color?,
    onColorSelected: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // remember keeps a single UseCaseState for as long as the dialog stays composed.
    // derivedStateOf reads no snapshot state here, so its block runs once and captures the first
    // onDismiss lambda. The fifth lambda forwards to onDismiss.
    val useCaseState = remember {
        derivedStateOf {
            UseCaseState(true, true, {}, {}, { onDismiss() })
        }
    }
    ColorDialog(
        state = useCaseState.value,
        selection = ColorSelection(
            selectedColor = SingleColor(initialColor?.toArgb()),
            onSelectColor = onColorSelected,
        ),
        config = ColorConfig(
            displayMode = ColorSelectionMode.CUSTOM,
            allowCustomColorAlphaValues = false,
        ),
    )
}

/**
 * Draws the two tab pills. Index 0 is the wallpaper tab and index 1 the basic tab, matching the
 * index that ColorSchemeSelectionView uses to choose its list. Each pill animates its background
 * and content colour over 300 ms, and shows its icon only while it is selected.
 */
@Composable
private fun ColorSchemeTabsRow(
    selectedTab: Int,
    showWallpaperTab: Boolean,
    onTabSelected: (Int) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        // All four animations are created before the showWallpaperTab branch, so the number of
        // remembered states stays the same whether or not the wallpaper pill is drawn.
        val wallpaperTabBackground = animateColorAsState(
            targetValue = if (selectedTab == 0) {
                colorResource(R.color.selected_button_background)
            } else {
                MaterialTheme.colorScheme.surface
            },
            animationSpec = tween(300),
            label = "",
        )
        val basicTabBackground = animateColorAsState(
            targetValue = if (selectedTab == 1) {
                colorResource(R.color.selected_button_background)
            } else {
                MaterialTheme.colorScheme.surface
            },
            animationSpec = tween(300),
            label = "",
        )
        val wallpaperTabContent = animateColorAsState(
            targetValue = if (selectedTab == 0) {
                colorResource(R.color.white)
            } else {
                MaterialTheme.colorScheme.onSurface
            },
            animationSpec = tween(300),
            label = "",
        )
        val basicTabContent = animateColorAsState(
            targetValue = if (selectedTab == 1) {
                colorResource(R.color.white)
            } else {
                MaterialTheme.colorScheme.onSurface
            },
            animationSpec = tween(300),
            label = "",
        )

        // Both pills take weight(1f), so when the wallpaper pill is hidden the basic pill fills
        // the whole row.
        if (showWallpaperTab) {
            Row(
                modifier = Modifier
                    .clickable { onTabSelected(0) }
                    .weight(1f)
                    .background(wallpaperTabBackground.value, CircleShape)
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AnimatedVisibility(visible = selectedTab == 0) {
                    Icon(
                        painter = painterResource(R.drawable.ic_colors_wallpaper),
                        contentDescription = null,
                        modifier = Modifier
                            .size(18.dp)
                            .align(Alignment.CenterVertically),
                        tint = wallpaperTabContent.value,
                    )
                }
                Text(
                    text = stringResource(R.string.wallpaper_colors),
                    modifier = Modifier,
                    color = wallpaperTabContent.value,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                )
            }
        }

        Row(
            modifier = Modifier
                .clickable { onTabSelected(1) }
                .weight(1f)
                .background(basicTabBackground.value, CircleShape)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AnimatedVisibility(visible = selectedTab == 1) {
                Icon(
                    painter = painterResource(R.drawable.ic_colors_other),
                    contentDescription = null,
                    modifier = Modifier
                        .size(18.dp)
                        .align(Alignment.CenterVertically),
                    tint = basicTabContent.value,
                )
            }
            Text(
                text = stringResource(R.string.basic_colors),
                modifier = Modifier,
                color = basicTabContent.value,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * One square palette tile. The badge is drawn at 75% of the tile size and the optional picker icon
 * at 30%, tinted with the scheme's primary text colour. A click passes back this tile's own
 * ColorScheme.
 */
@Composable
private fun ColorSchemeItem(
    modifier: Modifier = Modifier,
    size: Dp,
    colorScheme: ColorScheme,
    selected: Boolean,
    showIcon: Boolean = false,
    onClick: (ColorScheme) -> Unit,
) {
    // When not selected, the border fades to the same background colour as the tile, so it
    // disappears instead of leaving a visible outline.
    val borderColor = animateColorAsState(
        targetValue = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.background,
        animationSpec = tween(250),
        label = "",
    )

    // clickable comes before size and background, so the whole tile, border included, is the touch
    // target.
    Box(
        modifier = modifier
            .clickable { onClick(colorScheme) }
            .size(size)
            .background(MaterialTheme.colorScheme.background, RoundedCornerShape(14.dp))
            .border(2.dp, borderColor.value, RoundedCornerShape(14.dp)),
        contentAlignment = Alignment.Center,
    ) {
        ColorSchemeBadge(
            Modifier.size(0.75f * size),
            colorScheme.background,
            colorScheme.accent,
            colorScheme.surface,
            colorScheme.background,
        )
        AnimatedVisibility(
            visible = showIcon,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_color_picker),
                contentDescription = null,
                modifier = Modifier
                    .size(size * 0.3f)
                    .align(Alignment.Center),
                tint = colorScheme.primaryText,
            )
        }
    }
}

/**
 * A full-width primary button with edge padding below it. While enabled is false the button
 * ignores clicks.
 */
@Composable
fun AddWidgetButton(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .padding(bottom = EDGE_PADDING)
            .fillMaxWidth(),
        enabled = enabled,
        shape = RoundedCornerShape(14.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary,
        ),
    ) {
        Text(stringResource(R.string.add_widget))
    }
}

// Centres the item in the viewport when it is visible, otherwise scrolls to it.
fun LazyListState.animateScrollAndCentralizeItem(index: Int, scope: CoroutineScope) {
    // The visible items are read once at call time, before the coroutine starts. A layout change
    // while the scroll is running does not change the chosen path.
    val itemInfo = this.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    scope.launch {
        if (itemInfo != null) {
            // For example, with a viewport end of 1000 px the centre is 500. An item at offset 700
            // that is 120 px wide has its centre at 760, so the list scrolls by 260 and that
            // item's centre lands on 500.
            val center = this@animateScrollAndCentralizeItem.layoutInfo.viewportEndOffset / 2
            val childCenter = itemInfo.offset + itemInfo.size / 2
            this@animateScrollAndCentralizeItem.animateScrollBy((childCenter - center).toFloat())
        } else {
            // An item outside the viewport is jumped to with animateScrollToItem. That brings it
            // to the leading edge, not the centre.
            this@animateScrollAndCentralizeItem.animateScrollToItem(index)
        }
    }
}
