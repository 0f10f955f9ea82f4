/*
 * Holds a fixed string in LiveData that already has a value, so a new observer receives it as soon
 * as it is active.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NotificationsViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is notifications Fragment"
    }
    val text: LiveData<String> = _text
}
