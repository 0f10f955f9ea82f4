/*
 * Marker interface that adds no members of its own to FlowSourceBase.
 */
package unnamed;

public interface ActionCallback extends FlowSourceBase {
}
