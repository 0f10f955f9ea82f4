/*
 * Declares an activity subclass with no members of its own.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.payments

import androidx.appcompat.app.AppCompatActivity

class PaywallActivity : AppCompatActivity()
