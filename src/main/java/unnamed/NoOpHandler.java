/*
 * Implements Handler while declaring no fields or methods of its own.
 */
package unnamed;

public final class NoOpHandler implements Handler {
}
