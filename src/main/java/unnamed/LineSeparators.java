/*
 * Caches the platform line separator at class load, with a doubled copy and a message that starts
 * with one separator.
 */
package unnamed;

public abstract class LineSeparators {
    public static final String LINE_SEPARATOR;
    public static final String DOUBLE_LINE_SEPARATOR;
    public static final String OMITTED_SIZE_MESSAGE;

    static {
        LINE_SEPARATOR = System.getProperty("line.separator");
        DOUBLE_LINE_SEPARATOR = LINE_SEPARATOR + LINE_SEPARATOR;
        OMITTED_SIZE_MESSAGE = LINE_SEPARATOR + "Output omitted because of Object size.";
    }
}
