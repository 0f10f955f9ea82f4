package unnamed;

import kotlin.collections.builders.MapBuilder;

public final class PackageVisibility extends VisibilityKind {
    public static final PackageVisibility PACKAGE = new PackageVisibility("package", false);

    @Override
    public final Integer compareWith(VisibilityKind visibility) {
        if (this == visibility) {
            return 0;
        }
        MapBuilder levels = LevelTable.levels;
        if (visibility != PrivateVisibility.PRIVATE && visibility != JavaVisibility.PROTECTED_AND_PACKAGE) {
            return -1;
        }
        return 1;
    }

    @Override
    public final String displayName() {
        return "public/*package*/";
    }

    @Override
    public final VisibilityKind normalize() {
        // Normalizes to PROTECTED instead of returning itself.
        return ProtectedVisibility.PROTECTED;
    }

    /**
     * The PACKAGE instance passes false for isInvisibleFromOtherModules.
     */
    public PackageVisibility(String name, boolean isInvisibleFromOtherModules) {
        super(name, isInvisibleFromOtherModules);
    }
}
