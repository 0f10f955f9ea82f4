/*
 * Composable body that, unless the composer lets it skip, reads the current data variant and
 * passes it to b. It also passes a remembered callback and a content lambda over the activity and
 * its title, subtitle, color and footer states. The callback is created once and then kept in the
 * composition slot.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.ui.home.compose.HomeActivity;

public final class HomeScreenContent implements Function2 {
    public final HomeActivity activity;
    public final MutableStateHolder colorState;
    public final LazyHolder dataState;
    public final LazyHolder footerState;
    public final LazyHolder subtitleState;
    public final LazyHolder titleState;

    public HomeScreenContent(MutableStateHolder dataState, HomeActivity activity, MutableStateHolder titleState, MutableStateHolder subtitleState, MutableStateHolder colorState, MutableStateHolder footerState) {
        this.dataState = dataState;
        this.activity = activity;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.colorState = colorState;
        this.footerState = footerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        int defaultCode = HomeActivity.DEFAULT_CODE;
        // changed is false only when the low two bits equal 2; together with bit 0, shouldExecute
        // decides whether the body runs.
        boolean changed = (flags & 3) != 2;
        int forced = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forced, changed)) {
            Variant2 variant = (Variant2) this.dataState.getValue();
            Object remembered = composerImpl.rememberedValue();
            // Only the first composition creates the MultiLambda; later recompositions reuse the
            // stored instance, so the argument stays the same object.
            if (remembered == ComposerSentinel.EMPTY) {
                remembered = new MultiLambda(18);
                composerImpl.updateRememberedValue(remembered);
            }
            androidx.compose.animation.a.b(variant, null, (ValueCallback) remembered, null, "", null, Converters.composableLambda(-1558409655, new ComposeContentLambda(this.activity, this.titleState, this.subtitleState, this.colorState, this.footerState), composerImpl), composerImpl, 1597832, 42);
        } else {
            // The composer jumps past this group and keeps its previous output.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
