/*
 * Four-argument Compose callback that passes its captured billing view model, flag, haze state and
 * four content lambdas to UiUtils.PremiumScreen, drawing it into the Composer it receives as its
 * third argument.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.billing.BillingViewModel;

public final class BillingContentLambda implements Function4 {
    public final BillingViewModel billing;
    public final boolean enabled;
    public final HazeStateHolder state;
    public final Function0 header;
    public final Function0 body;
    public final Function0 footer;
    public final Function0 actions;

    public BillingContentLambda(BillingViewModel billing, boolean enabled, HazeStateHolder state, Function0 header, Function0 body, Function0 footer, Function0 actions) {
        this.billing = billing;
        this.enabled = enabled;
        this.state = state;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The casts require the first three arguments to be a ScaffoldScope, a SliderState and a
        // Composer, or a ClassCastException is thrown.
        ScaffoldScope scope = (ScaffoldScope) obj;
        SliderState sliderState = (SliderState) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).intValue();
        // The trailing 8 is always passed to PremiumScreen as is; it does not depend on the fourth
        // argument.
        UiUtils.PremiumScreen(this.billing, this.enabled, this.state, this.header, this.body, this.footer, this.actions, composer, 8);
        return Unit.INSTANCE;
    }
}
