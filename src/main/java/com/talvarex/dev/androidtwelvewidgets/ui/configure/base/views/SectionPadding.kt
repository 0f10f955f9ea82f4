package com.talvarex.dev.androidtwelvewidgets.ui.configure.base.views

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The horizontal padding of a screen's sections (BaseConfigViews' SECTION_PADDING). */
fun getSectionPadding(): Dp = 16.dp
