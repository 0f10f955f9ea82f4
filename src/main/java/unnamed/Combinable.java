/*
 * Defines values that can be joined: combine returns this value unchanged for the empty instance
 * and otherwise pairs both in a CombinedCombinable.
 */
package unnamed;

public interface Combinable {
        default Combinable combine(Combinable other) {
            if (other == EmptyCombinable.INSTANCE) {
                return this;
            }
            return new CombinedCombinable(this, other);
        }

        Object evaluate(dx1 operation, Object initial);

        boolean accepts(sw1 predicate);

        boolean acceptsCondition(ElementCondition condition);
    }
