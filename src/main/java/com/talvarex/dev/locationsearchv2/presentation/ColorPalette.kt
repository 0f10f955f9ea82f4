package com.talvarex.dev.locationsearchv2.presentation

import androidx.compose.ui.graphics.Color

/**
 * A Color Palette.
 */
data class ColorPalette(
	val primaryAccentColor: Color,
	val secondaryAccentColor: Color,
	val primaryTextColor: Color,
	val secondaryTextColor: Color,
	val surfaceColor: Color,
	val backgroundColor: Color,
	val errorColor: Color,
)
