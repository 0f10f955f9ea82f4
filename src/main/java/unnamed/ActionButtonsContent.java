/*
 * Renders a row of three tappable icons for a dashboard widget, each with its own click action and
 * an accessibility description built from one of the three stored tags. Each call receives the
 * composer and a flags integer, and when the composer declines rendering the whole group is
 * skipped. Otherwise every button goes through the same steps: build a modifier with a scaled
 * width and an action, reuse or create a cached description setter, then emit the icon. The three
 * cache reads happen one after another on the same composer, so each read pairs with its slot only
 * while this order stays fixed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.talvarex.dev.androidtwelvewidgets.widgets.glance.actions.OpenCalendarAppAction;
import com.talvarex.dev.widgetfoundry.runtime.clock.dashboard.typographic.FoundryDashboardWidget;

import java.util.Arrays;

/**
 * Holds the scale and the three tags given at construction, and invoke reads them again on every
 * call.
 */
public final class ActionButtonsContent implements ValueCallback3 {
    /**
     * Multiplier for the button widths: the first two buttons are 42 times it and the third is 84
     * times it, so a scale of 1.5 gives 63 and 126.
     */
    public final float scale;
    public final Context context;
    public final String firstTag;
    public final String secondTag;
    public final String thirdTag;

    public ActionButtonsContent(float n, FoundryDashboardWidget widget, Context context, String string, String string2, String string3) {
        this.scale = n;
        this.context = context;
        this.firstTag = string;
        this.secondTag = string2;
        this.thirdTag = string3;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int flags = (Integer) object3;
        UiComposerImpl composer = (UiComposerImpl) object2;
        // The low flag bit and whether the bits under mask 0x11 differ from 16 decide whether
        // anything is emitted. For example, flags 16 makes the second argument false and flags 17
        // makes it true.
        if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
            BaseModifier root = BaseModifier.instance;
            WidgetModifier firstBase = ObfuscatedFontAndLayoutUtils.withAlphaCurve(root);
            float scale = this.scale;
            float width = 42.0f * scale;
            WidgetModifier first = Format.withAction(ObfuscatedFontAndLayoutUtils.withFloatShape(firstBase, width), ContextUtils.launchAction(this.context));
            String firstTag = this.firstTag;
            // The setter is rebuilt only when the tag changed or the slot still holds the empty
            // marker, so an unchanged tag reuses the object stored on an earlier pass.
            boolean firstChanged = composer.changed(firstTag);
            Object firstSemantics = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (firstChanged || firstSemantics == empty) {
                firstSemantics = new DescriptionSetter(firstTag, 5);
                composer.updateRememberedValue(firstSemantics);
            }
            androidx.glance.layout.a.a(SemanticsModifiers.withSemantics(first, (SemanticsBlock) firstSemantics), null, CommonStatics.firstIcon, composer, 384, 2);

            WidgetModifier secondBase = ObfuscatedFontAndLayoutUtils.withFloatShape(ObfuscatedFontAndLayoutUtils.withAlphaCurve(root), width);
            // The second button uses an explicit intent: a VIEW action with a custom-scheme data
            // URI, aimed at a fixed package and activity class.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("dynact://velour/weather/ProxyActivity"));
            intent.setClassName("com.google.android.googlequicksearchbox", "com.google.android.apps.gsa.velour.DynamicActivityTrampoline");
            // A new intent starts with zero flags, so adding the constant here yields exactly that
            // flag bit.
            intent.setFlags(intent.getFlags() + 268435456);
            WidgetModifier second = Format.withAction(secondBase, IntentActions.fromIntent(intent));
            String secondTag = this.secondTag;
            boolean secondChanged = composer.changed(secondTag);
            Object secondSemantics = composer.rememberedValue();
            if (secondChanged || secondSemantics == empty) {
                secondSemantics = new DescriptionSetter(secondTag, 6);
                composer.updateRememberedValue(secondSemantics);
            }
            androidx.glance.layout.a.a(SemanticsModifiers.withSemantics(second, (SemanticsBlock) secondSemantics), null, CommonStatics.secondIcon, composer, 384, 2);

            // The third button takes the same modifier chain as the second, at twice the width of
            // the first two.
            WidgetModifier thirdBase = ObfuscatedFontAndLayoutUtils.withFloatShape(ObfuscatedFontAndLayoutUtils.withAlphaCurve(root), scale * 84.0f);
            Class<OpenCalendarAppAction> actionClass = OpenCalendarAppAction.class;
            // The parameter list is empty, so the calendar callback is started with no extra
            // arguments.
            ActionParams params = HelperFunctions.actionParametersOf(Arrays.copyOf(new ParamEntry[0], 0));
            WidgetModifier third = Format.withAction(thirdBase, new StartCallbackAction(actionClass, params));
            String thirdTag = this.thirdTag;
            boolean thirdChanged = composer.changed(thirdTag);
            Object thirdSemantics = composer.rememberedValue();
            if (thirdChanged || thirdSemantics == empty) {
                thirdSemantics = new DescriptionSetter(thirdTag, 7);
                composer.updateRememberedValue(thirdSemantics);
            }
            androidx.glance.layout.a.a(SemanticsModifiers.withSemantics(third, (SemanticsBlock) thirdSemantics), null, CommonStatics.thirdIcon, composer, 384, 2);
        } else {
            // Nothing is emitted and no remembered value is read or written on this path, but the
            // void result is still returned.
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
