/*
 * Content lambda for an AnimatedContent keyed on a boolean, choosing between the home content and
 * the storage permission screen. When true, it nests a second AnimatedContent keyed on
 * dialogState's Boolean, using a remembered SlideTransition and HomeSettingsContent, and passes on
 * bannerState and statusState. When false, it shows StoragePermissionScreen with a reference to
 * requestReadStoragePermission and a HomeActivityLambda.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home.compose;

import androidx.compose.animation.AnimatedContentScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import unnamed.BoundMethodReference;
import kotlin.reflect.KFunction;
import androidx.compose.runtime.State;
import unnamed.SlideTransition;
import androidx.compose.runtime.MutableState;
import unnamed.StoragePermissionScreenKt;
import kotlin.Unit;

public final class HomeVisibilityContent implements Function4 {
    public final HomeActivity activity;
    /**
     * Holds the Boolean key of the nested AnimatedContent, which HomeSettingsContent receives as
     * its argument.
     */
    public final State dialogState;
    public final MutableState bannerState;
    public final State statusState;

    public HomeVisibilityContent(HomeActivity activity, State dialogState, MutableState bannerState, State statusState) {
        this.activity = activity;
        this.dialogState = dialogState;
        this.bannerState = bannerState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        AnimatedContentScope scope = (AnimatedContentScope) object;
        // Unboxing to boolean means the key must not be null; a null here throws
        // NullPointerException, while HomeSettingsContent accepts a null key.
        boolean booleanValue = (Boolean) object2;
        Composer composer = (Composer) object3;
        int intValue = (Integer) object4;
        int defaultCode = HomeActivity.DEFAULT_CODE;
        scope.getClass();
        // When the caller left the key bits clear, the composer is asked and 32 (changed) or 16
        // (same) is recorded.
        if ((48 & intValue) == 0) {
            intValue |= ((Composer) composer).changed(booleanValue) ? 32 : 16;
        }
        // With an incoming 128, an unchanged key gives 144 and may skip; a changed key gives
        // 128|32, which masks to 128, so the body runs.
        boolean changed = (intValue & 145) != 144;
        int flags = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, flags)) {
            HomeActivity activity = this.activity;
            Object empty = Composer.Companion.getEmpty();
            if (booleanValue) {
                composerImpl.startReplaceGroup(-640482280);
                // Reading dialogState here recomposes this branch when the nested key changes,
                // which drives the nested transition.
                Boolean visible = (Boolean) dialogState.getValue();
                Object L = composerImpl.rememberedValue();
                // The transition is created once with no keys, because nothing from this scope
                // feeds it.
                if (L == empty) {
                    L = new SlideTransition();
                    composerImpl.updateRememberedValue(L);
                }
                androidx.compose.animation.AnimatedContentKt.AnimatedContent(visible, null, (Function1) L, null, "", null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.rememberComposableLambda(-1023698138, true, new HomeSettingsContent(activity, bannerState, statusState), composerImpl, 54), composerImpl, 1597824, 42);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-637901313);
                // Both callbacks are rebuilt only when the activity instance changes, so their
                // identity stays stable across recompositions.
                boolean h = composerImpl.changedInstance(activity);
                Object L2 = composerImpl.rememberedValue();
                if (h || L2 == empty) {
                    BoundMethodReference permissionRequest = new BoundMethodReference(0, activity,
                            HomeActivity.class, "requestReadStoragePermission", "requestReadStoragePermission()V", 0);
                    composerImpl.updateRememberedValue(permissionRequest);
                    L2 = permissionRequest;
                }
                Function0 onRequest = (Function0) (KFunction) L2;
                boolean h2 = composerImpl.changedInstance(activity);
                Object L3 = composerImpl.rememberedValue();
                if (h2 || L3 == empty) {
                    L3 = new HomeActivityLambda(activity, 0);
                    composerImpl.updateRememberedValue(L3);
                }
                StoragePermissionScreenKt.StoragePermissionScreen(onRequest, (Function0) L3, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
