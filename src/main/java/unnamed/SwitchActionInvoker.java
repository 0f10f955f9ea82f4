/*
 * Composable callback that passes the stored value, enabled flag and callback to UiUtils.AboutTab.
 */
package unnamed;

public final class SwitchActionInvoker implements Lambda2 {
	public final float value;
	public final boolean enabled;
	public final Lambda1 callback;

	public SwitchActionInvoker(float value, boolean enabled, Lambda1 callback, int unused) {
		this.value = value;
		this.enabled = enabled;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object composer, Object $changed) {
		// The incoming $changed is ignored; the flags passed on always come from
		// WidgetSupport.spreadBits(3457).
		int changedFlags = WidgetSupport.spreadBits(3457);
		UiUtils.AboutTab(this.value, this.enabled, this.callback, (ComposerHandle) composer, changedFlags);
		return VoidResult.INSTANCE;
	}
}
