/*
 * Splits a unit count into its tenth and last digit, e.g. 123 gives mainPart 12 and lowDigit 3,
 * and -123 gives -12 and -3.
 */
package unnamed;

public final class TimeSpan {
    public static final TimeSpan INFINITE = new TimeSpan(true, 4611686018427387903L);
    public final long mainPart;
    public final long lowDigit;

    public TimeSpan(boolean flag, long units) {
        this.mainPart = units / 10L;
        this.lowDigit = units % 10L;
    }
}
