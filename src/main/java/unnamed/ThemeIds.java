/*
 * Two theme IDs held as public static ints that are not final.
 */
package unnamed;

public abstract class ThemeIds {
    public static int DialogWindowTheme = 2132017465;
    public static int FloatingDialogWindowTheme = 2132017469;
}
