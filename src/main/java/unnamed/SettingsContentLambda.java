/*
 * Holds the inputs for WidgetUtils3.HomeWidgetContent as a four-argument Lambda4. Invoking it
 * casts the first two arguments to TransitionScope and ScreenState and checks them and the Integer
 * for null. It then calls HomeWidgetContent with the stored values, the ComposeContext and the
 * constant 576.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.billing.BillingViewModel;
import com.talvarex.dev.androidtwelvewidgets.ui.home.compose.MainScreenViewModel;

public final class SettingsContentLambda implements Lambda4 {
    public final ColorScheme2 $state;
    public final MainScreenViewModel $actions;
    public final BillingViewModel $billing;
    public final boolean $isPro;
    /**
     * Holds the HazeStateHolder passed in as hazeState and forwards it in the fifth argument
     * position.
     */
    public final HazeStateHolder $navigator;
    public final Lambda1 $onBack;
    public final Lambda0 $onSettings;
    public final Lambda0 $title;
    public final Lambda1 $modifier;

    public SettingsContentLambda(
        ColorScheme2 state, MainScreenViewModel actions,
        BillingViewModel billing, boolean isPro, HazeStateHolder hazeState,
        Lambda1 onBack, Lambda0 onSettings, Lambda0 title,
        Lambda1 modifier
    ) {
        this.$state = state;
        this.$actions = actions;
        this.$billing = billing;
        this.$isPro = isPro;
        this.$navigator = hazeState;
        this.$onBack = onBack;
        this.$onSettings = onSettings;
        this.$title = title;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        TransitionScope scope = (TransitionScope) obj;
        ScreenState screenState = (ScreenState) obj2;
        ComposeContext composer = (ComposeContext) obj3;
        ((Integer) obj4).intValue();
        scope.getClass();
        screenState.getClass();
        // The final int is always 576, whatever Integer was passed in.
        WidgetUtils3.HomeWidgetContent($state, $actions, $billing, $isPro, $navigator, $onBack, $onSettings, $title, $modifier, composer, 576);
        return UnitResult.INSTANCE;
    }
}
