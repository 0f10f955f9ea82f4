/*
 * Holds a widget's colours and builds them from one seed colour with the materialkolor dynamic
 * scheme library. fallback reads the seed and the night mode from a Context and hands them to
 * fromColor. fromColor then picks a monochrome or a tonal-spot scheme and maps its colour roles
 * onto the five pairs.
 */
package com.talvarex.dev.androidtwelvewidgets.colors

import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.materialkolor.dynamiccolor.ColorSpec
import com.materialkolor.hct.Hct
import com.materialkolor.scheme.DynamicScheme
import com.materialkolor.scheme.SchemeMonochrome
import com.materialkolor.scheme.SchemeTonalSpot

/**
 * The ten colours a widget is drawn with: five colour / "on" colour pairs. accent is the scheme's
 * tertiary pair.
 */
data class ColorScheme(
    val background: Color,
    val onBackground: Color,
    val surface: Color,
    val onSurface: Color,
    val primary: Color,
    val onPrimary: Color,
    val secondary: Color,
    val onSecondary: Color,
    val accent: Color,
    val onAccent: Color,
) {
    /** The scheme's identity among wallpaper schemes: its primary colour (ARGB). */
    val colorValue: Int get() = primary.toArgb()

    companion object {
        /**
         * A Material tonal scheme grown from [seed]. A seed with chroma below 5 counts as grey and
         * gets the monochrome variant, whose background and text are neutral tones (90 on 10 in
         * light mode, 30 on 90 in dark). Otherwise the background is the primary container and
         * surface the secondary container.
         */
        fun fromColor(seed: Color, isDark: Boolean = false): ColorScheme {
            val source = Hct.fromInt(seed.toArgb())
            // HCT gives the seed's chroma. A pure grey such as Color.GRAY has a chroma near 0, so
            // it falls below the 5.0 cut-off and takes the monochrome branch.
            val grayscale = source.chroma < 5.0
            val scheme: DynamicScheme = if (grayscale) {
                // A contrast level of 0.0 is the standard contrast, and both variants use the 2021
                // spec for phones.
                SchemeMonochrome(source, isDark, 0.0, ColorSpec.SpecVersion.SPEC_2021, DynamicScheme.Platform.PHONE)
            } else {
                SchemeTonalSpot(source, isDark, 0.0, ColorSpec.SpecVersion.SPEC_2021, DynamicScheme.Platform.PHONE)
            }
            val background = if (grayscale) scheme.neutralPalette.tone(if (isDark) 30 else 90) else scheme.primaryContainer
            val onBackground = if (grayscale) scheme.neutralPalette.tone(if (isDark) 90 else 10) else scheme.onPrimaryContainer
            return ColorScheme(
                Color(background), Color(onBackground),
                Color(scheme.secondaryContainer), Color(scheme.onSecondaryContainer),
                Color(scheme.primary), Color(scheme.onPrimary),
                Color(scheme.secondary), Color(scheme.onSecondary),
                Color(scheme.tertiary), Color(scheme.onTertiary),
            )
        }

        /**
         * The scheme used when a widget's palette gives none: grown from the theme's colorPrimary
         * (grey when the theme has none), dark when the device is in night mode.
         */
        fun fallback(context: Context): ColorScheme {
            // Masking uiMode keeps only the night bits. Only UI_MODE_NIGHT_YES counts as dark, so
            // NO and UNDEFINED both give a light scheme.
            val isDark = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
            val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
            // Index 0 is colorPrimary, the only attribute asked for. A theme without it yields
            // GRAY, whose low chroma sends fromColor down the monochrome branch.
            val seed = attributes.getColor(0, android.graphics.Color.GRAY)
            // Recycled as soon as the colour is read, since a TypedArray must not be used after
            // recycle.
            attributes.recycle()
            return fromColor(Color(seed), isDark)
        }
    }
}
