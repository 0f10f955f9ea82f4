/*
 * Implements two composable two-argument callbacks in one class, chosen by index: 0 draws a padded
 * text badge, and any other index draws a themed background from value.
 */
package unnamed;

public final class BadgeComposable implements Function2 {
	public final int index;
	public final boolean value;

	// Creates the themed-background variant; the int only tells the constructors apart
	public BadgeComposable(int i, boolean value) {
		this.index = 1;
		this.value = value;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer) p1;

		switch (this.index) {
			case 0: {
				int changed = (Integer) p2;
				ActiveComposer activeComposer = (ActiveComposer) composer;
				// When shouldCompose returns false for the low bits of changed, the group is
				// skipped instead of drawn again.
				if (activeComposer.shouldCompose(changed & 1, (changed & 3) != 2)) {
					// A true value selects the premium label, and false selects the new-widget
					// label.
					String text = IntRanges.stringResource(activeComposer, (this.value ? StringResources.premium_badge_label : StringResources.new_widget));

					Modifier modifier = WidgetUtils3.paddingSymmetric(EmptyModifier.INSTANCE, 10f, 4f);

					// The text style comes from the ThemeTokens read through
					// ThemeTokenKeys.CURRENT.
					TextComposable.Text(text, modifier, 0L, 0L, FontWeight.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTokens) activeComposer.consume(ThemeTokenKeys.CURRENT)).labelStyle, activeComposer, 1572912, 0, 131004);
				} else {
					activeComposer.skipGroup();
				}
				return Unit.INSTANCE;
			}
			default: {
				((Integer) p2).getClass();
				WidgetSupport.ThemedBackground(this.value, composer, WidgetSupport.spreadBits(7));
				return Unit.INSTANCE;
			}
		}
	}

	public BadgeComposable(boolean value) {
		this.index = 0;
		this.value = value;
	}
}
