/*
 * Contract for checking whether a class is supported and finding a TypeAdapter for a type.
 */
package unnamed;

public interface TypeLookup {
    boolean isSupported(Class<?> clazz);

    TypeAdapter findAdapter(Class<?> type);
}
