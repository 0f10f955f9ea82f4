/*
 * Packs up to four captured values and a kind number into one two-argument function, whose
 * invoke(composer, changed) runs the composable body chosen by kind. Kinds 1 to 6 pass the values
 * to widget renderers. Kinds 0, 7 and 9 emit a node inline through the composer and compose
 * children into it. Kind 8, and any kind outside 0 to 9, delegate to an item row or a text item.
 * Each case casts the slots to the types it expects, so a kind paired with the wrong arguments
 * fails with a ClassCastException.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.ui.home.compose.HomeActivity;
import com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens.HomeScreensKt;
import com.talvarex.dev.androidtwelvewidgets.ui.newwidgets.NewWidgetsBottomSheetKt;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.pixel.PixelAnalogClockRenderer;
import com.talvarex.dev.widgetfoundry.runtime.WidgetRenderer;
import com.talvarex.dev.widgetfoundry.runtime.clock.dashboard.typographic.TypographicDashboardRenderer;
import com.talvarex.dev.widgetfoundry.runtime.screentime.progress.remaining.RemainingScreenTimeRenderer;

public final class SwitchableComposable implements dx1 {
    /**
     * Selects the case in invoke. The two dedicated constructors fix it at 8 or 10; the other two
     * take it from the caller.
     */
    public final int kind;
    /**
     * Each case reads the four slots in its own order, and the constructors, not their parameter
     * order, decide which value lands in which slot.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Stores the modifier in firstArg and onClick in secondArg, the order that case 8 reads back.
     */
    public SwitchableComposable(Callback onClick, Modifier2 modifier, CalendarWidgetHelper item, ItemOptions options, int flags) {
        this.kind = 8;
        this.secondArg = onClick;
        this.firstArg = modifier;
        this.thirdArg = item;
        this.fourthArg = options;
    }

    /**
     * first is the composer and second holds the changed bits as an Integer. The renderer, row and
     * text cases unbox second only so that a null fails there, and pass their own flags instead.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Modifier2 modifier = (Modifier2) firstArg;
                MutableStateHolder expanded = (MutableStateHolder) secondArg;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) thirdArg;
                androidx.compose.foundation.text.contextmenu.provider.a trigger = (androidx.compose.foundation.text.contextmenu.provider.a) fourthArg;
                bl0 composer = (bl0) first;
                int changed = (Integer) second;
                EmptyMarker object = NullValue.EMPTY;
                my1 composerImpl = (my1) composer;
                // The body runs only when O accepts changed & 1 and the result of (changed & 3) !=
                // 2; otherwise the else branch only calls R.
                if (composerImpl.O(changed & 1, (changed & 3) != 2)) {
                    // The ComposerEntry over expanded is built only when L() yields
                    // NullValue.EMPTY, and is then passed to i0; any other value from L() is used
                    // as it is.
                    Object obj = composerImpl.L();
                    if (obj == object) {
                        obj = new ComposerEntry(expanded, 3);
                        composerImpl.i0(obj);
                    }
                    Modifier2 modifier2 = mi0.r0(modifier, (Function1Like) obj);
                    BoxStyle mk3 = ImageComposable.boxStyle(Alignments.contentAlignment, true);
                    // Gathers what the node needs before c0: the hash of composerImpl.T, the local
                    // scope from l(), and the modifier resolved by androidx.compose.ui.b.c.
                    int getCurrentCompositeKeyHash = Long.hashCode(composerImpl.T);
                    Node2 currentCompositionLocalScope = composerImpl.l();
                    Modifier2 composed$default = androidx.compose.ui.b.c(composerImpl, modifier2);
                    ComposeNodeFactory.companion.getClass();
                    Callback callback = androidx.compose.ui.node.b.b;
                    // After c0, the S flag chooses between k with the factory callback and l0.
                    // setIfChanged then writes the box style, local scope, key hash and modifier
                    // under keys from androidx.compose.ui.node.b.
                    composerImpl.c0();
                    if (composerImpl.S) {
                        composerImpl.k(callback);
                    } else {
                        composerImpl.l0();
                    }
                    AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.f_2, mk3);
                    AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.e, currentCompositionLocalScope);
                    Integer hashKey = getCurrentCompositeKeyHash;
                    AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.g, hashKey);
                    AppUtils.applyFocusTarget(composerImpl, androidx.compose.ui.node.b.h);
                    AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.d, composed$default);
                    // Children come in this order: content first, then the trigger, whose
                    // ContextLambda over expanded is created only on the EMPTY marker, just like
                    // the entry above.
                    content.invoke(composerImpl, 0);
                    Object rememberedValue = composerImpl.L();
                    if (rememberedValue == object) {
                        rememberedValue = new ContextLambda(expanded, 12);
                        composerImpl.i0(rememberedValue);
                    }
                    trigger.b((Callback) rememberedValue, composerImpl, 6);
                    composerImpl.p(true);
                } else {
                    composerImpl.R();
                }
                return mt5.a;
            case 1:
                // Kinds 1 to 6 differ only in the renderer class that firstArg is cast to. Each
                // passes the context, entry and style slots with flags from
                // WidgetSupport.spreadBits(9).
                TypographicDashboardRenderer renderer = (TypographicDashboardRenderer) firstArg;
                BoxContent ctx = (BoxContent) secondArg;
                RecordEntry bound = (RecordEntry) thirdArg;
                ContentBase2 style = (ContentBase2) fourthArg;
                bl0 composer2 = (bl0) first;
                ((Integer) second).getClass();
                renderer.render(ctx, bound, style, composer2, WidgetSupport.spreadBits(9));
                return mt5.a;
            case 2:
                DashboardWidgetRenderer renderer2 = (DashboardWidgetRenderer) firstArg;
                BoxContent ctx2 = (BoxContent) secondArg;
                RecordEntry bound2 = (RecordEntry) thirdArg;
                ContentBase2 style2 = (ContentBase2) fourthArg;
                bl0 composer3 = (bl0) first;
                ((Integer) second).getClass();
                renderer2.render(ctx2, bound2, style2, composer3, WidgetSupport.spreadBits(9));
                return mt5.a;
            case 3:
                PanelWidgetRenderer renderer3 = (PanelWidgetRenderer) firstArg;
                BoxContent ctx3 = (BoxContent) secondArg;
                RecordEntry bound3 = (RecordEntry) thirdArg;
                ContentBase2 style3 = (ContentBase2) fourthArg;
                bl0 composer4 = (bl0) first;
                ((Integer) second).getClass();
                renderer3.render(ctx3, bound3, style3, composer4, WidgetSupport.spreadBits(9));
                return mt5.a;
            case 4:
                TileWidgetRenderer renderer4 = (TileWidgetRenderer) firstArg;
                BoxContent ctx4 = (BoxContent) secondArg;
                RecordEntry bound4 = (RecordEntry) thirdArg;
                ContentBase2 style4 = (ContentBase2) fourthArg;
                bl0 composer5 = (bl0) first;
                ((Integer) second).getClass();
                renderer4.render(ctx4, bound4, style4, composer5, WidgetSupport.spreadBits(9));
                return mt5.a;
            case 5:
                PixelAnalogClockRenderer renderer5 = (PixelAnalogClockRenderer) firstArg;
                BoxContent ctx5 = (BoxContent) secondArg;
                RecordEntry bound5 = (RecordEntry) thirdArg;
                ContentBase2 style5 = (ContentBase2) fourthArg;
                bl0 composer6 = (bl0) first;
                ((Integer) second).getClass();
                renderer5.render(ctx5, bound5, style5, composer6, WidgetSupport.spreadBits(9));
                return mt5.a;
            case 6:
                RemainingScreenTimeRenderer renderer6 = (RemainingScreenTimeRenderer) firstArg;
                BoxContent ctx6 = (BoxContent) secondArg;
                RecordEntry bound6 = (RecordEntry) thirdArg;
                ContentBase2 style6 = (ContentBase2) fourthArg;
                bl0 composer7 = (bl0) first;
                ((Integer) second).getClass();
                renderer6.render(ctx6, bound6, style6, composer7, WidgetSupport.spreadBits(9));
                return mt5.a;
            case 7:
                // Home screen body: a full-size box holding a surface in the colour scheme's
                // surfaceColor, an optional back bar and the new-widgets bottom sheet, in that
                // order.
                HomeActivity homeActivity = (HomeActivity) firstArg;
                MutableStateHolder bottomSlot = (MutableStateHolder) secondArg;
                MutableStateHolder showBack = (MutableStateHolder) thirdArg;
                LazyHolder screenTitle = (LazyHolder) fourthArg;
                bl0 composer8 = (bl0) first;
                int intValue = (Integer) second;
                int defaultCode = HomeActivity.DEFAULT_CODE;
                my1 composerImpl2 = (my1) composer8;
                if (composerImpl2.O(intValue & 1, (intValue & 3) != 2)) {
                    Modifier2 modifier3 = SizeModifierKt.fill(EmptyModifier.INSTANCE, 1.0F);
                    BoxStyle mk4 = ImageComposable.boxStyle(Alignments.contentAlignment, false);
                    int getCurrentCompositeKeyHash2 = Long.hashCode(composerImpl2.T);
                    Node2 currentCompositionLocalScope2 = composerImpl2.l();
                    Modifier2 composed$default2 = androidx.compose.ui.b.c(composerImpl2, modifier3);
                    ComposeNodeFactory.companion.getClass();
                    Callback callback2 = androidx.compose.ui.node.b.b;
                    composerImpl2.c0();
                    if (composerImpl2.S) {
                        composerImpl2.k(callback2);
                    } else {
                        composerImpl2.l0();
                    }
                    AppUtils.setIfChanged(composerImpl2, androidx.compose.ui.node.b.f_2, mk4);
                    AppUtils.setIfChanged(composerImpl2, androidx.compose.ui.node.b.e, currentCompositionLocalScope2);
                    dx1 bindInt2 = androidx.compose.ui.node.b.g;
                    // The key hash goes through GeneralUtils.bindInt only when S is set or
                    // WidgetUtils2.safeEquals finds it different from what L() returns.
                    if (composerImpl2.S || !WidgetUtils2.safeEquals(composerImpl2.L(), getCurrentCompositeKeyHash2)) {
                        GeneralUtils.bindInt(getCurrentCompositeKeyHash2, composerImpl2, getCurrentCompositeKeyHash2, bindInt2);
                    }
                    AppUtils.setIfChanged(composerImpl2, androidx.compose.ui.node.b.d, composed$default2);
                    // clickDetector starts from Variant2.INITIAL, and shouldShowTips and flagState
                    // start from false. HomeScreenContent captures these holders together with
                    // homeActivity, bottomSlot and currentState.
                    MutableStateHolder clickDetector = androidx.compose.runtime.l.a(homeActivity.getHomeViewModel().clickDetector, Variant2.INITIAL, composerImpl2, 48, 2);
                    StateFlowHolder shouldShowTips_ = homeActivity.getHomeViewModel().shouldShowTips;
                    Boolean bool = Boolean.FALSE;
                    MutableStateHolder collectAsStateWithLifecycle$default = androidx.compose.runtime.l.a(shouldShowTips_, bool, composerImpl2, 48, 2);
                    MutableStateHolder collectAsStateWithLifecycle$default2 = androidx.compose.runtime.l.a(homeActivity.getHomeViewModel().flagState, bool, composerImpl2, 48, 2);
                    MutableStateHolder currentState_ = androidx.lifecycle.compose.a.a(homeActivity.getHomeViewModel().currentState, composerImpl2);
                    Modifier2 border = SizeModifierKt.fill(EmptyModifier.INSTANCE, 1.0F);
                    LocalProvider colorSchemeLocal = ColorSchemeKeys.LOCAL_SCHEME;
                    // The surface content is the HomeScreenContent lambda wrapped by jq6.T under a
                    // fixed key, and the border modifier uses the same surfaceColor as the
                    // surface.
                    ob5.a(ItemKey.wrap(BorderModifier.withColor(border, ((ColorScheme3) composerImpl2.j(colorSchemeLocal)).surfaceColor, ag6.i)), null, ((ColorScheme3) composerImpl2.j(colorSchemeLocal)).surfaceColor, 0L, 0.0f, 0.0f, null, jq6.T(495290618, new HomeScreenContent(clickDetector, homeActivity, collectAsStateWithLifecycle$default, collectAsStateWithLifecycle$default2, bottomSlot, currentState_), composerImpl2), composerImpl2, 12582912, 122);

                    // The back bar shows only while showBack holds true. Each branch starts with Y
                    // under its own key and ends with p(false).
                    boolean booleanValue = (Boolean) showBack.getValue();
                    if (booleanValue) {
                        composerImpl2.Y(-631106337);
                        EmptyMarker object2 = NullValue.EMPTY;
                        Object rememberedValue2 = composerImpl2.L();
                        if (rememberedValue2 == object2) {
                            // The back callback over showBack is created only on the EMPTY marker.
                            // The action callback is also rebuilt whenever h reports a change for
                            // homeActivity.
                            rememberedValue2 = new ContextLambda(showBack, 22);
                            composerImpl2.i0(rememberedValue2);
                        }
                        Callback onBackActionClick = (Callback) rememberedValue2;
                        boolean h = composerImpl2.h(homeActivity);
                        Object rememberedValue3 = composerImpl2.L();
                        if (h || rememberedValue3 == object2) {
                            rememberedValue3 = new ActivityLambda(homeActivity, 2);
                            composerImpl2.i0(rememberedValue3);
                        }
                        androidx.glance.appwidget.protobuf.p.b(onBackActionClick, (Callback) rememberedValue3, (String) screenTitle.getValue(), composerImpl2, 6);
                        composerImpl2.p(false);
                    } else {
                        composerImpl2.Y(-630825725);
                        composerImpl2.p(false);
                    }
                    // The bottom sheet is composed on every run of the body, whatever showBack
                    // holds.
                    NewWidgetsBottomSheetKt.bottomSheet(homeActivity.getHomeViewModel().newWidgets, composerImpl2, 8);
                    composerImpl2.p(true);
                } else {
                    composerImpl2.R();
                }
                return mt5.a;
            case 8:
                // Reads the slots in the order that the kind 8 constructor stored them.
                Callback callback3 = (Callback) secondArg;
                Modifier2 modifier4 = (Modifier2) firstArg;
                CalendarWidgetHelper item = (CalendarWidgetHelper) thirdArg;
                ItemOptions options = (ItemOptions) fourthArg;
                bl0 composer9 = (bl0) first;
                ((Integer) second).getClass();
                ComposeUiUtils.itemRow(callback3, modifier4, item, options, composer9, WidgetSupport.spreadBits(1));
                return mt5.a;
            case 9:
                // Emits a column in which the header gets the callback and themeColor, then the
                // text field gets str and its change callback.
                Callback callback4 = (Callback) firstArg;
                AnimatableHolder themeColor = (AnimatableHolder) secondArg;
                String str = (String) thirdArg;
                Function1Like function1Like2 = (Function1Like) fourthArg;
                bl0 composer10 = (bl0) first;
                int intValue2 = (Integer) second;
                my1 composerImpl3 = (my1) composer10;
                if (composerImpl3.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ContentBoxHolder boxWithConstraintsScope = PairState.columnStyle(ContentBox.vertical, Alignments.horizontalAlignment, composerImpl3, 0);
                    int currentCompositeKeyHash3 = Long.hashCode(composerImpl3.T);
                    Node2 currentCompositionLocalScope3 = composerImpl3.l();
                    Modifier2 composed$default3 = androidx.compose.ui.b.c(composerImpl3, EmptyModifier.INSTANCE);
                    ComposeNodeFactory.companion.getClass();
                    Callback callback5 = androidx.compose.ui.node.b.b;
                    composerImpl3.c0();
                    if (composerImpl3.S) {
                        composerImpl3.k(callback5);
                    } else {
                        composerImpl3.l0();
                    }
                    AppUtils.setIfChanged(composerImpl3, androidx.compose.ui.node.b.f_2, boxWithConstraintsScope);
                    AppUtils.setIfChanged(composerImpl3, androidx.compose.ui.node.b.e, currentCompositionLocalScope3);
                    dx1 bindInt3 = androidx.compose.ui.node.b.g;
                    if (composerImpl3.S || !WidgetUtils2.safeEquals(composerImpl3.L(), currentCompositeKeyHash3)) {
                        GeneralUtils.bindInt(currentCompositeKeyHash3, composerImpl3, currentCompositeKeyHash3, bindInt3);
                    }
                    AppUtils.setIfChanged(composerImpl3, androidx.compose.ui.node.b.d, composed$default3);
                    HomeScreensKt.header(callback4, themeColor, composerImpl3, 0);
                    HomeScreensKt.textField(str, function1Like2, composerImpl3, 0);
                    composerImpl3.p(true);
                } else {
                    composerImpl3.R();
                }
                return mt5.a;
            // Reached for kind 10 from the title constructor and for any kind outside 0 to 9; the
            // slots are read as modifier, title, subtitle and callback.
            default:
                String str2 = (String) secondArg;
                String str3 = (String) thirdArg;
                Callback callback6 = (Callback) fourthArg;
                Modifier2 modifier5 = (Modifier2) firstArg;
                bl0 composer11 = (bl0) first;
                ((Integer) second).getClass();
                WidgetComposables.textItem(str2, str3, callback6, modifier5, composer11, WidgetSupport.spreadBits(1));
                return mt5.a;
        }
    }

    /**
     * kind must be 1 to 6 and match the renderer's concrete class, because invoke casts firstArg
     * to the class that the kind names.
     */
    public SwitchableComposable(WidgetRenderer renderer, BoxContent content, RecordEntry entry, ContentBase2 style, int flags, int kind) {
        this.kind = kind;
        this.firstArg = renderer;
        this.secondArg = content;
        this.thirdArg = entry;
        this.fourthArg = style;
    }

    /**
     * Stores the slots in argument order; the caller must supply the types that the chosen case
     * casts to.
     */
    public SwitchableComposable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    /**
     * Builds the default case: the modifier goes to firstArg, and the title, subtitle and onClick
     * go to the next three slots.
     */
    public SwitchableComposable(String title, String subtitle, Callback onClick, Modifier2 modifier, int flags) {
        this.kind = 10;
        this.secondArg = title;
        this.thirdArg = subtitle;
        this.fourthArg = onClick;
        this.firstArg = modifier;
    }
}
