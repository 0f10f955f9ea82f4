/*
 * Composes the home screen body as one box that fills the screen, draws the theme background color
 * and applies the first lambda argument as padding. Inside it, the shared home content is composed
 * from the stored view models, callbacks and premium flag, and a settings card aligned to the
 * bottom center shows the current subtitle text. Remembered values are read from the composer's
 * slots in a fixed order, so adding, removing or reordering a remember step shifts every later
 * slot.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.billing.BillingViewModel;
import com.talvarex.dev.androidtwelvewidgets.ui.home.compose.MainScreenViewModel;

public final class HomeWidgetContent implements ComposableFunction3 {
    public final HomeStateHolder stateHolder;
    public final MainScreenViewModel viewModel;
    public final BillingViewModel billingClient;
    public final ColorScheme2 colorScheme;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onRefresh;
    public final Function0 onOpen;
    public final ValueCallback onDismiss;
    public final boolean premium;
    public final Function0 onAction;
    public final ActionHandler actionHandler;
    public final MutableStateHolder titleState;
    public final MutableStateHolder subtitleState;

    public HomeWidgetContent(HomeStateHolder stateHolder, MainScreenViewModel viewModel, BillingViewModel billingClient, ColorScheme2 colorScheme, Function0 onEdit, Function0 onDelete, Function0 onRefresh, Function0 onOpen, ValueCallback onDismiss, boolean premium, Function0 onAction, ActionHandler actionHandler, MutableStateHolder titleState, MutableStateHolder subtitleState) {
        this.stateHolder = stateHolder;
        this.viewModel = viewModel;
        this.billingClient = billingClient;
        this.colorScheme = colorScheme;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onRefresh = onRefresh;
        this.onOpen = onOpen;
        this.onDismiss = onDismiss;
        this.premium = premium;
        this.onAction = onAction;
        this.actionHandler = actionHandler;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColorScheme colorScheme = (ColorScheme) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Record whether the padding argument changed since the last composition.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(colorScheme) ? 4 : 2;
        }
        // shouldCompose is false only when the masked bits equal 18; for example flags 18 give
        // false, while flags 20 mask to 16 and give true.
        boolean shouldCompose = (intValue & 0x13) != 18;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(intValue & 1, shouldCompose)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier2 fillModifier = SizeModifierKt.fillMaxSize(empty, 1.0f);
            LocalKey colorsKey = ColorSchemeKeys.LOCAL;
            Modifier2 modifier = PaddingModifiers.padding(PropertyValuesHolder.background(fillModifier, ((ColorScheme3) composerImpl.consume(colorsKey)).backgroundColor, Shapes.RECTANGLE), colorScheme);
            BoxStyle boxStyle = ImageComposable.boxMeasurePolicy(CalendarWidgetHelper.TOP_LEFT, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LayoutCoordinates lx = composerImpl.currentLocals();
            Modifier2 modifier2 = androidx.compose.ui.b.c(composerImpl, modifier);
            Function0 function0 = androidx.compose.ui.node.b.b;
            // Opens the box's layout node, creating it on first insertion and reusing it on
            // recomposition; end(true) below closes it after all children, and the two calls must
            // stay paired.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.f_2, boxStyle);
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.e, lx);
            Function2 function2 = androidx.compose.ui.node.b.g;
            // The compound key hash is rebound only when inserting or when the remembered value
            // differs from it.
            if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), hashCode)) {
                GeneralUtils.bindInt(hashCode, composerImpl, hashCode, function2);
            }
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.d, modifier2);
            HazeStateHolder hazeState = LocationMigrations.rememberHazeState(composerImpl);
            Object objL = composerImpl.rememberedValue();
            NullValue nullValue = ComposerDefaults.EMPTY;
            // Built only while its slot is empty and then kept, so StateUpdateAction captures
            // titleState as it was on the first composition.
            if (objL == nullValue) {
                objL = new StateUpdateAction(this.titleState, 0);
                composerImpl.updateRememberedValue(objL);
            }
            Function0 function02 = (Function0) objL;
            Object objL2 = composerImpl.rememberedValue();
            // CallbackLambda(21) is likewise created only on the first composition.
            if (objL2 == nullValue) {
                objL2 = new CallbackLambda(21);
                composerImpl.updateRememberedValue(objL2);
            }
            ValueCallback valueCallback = (ValueCallback) objL2;
            HomeStateHolder stateHolder = this.stateHolder;
            // Gets the remembered title action and callback plus the haze state, the same
            // HazeStateHolder the card below receives.
            ComposeUtils.homeContent(stateHolder, this.viewModel, this.billingClient, this.colorScheme, this.onEdit, this.onDelete, this.onRefresh, this.onOpen, this.onDismiss, this.premium, this.onAction, function02, hazeState, valueCallback, composerImpl, 576);
            BoxAlignment bottomCenter = CalendarWidgetHelper.BOTTOM_CENTER;
            Modifier2 modifierA = BoxScopeImpl.INSTANCE.align(empty, bottomCenter);
            ValueState valueState = this.subtitleState;
            String str = (String) valueState.getValue();
            long cardColor = ((ColorScheme3) composerImpl.consume(colorsKey)).cardColor;
            // The card's callback is rebuilt whenever the stateHolder instance changes, so it does
            // not keep a replaced holder; otherwise the remembered one is reused.
            boolean zH = composerImpl.changedInstance(stateHolder);
            Object objL3 = composerImpl.rememberedValue();
            if (zH || objL3 == nullValue) {
                objL3 = new ActionLambda(0, stateHolder, valueState);
                composerImpl.updateRememberedValue(objL3);
            }
            ValueCallback callback = (ValueCallback) objL3;
            SettingsCards.SettingsCard(modifierA, this.actionHandler, cardColor, 0L, 0L, str, hazeState, callback, composerImpl, 1572864);
            composerImpl.end(true);
        } else {
            // When skipping, the whole group stays as it was in the previous composition.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
