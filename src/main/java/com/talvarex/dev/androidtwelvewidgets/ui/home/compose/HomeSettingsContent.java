/*
 * Content lambda for an AnimatedContent keyed on a Boolean, choosing between the notification
 * permission screen and the main screen. A key equal to FALSE shows NotificationPermissionScreen
 * wired to requestPostNotificationPermission, and TRUE or null falls through to MainScreen.
 * MainScreen gets both ViewModels, the colour scheme in widgetState, the showPermissionDialog
 * value and callbacks bound to activity methods. Each callback is cached in the composer and
 * rebuilt only when the activity instance changes, so recompositions pass the same objects.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home.compose;

import com.talvarex.dev.androidtwelvewidgets.billing.BillingViewModel;
import com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens.MainScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import kotlin.jvm.functions.Function0;
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme;
import unnamed.BoundMethodReference;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import unnamed.NotificationPermissionScreenKt;
import kotlin.Unit;

public final class HomeSettingsContent implements Function4 {
    public final HomeActivity activity;
    /**
     * Flag forwarded to MainScreen; HomeVisibilityContent fills it with its bannerState.
     */
    public final MutableState showPermissionDialog;
    /**
     * Must hold a ColorScheme, because its value is cast to one for MainScreen;
     * HomeVisibilityContent passes its statusState here.
     */
    public final State widgetState;

    public HomeSettingsContent(HomeActivity activity, MutableState showPermissionDialog, State widgetState) {
        this.activity = activity;
        this.showPermissionDialog = showPermissionDialog;
        this.widgetState = widgetState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        AnimatedContentScope scope = (AnimatedContentScope) object;
        Boolean arg = (Boolean) object2;
        Composer composer = (Composer) object3;
        int intValue = (Integer) object4;
        int defaultCode = HomeActivity.DEFAULT_CODE;
        scope.getClass();
        // Bits 16 and 32 describe the key argument; when the caller left both clear, the composer
        // is asked and 32 (changed) or 16 (same) is recorded.
        if ((48 & intValue) == 0) {
            intValue |= ((Composer) composer).changed(arg) ? 32 : 16;
        }
        // Skipping is allowed only when the masked value is 144. For example, an incoming 128 with
        // an unchanged key gives 128|16=144 and may skip. A changed key gives 128|32, which masks
        // to 128, so the body runs.
        boolean changed = (intValue & 145) != 144;
        int flags = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, flags)) {
            // areEqual treats null as different from FALSE, so a null key shows the main screen
            // rather than the permission screen.
            boolean safeEquals = kotlin.jvm.internal.Intrinsics.areEqual(arg, Boolean.FALSE);

            HomeActivity activity = this.activity;
            Object empty = Composer.Companion.getEmpty();
            if (safeEquals) {
                // Each branch has its own replace-group key, so switching branches drops the other
                // branch's remembered callbacks instead of reusing their slots.
                composerImpl.startReplaceGroup(1571663182);
                boolean h = composerImpl.changedInstance(activity);
                Object L = composerImpl.rememberedValue();
                if (h || L == empty) {
                    // The leading 0 is the arity and matches the no-argument descriptor ()V, which
                    // is why the reference is cast to Function0 below.
                    BoundMethodReference permissionRequest = new BoundMethodReference(0, activity,
                            HomeActivity.class, "requestPostNotificationPermission",
                            "requestPostNotificationPermission()V", 0);
                    composerImpl.updateRememberedValue(permissionRequest);
                    L = permissionRequest;
                }
                NotificationPermissionScreenKt.NotificationPermissionScreen((Function0) (KFunction) L, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1572043304);
                MainScreenViewModel homeViewModel = activity.getHomeViewModel();
                BillingViewModel billingViewModel = activity.getBillingViewModel();
                boolean h2 = composerImpl.changedInstance(activity);
                // Remembered values are positional within this group: each rememberedValue and
                // updateRememberedValue pair takes the next slot. Adding, removing or reordering
                // these blocks changes which cached object each one reads.
                Object L2 = composerImpl.rememberedValue();
                if (h2 || L2 == empty) {
                    L2 = new BoundMethodReference(0, activity, HomeActivity.class, "sendFeedback",
                            "sendFeedback()V", 0);
                    composerImpl.updateRememberedValue(L2);
                }
                KFunction kFunction = (KFunction) L2;
                boolean h3 = composerImpl.changedInstance(activity);
                Object L3 = composerImpl.rememberedValue();
                if (h3 || L3 == empty) {
                    BoundMethodReference privacyPolicy = new BoundMethodReference(0, activity,
                            HomeActivity.class, "openPrivacyPolicy", "openPrivacyPolicy()V", 0);
                    composerImpl.updateRememberedValue(privacyPolicy);
                    L3 = privacyPolicy;
                }
                KFunction kFunction2 = (KFunction) L3;
                boolean h4 = composerImpl.changedInstance(activity);
                Object L4 = composerImpl.rememberedValue();
                if (h4 || L4 == empty) {
                    BoundMethodReference subscriptions = new BoundMethodReference(0, activity,
                            HomeActivity.class, "openSubscriptions", "openSubscriptions()V", 0);
                    composerImpl.updateRememberedValue(subscriptions);
                    L4 = subscriptions;
                }
                KFunction kFunction3 = (KFunction) L4;
                boolean h5 = composerImpl.changedInstance(activity);
                Object L5 = composerImpl.rememberedValue();
                if (h5 || L5 == empty) {
                    // Arity 1 matches the single WidgetSubType parameter in the descriptor, which
                    // is why this reference is passed as a Function1.
                    BoundMethodReference pinWidget = new BoundMethodReference(1, activity,
                            HomeActivity.class, "requestToPinWidget",
                            "requestToPinWidget(Lcom/talvarex/dev/androidtwelvewidgets/enums/WidgetSubType;)V", 0);
                    composerImpl.updateRememberedValue(pinWidget);
                    L5 = pinWidget;
                }
                KFunction kFunction4 = (KFunction) L5;
                // Reading the state here makes this branch recompose when the dialog flag changes.
                boolean booleanValue = (Boolean) this.showPermissionDialog.getValue();
                boolean h6 = composerImpl.changedInstance(activity);
                Object L6 = composerImpl.rememberedValue();
                if (h6 || L6 == empty) {
                    // Bound to the same openSubscriptions method as kFunction3, but cached in its
                    // own slot and passed to a different MainScreen parameter.
                    BoundMethodReference premiumSubscriptions = new BoundMethodReference(0, activity,
                            HomeActivity.class, "openSubscriptions", "openSubscriptions()V", 0);
                    composerImpl.updateRememberedValue(premiumSubscriptions);
                    L6 = premiumSubscriptions;
                }
                KFunction kFunction5 = (KFunction) L6;
                ColorScheme colors = (ColorScheme) widgetState.getValue();
                Function0 feedback = (Function0) kFunction;
                boolean h7 = composerImpl.changedInstance(activity);
                Object L7 = composerImpl.rememberedValue();
                if (h7 || L7 == empty) {
                    L7 = new HomeActivityLambda(activity, 1);
                    composerImpl.updateRememberedValue(L7);
                }
                // Arguments are positional, so the callbacks must stay in the order of
                // MainScreen's parameters.
                MainScreenKt.MainScreen(homeViewModel, billingViewModel, colors, feedback, (Function0) L7,
                        (Function0) kFunction2, (Function0) kFunction3, (Function1) kFunction4, booleanValue,
                        (Function0) kFunction5, composerImpl, 72);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
