/*
 * Property signature that holds a getter and setter Method pair; the signature string is derived
 * from the getter alone.
 */
package unnamed;

import java.lang.reflect.Method;

public final class PropertyAccessorPair extends PropertySignature {
    public final Method getter;
    public final Method setter;

    public PropertyAccessorPair(Method method, Method method2) {
        this.getter = method;
        this.setter = method2;
    }

    @Override
    public final String signature() {
        return kotlin.reflect.jvm.internal.z.a(this.getter);
    }
}
