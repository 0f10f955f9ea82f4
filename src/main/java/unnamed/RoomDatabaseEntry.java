/*
 * Abstract subclass of BaseRoomDatabaseEntry that adds no members of its own.
 */
package unnamed;

public abstract class RoomDatabaseEntry extends BaseRoomDatabaseEntry {}
