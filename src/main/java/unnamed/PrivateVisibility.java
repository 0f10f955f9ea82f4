/*
 * Visibility named private that is not marked as public API, exposed through the shared PRIVATE
 * constant.
 */
package unnamed;

public final class PrivateVisibility extends VisibilityBase {
    public static final PrivateVisibility PRIVATE = new PrivateVisibility("private", false);

    public PrivateVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }
}
