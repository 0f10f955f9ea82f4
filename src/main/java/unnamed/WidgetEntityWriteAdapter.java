/*
 * Supplies the SQL text for one DELETE or UPDATE statement and binds an item's fields to that
 * statement's placeholders. createQuery chooses the statement and bind fills each ? in order from
 * the item, cast to the matching type. Both methods switch on the same queryType, so the two must
 * stay in step. Cases 0, 3 and 4 delete a row by id. Cases 1, 2 and 5 and the default update a
 * row, binding the key again for the WHERE clause, and case 5 binds SQL NULL for fields that are
 * absent.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather;
import com.talvarex.dev.androidtwelvewidgets.domain.model.WidgetColor;
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location;
import com.talvarex.dev.androidtwelvewidgets.domain.model.quotes.Quote;

public final class WidgetEntityWriteAdapter extends EntityDeleteOrUpdateAdapter {
    // Selects which entity and statement this adapter handles.
    public final int queryType;

    /**
     * The field is final, so each adapter instance serves one statement kind for its whole life.
     */
    public WidgetEntityWriteAdapter(int queryType) {
        super();
        this.queryType = queryType;
    }

    @Override
    public final String createQuery() {
        // Each case here must match the cast and the binding order of the same case in bind;
        // changing one side alone binds wrong columns or throws ClassCastException.
        switch (queryType) {
            case 0:
                return "DELETE FROM `Location` WHERE `id` = ?";
            case 1:
                // Both key columns appear in SET and in WHERE, so bind supplies them twice, giving
                // five placeholders in all.
                return "UPDATE `pending_deletion_widget_photos` SET `widgetId` = ?,`photoId` = ?,`deletionTimestamp` = ? WHERE `widgetId` = ? AND `photoId` = ?";
            case 2:
                return "UPDATE `photo_widget_order` SET `widgetId` = ?,`photoIndex` = ?,`photoId` = ? WHERE `widgetId` = ? AND `photoIndex` = ?";
            case 3:
                return "DELETE FROM `Quote` WHERE `id` = ?";
            case 4:
                return "DELETE FROM `Weather` WHERE `id` = ?";
            case 5:
                // UPDATE OR ABORT aborts the statement on a constraint conflict; there are fifteen
                // placeholders, and the last is the WHERE widgetId.
                return "UPDATE OR ABORT `WidgetConfiguration` SET `widgetId` = ?,`palette` = ?,`userDefinedPrimaryTextColor` = ?,`userDefinedSecondaryTextColor` = ?,`userDefinedPrimaryColor` = ?,`userDefinedSecondaryColor` = ?,`backgroundColor` = ?,`appToLaunchPackage` = ?,`hourHandColor` = ?,`minuteHandColor` = ?,`shapeId` = ?,`temperatureUnit` = ?,`selectedContactsIds` = ?,`messagingApp` = ? WHERE `widgetId` = ?";
            default:
                // Reached for any queryType outside 0 to 5.
                return "UPDATE `widget_foundry_instance_configuration` SET `instanceId` = ?,`widgetTypeId` = ?,`schemaVersion` = ?,`isConfigured` = ?,`configurationJson` = ?,`updatedAtEpochMillis` = ? WHERE `instanceId` = ?";
        }
    }

    @Override
    public final void bind(SqliteStatement statement, Object item) {
        switch (this.queryType) {
            case 0: {
                final Location location = (Location) item;
                // Placeholder indexes start at 1, as SQLite numbers them.
                statement.bindLong(1, location.getId());
                return;
            }
            case 1: {
                final PendingDeletionWidgetPhoto photo = (PendingDeletionWidgetPhoto) item;
                final long widgetId = photo.widgetId;
                statement.bindLong(1, widgetId);
                final String photoId = photo.photoId;
                statement.bindText(2, photoId);
                statement.bindLong(3, photo.deletionTimestamp);
                // Positions 4 and 5 repeat the key, so with widgetId 7 and photoId "a" the row
                // matching 7 and "a" is set to 7 and "a" again; only deletionTimestamp really
                // changes.
                statement.bindLong(4, widgetId);
                statement.bindText(5, photoId);
                return;
            }
            case 2: {
                final PhotoWidgetOrder order = (PhotoWidgetOrder) item;
                final long widgetId = order.widgetId;
                statement.bindLong(1, widgetId);
                final long photoIndex = order.photoIndex;
                statement.bindLong(2, photoIndex);
                statement.bindText(3, order.photoId);
                // The same key repetition as case 1 applies: the row is matched on widgetId and
                // photoIndex, and only photoId can change.
                statement.bindLong(4, widgetId);
                statement.bindLong(5, photoIndex);
                return;
            }
            case 3: {
                final Quote quote = (Quote) item;
                // The Quote id is bound as text, while the Location and Weather ids are bound as
                // long.
                statement.bindText(1, quote.getId());
                return;
            }
            case 4: {
                final Weather weather = (Weather) item;
                statement.bindLong(1, weather.getId());
                return;
            }
            case 5: {
                final MigrationRecord entity = (MigrationRecord) item;
                // These calls throw NullPointerException before any binding if statement or entity
                // is null.
                statement.getClass();
                entity.getClass();
                final long widgetId = entity.widgetId;
                statement.bindLong(1, widgetId);
                // The palette is encoded to text only when it is present; a null palette or a null
                // encoding binds NULL at index 2.
                final WidgetPalette palette = entity.palette;
                final String value;
                if (palette != null) {
                    value = EntityDeleteOrUpdateAdapter.encodeValue(WidgetPalette.class, palette);
                } else {
                    value = null;
                }
                if (value == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, value);
                }
                // Optional strings go through bindNull rather than passing null to bindText.
                final String userDefinedPrimaryTextColor = entity.userDefinedPrimaryTextColor;
                if (userDefinedPrimaryTextColor == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, userDefinedPrimaryTextColor);
                }
                final String userDefinedSecondaryTextColor = entity.userDefinedSecondaryTextColor;
                if (userDefinedSecondaryTextColor == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, userDefinedSecondaryTextColor);
                }
                final String userDefinedPrimaryColor = entity.userDefinedPrimaryColor;
                if (userDefinedPrimaryColor == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, userDefinedPrimaryColor);
                }
                final String userDefinedSecondaryColor = entity.userDefinedSecondaryColor;
                if (userDefinedSecondaryColor == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, userDefinedSecondaryColor);
                }
                // backgroundColor is encoded with no null check, unlike the palette and hand
                // colours.
                statement.bindText(7, EntityDeleteOrUpdateAdapter.encodeValue(WidgetColor.class, entity.backgroundColor));
                final String appToLaunchPackage = entity.appToLaunchPackage;
                if (appToLaunchPackage == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, appToLaunchPackage);
                }
                // The hand colours follow the same null pattern as the palette, at indexes 9 and
                // 10.
                final WidgetColor hourHandColor = entity.hourHandColor;
                final String value2;
                if (hourHandColor != null) {
                    value2 = EntityDeleteOrUpdateAdapter.encodeValue(WidgetColor.class, hourHandColor);
                } else {
                    value2 = null;
                }
                if (value2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, value2);
                }
                final WidgetColor minuteHandColor = entity.minuteHandColor;
                final String value3;
                if (minuteHandColor != null) {
                    value3 = EntityDeleteOrUpdateAdapter.encodeValue(WidgetColor.class, minuteHandColor);
                } else {
                    value3 = null;
                }
                if (value3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, value3);
                }
                // shapeId and temperatureUnit are bound directly as text, with no null branch.
                statement.bindText(11, entity.shapeId);
                statement.bindText(12, entity.temperatureUnit);
                final String selectedContactsIds = entity.selectedContactsIds;
                if (selectedContactsIds == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, selectedContactsIds);
                }
                final String messagingApp = entity.messagingApp;
                if (messagingApp == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, messagingApp);
                }
                // Index 15 fills the WHERE clause with the same widgetId as index 1, so the key is
                // written back unchanged.
                statement.bindLong(15, widgetId);
                return;
            }
            default: {
                final WidgetFoundryInstanceConfiguration configuration = (WidgetFoundryInstanceConfiguration) item;
                final long instanceId = configuration.instanceId;
                statement.bindLong(1, instanceId);
                statement.bindText(2, configuration.widgetTypeId);
                statement.bindLong(3, configuration.schemaVersion);
                // The boolean is stored as an integer: true binds 1 and false binds 0.
                statement.bindLong(4, (long) (configuration.isConfigured ? 1 : 0));
                statement.bindText(5, configuration.configurationJson);
                statement.bindLong(6, configuration.updatedAtEpochMillis);
                // instanceId is bound again for the WHERE clause, so the row keeps its key and
                // only the other six columns change.
                statement.bindLong(7, instanceId);
                return;
            }
        }
    }
}
