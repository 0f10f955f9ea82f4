/*
 * Supplies pairs of widget background and text colors, taken either from the current wallpaper
 * with the AndroidX Palette library or from fixed color resources. Each palette getter reads the
 * wallpaper drawable, turns it into a bitmap and generates a fresh Palette. When the wanted swatch
 * is missing, the getter falls back to a default color resource. The list builders pair
 * backgrounds with text colors by position and tag each pair with a type, and getWidgetColorByType
 * picks one pair from those lists.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.app.WallpaperManager
import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette

import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.domain.model.WidgetColor
import com.talvarex.dev.androidtwelvewidgets.enums.BasicColor
import com.talvarex.dev.androidtwelvewidgets.enums.ColorType

import dagger.hilt.android.qualifiers.ApplicationContext

import unnamed.contrasting

import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton holding the application context, it resolves its resource colors once at
 * construction and shares them with every caller.
 */
@Singleton
class WallpaperUtils @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * This must stay declared above the color fields below, because property initializers run top
     * to bottom and those fields read resources while the object is being built.
     */
    private val resources = context.resources
    private val wallpaperManager: WallpaperManager = WallpaperManager.getInstance(context)

    // Without a basic color the color is picked from the wallpaper palette
    fun getWidgetColorByType(colorType: ColorType, basicColor: BasicColor? = null): WidgetColor {
        return if (basicColor == null) {
            // first throws NoSuchElementException if no pair carries colorType. This path builds
            // all seven wallpaper pairs, which generates a Palette for every background and every
            // text color.
            getWidgetWallpaperColors().first { it.type == colorType }
        } else {
            // Basic pairs come only from resources, so the wallpaper is not read here. A
            // basicColor that BasicColor.getByIndex does not return for indices 0 to 6 matches no
            // pair, and first throws.
            getWidgetBasicColors().first { it.basicColor == basicColor }
        }
    }

    /**
     * The !! turns a null wallpaper drawable into a NullPointerException, and every palette getter
     * below shares this behavior.
     */
    fun getWallpaperDrawable(): Drawable = wallpaperManager.drawable!!

    /**
     * Position i here must match position i in getWallpaperTextColors and the index passed to
     * ColorType.getByIndex, because getWidgetWallpaperColors pairs them by index.
     */
    fun getWallpaperColors() = listOf(
        getDominantColor(),
        getVibrantColor(),
        getDarkVibrantColor(),
        getLightVibrantColor(),
        getMutedColor(),
        getDarkMutedColor(),
        getLightMutedColor()
    )

    /**
     * Order lines up with getBasicTextColors and BasicColor.getByIndex, so index 3 pairs
     * basic_brown with basic_text_brown.
     */
    fun getBasicColors() = listOf(
        basicBlueColor,
        basicGreenColor,
        basicPurpleColor,
        basicBrownColor,
        basicRedColor,
        basicBlackColor,
        basicWhiteColor
    )

    fun getWallpaperTextColors() = listOf(
        getDominantTextColor(),
        getVibrantTextColor(),
        getDarkVibrantTextColor(),
        getLightVibrantTextColor(),
        getMutedTextColor(),
        getDarkMutedTextColor(),
        getLightMutedTextColor()
    )

    fun getBasicTextColors() = listOf(
        basicBlueTextColor,
        basicGreenTextColor,
        basicPurpleTextColor,
        basicBrownTextColor,
        basicRedTextColor,
        basicBlackTextColor,
        basicWhiteTextColor
    )

    /**
     * zip pairs the lists by position and would drop extras if their lengths differed. With seven
     * each, index 0 yields the dominant background, the dominant text color and
     * ColorType.getByIndex(0).
     */
    fun getWidgetWallpaperColors() = getWallpaperColors().zip(getWallpaperTextColors())
        .mapIndexed { i, (backgroundColor, textColor) ->
            WidgetColor(backgroundColor, textColor, ColorType.getByIndex(i))
        }

    /**
     * Every basic pair gets ColorType.BASIC, and only the BasicColor tag varies with the index.
     */
    fun getWidgetBasicColors() = getBasicColors().zip(getBasicTextColors())
        .mapIndexed { i, (backgroundColor, textColor) ->
            WidgetColor(backgroundColor, textColor, ColorType.BASIC, BasicColor.getByIndex(i))
        }

    /**
     * Palette returns defaultDominantColor when the wallpaper has no dominant swatch, and the
     * getters below follow the same pattern with their own defaults.
     */
    fun getDominantColor() = Palette.from(wallpaperManager.drawable!!.toBitmap())
        .generate().getDominantColor(defaultDominantColor)

    fun getVibrantColor() = Palette.from(wallpaperManager.drawable!!.toBitmap())
        .generate().getVibrantColor(defaultVibrantColor)

    fun getMutedColor() = Palette.from(wallpaperManager.drawable!!.toBitmap())
        .generate().getMutedColor(defaultMutedColor)

    fun getDarkVibrantColor() = Palette.from(wallpaperManager.drawable!!.toBitmap())
        .generate().getDarkVibrantColor(defaultDarkVibrantColor)

    fun getDarkMutedColor() = Palette.from(wallpaperManager.drawable!!.toBitmap())
        .generate().getDarkMutedColor(defaultDarkMutedColor)

    fun getLightVibrantColor() = Palette.from(wallpaperManager.drawable!!.toBitmap())
        .generate().getLightVibrantColor(defaultLightVibrantColor)

    fun getLightMutedColor() = Palette.from(wallpaperManager.drawable!!.toBitmap())
        .generate().getLightMutedColor(defaultLightMutedColor)

    /**
     * This uses the swatch's title text color when a dominant swatch exists. Otherwise it applies
     * contrasting() to getDominantColor(), which generates the Palette a second time and then
     * resolves to the default dominant color.
     */
    fun getDominantTextColor(): Int = Palette.from(wallpaperManager.drawable!!.toBitmap())
        .generate().dominantSwatch?.titleTextColor ?: getDominantColor().contrasting()

    /**
     * The fallback is contrasting() of the default resource color, which is the value
     * getVibrantColor returns when this swatch is missing. The remaining text getters work the
     * same way.
     */
    fun getVibrantTextColor(): Int = Palette.from(wallpaperManager.drawable!!.toBitmap())
        .generate().vibrantSwatch?.titleTextColor ?: defaultVibrantColor.contrasting()

    fun getDarkVibrantTextColor(): Int = Palette.from(wallpaperManager.drawable!!.toBitmap())
        .generate().darkVibrantSwatch?.titleTextColor ?: defaultDarkVibrantColor.contrasting()

    fun getLightVibrantTextColor(): Int = Palette.from(wallpaperManager.drawable!!.toBitmap())
        .generate().lightVibrantSwatch?.titleTextColor ?: defaultLightVibrantColor.contrasting()

    fun getMutedTextColor(): Int = Palette.from(wallpaperManager.drawable!!.toBitmap())
        .generate().mutedSwatch?.titleTextColor ?: defaultMutedColor.contrasting()

    fun getDarkMutedTextColor(): Int = Palette.from(wallpaperManager.drawable!!.toBitmap())
        .generate().darkMutedSwatch?.titleTextColor ?: defaultDarkMutedColor.contrasting()

    fun getLightMutedTextColor(): Int = Palette.from(wallpaperManager.drawable!!.toBitmap())
        .generate().lightMutedSwatch?.titleTextColor ?: defaultLightMutedColor.contrasting()

    /**
     * This returns the swatches Palette found, or an empty list if that result is null.
     */
    fun getSwatches(): List<Palette.Swatch> = Palette.from(wallpaperManager.drawable!!.toBitmap())
        .generate().swatches ?: listOf()

    /**
     * These are the fallback colors for each Palette target, resolved once from resources. Passing
     * null as the theme means no theme attributes are applied.
     */
    private val defaultDominantColor =
        ResourcesCompat.getColor(resources, R.color.defaultDominantColor, null)
    private val defaultVibrantColor =
        ResourcesCompat.getColor(resources, R.color.defaultVibrantColor, null)
    private val defaultDarkVibrantColor =
        ResourcesCompat.getColor(resources, R.color.defaultDarkVibrantColor, null)
    private val defaultLightVibrantColor =
        ResourcesCompat.getColor(resources, R.color.defaultLightVibrantColor, null)
    private val defaultMutedColor =
        ResourcesCompat.getColor(resources, R.color.defaultMutedColor, null)
    private val defaultDarkMutedColor =
        ResourcesCompat.getColor(resources, R.color.defaultDarkMutedColor, null)
    private val defaultLightMutedColor =
        ResourcesCompat.getColor(resources, R.color.defaultLightMutedColor, null)

    private val basicBlueColor =
        ResourcesCompat.getColor(resources, R.color.basic_blue, null)
    private val basicGreenColor =
        ResourcesCompat.getColor(resources, R.color.basic_green, null)
    private val basicPurpleColor =
        ResourcesCompat.getColor(resources, R.color.basic_purple, null)
    private val basicBrownColor =
        ResourcesCompat.getColor(resources, R.color.basic_brown, null)
    private val basicRedColor =
        ResourcesCompat.getColor(resources, R.color.basic_red, null)
    private val basicBlackColor =
        ResourcesCompat.getColor(resources, R.color.basic_black, null)
    private val basicWhiteColor =
        ResourcesCompat.getColor(resources, R.color.basic_white, null)

    private val basicBlueTextColor =
        ResourcesCompat.getColor(resources, R.color.basic_text_blue, null)
    private val basicGreenTextColor =
        ResourcesCompat.getColor(resources, R.color.basic_text_green, null)
    private val basicPurpleTextColor =
        ResourcesCompat.getColor(resources, R.color.basic_text_purple, null)
    private val basicBrownTextColor =
        ResourcesCompat.getColor(resources, R.color.basic_text_brown, null)
    private val basicRedTextColor =
        ResourcesCompat.getColor(resources, R.color.basic_text_red, null)
    private val basicBlackTextColor =
        ResourcesCompat.getColor(resources, R.color.basic_text_black, null)
    private val basicWhiteTextColor =
        ResourcesCompat.getColor(resources, R.color.basic_text_white, null)
}
