/*
 * Abstract random-access list base that declares removeAt and addBoolean and passes false to the
 * MutableListBase constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class PrimitiveListBase extends MutableListBase implements RandomAccess, MutabilityAware {

	public abstract void removeAt(int index);

	public abstract void addBoolean(boolean element);

	protected PrimitiveListBase() {
		super(false);
	}
}
