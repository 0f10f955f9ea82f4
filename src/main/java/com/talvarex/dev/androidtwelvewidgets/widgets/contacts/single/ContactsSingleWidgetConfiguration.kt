package com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single

import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseViewModel
import kotlinx.coroutines.flow.StateFlow
import unnamed.MigrationRecord

/** The contacts widget's stored row: the contact is selectedContactsIds, the messaging app messagingApp. */
typealias ContactsSingleWidgetConfiguration = MigrationRecord

/** The row with [contactId] as its one picked contact. */
fun ContactsSingleWidgetConfiguration.copy(contactId: String): ContactsSingleWidgetConfiguration =
    copy(selectedContactsIds = contactId)

/** The configuration being edited on the screen. */
val BaseViewModel.configuration: StateFlow<ContactsSingleWidgetConfiguration> get() = widgetConfigState

/** The colours the preview is drawn with. */
val BaseViewModel.state: StateFlow<ColorScheme> get() = palettesState

/** Replaces the edited configuration by [change] applied to it (the preview follows). */
fun BaseViewModel.updateConfiguration(change: ContactsSingleWidgetConfiguration.() -> ContactsSingleWidgetConfiguration) =
    updateWidgetConfig(widgetConfigState.value.change())
