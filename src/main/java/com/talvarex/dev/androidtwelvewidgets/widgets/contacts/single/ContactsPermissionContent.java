package com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single;

import contacts.core.entities.Contact;

import unnamed.BorderAnimatedLabelKt;
import unnamed.ColorResourceIds;
import unnamed.ComposableFunction3;
import unnamed.ComposeUtilsKt;
import unnamed.DrawableIds;
import unnamed.FunctionReferenceHolder;
import unnamed.IntRanges;
import unnamed.LazyHolder;
import unnamed.MutableStateHolder;
import unnamed.SlotMarkers;
import unnamed.StringResources;
import unnamed.bl0;
import unnamed.mt5;
import unnamed.my1;
import unnamed.pw1;

/**
 * Switches the configure screen between the chosen contact card, once granted is true, and a
 * prompt that requests read-contacts permission.
 */
public final class ContactsPermissionContent implements ComposableFunction3 {
    public final ContactsSingleWidgetConfigureActivity activity;
    public final LazyHolder contactState;
    public final MutableStateHolder permissionState;

    public ContactsPermissionContent(ContactsSingleWidgetConfigureActivity activity,
                                     MutableStateHolder contactState,
                                     MutableStateHolder permissionState) {
        this.activity = activity;
        this.contactState = contactState;
        this.permissionState = permissionState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        boolean granted = (Boolean) o;
        bl0 composer = (bl0) o1;
        int intValue = (Integer) o2;
        int defaultValue = ContactsSingleWidgetConfigureActivity.DEFAULT_VALUE;
        // Bits 1–2 are filled only when the caller left them zero: 4 if g reports granted as
        // changed, otherwise 2.
        if ((intValue & 6) == 0) {
            intValue |= ((my1) composer).g(granted) ? 4 : 2;
        }
        // 0x13 masks bits 0, 1 and 4, and changed is false only when bits 1 and 4 are set and bit
        // 0 is clear. Example: 0 becomes 2 above, and 2 & 0x13 = 2, not 18, so changed is true.
        // With 18, the result is 18, so changed is false.
        boolean changed = (intValue & 0x13) != 18;
        int forced = intValue & 1;
        my1 composerImpl = (my1) composer;
        if (composerImpl.O(forced, changed)) {
            ContactsSingleWidgetConfigureActivity activity = this.activity;
            // Each branch opens with its own Y key and closes with p(false). Keep the pairs
            // matched when editing a branch.
            if (granted) {
                composerImpl.Y(-888572026);
                // The card reads the contact from contactState on every pass and receives
                // permissionState through ContactCardContent.
                androidx.compose.animation.a.i((Contact) this.contactState.getValue(), null, null, null,
                        ComposeUtilsKt.rememberComposable(321620232, new ContactCardContent(activity, permissionState), composerImpl),
                        composerImpl, 24576, 14);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-883723130);
                int ic_contacts = DrawableIds.ic_contacts;
                int basic_red_dark = ColorResourceIds.basic_red_dark;
                int bluetooth = ColorResourceIds.bluetooth;
                String stringResource = IntRanges.stringResource(composerImpl, StringResources.grant_contacts_access);
                boolean changedInstance = composerImpl.h(activity);
                Object slot = composerImpl.L();
                // The reference to requestReadContactsPermission is recreated only when the
                // activity instance changed or the slot is still EMPTY.
                if (changedInstance || slot == SlotMarkers.EMPTY) {
                    ContactsSingleWidgetConfigureActivity$AdditionalContent$2$1$2$1 requestPermission = new ContactsSingleWidgetConfigureActivity$AdditionalContent$2$1$2$1(0,
                            activity, ContactsSingleWidgetConfigureActivity.class, "requestReadContactsPermission",
                            "requestReadContactsPermission()V", 0);
                    composerImpl.i0(requestPermission);
                    slot = requestPermission;
                }
                BorderAnimatedLabelKt.BorderAnimatedLabel(ic_contacts, 0, basic_red_dark, bluetooth, stringResource, null,
                        (pw1) (FunctionReferenceHolder) slot, composerImpl, 0, 98);
                composerImpl.p(false);
            }
        } else {
            composerImpl.R();
        }
        return mt5.a;
    }
}
