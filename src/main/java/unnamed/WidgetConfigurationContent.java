/*
 * Composable content lambda that stores every argument for BaseConfigViewsKt.ColorSchemeItemView
 * at construction. When invoked with a composer, it forwards them unchanged in a single call. No
 * state is read or changed beyond the captured fields, and the call always returns Unit.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.views.BaseConfigViewsKt;

public final class WidgetConfigurationContent implements Function2 {
    public final boolean isDarkMode;
    public final MigrationRecord theme;
    public final Function0 onStop;
    public final ColorScheme2 state;
    public final ComposableFunction3 body;
    public final ValueCallback onDismiss;
    public final String title;
    public final ValueCallback onReset;
    public final ConfigActions actions;
    public final androidx.compose.runtime.internal.a footer;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final Function0 onStart;
    public final ValueCallback onSave;
    public final androidx.compose.runtime.internal.a header;
    public final boolean isLoading;
    public final ValueCallback onCancel;

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The change flags passed on come from a fixed constant, not from the incoming integer, so
        // every call reports the same flags.
        int spreadBits = WidgetSupport.spreadBits(1794049);
        // Arguments go in constructor order, which differs from field declaration order; a new
        // parameter must be added at the matching position both here and in the constructor.
        BaseConfigViewsKt.ColorSchemeItemView(this.theme, this.state, this.actions, this.isLoading, this.header, this.body, this.footer, this.onSave, this.onCancel, this.onReset, this.onDismiss, this.onStart, this.onStop, this.isEnabled, this.isVisible, this.isDarkMode, this.title, composer, spreadBits);
        return Unit.INSTANCE;
    }

    public WidgetConfigurationContent(MigrationRecord theme, ColorScheme2 state, ConfigActions actions, boolean isLoading, androidx.compose.runtime.internal.a header, ComposableFunction3 body, androidx.compose.runtime.internal.a footer, ValueCallback onSave, ValueCallback onCancel, ValueCallback onReset, ValueCallback onDismiss, Function0 onStart, Function0 onStop, boolean isEnabled, boolean isVisible, boolean isDarkMode, String title, int flags) {
        this.theme = theme;
        this.state = state;
        this.actions = actions;
        this.isLoading = isLoading;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onReset = onReset;
        this.onDismiss = onDismiss;
        this.onStart = onStart;
        this.onStop = onStop;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isDarkMode = isDarkMode;
        this.title = title;
    }
}
