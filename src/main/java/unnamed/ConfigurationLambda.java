/*
 * Runs one of two composable bodies of a configuration activity, chosen by the index given at
 * construction. Index 0 draws Content for a boolean, and any other index draws EmptyContent inside
 * a lazy list item scope. Both branches first fold the argument's change state into the incoming
 * flags, then either call the activity or skip to the end of the group.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;

public final class ConfigurationLambda implements ComposableFunction3 {
    public final int index;
    public final BaseComposeConfigurationActivity activity;

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        BaseComposeConfigurationActivity configActivity = this.activity;
        int changedFlag = 2;
        boolean shouldCompose = false;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                int defaultCode = BaseComposeConfigurationActivity.DEFAULT_CODE;
                boolean recompose = false;
                // When bits 1 and 2 (mask 6) are both clear, the caller did not say whether the
                // argument changed, so the composer is asked: a change sets 4, and no change keeps
                // the default 2.
                if ((intValue & 6) == 0) {
                    if (((ComposerImpl) composer).changed(booleanValue)) {
                        changedFlag = 4;
                    }
                    intValue |= changedFlag;
                }
                // Example: flags 0 and a changed value give 4, and 4 & 19 = 4, so composing goes
                // ahead; only a masked result of exactly 18 (16 plus the unchanged flag 2) lets
                // the group be skipped.
                if ((intValue & 19) != 18) {
                    recompose = true;
                }
                int forceBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceBit, recompose)) {
                    // Only the argument bits (mask 14) are passed on, so the callee sees this
                    // argument's change state.
                    configActivity.Content(booleanValue, composerImpl, intValue & 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer itemComposer = (Composer) obj2;
                int itemFlags = ((Integer) obj3).intValue();
                int itemDefaultCode = BaseComposeConfigurationActivity.DEFAULT_CODE;
                // Dereferencing the scope makes a null argument throw NullPointerException before
                // any composer work.
                lazyItemScope.getClass();
                if ((itemFlags & 6) == 0) {
                    if (((ComposerImpl) itemComposer).changed(lazyItemScope)) {
                        changedFlag = 4;
                    }
                    itemFlags = changedFlag | itemFlags;
                }
                if ((itemFlags & 19) != 18) {
                    shouldCompose = true;
                }
                int itemForceBit = itemFlags & 1;
                ComposerImpl itemComposerImpl = (ComposerImpl) itemComposer;
                if (itemComposerImpl.shouldExecute(itemForceBit, shouldCompose)) {
                    configActivity.EmptyContent(lazyItemScope, itemComposerImpl, itemFlags & 14);
                } else {
                    itemComposerImpl.skipToGroupEnd();
                }
                return unit;
        }
    }

    public ConfigurationLambda(BaseComposeConfigurationActivity configActivity, int i) {
        this.index = i;
        this.activity = configActivity;
    }
}
