/*
 * Builds once, at class load, an insertion-ordered set of ud0.j results for six nj2 entries, plus
 * a separate default from nj2.g.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class TypeSets {
    public static final LinkedHashSet supportedTypes;
    public static final ud0 defaultType;

    static {
        Iterable types = ly0.T(new su1[]{nj2.a, nj2.h, nj2.i, nj2.c, nj2.d, nj2.f});
        LinkedHashSet destination = new LinkedHashSet();
        for (su1 type : (Iterable<su1>) types) {
            destination.add(ud0.j(type));
        }

        supportedTypes = destination;
        defaultType = ud0.j(nj2.g);
    }
}
