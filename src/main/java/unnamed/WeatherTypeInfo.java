/*
 * Combines n70 and fw5 with accessors; e takes a kotlin.reflect internal substitutor and returns
 * another WeatherTypeInfo.
 */
package unnamed;

import java.util.ArrayList;

public interface WeatherTypeInfo extends n70, fw5 {
    WeatherTypeInfo a();

    u64 c();

    tk1 c0();

    v64 d();

    WeatherTypeInfo e(kotlin.reflect.jvm.internal.impl.types.i substitutor);

    tk1 e0();

    ArrayList q();

    boolean J();
}
