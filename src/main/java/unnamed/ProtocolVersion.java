/*
 * Version value built from integer components; CURRENT holds the components 1, 0 and 7.
 */
package unnamed;

import java.util.Arrays;

public final class ProtocolVersion extends VersionBase {

    public static final ProtocolVersion CURRENT = new ProtocolVersion(Arrays.copyOf(new int[]{1, 0, 7}, 3));


    public ProtocolVersion(int[] iArr) {
        super(iArr);
    }

    static {
        new ProtocolVersion(Arrays.copyOf(new int[0], 0));
    }
}
