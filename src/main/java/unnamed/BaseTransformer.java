/*
 * Abstract subtype of BaseRoomDatabaseEntry that adds no members.
 */
package unnamed;

public abstract class BaseTransformer extends BaseRoomDatabaseEntry {}
