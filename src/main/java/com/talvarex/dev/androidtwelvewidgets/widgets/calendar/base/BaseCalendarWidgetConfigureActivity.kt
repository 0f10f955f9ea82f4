/*
 * Shared configuration screen for the calendar widgets. It fixes the premium SKU to the basic
 * calendar SKU and hides the banner. It also refuses to run the inherited add action until
 * READ_CALENDAR is granted. Its placeholder content is an AddButton that goes through that same
 * permission check.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.afollestad.assent.Permission
import com.talvarex.dev.androidtwelvewidgets.billing.InAppSku
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposePremiumConfigurationActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AddButton
import unnamed.CalendarPermissions
import unnamed.PermissionDialogs
import unnamed.StringResources

@AndroidEntryPoint(BaseComposePremiumConfigurationActivity::class)
abstract class BaseCalendarWidgetConfigureActivity : Hilt_BaseCalendarWidgetConfigureActivity() {

  /**
   * Declared final, so every calendar configuration screen uses this SKU.
   */
  final override val premiumSku = InAppSku.CalendarBasicSku

  final override fun onAddButtonClick() {
    val calendarPermission = Permission.READ_CALENDAR
    // continue only if the calendar permission is granted,
    // otherwise ask the user to grant it
    if (CalendarPermissions.isGranted(this, calendarPermission)) {
      super.onAddButtonClick()
    } else {
      // The inherited add action is not run on this path, so the widget is not added yet.
      PermissionDialogs.show(this, StringResources.grant_calendar_access)
    }
  }

  final override val isBannerVisible: Boolean
    get() = false

  @Composable
  final override fun PlaceholderContent() {
    // Recomposes the button whenever the view model's addButtonEnabled flow emits.
    val administrator by viewModel.addButtonEnabled.collectAsState()
    AddButton(administrator, onClick = { onAddButtonClick() })
  }

}
