package unnamed;

import kotlin.time.Instant;

/**
 * Represents an object that can be converted to an {@link Instant}.
 */
public interface InstantConvertible {
    /**
     * Implementations decide which point in time the value maps to.
     */
    Instant toInstant();
}
