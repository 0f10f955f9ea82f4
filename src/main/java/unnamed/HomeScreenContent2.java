/*
 * Wraps the home screen's inputs (two view models, a color scheme, click callbacks, a
 * widget-selection callback and a premium flag) into a composable two-argument callback. Its
 * invoke passes every captured value, together with the composer, straight to HomeScaffold, so
 * this class holds no logic of its own.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.billing.BillingViewModel;
import com.talvarex.dev.androidtwelvewidgets.ui.home.compose.MainScreenViewModel;
import com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens.MainScreenComposablesKt;

public final class HomeScreenContent2 implements Function2 {
	public final MainScreenViewModel viewModel;
	public final BillingViewModel billingViewModel;
	public final ColorScheme2 colorScheme;
	public final Callback onSettingsClick;
	public final Callback onPremiumClick;
	public final Callback onRefreshClick;
	public final Callback onBackClick;
	public final Function1Like onWidgetSelected;
	public final boolean premiumEnabled;
	public final Callback onCloseClick;

	public HomeScreenContent2(
			MainScreenViewModel viewModel,
			BillingViewModel billingViewModel,
			ColorScheme2 colorScheme2,
			Callback onSettingsClick,
			Callback onPremiumClick,
			Callback onRefreshClick,
			Callback onBackClick,
			Function1Like onWidgetSelected,
			boolean premiumEnabled,
			Callback onCloseClick,
			int i) {
		this.viewModel = viewModel;
		this.billingViewModel = billingViewModel;
		this.colorScheme = colorScheme2;
		this.onSettingsClick = onSettingsClick;
		this.onPremiumClick = onPremiumClick;
		this.onRefreshClick = onRefreshClick;
		this.onBackClick = onBackClick;
		this.onWidgetSelected = onWidgetSelected;
		this.premiumEnabled = premiumEnabled;
		this.onCloseClick = onCloseClick;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer c = (Composer) p1;
		((Integer) p2).getClass();

		// HomeScaffold gets the fixed flags from spreadBits(73) rather than anything derived from
		// p2.
		MainScreenComposablesKt.HomeScaffold(viewModel, billingViewModel, colorScheme, onSettingsClick, onPremiumClick, onRefreshClick, onBackClick, onWidgetSelected, premiumEnabled, onCloseClick, c, WidgetSupport.spreadBits(73));
		return Unit.INSTANCE;
	}
}
