/*
 * Holds the two price tiers a widget subtype can carry.
 */
package com.talvarex.dev.androidtwelvewidgets.enums

/**
 * What a widget subtype costs; only Premium needs a purchase (WidgetSubType.isPremium).
 */
enum class WidgetPrice {
    Free,
    Premium
}
