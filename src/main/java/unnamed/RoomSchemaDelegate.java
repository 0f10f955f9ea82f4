/*
 * Supplies one schema-handling object for nine Room databases, choosing per-database behaviour
 * through the variant field instead of through subclasses. Each constructor takes one generated
 * database implementation, passes three fixed values to the un4 superclass, and records a variant
 * number from 0 to 8 along with the database. Every overridden method then switches on that
 * variant. a passes the CREATE statements and the room_master_table row to jm3.m, b passes the
 * DROP statements, d hands the connection to the matching database's
 * internalInitInvalidationTracker, and g compares the table layout it expects with one read from
 * the connection. Because variant and database are final and are set together, every switch on one
 * instance takes the same branch.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.talvarex.dev.androidtwelvewidgets.billing.local.PurchasesDatabase_Impl;
import com.talvarex.dev.androidtwelvewidgets.data.location.local.LocationsDatabase_Impl;
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.AppNotificationsDatabase_Impl;
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.MediaMetadataDatabase_Impl;
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.WidgetConfigDatabase_Impl;
import com.talvarex.dev.androidtwelvewidgets.data.quotes.local.QuotesDB_Impl;
import com.talvarex.dev.androidtwelvewidgets.data.weather.local.WeatherDatabase_Impl;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.data.PhotoWidgetDatabase_Impl;
import com.talvarex.dev.widgetfoundry.data.configuration.WidgetFoundryConfigurationDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * A new database needs its own constructor plus a new case in a, b, d and g. Without those cases,
 * its variant would fall through to the default branches, which belong to variant 8.
 */
public final class RoomSchemaDelegate extends un4 {
    /**
     * Selects the branch in every switch below. Values 0 through 7 have their own cases, and any
     * other value, including the 8 set by the first constructor, takes default.
     */
    public final int variant;
    /**
     * Used only by d, which casts it back to the generated type matching variant. It is held as
     * the RoomDatabase supertype so that one field serves all nine constructors.
     */
    public final RoomDatabase database;

    /**
     * Pairs variant 8 with the configuration database. The first string passed to super is the
     * same identity hash that a writes into room_master_table in its default branch.
     */
    public RoomSchemaDelegate(WidgetFoundryConfigurationDatabase_Impl db) {
        super(
                "73996e18cbf1f30b67bb66fe679f1612",
                1,
                "131662290746284a949fb3f949a3dbcf"
        );
        variant = 8;
        database = db;
    }

    @Override
    public final void a(qp4 db) {
        int variant = this.variant;
        // Each branch creates its own tables first, then room_master_table, then writes one row.
        // IF NOT EXISTS lets a branch run against a file that already has those tables without the
        // CREATE statements failing.
        switch (variant) {
            case 0:
                // AUTOINCREMENT on id keeps SQLite from reusing the id of a deleted row. The
                // column comes last here, the same place g lists it.
                jm3.m(db, "CREATE TABLE IF NOT EXISTS `AppNotification` (`packageName` TEXT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `iconId` INTEGER, `iconBitmap` BLOB, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                jm3.m(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 overwrites the single row on repeated runs
                // instead of adding a second one. The stored string equals the first super
                // argument of the AppNotificationsDatabase_Impl constructor.
                jm3.m(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '58e201627ad6df5c85c3b68793de73de')");
                return;
            case 1:
                // Only id, latitude and longitude are NOT NULL; name, region, country and remoteId
                // accept null. g mirrors this with false as the third td5 argument for those four.
                jm3.m(db, "CREATE TABLE IF NOT EXISTS `Location` (`id` INTEGER NOT NULL, `name` TEXT, `region` TEXT, `country` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `remoteId` INTEGER, PRIMARY KEY(`id`))");
                jm3.m(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                jm3.m(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a1873a051d1eee342538777070be389d')");
                return;
            case 2:
                jm3.m(db, "CREATE TABLE IF NOT EXISTS `MediaMetadata` (`playbackState` INTEGER NOT NULL, `title` TEXT NOT NULL, `artist` TEXT, `album` TEXT, `packageName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `coverArt` BLOB, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                jm3.m(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                jm3.m(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9a88c4543b8fdc926bd6efb6c21b20b4')");
                return;
            case 3:
                // Composite key: each (widgetId, photoIndex) pair holds exactly one photoId. Since
                // photoId itself is not unique, the same photo can sit at two indices of one
                // widget.
                jm3.m(db, "CREATE TABLE IF NOT EXISTS `photo_widget_order` (`widgetId` INTEGER NOT NULL, `photoIndex` INTEGER NOT NULL, `photoId` TEXT NOT NULL, PRIMARY KEY(`widgetId`, `photoIndex`))");
                // Keyed by (widgetId, photoId), so a photo appears at most once per widget in this
                // table, even though photo_widget_order allows it at several indices.
                jm3.m(db, "CREATE TABLE IF NOT EXISTS `pending_deletion_widget_photos` (`widgetId` INTEGER NOT NULL, `photoId` TEXT NOT NULL, `deletionTimestamp` INTEGER NOT NULL, PRIMARY KEY(`widgetId`, `photoId`))");
                jm3.m(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This row is written only after both photo tables exist. b and g also treat the
                // two tables as a pair for this variant.
                jm3.m(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '29e226a2a0e838d33ddd25dbc29586f5')");
                return;
            case 4:
                // orderId is the sole key, so a second row with the same orderId conflicts.
                // isAcknowledged is stored as INTEGER because SQLite has no boolean column type.
                jm3.m(db, "CREATE TABLE IF NOT EXISTS `CachedPurchase` (`orderId` TEXT NOT NULL, `productId` TEXT, `purchaseTime` INTEGER NOT NULL, `purchaseState` INTEGER NOT NULL, `purchaseToken` TEXT NOT NULL, `isAcknowledged` INTEGER NOT NULL, PRIMARY KEY(`orderId`))");
                jm3.m(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                jm3.m(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e8dcc87ce6fd3b1b05d4a70842670ea8')");
                return;
            case 5:
                // The key here is TEXT, unlike the INTEGER keys of most other variants, so g must
                // also expect TEXT with key position 1 for id.
                jm3.m(db, "CREATE TABLE IF NOT EXISTS `Quote` (`id` TEXT NOT NULL, `content` TEXT, `author` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                jm3.m(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                jm3.m(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'abb6eaddcaaf74c9df2b052ecfda40ca')");
                return;
            case 6:
                // Three columns, all NOT NULL. id is a plain INTEGER key without AUTOINCREMENT.
                jm3.m(db, "CREATE TABLE IF NOT EXISTS `Weather` (`id` INTEGER NOT NULL, `forecast` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                jm3.m(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                jm3.m(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fe46b3e5e1107a60f3af33f3ade812e1')");
                return;
            case 7:
                // Fourteen columns, of which only widgetId, palette, backgroundColor, shapeId and
                // temperatureUnit are NOT NULL. g must list the same nullability for each column.
                jm3.m(db, "CREATE TABLE IF NOT EXISTS `WidgetConfiguration` (`widgetId` INTEGER NOT NULL, `palette` TEXT NOT NULL, `userDefinedPrimaryTextColor` TEXT, `userDefinedSecondaryTextColor` TEXT, `userDefinedPrimaryColor` TEXT, `userDefinedSecondaryColor` TEXT, `backgroundColor` TEXT NOT NULL, `appToLaunchPackage` TEXT, `hourHandColor` TEXT, `minuteHandColor` TEXT, `shapeId` TEXT NOT NULL, `temperatureUnit` TEXT NOT NULL, `selectedContactsIds` TEXT, `messagingApp` TEXT, PRIMARY KEY(`widgetId`))");
                jm3.m(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                jm3.m(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ffb90179034ede739f16cef097b10064')");
                return;
            // Reached for variant 8 and for any variant outside 0 to 7. The instanceId key has no
            // AUTOINCREMENT, and every column is NOT NULL.
            default:
                jm3.m(db, "CREATE TABLE IF NOT EXISTS `widget_foundry_instance_configuration` (`instanceId` INTEGER NOT NULL, `widgetTypeId` TEXT NOT NULL, `schemaVersion` INTEGER NOT NULL, `isConfigured` INTEGER NOT NULL, `configurationJson` TEXT NOT NULL, `updatedAtEpochMillis` INTEGER NOT NULL, PRIMARY KEY(`instanceId`))");
                jm3.m(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                jm3.m(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '73996e18cbf1f30b67bb66fe679f1612')");
                return;
        }
    }

    /**
     * Drops only the tables that a creates for this variant and leaves room_master_table in place.
     * IF EXISTS keeps each statement from failing when its table is already gone, for example on a
     * second call.
     */
    @Override
    public final void b(qp4 db) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                jm3.m(db, "DROP TABLE IF EXISTS `AppNotification`");
                return;
            case 1:
                jm3.m(db, "DROP TABLE IF EXISTS `Location`");
                return;
            case 2:
                jm3.m(db, "DROP TABLE IF EXISTS `MediaMetadata`");
                return;
            // Two drops, matching the two tables that a creates for this variant.
            case 3:
                jm3.m(db, "DROP TABLE IF EXISTS `photo_widget_order`");
                jm3.m(db, "DROP TABLE IF EXISTS `pending_deletion_widget_photos`");
                return;
            case 4:
                jm3.m(db, "DROP TABLE IF EXISTS `CachedPurchase`");
                return;
            case 5:
                jm3.m(db, "DROP TABLE IF EXISTS `Quote`");
                return;
            case 6:
                jm3.m(db, "DROP TABLE IF EXISTS `Weather`");
                return;
            case 7:
                jm3.m(db, "DROP TABLE IF EXISTS `WidgetConfiguration`");
                return;
            default:
                jm3.m(db, "DROP TABLE IF EXISTS `widget_foundry_instance_configuration`");
                return;
        }
    }

    @Override
    public final void c(qp4 db) {
        // None of the schemas needs extra work here.
    }

    /**
     * Casts database back to the generated type for the variant and calls its
     * internalInitInvalidationTracker with the connection. The cast depends on the constructor
     * pairing: each constructor sets variant and database together. A constructor that set a
     * variant not matching its database type would raise ClassCastException here.
     */
    @Override
    public final void d(qp4 db) {
        int variant = this.variant;
        RoomDatabase database = this.database;
        switch (variant) {
            case 0:
                ((AppNotificationsDatabase_Impl) database).internalInitInvalidationTracker(db);
                return;
            case 1:
                ((LocationsDatabase_Impl) database).internalInitInvalidationTracker(db);
                return;
            case 2:
                ((MediaMetadataDatabase_Impl) database).internalInitInvalidationTracker(db);
                return;
            case 3:
                ((PhotoWidgetDatabase_Impl) database).internalInitInvalidationTracker(db);
                return;
            case 4:
                ((PurchasesDatabase_Impl) database).internalInitInvalidationTracker(db);
                return;
            case 5:
                ((QuotesDB_Impl) database).internalInitInvalidationTracker(db);
                return;
            case 6:
                ((WeatherDatabase_Impl) database).internalInitInvalidationTracker(db);
                return;
            case 7:
                ((WidgetConfigDatabase_Impl) database).internalInitInvalidationTracker(db);
                return;
            // Only the first constructor leads here, and it stores a
            // WidgetFoundryConfigurationDatabase_Impl, so this cast matches.
            default:
                ((WidgetFoundryConfigurationDatabase_Impl) database).internalInitInvalidationTracker(db);
                return;
        }
    }

    @Override
    public final void e(qp4 db) {
        // None of the schemas needs extra work here.
    }

    /**
     * Every branch, default included, makes the same tr6.z(db) call, so the outcome does not
     * depend on variant.
     */
    @Override
    public final void f(qp4 db) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                tr6.z(db);
                return;
            case 1:
                tr6.z(db);
                return;
            case 2:
                tr6.z(db);
                return;
            case 3:
                tr6.z(db);
                return;
            case 4:
                tr6.z(db);
                return;
            case 5:
                tr6.z(db);
                return;
            case 6:
                tr6.z(db);
                return;
            case 7:
                tr6.z(db);
                return;
            default:
                tr6.z(db);
                return;
        }
    }

    /**
     * For each table, builds the expected column map keyed by column name and wraps it in a wd5
     * with empty foreign-key and index sets. It then reads a second wd5 through p.t using the
     * table name and compares the two with equals. A match returns d6(null, true). A mismatch
     * returns d6 with false and a text holding the table name, the class name in parentheses, and
     * both descriptions one after the other.
     */
    @Override
    public final d6 g(qp4 db) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                {
                    // In each td5 below, the boolean is true exactly where a's CREATE statement
                    // says NOT NULL. The first int is the column's place in the primary key: 1 for
                    // id and 0 for every other column.
                    Map map = new LinkedHashMap<>();
                    map.put("packageName", new td5("packageName", "TEXT", true, 0, null, 1));
                    map.put("title", new td5("title", "TEXT", true, 0, null, 1));
                    map.put("message", new td5("message", "TEXT", true, 0, null, 1));
                    map.put("timestamp", new td5("timestamp", "INTEGER", true, 0, null, 1));
                    map.put("iconId", new td5("iconId", "INTEGER", false, 0, null, 1));
                    map.put("iconBitmap", new td5("iconBitmap", "BLOB", false, 0, null, 1));
                    // id is NOT NULL with key position 1, matching INTEGER PRIMARY KEY
                    // AUTOINCREMENT NOT NULL in a, and it comes last as in the CREATE statement.
                    map.put("id", new td5("id", "INTEGER", true, 1, null, 1));
                    // Both sets stay empty in every branch because a declares no foreign keys or
                    // indices for any table.
                    LinkedHashSet foreignKeys = new LinkedHashSet<>();
                    LinkedHashSet indices = new LinkedHashSet<>();
                    wd5 tableInfo = new wd5("AppNotification", map, foreignKeys, indices);
                    wd5 read = androidx.glance.appwidget.protobuf.p.t(db, "AppNotification");
                    // The mismatch text follows one layout in every branch. It gives the table
                    // name, the class name in parentheses, then Expected: and Found:, each
                    // followed by a description on its own line.
                    return !tableInfo.equals(read)
                            ? new d6("AppNotification(com.talvarex.dev.androidtwelvewidgets.data.notifications.AppNotification).\n Expected:\n"
                            + tableInfo + "\n Found:\n" + read, false) : new d6(null, true);
                }
            case 1:
                {
                    Map map = new LinkedHashMap<>();
                    // id comes first here but still gets key position 1. The position follows the
                    // PRIMARY KEY clause, not the order in which columns are listed.
                    map.put("id", new td5("id", "INTEGER", true, 1, null, 1));
                    map.put("name", new td5("name", "TEXT", false, 0, null, 1));
                    map.put("region", new td5("region", "TEXT", false, 0, null, 1));
                    map.put("country", new td5("country", "TEXT", false, 0, null, 1));
                    map.put("latitude", new td5("latitude", "REAL", true, 0, null, 1));
                    map.put("longitude", new td5("longitude", "REAL", true, 0, null, 1));
                    map.put("remoteId", new td5("remoteId", "INTEGER", false, 0, null, 1));
                    LinkedHashSet foreignKeys = new LinkedHashSet<>();
                    LinkedHashSet indices = new LinkedHashSet<>();
                    wd5 tableInfo = new wd5("Location", map, foreignKeys, indices);
                    wd5 read = androidx.glance.appwidget.protobuf.p.t(db, "Location");
                    return !tableInfo.equals(read)
                            ? new d6("Location(com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location).\n Expected:\n"
                            + tableInfo + "\n Found:\n" + read, false) : new d6(null, true);
                }
            case 2:
                {
                    Map map = new LinkedHashMap<>();
                    // Follows the same rules as case 0. The autoincrement id comes last with key
                    // position 1, and artist, album and coverArt are the only columns marked
                    // false.
                    map.put("playbackState", new td5("playbackState", "INTEGER", true, 0, null, 1));
                    map.put("title", new td5("title", "TEXT", true, 0, null, 1));
                    map.put("artist", new td5("artist", "TEXT", false, 0, null, 1));
                    map.put("album", new td5("album", "TEXT", false, 0, null, 1));
                    map.put("packageName", new td5("packageName", "TEXT", true, 0, null, 1));
                    map.put("timestamp", new td5("timestamp", "INTEGER", true, 0, null, 1));
                    map.put("coverArt", new td5("coverArt", "BLOB", false, 0, null, 1));
                    map.put("id", new td5("id", "INTEGER", true, 1, null, 1));
                    LinkedHashSet foreignKeys = new LinkedHashSet<>();
                    LinkedHashSet indices = new LinkedHashSet<>();
                    wd5 tableInfo = new wd5("MediaMetadata", map, foreignKeys, indices);
                    wd5 read = androidx.glance.appwidget.protobuf.p.t(db, "MediaMetadata");
                    return !tableInfo.equals(read)
                            ? new d6("MediaMetadata(com.talvarex.dev.androidtwelvewidgets.domain.model.MediaMetadata).\n Expected:\n"
                            + tableInfo + "\n Found:\n" + read, false) : new d6(null, true);
                }
            case 3:
                {
                    Map map = new LinkedHashMap<>();
                    // widgetId gets key position 1 and photoIndex gets 2, following the order in
                    // PRIMARY KEY(`widgetId`, `photoIndex`). Reordering that clause in a would
                    // require swapping these numbers.
                    map.put("widgetId", new td5("widgetId", "INTEGER", true, 1, null, 1));
                    map.put("photoIndex", new td5("photoIndex", "INTEGER", true, 2, null, 1));
                    map.put("photoId", new td5("photoId", "TEXT", true, 0, null, 1));
                    LinkedHashSet foreignKeys = new LinkedHashSet<>();
                    LinkedHashSet indices = new LinkedHashSet<>();
                    wd5 tableInfo = new wd5("photo_widget_order", map, foreignKeys, indices);
                    wd5 read = androidx.glance.appwidget.protobuf.p.t(db, "photo_widget_order");
                    d6 result;
                    // The second table is checked only after the first matches. At most one
                    // mismatch is reported per call, and a failing photo_widget_order hides the
                    // state of pending_deletion_widget_photos.
                    if (!tableInfo.equals(read)) {
                        result = new d6("photo_widget_order(com.talvarex.dev.androidtwelvewidgets.widgets.photos.data.PhotoWidgetOrderDto).\n Expected:\n"
                                + tableInfo + "\n Found:\n" + read, false);
                    } else {
                        Map map2 = new LinkedHashMap<>();
                        map2.put("widgetId", new td5("widgetId", "INTEGER", true, 1, null, 1));
                        // Here photoId is the second key column, hence 2, while the same name in
                        // photo_widget_order is not a key column and carries 0.
                        map2.put("photoId", new td5("photoId", "TEXT", true, 2, null, 1));
                        map2.put("deletionTimestamp", new td5("deletionTimestamp", "INTEGER", true, 0, null, 1));
                        LinkedHashSet foreignKeys2 = new LinkedHashSet<>();
                        LinkedHashSet indices2 = new LinkedHashSet<>();
                        wd5 tableInfo2 = new wd5("pending_deletion_widget_photos", map2, foreignKeys2, indices2);
                        wd5 read2 = androidx.glance.appwidget.protobuf.p.t(db, "pending_deletion_widget_photos");
                        result = !tableInfo2.equals(read2)
                                ? new d6("pending_deletion_widget_photos(com.talvarex.dev.androidtwelvewidgets.widgets.photos.data.PendingDeletionWidgetPhotoDto).\n Expected:\n"
                                + tableInfo2 + "\n Found:\n" + read2, false) : new d6(null, true);
                    }
                    return result;
                }
            case 4:
                {
                    Map map = new LinkedHashMap<>();
                    // orderId is TEXT with key position 1, and productId is the only column marked
                    // false, matching the one nullable column in a.
                    map.put("orderId", new td5("orderId", "TEXT", true, 1, null, 1));
                    map.put("productId", new td5("productId", "TEXT", false, 0, null, 1));
                    map.put("purchaseTime", new td5("purchaseTime", "INTEGER", true, 0, null, 1));
                    map.put("purchaseState", new td5("purchaseState", "INTEGER", true, 0, null, 1));
                    map.put("purchaseToken", new td5("purchaseToken", "TEXT", true, 0, null, 1));
                    map.put("isAcknowledged", new td5("isAcknowledged", "INTEGER", true, 0, null, 1));
                    LinkedHashSet foreignKeys = new LinkedHashSet<>();
                    LinkedHashSet indices = new LinkedHashSet<>();
                    wd5 tableInfo = new wd5("CachedPurchase", map, foreignKeys, indices);
                    wd5 read = androidx.glance.appwidget.protobuf.p.t(db, "CachedPurchase");
                    return !tableInfo.equals(read)
                            ? new d6("CachedPurchase(com.talvarex.dev.androidtwelvewidgets.billing.local.CachedPurchase).\n Expected:\n"
                            + tableInfo + "\n Found:\n" + read, false) : new d6(null, true);
                }
            case 5:
                {
                    Map map = new LinkedHashMap<>();
                    // A TEXT key: the type string must read TEXT here to match the Quote statement
                    // in a.
                    map.put("id", new td5("id", "TEXT", true, 1, null, 1));
                    map.put("content", new td5("content", "TEXT", false, 0, null, 1));
                    map.put("author", new td5("author", "TEXT", false, 0, null, 1));
                    map.put("createdAt", new td5("createdAt", "INTEGER", true, 0, null, 1));
                    LinkedHashSet foreignKeys = new LinkedHashSet<>();
                    LinkedHashSet indices = new LinkedHashSet<>();
                    wd5 tableInfo = new wd5("Quote", map, foreignKeys, indices);
                    wd5 read = androidx.glance.appwidget.protobuf.p.t(db, "Quote");
                    return !tableInfo.equals(read)
                            ? new d6("Quote(com.talvarex.dev.androidtwelvewidgets.domain.model.quotes.Quote).\n Expected:\n"
                            + tableInfo + "\n Found:\n" + read, false) : new d6(null, true);
                }
            case 6:
                {
                    Map map = new LinkedHashMap<>();
                    // All three columns are NOT NULL in a, so every boolean in this branch is
                    // true.
                    map.put("id", new td5("id", "INTEGER", true, 1, null, 1));
                    map.put("forecast", new td5("forecast", "TEXT", true, 0, null, 1));
                    map.put("timestamp", new td5("timestamp", "INTEGER", true, 0, null, 1));
                    LinkedHashSet foreignKeys = new LinkedHashSet<>();
                    LinkedHashSet indices = new LinkedHashSet<>();
                    wd5 tableInfo = new wd5("Weather", map, foreignKeys, indices);
                    wd5 read = androidx.glance.appwidget.protobuf.p.t(db, "Weather");
                    return !tableInfo.equals(read)
                            ? new d6("Weather(com.talvarex.dev.androidtwelvewidgets.domain.model.Weather).\n Expected:\n"
                            + tableInfo + "\n Found:\n" + read, false) : new d6(null, true);
                }
            case 7:
                {
                    Map map = new LinkedHashMap<>();
                    // Nullability must follow a column by column. The five true entries are
                    // exactly the five NOT NULL columns of the WidgetConfiguration statement.
                    map.put("widgetId", new td5("widgetId", "INTEGER", true, 1, null, 1));
                    map.put("palette", new td5("palette", "TEXT", true, 0, null, 1));
                    map.put("userDefinedPrimaryTextColor",
                            new td5("userDefinedPrimaryTextColor", "TEXT", false, 0, null, 1));
                    map.put("userDefinedSecondaryTextColor",
                            new td5("userDefinedSecondaryTextColor", "TEXT", false, 0, null, 1));
                    map.put("userDefinedPrimaryColor", new td5("userDefinedPrimaryColor", "TEXT", false, 0, null, 1));
                    map.put("userDefinedSecondaryColor",
                            new td5("userDefinedSecondaryColor", "TEXT", false, 0, null, 1));
                    map.put("backgroundColor", new td5("backgroundColor", "TEXT", true, 0, null, 1));
                    map.put("appToLaunchPackage", new td5("appToLaunchPackage", "TEXT", false, 0, null, 1));
                    map.put("hourHandColor", new td5("hourHandColor", "TEXT", false, 0, null, 1));
                    map.put("minuteHandColor", new td5("minuteHandColor", "TEXT", false, 0, null, 1));
                    map.put("shapeId", new td5("shapeId", "TEXT", true, 0, null, 1));
                    map.put("temperatureUnit", new td5("temperatureUnit", "TEXT", true, 0, null, 1));
                    map.put("selectedContactsIds", new td5("selectedContactsIds", "TEXT", false, 0, null, 1));
                    map.put("messagingApp", new td5("messagingApp", "TEXT", false, 0, null, 1));
                    LinkedHashSet foreignKeys = new LinkedHashSet<>();
                    LinkedHashSet indices = new LinkedHashSet<>();
                    wd5 tableInfo = new wd5("WidgetConfiguration", map, foreignKeys, indices);
                    wd5 read = androidx.glance.appwidget.protobuf.p.t(db, "WidgetConfiguration");
                    return !tableInfo.equals(read)
                            ? new d6("WidgetConfiguration(com.talvarex.dev.androidtwelvewidgets.ui.configure.base.views.WidgetConfiguration).\n Expected:\n"
                            + tableInfo + "\n Found:\n" + read, false) : new d6(null, true);
                }
            // Mirrors the default branch of a: six columns, all true, with instanceId as the
            // single key column at position 1.
            default:
                {
                    Map map = new LinkedHashMap<>();
                    map.put("instanceId", new td5("instanceId", "INTEGER", true, 1, null, 1));
                    map.put("widgetTypeId", new td5("widgetTypeId", "TEXT", true, 0, null, 1));
                    map.put("schemaVersion", new td5("schemaVersion", "INTEGER", true, 0, null, 1));
                    map.put("isConfigured", new td5("isConfigured", "INTEGER", true, 0, null, 1));
                    map.put("configurationJson", new td5("configurationJson", "TEXT", true, 0, null, 1));
                    map.put("updatedAtEpochMillis", new td5("updatedAtEpochMillis", "INTEGER", true, 0, null, 1));
                    LinkedHashSet foreignKeys = new LinkedHashSet<>();
                    LinkedHashSet indices = new LinkedHashSet<>();
                    wd5 tableInfo = new wd5("widget_foundry_instance_configuration", map, foreignKeys, indices);
                    wd5 read = androidx.glance.appwidget.protobuf.p.t(db, "widget_foundry_instance_configuration");
                    return !tableInfo.equals(read)
                            ? new d6("widget_foundry_instance_configuration(com.talvarex.dev.widgetfoundry.data.configuration.WidgetFoundryConfigurationEntity).\n Expected:\n"
                            + tableInfo + "\n Found:\n" + read, false) : new d6(null, true);
                }
        }
    }

    /**
     * Sets variant 1 and database together, so d's cast for case 1 finds a LocationsDatabase_Impl.
     * The first string passed to super is the hash that a writes for case 1.
     */
    public RoomSchemaDelegate(LocationsDatabase_Impl db) {
        super(
                "a1873a051d1eee342538777070be389d",
                3,
                "9c5053cf989531df9314dafe0a1fd1d2"
        );
        variant = 1;
        database = db;
    }

    /**
     * Variant 0. The first super argument is the same hash that a's case 0 stores in
     * room_master_table.
     */
    public RoomSchemaDelegate(AppNotificationsDatabase_Impl db) {
        super(
                "58e201627ad6df5c85c3b68793de73de",
                4,
                "594432a7b7c8d4af5f901ca107334319"
        );
        variant = 0;
        database = db;
    }

    /**
     * Variant 2. The first super argument matches the hash written by a's case 2.
     */
    public RoomSchemaDelegate(MediaMetadataDatabase_Impl db) {
        super(
                "9a88c4543b8fdc926bd6efb6c21b20b4",
                2,
                "291bd147ca9ce725396b50fa3bb76d35"
        );
        variant = 2;
        database = db;
    }

    /**
     * Variant 5. The first super argument matches the hash written by a's case 5.
     */
    public RoomSchemaDelegate(QuotesDB_Impl db) {
        super(
                "abb6eaddcaaf74c9df2b052ecfda40ca",
                1,
                "ec6a8760dd2d869c6aa83e97b6c0ea55"
        );
        variant = 5;
        database = db;
    }

    /**
     * Variant 6. The first super argument matches the hash written by a's case 6.
     */
    public RoomSchemaDelegate(WeatherDatabase_Impl db) {
        super(
                "fe46b3e5e1107a60f3af33f3ade812e1",
                3,
                "c932476850d88189ca17881140e610b3"
        );
        variant = 6;
        database = db;
    }

    /**
     * Variant 4. The first super argument matches the hash written by a's case 4.
     */
    public RoomSchemaDelegate(PurchasesDatabase_Impl db) {
        super(
                "e8dcc87ce6fd3b1b05d4a70842670ea8",
                2,
                "271fd5603a0d52e094aec59801a93a72"
        );
        variant = 4;
        database = db;
    }

    /**
     * Variant 7. The first super argument matches the hash written by a's case 7.
     */
    public RoomSchemaDelegate(WidgetConfigDatabase_Impl db) {
        super(
                "ffb90179034ede739f16cef097b10064",
                5,
                "e6316e712031ae13b36d58dc92a78626"
        );
        variant = 7;
        database = db;
    }

    /**
     * Variant 3, the only variant with two tables. The first super argument matches the hash
     * written by a's case 3.
     */
    public RoomSchemaDelegate(PhotoWidgetDatabase_Impl db) {
        super(
                "29e226a2a0e838d33ddd25dbc29586f5",
                2,
                "ac6e79029e033202e0afb0b3d1bef672"
        );
        variant = 3;
        database = db;
    }
}
