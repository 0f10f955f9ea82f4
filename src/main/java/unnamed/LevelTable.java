/*
 * Holds one static map from visibility singletons to integer levels, filled once when the class
 * loads: private-to-this and private map to 0, internal and protected to 1, and public to 2.
 */
package unnamed;

import kotlin.collections.builders.MapBuilder;

public abstract class LevelTable {

    public final static MapBuilder levels;

    static {
        MapBuilder builder = new MapBuilder<>();
        PrivateToThisVisibility privateToThis = PrivateToThisVisibility.INSTANCE;
        Integer num = 0;
        builder.put(privateToThis, num);
        builder.put(PrivateVisibility.PRIVATE, num);
        InternalVisibility internalVisibility = InternalVisibility.INSTANCE;
        Integer num1 = 1;
        builder.put(internalVisibility, num1);
        builder.put(ProtectedVisibility.INSTANCE, num1);
        builder.put(PublicVisibility.INSTANCE, 2);
        levels = builder.b();
    }
}
