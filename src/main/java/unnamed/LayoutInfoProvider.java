package unnamed;

import java.util.Map;

public interface LayoutInfoProvider {
    void clear();

    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    /**
     * By default no layout is provided and this returns null.
     */
    default ValueCallback getDefaultLayout() {
        return null;
    }
}
