/*
 * Holds a LiveData string set to fixed placeholder text, exposed read-only as text.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AboutViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is dashboard Fragment"
    }
    val text: LiveData<String> = _text
}
