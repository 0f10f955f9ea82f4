/*
 * Lets the user choose the contact, and optionally a messaging app, for a single-contact home
 * screen widget, on top of a shared Compose configuration screen. A contact reaches the contacts
 * view model from the picker or from the stored configuration. The collectors started in onCreate
 * then copy each selected contact id, and each later messaging-app choice, into the configuration
 * view model. The preview and the final widget update both read that configuration. Adding the
 * widget is refused until a contact is selected, and the widget is redrawn only after the base
 * class's update has finished.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.afollestad.assent.isAllGranted
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.views.MessagingApp
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.ComponentLocator
import unnamed.contactId
import unnamed.PreviewSize
import unnamed.PreviewWidget
import unnamed.showToast

/**
 * Configuration screen of the single contact widget: lets the user pick the contact to show.
 */
@AndroidEntryPoint(BaseComposeConfigurationActivity::class)
class ContactsSingleWidgetConfigureActivity : Hilt_ContactsSingleWidgetConfigureActivity() {

    /**
     * The picker content is hidden while isLoading is true. The contact and messaging-app
     * selections come from the contacts view model, and the stored settings come from the
     * configuration view model.
     */
    @Composable
    override fun ColumnScope.AdditionalContent() = run {
        val state by configurationViewModel.configuration.collectAsState()
        val contactsState by configurationViewModel.isLoading.collectAsState()
        val contactState by contactsViewModel.selectedContactFlow.collectAsState()

        // Restores the stored contact once, when nothing has been selected yet
        LaunchedEffect(state) {
            // Checking contactState stops a contact the user just picked from being replaced by
            // the stored one. For example, a pick writes a new contactId, so state changes and the
            // effect reruns, but contactState is already set and nothing is reloaded.
            if (contactState == null) {
                state.contactId?.let { contactId ->
                    contactsViewModel.selectContactById(contactId)
                }
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 2.dp,
                color = MaterialTheme.colorScheme.background
            )
            // The pick and change callbacks open the same picker. granted is read straight from
            // the view model's current value.
            AnimatedVisibility(
                visible = !contactsState,
                content = {
                    ContactsPermissionContent(
                        contact = contactState,
                        configuration = state,
                        granted = contactsViewModel.hasContactsPermission.value,
                        onPickContact = ::launchContactPicker,
                        onChangeContact = ::launchContactPicker,
                        onRequestPermission = ::requestContactsPermission
                    )
                }
            )
        }
    }

    @Composable
    override fun PlaceholderContent() {
        // The messaging-app list is offered only while hasContactsPermission is true. That flag is
        // set through onHasPermission, either in onCreate when READ_CONTACTS is already held or
        // after a grant.
        if (contactsViewModel.hasContactsPermission.value) {
            MessagingAppsList(
                items = MessagingApp.entries.map { it.niceName },
                onDismiss = { contactsViewModel.clearMessagingApp() },
                onItemClick = { contactsViewModel.selectMessagingApp(it) }
            )
        }
    }

    @Composable
    override fun WidgetPreview(visible: Boolean) {
        val config by configurationViewModel.configuration.collectAsState()
        val state by configurationViewModel.state.collectAsStateWithLifecycle()
        val ctx = applicationContext
        // The preview is rendered synchronously on every recomposition
        val remoteViews = runBlocking {
            // The remote views are built from three inputs: the configuration, the color state and
            // the contact currently selected in the view model.
            ContactsSingleWidgetHelper().createRemoteViews(
                context = applicationContext,
                size = PreviewSize.DEFAULT,
                migrationRecord = config,
                colorScheme = state,
                contact = contactsViewModel.selectedContactFlow.value,
                isPreview = true
            )
        }
        // contentKey bundles the same three inputs that built the remote views, so the preview
        // sees a new key whenever any of them changes.
        ComponentLocator.PreviewWidget(
            context = ctx,
            size = PreviewSize.DEFAULT,
            views = remoteViews,
            contentKey = { Triple(config, state, contactsViewModel.selectedContactFlow.value) }
        )
    }

    override val isBannerVisible = false

    override fun onAddButtonClick() {
        // The contact is checked on the view model, not on the configuration, because the
        // configuration gets contactId only through the collector started in onCreate.
        if (contactsViewModel.selectedContactFlow.value == null) {
            showToast(this, R.string.please_select_a_contact)
            return
        }
        super.onAddButtonClick()
    }

    override suspend fun updateWidget() {
        // The base update runs first. The widget is then redrawn with the configuration as it
        // stands after that call.
        super.updateWidget()
        ContactsSingleWidget.update(
            applicationContext,
            appWidgetId,
            configurationViewModel.configuration.value
        )
    }

    /**
     * The factory passes the application context rather than the activity, so the view model keeps
     * no reference to this activity.
     */
    private val contactsViewModel: ContactsViewModel by viewModels { viewModelFactory { initializer { ContactsViewModel(applicationContext) } } }

    /**
     * Registered while the activity is being constructed, because the Activity Result API requires
     * registration before the activity is started. Only a picked contact (its id) selects the contact.
     */
    private val permissionLauncher = registerForActivityResult(PickerContracts.getContent()) {
        if (it != null) lifecycleScope.launch {
            contactsViewModel.selectContactById(it)
        }
    }

    private fun launchContactPicker() {
        permissionLauncher.launch(false)
    }

    private fun requestContactsPermission() {
        // A refusal does nothing. The view model is told only when READ_CONTACTS is granted.
        askForPermissions(Permission.READ_CONTACTS) { result ->
            if (result.isAllGranted(Permission.READ_CONTACTS)) contactsViewModel.onHasPermission()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // READ_CONTACTS already held: the screen opens past the grant prompt, as after a grant.
        if (isAllGranted(Permission.READ_CONTACTS)) contactsViewModel.onHasPermission()
        // Each non-null contact is stored as its id in text form, which is the contactId that
        // AdditionalContent's LaunchedEffect reads back. A null selection leaves the stored id as
        // it was.
        lifecycleScope.launch {
            contactsViewModel.selectedContactFlow.collect {
                if (it != null) {
                    configurationViewModel.updateConfiguration { copy(contactId = it.id.toString()) }
                }
            }
        }
        lifecycleScope.launch {
            // Only the user's choices are stored (the first value is the empty start, not a choice).
            contactsViewModel.selectedMessagingAppFlow.drop(1).collect {
                configurationViewModel.updateConfiguration { copy(messagingApp = it) }
            }
        }
    }
}
