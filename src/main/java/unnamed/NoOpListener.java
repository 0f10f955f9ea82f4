package unnamed;

/**
 * Has no members. It exists only to satisfy the ListenerMarker type.
 */
public final class NoOpListener implements ListenerMarker {}
