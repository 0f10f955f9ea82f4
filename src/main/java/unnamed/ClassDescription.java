/*
 * Wraps a KotlinClassSource as a DescribedSource whose description quotes, inside Class '...', a
 * string obtained from the source's javaClass.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerAbiStability;

public final class ClassDescription implements DescribedSource {

    public final KotlinClassSource klass;

    public ClassDescription(
            KotlinClassSource klass,
            DeserializedContainerAbiStability abiStability
    ) {
        // The argument is only dereferenced, so a null abiStability throws NullPointerException
        // here; the value is not stored.
        abiStability.getClass();
        this.klass = klass;
    }

    @Override
    public String getDescription() {
        return "Class '" + kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a.a(klass.javaClass).b().b() + "'";
    }

    @Override
    public String toString() {
        return ClassDescription.class.getSimpleName() + ": " + klass;
    }
}
