/*
 * Builds the body of the contacts picker: a full-size, bordered and padded box holding a search
 * field and a contact section. The search field shows the current search text and sends edits to
 * ContactsViewModel.onSearchTextChange. Its colors come from a TextStyle2 cached on the color
 * scheme, copied with primary and surface colors in a few positions. The contact section is handed
 * to Format.SearchBar as a remembered WidgetLambda built from the keys of the contacts map, the
 * contacts state and the activity. Callbacks and lambdas sit in composer slots so they are rebuilt
 * only when their inputs change.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.BorderModifier;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Brushes;
import unnamed.CalendarWidgetHelper;
import unnamed.ColorScheme3;
import unnamed.ColorSchemeKeys;
import unnamed.ComposeLambdaDispatcher;
import androidx.compose.runtime.ProvidableCompositionLocal;
import unnamed.ConfigSection;
import unnamed.Dimension;
import unnamed.DimensionFactory;
import androidx.compose.ui.Modifier;
import unnamed.FontFamilyHolder;
import unnamed.FontLocals;
import unnamed.Format;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.GeneralUtils;
import androidx.compose.runtime.State;
import unnamed.PairState;
import unnamed.SearchTokens;
import unnamed.SizeDefaults;
import androidx.compose.foundation.layout.SizeKt;
import unnamed.TextStyle2;
import kotlin.jvm.functions.Function1;
import unnamed.WidgetLambda;
import unnamed.WidgetUtils;
import unnamed.WidgetUtils2;
import unnamed.WidgetUtils3;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.st3;

/**
 * Compose content lambda invoked as (composer, change flags).
 */
public final class ContactsSearchContent implements Function2 {
    public final ContactsPickerActivity activity;
    /**
     * Holds a Map whose keys become the items of the contact section.
     */
    public final State contactsState;
    /**
     * Holds the current search text as a String.
     */
    public final State searchTextState;

    public ContactsSearchContent(ContactsPickerActivity activity, State contactsState, State searchTextState) {
        this.activity = activity;
        this.contactsState = contactsState;
        this.searchTextState = searchTextState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        int defaultValue = ContactsPickerActivity.DEFAULT_VALUE;
        // Only the low two bits count: a value of 2 lets the body be skipped. Example: flags 3
        // give true, flags 2 give false.
        boolean changed = (intValue & 3) != 2;
        int forced = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, forced)) {
            Modifier emptyModifier = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(emptyModifier, 1.0F);
            ProvidableCompositionLocal localScheme = ColorSchemeKeys.localScheme;
            // Modifiers wrap from the inside out: a border in the scheme's surface color, then the
            // SizeDefaults width, height and inset steps, then padding of 12. Reordering them
            // changes which step applies to which bounds.
            Modifier paddedModifier = WidgetUtils3.padding(SizeDefaults.applyInsets(SizeDefaults.fillMaxHeight(SizeDefaults.fillMaxWidth(BorderModifier.border(fillModifier, ((ColorScheme3) composerImpl.consume(localScheme)).surfaceColor, Brushes.INSTANCE)))), 12.0F);
            // The box's measure policy, made by rememberPair from center alignment and
            // CalendarWidgetHelper.VERTICAL_TOP.
            MeasurePolicy boxContent = PairState.rememberPair(androidx.compose.ui.Alignment.Companion.getCenter(), CalendarWidgetHelper.VERTICAL_TOP, composerImpl, 0);
            // The composite key hash for this position, folded from long to int with
            // Long.hashCode.
            int hashCodeLong = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Opens the box's layout node, closed by endNode at the end; everything composed in
            // between becomes its content.
            composerImpl.startReusableNode();
            // On first composition a new node is made from the ComposeUiNode constructor; on later
            // passes the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Passes the measure policy, then the current composition locals, to the node's
            // setters.
            AppUtils.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), boxContent);
            AppUtils.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash setter runs when inserting or when the stored value differs from
            // hashCodeLong, so recompositions with an unchanged hash leave it alone.
            if (composerImpl.getInserting() || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), hashCodeLong)) {
                GeneralUtils.bindInt(hashCodeLong, composerImpl, hashCodeLong, setCompositeKeyHash);
            }
            // The materialized modifier is applied once the policy, locals and hash are in place.
            AppUtils.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materializeModifier);

            // Search field
            State searchTextState = this.searchTextState;
            String searchText = (String) searchTextState.getValue();
            ContactsPickerActivity activity = this.activity;
            // Reads the current ContactsViewModel from the activity's viewModel holder.
            ContactsViewModel contactsViewModel = (ContactsViewModel) activity.viewModel.getValue();
            boolean changedInstance = composerImpl.changedInstance(contactsViewModel);
            Object slot = composerImpl.rememberedValue();
            // Empty-slot marker, reused below for the contact lambda's slot.
            Object empty = Composer.Companion.getEmpty();
            // The onSearchTextChange reference is rebuilt only when the view model instance
            // changes or nothing is stored, so the text field gets the same callback across
            // recompositions.
            if (changedInstance || slot == empty) {
                slot = new ContactsPickerActivity$onCreate$1$1$1$1$1(1, contactsViewModel, ContactsViewModel.class,
                        "onSearchTextChange", "onSearchTextChange(Ljava/lang/String;)V", 0);
                composerImpl.updateRememberedValue(slot);
            }
            FunctionReferenceImpl onSearchTextChange = (FunctionReferenceImpl) slot;
            Modifier textFieldModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            // Shape passed to the text field, built by DimensionFactory.dp from 48.
            Dimension shape = DimensionFactory.dp(48.0F);
            // Each consume reads the local scheme again; these primary and surface values become
            // the override colors in the copy below.
            long primaryColor = ((ColorScheme3) composerImpl.consume(localScheme)).primaryColor;
            long primaryColor1 = ((ColorScheme3) composerImpl.consume(localScheme)).primaryColor;
            long surfaceColor = ((ColorScheme3) composerImpl.consume(localScheme)).surfaceColor;
            long surfaceColor1 = ((ColorScheme3) composerImpl.consume(localScheme)).surfaceColor;
            long surfaceColor2 = ((ColorScheme3) composerImpl.consume(localScheme)).surfaceColor;
            long surfaceColor3 = ((ColorScheme3) composerImpl.consume(localScheme)).surfaceColor;
            // Passed for every position of the copy below that gets no scheme color.
            long unspecified = ConfigSection.UNSPECIFIED;
            ColorScheme3 colorScheme = (ColorScheme3) composerImpl.consume(localScheme);
            FontFamilyHolder fontFamilyHolder = (FontFamilyHolder) composerImpl.consume(FontLocals.LocalFont);
            // The cached default colors are reused and only refreshed when the holder changes.
            TextStyle2 textStyle = colorScheme.textStyle;
            // A style already cached on the scheme is reused; only a differing font holder leads
            // to a new style.
            if (textStyle != null) {
                if (!WidgetUtils2.safeEquals(textStyle.fontFamily, fontFamilyHolder)) {
                    textStyle = TextStyle2.withFontFamily(textStyle, fontFamilyHolder);
                    // Stored back on the scheme, so the next composition finds the updated font
                    // family already in place.
                    colorScheme.textStyle = textStyle;
                }
            } else {
                // First use on this scheme: each color is resolved from a SearchTokens key, and
                // each disabled color is passed through ConfigSection.blend with the matching
                // disabled opacity.
                long jResolve = ColorSchemeKeys.resolve(colorScheme, SearchTokens.FOCUS_INPUT_COLOR);
                long jResolve2 = ColorSchemeKeys.resolve(colorScheme, SearchTokens.INPUT_COLOR);
                ColorSchemeKeyTokens disabledInputToken = SearchTokens.DISABLED_INPUT_COLOR;
                long disabledInput = ColorSchemeKeys.resolve(colorScheme, disabledInputToken);
                float disabledOpacity = SearchTokens.DISABLED_INPUT_OPACITY;
                long jBlend = ConfigSection.blend(disabledOpacity, disabledInput);
                long jResolve3 = ColorSchemeKeys.resolve(colorScheme, SearchTokens.ERROR_INPUT_COLOR);
                ColorSchemeKeyTokens containerToken = SearchTokens.CONTAINER_COLOR;
                long jResolve4 = ColorSchemeKeys.resolve(colorScheme, containerToken);
                // The container token is resolved four times, and the placeholder, prefix and
                // suffix tokens three times each; every result fills its own constructor position.
                long jResolve5 = ColorSchemeKeys.resolve(colorScheme, containerToken);
                long jResolve6 = ColorSchemeKeys.resolve(colorScheme, containerToken);
                long jResolve7 = ColorSchemeKeys.resolve(colorScheme, containerToken);
                long jResolve8 = ColorSchemeKeys.resolve(colorScheme, SearchTokens.CARET_COLOR);
                long jResolve9 = ColorSchemeKeys.resolve(colorScheme, SearchTokens.ERROR_CARET_COLOR);
                long jResolve10 = ColorSchemeKeys.resolve(colorScheme, SearchTokens.FOCUS_INDICATOR_COLOR);
                long jResolve11 = ColorSchemeKeys.resolve(colorScheme, SearchTokens.INDICATOR_COLOR);
                long disabledIndicator = ColorSchemeKeys.resolve(colorScheme, SearchTokens.DISABLED_INDICATOR_COLOR);
                long jBlend2 = ConfigSection.blend(SearchTokens.DISABLED_INDICATOR_OPACITY, disabledIndicator);
                long jResolve12 = ColorSchemeKeys.resolve(colorScheme, SearchTokens.ERROR_INDICATOR_COLOR);
                long jResolve13 = ColorSchemeKeys.resolve(colorScheme, SearchTokens.FOCUS_LEADING_ICON_COLOR);
                long jResolve14 = ColorSchemeKeys.resolve(colorScheme, SearchTokens.LEADING_ICON_COLOR);
                long disabledLeadingIcon = ColorSchemeKeys.resolve(colorScheme, SearchTokens.DISABLED_LEADING_ICON_COLOR);
                long jBlend3 = ConfigSection.blend(SearchTokens.DISABLED_LEADING_ICON_OPACITY, disabledLeadingIcon);
                long jResolve15 = ColorSchemeKeys.resolve(colorScheme, SearchTokens.ERROR_LEADING_ICON_COLOR);
                long jResolve16 = ColorSchemeKeys.resolve(colorScheme, SearchTokens.FOCUS_TRAILING_ICON_COLOR);
                long jResolve17 = ColorSchemeKeys.resolve(colorScheme, SearchTokens.TRAILING_ICON_COLOR);
                long disabledTrailingIcon = ColorSchemeKeys.resolve(colorScheme, SearchTokens.DISABLED_TRAILING_ICON_COLOR);
                long jBlend4 = ConfigSection.blend(SearchTokens.DISABLED_TRAILING_ICON_OPACITY, disabledTrailingIcon);
                long jResolve18 = ColorSchemeKeys.resolve(colorScheme, SearchTokens.ERROR_TRAILING_ICON_COLOR);
                long jResolve19 = ColorSchemeKeys.resolve(colorScheme, SearchTokens.FOCUS_LABEL_COLOR);
                long jResolve20 = ColorSchemeKeys.resolve(colorScheme, SearchTokens.LABEL_COLOR);
                long disabledLabel = ColorSchemeKeys.resolve(colorScheme, SearchTokens.DISABLED_LABEL_COLOR);
                long jBlend5 = ConfigSection.blend(SearchTokens.DISABLED_LABEL_OPACITY, disabledLabel);
                long jResolve21 = ColorSchemeKeys.resolve(colorScheme, SearchTokens.ERROR_LABEL_COLOR);
                ColorSchemeKeyTokens placeholderToken = SearchTokens.PLACEHOLDER_COLOR;
                long jResolve22 = ColorSchemeKeys.resolve(colorScheme, placeholderToken);
                long jResolve23 = ColorSchemeKeys.resolve(colorScheme, placeholderToken);
                long jBlend6 = ConfigSection.blend(disabledOpacity, ColorSchemeKeys.resolve(colorScheme, disabledInputToken));
                long jResolve24 = ColorSchemeKeys.resolve(colorScheme, placeholderToken);
                long jResolve25 = ColorSchemeKeys.resolve(colorScheme, SearchTokens.FOCUS_SUPPORTING_COLOR);
                long jResolve26 = ColorSchemeKeys.resolve(colorScheme, SearchTokens.SUPPORTING_COLOR);
                long disabledSupporting = ColorSchemeKeys.resolve(colorScheme, SearchTokens.DISABLED_SUPPORTING_COLOR);
                long jBlend7 = ConfigSection.blend(SearchTokens.DISABLED_SUPPORTING_OPACITY, disabledSupporting);
                long jResolve27 = ColorSchemeKeys.resolve(colorScheme, SearchTokens.ERROR_SUPPORTING_COLOR);
                ColorSchemeKeyTokens prefixToken = SearchTokens.PREFIX_COLOR;
                long jResolve28 = ColorSchemeKeys.resolve(colorScheme, prefixToken);
                long jResolve29 = ColorSchemeKeys.resolve(colorScheme, prefixToken);
                long jBlend8 = ConfigSection.blend(disabledOpacity, ColorSchemeKeys.resolve(colorScheme, prefixToken));
                long jResolve30 = ColorSchemeKeys.resolve(colorScheme, prefixToken);
                ColorSchemeKeyTokens suffixToken = SearchTokens.SUFFIX_COLOR;
                long jResolve31 = ColorSchemeKeys.resolve(colorScheme, suffixToken);
                long jResolve32 = ColorSchemeKeys.resolve(colorScheme, suffixToken);
                long jBlend9 = ConfigSection.blend(disabledOpacity, ColorSchemeKeys.resolve(colorScheme, suffixToken));
                long jResolve33 = ColorSchemeKeys.resolve(colorScheme, suffixToken);
                // Caching the new style on the scheme means this resolve-and-blend work runs only
                // while textStyle is null.
                textStyle = colorScheme.textStyle = new TextStyle2(jResolve, jResolve2, jBlend, jResolve3, jResolve4,
                        jResolve5, jResolve6, jResolve7, jResolve8, jResolve9, fontFamilyHolder, jResolve10, jResolve11,
                        jBlend2, jResolve12, jResolve13, jResolve14, jBlend3, jResolve15, jResolve16, jResolve17, jBlend4,
                        jResolve18, jResolve19, jResolve20, jBlend5, jResolve21, jResolve22, jResolve23, jBlend6,
                        jResolve24, jResolve25, jResolve26, jBlend7, jResolve27, jResolve28, jResolve29, jBlend8,
                        jResolve30, jResolve31, jResolve32, jBlend9, jResolve33);
            }
            // Only seven positions get a specific value: 5 and 6 get primary, 11 gets null, and
            // 12, 13, 24 and 25 get surface. In the constructor above, those positions hold the
            // first two container colors, the font holder, the two indicator colors and the two
            // label colors.
            TextStyle2 textFieldStyle = textStyle.copy(unspecified, unspecified, unspecified, unspecified,
                    primaryColor, primaryColor1, unspecified, unspecified, unspecified, unspecified, null,
                    surfaceColor2, surfaceColor3, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, surfaceColor, surfaceColor1,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified);
            // The field gets the search text, the remembered change callback, icon slots from
            // SizeDefaults, a remembered ComposeLambdaDispatcher over the search state and
            // activity, the 48 shape and the adjusted style.
            WidgetUtils.TextFieldContent(searchText, (Function1) onSearchTextChange, textFieldModifier, false, null,
                    null, SizeDefaults.leadingIconSlot, SizeDefaults.trailingIconSlot,
                    ComposableLambdaKt.rememberComposableLambda(-1044003201, true, new ComposeLambdaDispatcher(3, searchTextState, activity), composerImpl, 54),
                    null, null, null, false, 0, 0, shape, textFieldStyle, composerImpl, 918552960, 0, 2096248);

            // Contact list
            State contactsState = this.contactsState;
            // Copies the map's keys into a list; an empty map gives an empty list, and reading
            // contactsState here ties this content to map changes.
            List contactKeys = kotlin.collections.CollectionsKt.toList((Iterable) ((Map) contactsState.getValue()).keySet());
            Modifier listModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            // Four padding values, 12 and 16 alternating, passed to SearchBar as its content
            // padding.
            st3 contentPadding = new st3(12.0F, 16.0F, 12.0F, 16.0F);
            // Uses | rather than || so all three changed calls run on every pass; each one reads
            // its stored value in order, and short-circuiting would skip some of them.
            boolean inputsChanged = composerImpl.changedInstance(contactKeys) | composerImpl.changed(contactsState) | composerImpl.changedInstance(activity);
            Object slot2 = composerImpl.rememberedValue();
            if (inputsChanged || slot2 == empty) {
                // A new WidgetLambda is made only when the keys, the state or the activity
                // changed, or the slot is empty.
                slot2 = new WidgetLambda(contactKeys, contactsState, activity, 12);
                composerImpl.updateRememberedValue(slot2);
            }
            Format.SearchBar(listModifier, null, contentPadding, null, null, null, false, null, (Function1) slot2,
                    composerImpl, 6, 506);
            // Closes the node opened by startReusableNode; the box and its content end here.
            composerImpl.endNode();
        } else {
            // Skipped pass: the composer jumps past this group and keeps its previous output.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
