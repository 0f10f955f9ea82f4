package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.afollestad.assent.Permission
import com.talvarex.dev.androidtwelvewidgets.billing.InAppSku
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AddButton
import unnamed.ContentScope
import unnamed.PermissionChecks
import unnamed.PermissionDialogs
import unnamed.StringResources
import unnamed.WidgetUtils3

@AndroidEntryPoint(BaseConfigureActivity::class)
abstract class BaseCalendarWidgetConfigureActivity : Hilt_BaseCalendarWidgetConfigureActivity() {

  final override val inAppSku = InAppSku.CalendarBasicSku

  /**
   * This is final, so no calendar screen can bypass the calendar permission gate before adding a
   * widget.
   */
  final override fun onAddButtonClick() {
    val calendarPermission = PermissionChecks.calendar
    // continue only if the calendar permission is granted,
    // otherwise ask the user to grant it
    if (WidgetUtils3.hasPermissions(this, Permission.READ_CALENDAR)) {
      super.onAddButtonClick()
    } else {
      PermissionDialogs.show(this, StringResources.grant_calendar_access)
    }
  }

  /**
   * The purchase banner is never shown on calendar configuration screens.
   */
  final override val isBannerVisible: Boolean
    get() = false

  @Composable
  final override fun ContentScope.EmptyContent() {
    // The Add button is enabled or disabled by the view model's addButtonEnabled state.
    val administrator by viewModel.addButtonEnabled.collectAsState()
    AddButton(administrator, onClick = { onAddButtonClick() })
  }

}
