/*
 * Holds three flags, three callbacks and a content lambda, and passes them all to one call of
 * ContextChecks.content when this two-argument function is invoked with a composer.
 */
package unnamed;

public final class ThemeLambda implements dx1 {

    public ThemeLambda(boolean isEnabled, boolean isChecked, boolean isExpanded, Callback leadingContent, Callback trailingContent, Callback actions, androidx.compose.runtime.internal.a content, int flags) {
        this.isEnabled = isEnabled;
        this.isChecked = isChecked;
        this.isExpanded = isExpanded;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.actions = actions;
        this.content = content;
    }

    public final boolean isEnabled;
    public final boolean isChecked;
    public final boolean isExpanded;
    public final Callback leadingContent;
    public final Callback trailingContent;
    public final Callback actions;
    public final androidx.compose.runtime.internal.a content;
    /**
     * The Integer argument is unboxed only so that a null fails here. The changed flags come from
     * WidgetSupport.spreadBits(1572865), and mt5.a is returned.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        bl0 composer = (bl0) arg1;
        ((Integer) arg2).getClass();

        int changed = WidgetSupport.spreadBits(1572865);
        ContextChecks.content(isEnabled, isChecked, isExpanded, leadingContent, trailingContent, actions, content, composer, changed);

        return mt5.a;
    }
}
