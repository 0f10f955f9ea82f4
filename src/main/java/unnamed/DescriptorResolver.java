/*
 * Declares a resolver element that maps a descriptor request to a resolved descriptor.
 */
package unnamed;

public interface DescriptorResolver
        extends ResolverElement {
    ResolvedDescriptor resolveDescriptor(DescriptorRequest request);

    @Override
    int hashCode();
}
