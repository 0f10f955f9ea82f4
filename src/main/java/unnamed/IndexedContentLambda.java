/*
 * Two-argument composable callback that renders one item, chosen by variant. Variant 0 passes the
 * stored modifier and index to ModifierComposables.content. Variants 1 and 2 find the interval
 * holding index in a list or grid provider. They then invoke that interval's item content with the
 * index made relative to the interval's start. The first constructor always selects variant 0, and
 * the second takes the variant from its caller.
 */
package unnamed;

public final class IndexedContentLambda implements Function2 {
    public final int variant;
    public final int index;
    public final Object target;

    public IndexedContentLambda(Modifier modifier, int unusedFlags, int index) {
        this.variant = 0;
        this.target = modifier;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                ModifierComposables.content((Modifier) this.target, (Composer) composerArg, WidgetSupport.spreadBits(1), this.index);
                return Unit.INSTANCE;
            }
            case 1: {
                ListItemProvider listProvider = (ListItemProvider) this.target;
                int changed = (Integer) changedArg;
                ComposerImpl composer = (ComposerImpl) composerArg;
                // The content runs only when shouldExecute agrees, given bit 0 of changed and
                // whether its low two bits differ from 2. Otherwise the whole group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IndexedInterval interval = listProvider.intervalContent.intervals.get(this.index);
                    // An index of 7 in an interval starting at 5 gives local index 2.
                    int localIndex = this.index - interval.startIndex;
                    androidx.compose.runtime.internal.a item = ((ListInterval) interval.value).item;
                    item.invoke(RowScope.INSTANCE, Integer.valueOf(localIndex), composer, Integer.valueOf(6));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                GridItemProvider gridProvider = (GridItemProvider) this.target;
                int changed = (Integer) changedArg;
                ComposerImpl composer = (ComposerImpl) composerArg;
                // Same skip rule as the list case. Here the content also receives the provider's
                // scope and a changed value of 0.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IndexedInterval interval = gridProvider.itemContent.intervalList.get(this.index);
                    int localIndex = this.index - interval.startIndex;
                    ((GridInterval) interval.value).item.invoke(gridProvider.scope, Integer.valueOf(localIndex), composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * target must be a ListItemProvider for variant 1 and a GridItemProvider for any other nonzero
     * variant, because invoke casts it accordingly.
     */
    public IndexedContentLambda(ItemProvider provider, int index, int variant) {
        this.variant = variant;
        this.target = provider;
        this.index = index;
    }
}
