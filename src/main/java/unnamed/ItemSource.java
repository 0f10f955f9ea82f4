/*
 * Source contract that adds a readiness flag and an item list to four parent interfaces.
 */
package unnamed;

import java.util.List;

public interface ItemSource extends BaseSource, SourceFeature, SourceCapability, SourceTrait {
    boolean isReady();

    List getItems();
}
