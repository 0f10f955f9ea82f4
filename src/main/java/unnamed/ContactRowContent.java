/*
 * Renders one row of a lazy list for either of two item lists, with the body chosen by the variant
 * fixed at construction. Each invocation receives the item scope, the row index, the composer and
 * a changed bit mask, folds the scope and index into a dirty mask, and then either draws the row
 * or calls skipToGroupEnd. The default variant draws a RowItem through LayoutHelpers.itemRow and
 * may add a divider after it. Variant 0 starts a layout node and draws a Contact's name as
 * clickable text, with a click handler built from the contact and the ContactsPickerActivity held
 * in payload.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single.ContactsPickerActivity;

import contacts.core.entities.Contact;

import java.util.List;
import java.util.Map;

public final class ContactRowContent implements Function4 {
	public final List items;
	/**
	 * Its type depends on variant: in the default variant it is a List whose size marks the last
	 * row, and in variant 0 it is a ContactsPickerActivity.
	 */
	public final Object payload;
	public final int variant;

	public ContactRowContent(List list, Object payload, int variant) {
		this.variant = variant;
		this.items = list;
		this.payload = payload;
	}

	@Override
	public final Object invoke(Object lazyItemScope, Object index, Object composer, Object changed) {
		Unit unit = Unit.INSTANCE;
		int variant = this.variant;
		List list = this.items;
		Object payload = this.payload;
		switch (variant) {
			default: {
				LazyItemScope scope = (LazyItemScope)lazyItemScope;
				int position = ((Number)index).intValue();
				Composer composer2 = (Composer)composer;
				int flags = ((Number)changed).intValue();
				int dirty;
				// Bits of value 2 and 4 (mask 6) describe the scope argument; when neither is set,
				// 4 or 2 is added depending on the result of f(scope).
				if ((flags & 6) == 0) {
					dirty = flags | (((ComposerImpl)composer2).f(scope) ? 4 : 2);
				} else {
					dirty = flags;
				}
				// Bits of value 16 and 32 (mask 48) play the same role for the index, adding 32 or
				// 16.
				if ((flags & 48) == 0) {
					dirty |= ((ComposerImpl)composer2).d(position) ? 32 : 16;
				}
				// 0x93 is 147, the bits of value 1, 2, 16 and 128, so shouldRun is false only when
				// 2, 16 and 128 are all set and 1 is clear. Example: changed 0 with both checks
				// giving the low value yields dirty 18, and 18 & 147 = 18, so shouldRun is true.
				boolean shouldRun = (dirty & 0x93) != 146;
				ComposerImpl composerImpl = (ComposerImpl)composer2;
				if (composerImpl.O(dirty & 1, shouldRun)) {
					RowItem item = (RowItem)list.get(position);
					composerImpl.Y(379992745);
					LayoutHelpers.itemRow(item, composerImpl, 0);
					// The divider is skipped only for the last index of payload: with a payload of
					// size 3, rows 0 and 1 get one and row 2 does not.
					if (position != ((List)payload).size() - 1) {
						composerImpl.Y(380076351);
						DividerComposable.divider(LayoutHelpers.padding(ModifierRoot.INSTANCE, 12.0f), 0.0f, ColorAlpha.withAlpha(0.5f, ((ColorScheme3)composerImpl.consume(ColorSchemeKeys.LOCAL_COLOR_SCHEME)).onSurface), composerImpl, 6, 2);
						composerImpl.p(false);
					} else {
						composerImpl.Y(380313718);
						composerImpl.p(false);
					}
					composerImpl.p(false);
				} else {
					composerImpl.skipToGroupEnd();
				}
				return unit;
			}
			case 0: {
				LazyItemScope scope = (LazyItemScope)lazyItemScope;
				int position = ((Number)index).intValue();
				Composer composer3 = (Composer)composer;
				int flags = ((Number)changed).intValue();
				ContactsPickerActivity activity = (ContactsPickerActivity)payload;
				int dirty;
				if ((flags & 6) == 0) {
					dirty = (((ComposerImpl)composer3).f(scope) ? 4 : 2) | flags;
				} else {
					dirty = flags;
				}
				if ((flags & 48) == 0) {
					dirty |= !((ComposerImpl)composer3).d(position) ? 16 : 32;
				}
				boolean shouldRun = (dirty & 0x93) != 146;
				ComposerImpl composerImpl = (ComposerImpl)composer3;
				if (composerImpl.O(dirty & 1, shouldRun)) {
					Contact contact = (Contact)list.get(position);
					composerImpl.Y(1097948337);
					Modifier2 rowModifier = SizeModifierKt.fillMax(SizeModifierKt.height(LayoutHelpers.paddingFourSidesDefaults(ModifierRoot.INSTANCE, 48.0f, 0.0f, 0.0f, 0.0f, 14), 38.0f), 1.0f);
					LayoutPolicy policy = PairState.rememberPair(HorizontalArrangements.DEFAULT, CalendarWidgetHelper.VERTICAL_TOP, composerImpl, 6);
					int keyHash = Long.hashCode(composerImpl.T);
					LocalValues locals = composerImpl.l();
					Modifier2 materialized = androidx.compose.ui.b.c(composerImpl, rowModifier);
					Function0 factory = androidx.compose.ui.node.b.b;
					composerImpl.startNode();
					if (composerImpl.inserting) {
						composerImpl.createNode(factory);
					} else {
						composerImpl.useNode();
					}
					AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.f_2, policy);
					AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.e, locals);
					Function2 setKeyHash = androidx.compose.ui.node.b.g;
					if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), keyHash)) {
						GeneralUtils.bindInt(keyHash, composerImpl, keyHash, setKeyHash);
					}
					AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.d, materialized);
					SpringAnimationSpec fadeInSpec = SpringSpecs.spring(0.0f, 400.0f, null, 5);
					Map thresholds = ThresholdTable.VALUES;
					SpringAnimationSpec placementSpec = SpringSpecs.spring(0.0f, 400.0f, new ColorValue(4294967297L), 1);
					SpringAnimationSpec fadeOutSpec = SpringSpecs.spring(0.0f, 400.0f, null, 5);
					Modifier2 animated = SizeModifierKt.fillMax(new AnimatedSpecs(fadeInSpec, placementSpec, fadeOutSpec), 1.0f);
					// The single | rather than || makes both h calls run on every pass, so neither
					// check is skipped.
					boolean inputsChanged = composerImpl.h(contact) | composerImpl.h(activity);
					Object onClick = composerImpl.rememberedValue();
					if (inputsChanged || onClick == ComposerConstants.EMPTY) {
						onClick = new ClickHandler(3, contact, activity, false);
						composerImpl.updateRememberedValue(onClick);
					}
					Modifier2 clickable = NullChecks.clickable(animated, (Function0)onClick);
					String displayName = ComposeUiHelpers.displayName(contact);
					String label = displayName == null
							? String.valueOf(kotlin.collections.a.C0(contacts.core.util.a.g(contact))) : displayName;
					long l = CommonUtils.packInt(16);
					FontWeight fontWeight = FontWeight.w;
					TextComposable.text(label, clickable, ((ColorScheme3)composerImpl.consume(ColorSchemeKeys.LOCAL_COLOR_SCHEME)).onSurface, l, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597440, 0, 262056);
					composerImpl.p(true);
					composerImpl.p(false);
				} else {
					composerImpl.skipToGroupEnd();
				}
				return unit;
			}
		}
	}
}
