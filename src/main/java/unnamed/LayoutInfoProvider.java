/*
 * Exposes layout width, height and alignment lines; getDefaultLayout returns null unless
 * overridden.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public interface LayoutInfoProvider {
    void clear();

    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    default Function1 getDefaultLayout() {
        return null;
    }
}
