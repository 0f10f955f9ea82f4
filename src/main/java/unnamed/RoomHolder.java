/*
 * Pairs a Room database with a CacheRegistry created fresh for each holder from KeySelector(9) and
 * ValueFactory(6).
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class RoomHolder {
    public final RoomDatabase database;
    public final CacheRegistry cache;

    public RoomHolder(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.cache = new CacheRegistry(new KeySelector(9), new ValueFactory(6), false);
    }
}
