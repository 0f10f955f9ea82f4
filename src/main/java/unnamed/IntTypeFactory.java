/*
 * Resolves the Kotlin built-in Int type from a module's built-ins. The getClass calls throw
 * NullPointerException right away if the module or its built-ins are null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class IntTypeFactory extends TypeFactoryBase {
    public IntTypeFactory(int i) {
        super(i);
    }

    @Override
    public final KotlinTypeBase getIntType(ModuleContext module) {
        module.getClass();
        BuiltInTypes builtIns = module.getBuiltIns();
        builtIns.getClass();
        return builtIns.getPrimitiveType(PrimitiveType.INT);
    }
}
