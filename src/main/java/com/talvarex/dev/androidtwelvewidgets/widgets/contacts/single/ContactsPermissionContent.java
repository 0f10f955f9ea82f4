/*
 * Composes the permission-dependent part of the single-contact configuration screen, given whether
 * contact access is granted. When granted, it crossfades between Contact values from contactState
 * and shows each through ContactCardContent, which also receives permissionState. Otherwise it
 * shows a BorderAnimatedLabel with the contacts icon, two color resources and the grant-access
 * string, whose action is a function reference calling the activity's
 * requestReadContactsPermission. That reference is kept in a composer slot so it survives
 * recompositions.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single;

import contacts.core.entities.Contact;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import unnamed.BorderAnimatedLabelKt;
import unnamed.ColorResourceIds;
import kotlin.jvm.functions.Function3;
import unnamed.DrawableIds;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.State;
import unnamed.StringResources;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Compose content lambda invoked as (granted, composer, change flags).
 */
public final class ContactsPermissionContent implements Function3 {
    public final ContactsSingleWidgetConfigureActivity activity;
    /**
     * Holds the Contact that the crossfade animates between.
     */
    public final State contactState;
    /**
     * Not read here; only forwarded to ContactCardContent.
     */
    public final State permissionState;

    public ContactsPermissionContent(ContactsSingleWidgetConfigureActivity activity,
                                     State contactState,
                                     State permissionState) {
        this.activity = activity;
        this.contactState = contactState;
        this.permissionState = permissionState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        boolean granted = (Boolean) o;
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        int defaultValue = ContactsSingleWidgetConfigureActivity.DEFAULT_VALUE;
        // If the caller left bits 2 and 4 both clear, the composer decides: 4 when granted
        // changed, 2 when not. Example: flags 0 with an unchanged value become 2.
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) composer).changed(granted) ? 4 : 2;
        }
        // Skipping is allowed only when the masked bits equal 18 (bits 16 and 2 set, bit 1 clear).
        // Example: flags 2 give 2 & 0x13 = 2, not 18, so changed is true and the body runs.
        boolean changed = (intValue & 0x13) != 18;
        int forced = intValue & 1;
        Composer composerImpl = (Composer) composer;
        // When shouldExecute returns false, the else branch skips to the group end and the earlier
        // output stays.
        if (composerImpl.shouldExecute(changed, forced)) {
            ContactsSingleWidgetConfigureActivity activity = this.activity;
            if (granted) {
                // Each branch opens its own replace group, so switching between granted and not
                // granted replaces the old content rather than reusing its slots.
                composerImpl.startReplaceGroup(-888572026);
                // Reading contactState.getValue() here makes this content recompose when the
                // contact changes; ContactCardContent is remembered as a composable lambda.
                androidx.compose.animation.CrossfadeKt.Crossfade((Contact) this.contactState.getValue(), null, null, null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(321620232, true, new ContactCardContent(activity, permissionState), composerImpl, 54), composerImpl, 24576, 14);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-883723130);
                int ic_contacts = DrawableIds.ic_contacts;
                int basic_red_dark = ColorResourceIds.basic_red_dark;
                int bluetooth = ColorResourceIds.bluetooth;
                String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.grant_contacts_access, composerImpl, 0);
                // The cached reference is rebuilt only when the activity instance differs from
                // last time or the slot is still empty.
                boolean changedInstance = composerImpl.changedInstance(activity);
                Object slot = composerImpl.rememberedValue();
                if (changedInstance || slot == Composer.Companion.getEmpty()) {
                    ContactsSingleWidgetConfigureActivity$AdditionalContent$2$1$2$1 requestPermission = new ContactsSingleWidgetConfigureActivity$AdditionalContent$2$1$2$1(0,
                            activity, ContactsSingleWidgetConfigureActivity.class, "requestReadContactsPermission",
                            "requestReadContactsPermission()V", 0);
                    composerImpl.updateRememberedValue(requestPermission);
                    slot = requestPermission;
                }
                // The slot value is cast back to the function type that BorderAnimatedLabel takes
                // as its action.
                BorderAnimatedLabelKt.BorderAnimatedLabel(ic_contacts, 0, basic_red_dark, bluetooth, stringResource, null,
                        (Function0) (FunctionReferenceImpl) slot, composerImpl, 0, 98);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
