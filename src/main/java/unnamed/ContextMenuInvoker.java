/*
 * Composable callback that hands the stored action and the composer to the stored provider's b
 * method, together with flags from WidgetSupport.spreadBits(7).
 */
package unnamed;

public final class ContextMenuInvoker implements Lambda2 {
	public final int mode;
	public final androidx.compose.foundation.text.contextmenu.provider.a provider;
	public final Lambda0 action;

	public ContextMenuInvoker(androidx.compose.foundation.text.contextmenu.provider.a provider, Lambda0 action, int unused, int mode) {
		this.mode = mode;
		this.provider = provider;
		this.action = action;
	}

	@Override
	public final Object invoke(Object composer, Object $changed) {
		VoidResult result = VoidResult.INSTANCE;
		Lambda0 action = this.action;
		androidx.compose.foundation.text.contextmenu.provider.a provider = this.provider;
		provider.b(action, (ComposerHandle) composer, WidgetSupport.spreadBits(7));
		return result;
	}
}
