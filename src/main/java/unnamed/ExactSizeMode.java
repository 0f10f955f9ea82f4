/*
 * Stateless singleton size mode whose only behavior is its fixed string form.
 */
package unnamed;

public final class ExactSizeMode implements SizeModeSpec {
    public static final ExactSizeMode INSTANCE = new ExactSizeMode();

    @Override
    public final String toString() {
        return "SizeMode.Exact";
    }
}
