/*
 * Shared provider whose get returns the HwValue from a delegate, built per instance by passing a
 * new HwValue to com.google.common.base.a.b.
 */
package unnamed;

public final class LazyHwProvider implements InstanceProvider {
	public final InstanceProvider delegate = com.google.common.base.a.b(new HwValue());

	public static final LazyHwProvider INSTANCE = new LazyHwProvider();

	@Override
	public final Object get() {
		return (HwValue) this.delegate.get();
	}
}
