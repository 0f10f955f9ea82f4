/*
 * Renders one battery row of a widget: a tinted device icon, a spacer, the device name, its charge
 * percentage and, while charging, a second spacer and a tinted bolt icon. The constructor stores
 * the device info, a color value and a mode. invoke reads the composer's change flags to decide
 * whether to emit the row or skip to the end of the group, and it returns VoidResult.INSTANCE in
 * every case.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryDeviceInfo;

public final class BatteryWidgetContent implements ComposableFunction3 {
	public final int mode;
	public final BatteryDeviceInfo info;
	/**
	 * Color value given to every FixedColor in the row, so the icon tint, both text styles and the
	 * bolt tint all share it.
	 */
	public final long level;

	public BatteryWidgetContent(BatteryDeviceInfo info, long level, int mode) {
		this.mode = mode;
		this.info = info;
		this.level = level;
	}

	@Override
	public final Object invoke(Object scope, Object composer, Object $changed) {
		int mode = this.mode;
		VoidResult result = VoidResult.INSTANCE;
		ModifierRoot modifier = ModifierRoot.INSTANCE;
		long level = this.level;
		BatteryDeviceInfo info = this.info;
		// Mode only selects the branch; both branches emit the same row and differ only in the
		// keys passed to startReplaceGroup.
		switch (mode) {
			case 0: {
				RowContentScope rowScope = (RowContentScope) scope;
				ComposerHandle handle = (ComposerHandle) composer;
				int dirty = (Integer) $changed;
				ComposerHandleImpl composerImpl = (ComposerHandleImpl) handle;
				// When neither bit of mask 6 is set, the caller gave no verdict on the scope, so
				// the composer is asked. Bit 8 chooses changedInstance over changed, and the
				// answer adds 4 for changed or 2 for unchanged.
				if ((dirty & 6) == 0) {
					dirty |= ((dirty & 8) == 0 ? composerImpl.changed(rowScope) : composerImpl.changedInstance(rowScope)) ? 4 : 2;
				}
				// Mask 0x13 keeps bits 1, 2 and 16. For example, caller flags of 16 plus an
				// unchanged scope give dirty 18, so changed is false; flags of 0 with an unchanged
				// scope give 2, so changed stays true.
				boolean changed = (dirty & 0x13) != 18;
				if (composerImpl.shouldExecute(dirty & 1, changed)) {
					ResourceImage icon = new ResourceImage(info.getIconRes());
					WidgetModifier iconModifier = ModifierSize.size(modifier, 16.0F);
					TintParams tint = new TintParams(new FixedColor(level));
					androidx.glance.a.a(icon, null, iconModifier, 0, new ImageColorFilter(tint), composerImpl, 32816, 8);
					androidx.glance.layout.a.d(ModifierSize.width(modifier, 12.0F), composerImpl, 0);
					WidgetTextStyle nameStyle = new WidgetTextStyle(new FixedColor(level), new TextSize(TextUnits.sp(12)), new FontWeightValue(500), null, null, 120);
					// Only the name text receives RowContentScope.defaultWeight(modifier); the
					// percentage text below is given no modifier.
					androidx.glance.text.a.a(info.getName(), RowContentScope.defaultWeight(modifier), nameStyle, 1, composerImpl, 3072, 0);
					// The level is shown with a percent sign appended, so 85 becomes 85%.
					String levelText = info.getLevel() + "%";
					WidgetTextStyle levelStyle = new WidgetTextStyle(new FixedColor(level), new TextSize(TextUnits.sp(12)), new FontWeightValue(500), null, null, 120);
					androidx.glance.text.a.a(levelText, null, levelStyle, 0, composerImpl, 0, 10);
					// Both outcomes open and close a replace group with its own key, so the
					// composer sees a distinct group whether or not the bolt is present, and the
					// group nesting stays balanced.
					if (info.isCharging()) {
						composerImpl.startReplaceGroup(1463830109);
						androidx.glance.layout.a.d(ModifierSize.width(modifier, 8.0F), composerImpl, 0);
						ResourceImage bolt = new ResourceImage(DrawableResources.bolt_black_24dp);
						WidgetModifier boltModifier = ModifierSize.size(modifier, 16.0F);
						TintParams boltTint = new TintParams(new FixedColor(level));
						androidx.glance.a.a(bolt, null, boltModifier, 0, new ImageColorFilter(boltTint), composerImpl, 32816, 8);
						composerImpl.end(false);
					} else {
						composerImpl.startReplaceGroup(1464221236);
						composerImpl.end(false);
					}
				} else {
					// With nothing to redraw, the previously emitted row is kept and the composer
					// moves past this group.
					composerImpl.skipToGroupEnd();
				}
				return result;
			}
			default: {
				// Applies the same flag logic as mode 0; only the group keys further down differ.
				RowContentScope rowScope = (RowContentScope) scope;
				ComposerHandle handle = (ComposerHandle) composer;
				int dirty = (Integer) $changed;
				if ((dirty & 6) == 0) {
					dirty |= ((dirty & 8) == 0 ? ((ComposerHandleImpl) handle).changed(rowScope) : ((ComposerHandleImpl) handle).changedInstance(rowScope)) ? 4 : 2;
				}
				boolean changed = (dirty & 0x13) != 18;
				ComposerHandleImpl composerImpl = (ComposerHandleImpl) handle;
				if (composerImpl.shouldExecute(dirty & 1, changed)) {
					ResourceImage icon = new ResourceImage(info.getIconRes());
					WidgetModifier iconModifier = ModifierSize.size(modifier, 16.0F);
					TintParams tint = new TintParams(new FixedColor(level));
					androidx.glance.a.a(icon, null, iconModifier, 0, new ImageColorFilter(tint), composerImpl, 32816, 8);
					androidx.glance.layout.a.d(ModifierSize.width(modifier, 12.0F), composerImpl, 0);
					WidgetTextStyle nameStyle = new WidgetTextStyle(new FixedColor(level), new TextSize(TextUnits.sp(12)), new FontWeightValue(500), null, null, 120);
					androidx.glance.text.a.a(info.getName(), RowContentScope.defaultWeight(modifier), nameStyle, 1, composerImpl, 3072, 0);
					String levelText = info.getLevel() + "%";
					WidgetTextStyle levelStyle = new WidgetTextStyle(new FixedColor(level), new TextSize(TextUnits.sp(12)), new FontWeightValue(500), null, null, 120);
					androidx.glance.text.a.a(levelText, null, levelStyle, 0, composerImpl, 0, 10);
					if (info.isCharging()) {
						composerImpl.startReplaceGroup(1176109126);
						androidx.glance.layout.a.d(ModifierSize.width(modifier, 8.0F), composerImpl, 0);
						ResourceImage bolt = new ResourceImage(DrawableResources.bolt_black_24dp);
						WidgetModifier boltModifier = ModifierSize.size(modifier, 16.0F);
						TintParams boltTint = new TintParams(new FixedColor(level));
						androidx.glance.a.a(bolt, null, boltModifier, 0, new ImageColorFilter(boltTint), composerImpl, 32816, 8);
						composerImpl.end(false);
					} else {
						composerImpl.startReplaceGroup(1176500253);
						composerImpl.end(false);
					}
				} else {
					composerImpl.skipToGroupEnd();
				}
				return result;
			}
		}
	}
}
