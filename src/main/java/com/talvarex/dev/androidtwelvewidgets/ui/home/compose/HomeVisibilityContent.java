package com.talvarex.dev.androidtwelvewidgets.ui.home.compose;

import unnamed.AnimatedScope;
import unnamed.Callback;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.Converters;
import unnamed.Function1Like;
import unnamed.Function4;
import unnamed.HomeActivityLambda;
import unnamed.KFunction;
import unnamed.LazyHolder;
import unnamed.MultiLambda;
import unnamed.MutableState;
import unnamed.SlotDefaults;
import unnamed.SlotMarker;
import unnamed.StoragePermissionScreenKt;
import unnamed.Unit;

/**
 * Picks between the animated settings content and the storage permission screen, based on the
 * Boolean argument.
 */
public final class HomeVisibilityContent implements Function4 {
    public final HomeActivity activity;
    public final LazyHolder dialogState;
    public final MutableState bannerState;
    public final LazyHolder statusState;

    public HomeVisibilityContent(HomeActivity activity, LazyHolder dialogState, MutableState bannerState, LazyHolder statusState) {
        this.activity = activity;
        this.dialogState = dialogState;
        this.bannerState = bannerState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        AnimatedScope scope = (AnimatedScope) object;
        boolean booleanValue = (Boolean) object2;
        Composer composer = (Composer) object3;
        int intValue = (Integer) object4;
        int defaultCode = HomeActivity.DEFAULT_CODE;
        scope.getClass();
        // Same mask rules as HomeSettingsContent: 32 or 16 records whether the flag changed, and
        // under mask 145 only 144 counts as unchanged.
        if ((48 & intValue) == 0) {
            intValue |= ((ComposerImpl) composer).changed(booleanValue) ? 32 : 16;
        }
        boolean changed = (intValue & 145) != 144;
        int flags = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            HomeActivity activity = this.activity;
            SlotMarker empty = SlotDefaults.EMPTY;
            if (booleanValue) {
                composerImpl.startReplaceGroup(-640482280);
                Boolean visible = (Boolean) dialogState.getValue();
                Object L = composerImpl.rememberedValue();
                // Remembered with no keys, so this lambda is built once and kept for the life of
                // the slot.
                if (L == empty) {
                    L = new MultiLambda(16);
                    composerImpl.updateRememberedValue(L);
                }
                androidx.compose.animation.a.b(visible, null, (Function1Like) L, null, "", null, Converters.composableLambda(-1023698138,
                            new HomeSettingsContent(activity, bannerState, statusState), composerImpl), composerImpl, 1597824, 42);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-637901313);
                boolean h = composerImpl.changedInstance(activity);
                Object L2 = composerImpl.rememberedValue();
                // Rebuilt only when the activity instance changes, so the permission screen
                // receives a stable reference.
                if (h || L2 == empty) {
                    HomeActivity$onCreate$1$2$1$1$2$2$3$1 permissionRequest = new HomeActivity$onCreate$1$2$1$1$2$2$3$1(0, activity,
                            HomeActivity.class, "requestReadStoragePermission", "requestReadStoragePermission()V", 0);
                    composerImpl.updateRememberedValue(permissionRequest);
                    L2 = permissionRequest;
                }
                Callback onRequest = (Callback) (KFunction) L2;
                boolean h2 = composerImpl.changedInstance(activity);
                Object L3 = composerImpl.rememberedValue();
                if (h2 || L3 == empty) {
                    L3 = new HomeActivityLambda(activity, 0);
                    composerImpl.updateRememberedValue(L3);
                }
                StoragePermissionScreenKt.StoragePermissionScreen(onRequest, (Callback) L3, composerImpl, 0);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
