/*
 * Receives the application Context through constructor injection and defines no state or methods
 * of its own.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home

import android.content.Context

import androidx.lifecycle.ViewModel

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class HomeViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : ViewModel()
