/*
 * Wraps a byte constant, boxed as a Byte, whose type resolves to the byte primitive type of the
 * module's built-ins.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class ByteConstantValue extends NumericConstantBase {
    public ByteConstantValue(byte value) {
        super(Byte.valueOf(value));
    }

    @Override
    public final KotlinTypeBase resolveType(ModuleContext module) {
        module.getClass();
        BuiltIns builtIns = module.getBuiltIns();
        builtIns.getClass();
        return builtIns.getPrimitiveKotlinType(PrimitiveType.BYTE);
    }

    @Override
    public final String toString() {
        // Example: a stored value of -5 prints as "-5.toByte()".
        return ((Number) value).intValue() + ".toByte()";
    }
}
