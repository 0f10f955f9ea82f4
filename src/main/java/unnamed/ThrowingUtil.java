package unnamed;

public abstract class ThrowingUtil {
    public static final ConfigFlag sentinel = new ConfigFlag(6);

    /**
     * Throws the exception stored in a FailureResult unchanged, checked or not; any other result
     * returns normally.
     */
    public static void throwIfFailed(Object result) {
        try {
            if (result instanceof FailureResult) {
                throw ((FailureResult) result).exception;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
