/*
 * Renders the contact area of a single-contact widget's configuration screen as a Compose content
 * lambda that takes a nullable Contact and the Composer. With no contact it draws one icon button
 * labelled with the pick-contact string. With a contact it builds a column holding a button named
 * after the contact, a divider and a clickable rounded row showing the chosen messaging app. Both
 * buttons call the activity's openContacts through a function reference cached in the composition,
 * and the row's click handler is cached the same way.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.views.MessagingApp;

import contacts.core.entities.Contact;
import contacts.core.entities.Phone;

import unnamed.ActivityCallback;
import unnamed.AlignmentFunction;
import unnamed.AlignmentValue;
import unnamed.AppLookup;
import unnamed.AppUtils;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ButtonComposable;
import unnamed.CalendarWidgetHelper;
import unnamed.ColorResourceIds;
import unnamed.ColorScheme3;
import unnamed.ColorSchemeKeys;
import unnamed.CommonUtils;
import kotlin.jvm.functions.Function3;
import unnamed.ComposeUiUtils;
import unnamed.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import unnamed.CornerShapes;
import unnamed.DrawableIds;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.GeneralUtils;
import unnamed.IconComposable;
import unnamed.ImageComposables;
import androidx.compose.ui.graphics.painter.Painter;
import unnamed.LayoutArrangements;
import unnamed.LocalKey;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.MigrationRecord;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import unnamed.PairState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.SizeKt;
import unnamed.SourceInfo;
import unnamed.SpacedArrangement;
import unnamed.StringResources;
import unnamed.TextComposable;
import unnamed.TextWeight;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import unnamed.VectorIcons;
import unnamed.WeightModifier;
import unnamed.WidgetUtils2;
import unnamed.WidgetUtils3;

/**
 * Receives the contact, the Composer and a third argument that is ignored; the activity and the
 * state are captured at construction.
 */
public final class AdditionalContentLambda implements Function3 {
    public final ContactsSingleWidgetConfigureActivity activity;
    /**
     * Its value is read during composition in the contact branch, so Compose recomposes this
     * content whenever the stored messaging app name changes.
     */
    public final State appState;

    public AdditionalContentLambda(ContactsSingleWidgetConfigureActivity contactsSingleWidgetConfigureActivity, State mutableStateHolder) {
        this.activity = contactsSingleWidgetConfigureActivity;
        this.appState = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Contact contact = (Contact) obj;
        Composer composer = (Composer) obj2;
        ContactsSingleWidgetConfigureActivity contactsSingleWidgetConfigureActivity = this.activity;
        // Sentinel the composer returns for a slot never written yet; comparing against it tells a
        // first composition from a cached value.
        Object nullValue = Composer.Companion.getEmpty();
        // The two branches use different replace-group keys, so switching between no contact and a
        // contact discards the other branch's slots instead of reusing them.
        if (contact == null) {
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(-683649907);
            int icContacts = DrawableIds.ic_contacts;
            int basicRedDark = ColorResourceIds.basic_red_dark;
            int lightBlue600 = ColorResourceIds.light_blue_600;
            String pickContact = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.pick_contact, composerImpl, 0);
            // The openContacts reference is rebuilt only when the activity instance differs from
            // the one seen last time or the slot is still empty; otherwise the remembered object
            // is reused, keeping the click callback stable across recompositions.
            boolean changed = composerImpl.changedInstance(contactsSingleWidgetConfigureActivity);
            Object openContacts = composerImpl.rememberedValue();
            if (changed || openContacts == nullValue) {
                ContactsSingleWidgetConfigureActivity$AdditionalContent$2$1$1$1$1 reference = new ContactsSingleWidgetConfigureActivity$AdditionalContent$2$1$1$1$1(0,
                        contactsSingleWidgetConfigureActivity, ContactsSingleWidgetConfigureActivity.class, "openContacts", "openContacts()V", 0);
                composerImpl.updateRememberedValue(reference);
                openContacts = reference;
            }
            // Tapping runs openContacts on the activity.
            ComposeUtilsKt.iconButton(icContacts, 0, basicRedDark, lightBlue600, pickContact, null, (Function0) (FunctionReferenceImpl) openContacts, composerImpl, 0, 98);
            composerImpl.endReplaceGroup();
        } else {
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(-683063666);
            // Opens the column node; its measure policy, locals, key hash and modifier are then
            // applied in that order, and the node stays open until the last of the three endNode
            // calls.
            MeasurePolicy pair = PairState.rememberPair(LayoutArrangements.COLUMN_DEFAULT, CalendarWidgetHelper.VERTICAL_TOP, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier emptyModifier = Modifier.Companion;
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            // A new node is created on first composition; on recomposition the existing node is
            // reused and only its properties are refreshed.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            AppUtils.setIfChanged(composerImpl, setMeasurePolicy, pair);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            AppUtils.setIfChanged(composerImpl, setLocals, columnLocals);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insertion, or when the remembered hash no longer equals
            // the current one.
            if (composerImpl.getInserting() || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), columnKeyHash)) {
                GeneralUtils.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            AppUtils.setIfChanged(composerImpl, setModifier, columnModifier);
            int icContacts = DrawableIds.ic_contacts;
            int colorSurface = ColorResourceIds.color_surface;
            int bluetooth = ColorResourceIds.bluetooth;
            // Label fallback order is field u, then field v, then the first phone's string form,
            // then the literal ???; for instance a contact with both fields null and no phone
            // numbers shows ???.
            String displayName = contact.u;
            if (displayName == null) {
                displayName = contact.v;
            }
            if (displayName == null) {
                // Fall back to the contact's first phone number
                Phone firstOrNull = (Phone) kotlin.collections.CollectionsKt.firstOrNull(contacts.core.util.a.g(contact));
                displayName = firstOrNull != null ? firstOrNull.toString() : null;
                if (displayName == null) {
                    displayName = "???";
                }
            }
            // Cached separately from the empty-state reference because this branch's group has its
            // own slots.
            boolean changed = composerImpl.changedInstance(contactsSingleWidgetConfigureActivity);
            Object openContacts = composerImpl.rememberedValue();
            if (changed || openContacts == nullValue) {
                ContactsSingleWidgetConfigureActivity$AdditionalContent$2$1$1$2$1$1 reference = new ContactsSingleWidgetConfigureActivity$AdditionalContent$2$1$1$2$1$1(0,
                        contactsSingleWidgetConfigureActivity, ContactsSingleWidgetConfigureActivity.class, "openContacts", "openContacts()V", 0);
                composerImpl.updateRememberedValue(reference);
                openContacts = reference;
            }
            ComposeUtilsKt.iconButton(icContacts, 0, colorSurface, bluetooth, displayName, null, (Function0) (FunctionReferenceImpl) openContacts, composerImpl, 0, 98);
            // Full-width divider of thickness 2 in the container color read from the local color
            // scheme.
            Modifier dividerModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            LocalKey colorsKey = ColorSchemeKeys.LOCAL_COLORS;
            SourceInfo.divider(dividerModifier, 2.0F, ((ColorScheme3) composerImpl.consume(colorsKey)).containerColor, composerImpl, 54, 0);
            // Row click handler, cached by the same rule as openContacts.
            boolean changedForClick = composerImpl.changedInstance(contactsSingleWidgetConfigureActivity);
            Object onRowClick = composerImpl.rememberedValue();
            if (changedForClick || onRowClick == nullValue) {
                onRowClick = new ActivityCallback(contactsSingleWidgetConfigureActivity, 1);
                composerImpl.updateRememberedValue(onRowClick);
            }
            // The clickable is applied first in the chain, so the whole area, including the outer
            // spacing of 12 above and 12 on each side, responds to taps; the container-colored
            // background with corner radius 10 sits inside that spacing, and the final padding of
            // 12 insets the row content from the background.
            Modifier rowModifier = WidgetUtils3.padding(ComposeUiUtils.background(SizeKt.fillMaxWidth(WidgetUtils3.paddingSymmetric(WidgetUtils3.paddingEach(ButtonComposable.clickable(emptyModifier, (Function0) onRowClick), 0.0F, 12.0F, 0.0F, 0.0F, 13), 12.0F, 0.0F, 2),
                    1.0F), ((ColorScheme3) composerImpl.consume(colorsKey)).containerColor, CornerShapes.rounded(10.0F)), 12.0F);
            AlignmentValue centerAlignment = CalendarWidgetHelper.ALIGN_CENTER;
            // Children are centered vertically; this row holds the inner weighted row and the
            // expand icon.
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(LayoutArrangements.ROW_DEFAULT, centerAlignment, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            AppUtils.setIfChanged(composerImpl, setMeasurePolicy, rowPolicy);
            AppUtils.setIfChanged(composerImpl, setLocals, rowLocals);
            if (composerImpl.getInserting() || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), rowKeyHash)) {
                GeneralUtils.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            AppUtils.setIfChanged(composerImpl, setModifier, materializedRowModifier);
            // The app is resolved from the nice name stored in the current MigrationRecord, and
            // its icon resource drives the image below.
            AppLookup appLookup = MessagingApp.Companion;
            String niceName = ((MigrationRecord) this.appState.getValue()).messagingAppName;
            MessagingApp app = appLookup.findByNiceName(niceName);
            // Weight 1 makes the inner row take all width left over after the expand icon, pushing
            // the icon to the row's end.
            Modifier innerModifier = SizeKt.fillMaxWidth(new WeightModifier(1.0F, false), 1.0F);
            // Children are spaced 4 apart and centered vertically.
            MeasurePolicy innerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(new SpacedArrangement(4.0F, new AlignmentFunction(26)), centerAlignment, composerImpl, 54);
            int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedInnerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, innerModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            AppUtils.setIfChanged(composerImpl, setMeasurePolicy, innerPolicy);
            AppUtils.setIfChanged(composerImpl, setLocals, innerLocals);
            if (composerImpl.getInserting() || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), innerKeyHash)) {
                GeneralUtils.updateKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
            }
            AppUtils.setIfChanged(composerImpl, setModifier, materializedInnerModifier);
            Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(app.getIconResId(), composerImpl, 0);
            // The box is 24 across, outlined by a 1-wide accent border with radius 6, and the
            // image is padded 4 inside that border, so it draws 16 across.
            Modifier iconModifier = SizeKt.fixedSize(emptyModifier, 24.0F);
            RoundedCornerShape iconShape = CornerShapes.rounded(6.0F);
            ImageComposables.image(painter, null, WidgetUtils3.padding(ImageComposables.border(iconModifier, 1.0F, ((ColorScheme3) composerImpl.consume(colorsKey)).accentColor, iconShape), 4.0F), null, null, 0.0F, composerImpl, 56, 120);
            Modifier labelModifier = WidgetUtils3.paddingEach(emptyModifier, 4.0F, 0.0F, 0.0F, 0.0F, 14);
            // Localized messaging-app label at 14 sp with the label weight, indented 4 from the
            // icon.
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.messaging_app, composerImpl, 0);
            long fontSize = CommonUtils.sp(14);
            TextWeight weight = TextWeight.LABEL;
            TextComposable.text(label, labelModifier, ((ColorScheme3) composerImpl.consume(colorsKey)).contentColor, fontSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597488,
                    0, 262056);
            // Closes the inner row, so the expand icon that follows is its sibling inside the
            // outer row, not part of it.
            composerImpl.endNode();
            IconComposable.icon(VectorIcons.expandIcon(), null, null, ((ColorScheme3) composerImpl.consume(colorsKey)).contentColor, composerImpl, 48, 4);
            // The outer row and then the column close, matching the three startNode calls in
            // reverse order; an unbalanced count would corrupt the node tree.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
        }
        // Function3 must return a value, so Unit is returned as the empty result.
        return Unit.INSTANCE;
    }
}
