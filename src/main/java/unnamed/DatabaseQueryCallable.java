/*
 * Runs one of many single-id operations, chosen by mode, against the object passed to invoke. Most
 * modes treat that object as a database connection: they compile one SQL statement, bind id as its
 * only parameter, step it, map any row into a model object or list, and close the statement in a
 * finally block. Deletes return the shared unit value, single-row lookups return null when no row
 * matches, and list lookups return an ArrayList that may be empty. Modes 7 and 8 pass a float
 * derived from id to a semantics helper, and mode 0 schedules prefetches starting at index id.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.domain.model.ForecastDay;
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather;
import com.talvarex.dev.androidtwelvewidgets.domain.model.WidgetColor;
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class DatabaseQueryCallable implements Function1Like {

    /**
     * The value bound as every query's single parameter and the start index for mode 0; it is
     * widened to long before binding.
     */
    public final int id;
    /**
     * Chooses the branch in invoke; any value outside 0 to 15 falls to the default branch, which
     * deletes a widget_foundry_instance_configuration row.
     */
    public final int mode;

    /**
     * The WeatherDao is not kept; this constructor fixes mode 9, so invoke reads the Weather row
     * whose id is i.
     */
    public DatabaseQueryCallable(final int i, final WeatherDao weatherDao) {
        this.mode = 9;
        this.id = i;
    }

    /**
     * The first argument is not kept; mode 0 makes invoke schedule prefetches starting at index n.
     */
    public DatabaseQueryCallable(androidx.compose.foundation.lazy.c c, int n) {
        this.mode = 0;
        this.id = n;
    }

    /**
     * General form in which n is the id and n2 the mode; for example, (42, 11) deletes the
     * WidgetConfiguration row with widgetId 42.
     */
    public DatabaseQueryCallable(int n, int n2) {
        this.mode = n2;
        this.id = n;
    }

    @Override
    public final Object invoke(Object object) {
        // The outer try lets every branch throw the statement API's checked exceptions, and
        // sneakyThrow passes them on without wrapping.
        try {
            // Shared return value for the branches that produce no result: the deletes and the
            // mode 0, 7 and 8 actions.
            mt5 unit = mt5.a;
            switch (mode) {
                default: {
                    // Any mode not listed below lands here. getClass acts as a null check, so a
                    // null connection throws NullPointerException before any SQL is compiled.
                    cursor connection = (cursor) object;
                    connection.getClass();
                    // The instanceId parameter is bound from id as a long; for example, id 7
                    // deletes the row whose instanceId is 7.
                    SqlStatement statement = connection.compileStatement("DELETE FROM widget_foundry_instance_configuration WHERE instanceId = ?");
                    long instanceId = this.id;
                    try {
                        statement.bindLong(1, instanceId);
                        // The result of step is ignored, so when no row matches nothing is deleted
                        // and nothing is reported.
                        statement.step();
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws, and does so before the unit value is returned.
                        statement.close();
                    }
                    return unit;
                }
                case 15: {
                    cursor connection = (cursor) object;
                    connection.getClass();
                    // Mode 15 reads one configuration row; mode 14 below runs the same code.
                    SqlStatement statement = connection.compileStatement("SELECT * FROM widget_foundry_instance_configuration WHERE instanceId = ?");
                    long instanceId = this.id;
                    WidgetFoundryConfigurationEntity entity = null;
                    try {
                        statement.bindLong(1, instanceId);
                        // Each column index is looked up by name once, before stepping, so the
                        // reads below do not depend on the table's column order.
                        int instanceIdColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "instanceId");
                        int widgetTypeIdColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "widgetTypeId");
                        int schemaVersionColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "schemaVersion");
                        int isConfiguredColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "isConfigured");
                        int configurationJsonColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "configurationJson");
                        int updatedAtColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "updatedAtEpochMillis");
                        // Only the first row is read; with no matching row, entity stays null and
                        // null is returned.
                        if (statement.step()) {
                            // The stored id is narrowed from long to int, so any id that fits in
                            // an int comes back unchanged.
                            int storedInstanceId = (int) statement.getLong(instanceIdColumn);
                            String widgetTypeId = statement.getText(widgetTypeIdColumn);
                            int schemaVersion = (int) statement.getLong(schemaVersionColumn);
                            // The flag is stored as an integer and any nonzero value reads as
                            // true; for example, 1 gives true and 0 gives false.
                            boolean isConfigured = (int) statement.getLong(isConfiguredColumn) != 0;
                            String configurationJson = statement.getText(configurationJsonColumn);
                            long updatedAtEpochMillis = statement.getLong(updatedAtColumn);
                            entity = new WidgetFoundryConfigurationEntity(storedInstanceId, widgetTypeId, schemaVersion, isConfigured, configurationJson, updatedAtEpochMillis);
                        }
                    } finally {
                        statement.close();
                    }
                    return entity;
                }
                case 14: {
                    cursor connection = (cursor) object;
                    connection.getClass();
                    // Same query and row mapping as mode 15.
                    SqlStatement statement = connection.compileStatement("SELECT * FROM widget_foundry_instance_configuration WHERE instanceId = ?");
                    long instanceId = this.id;
                    WidgetFoundryConfigurationEntity entity = null;
                    try {
                        statement.bindLong(1, instanceId);
                        int instanceIdColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "instanceId");
                        int widgetTypeIdColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "widgetTypeId");
                        int schemaVersionColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "schemaVersion");
                        int isConfiguredColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "isConfigured");
                        int configurationJsonColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "configurationJson");
                        int updatedAtColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "updatedAtEpochMillis");
                        if (statement.step()) {
                            int storedInstanceId = (int) statement.getLong(instanceIdColumn);
                            String widgetTypeId = statement.getText(widgetTypeIdColumn);
                            int schemaVersion = (int) statement.getLong(schemaVersionColumn);
                            boolean isConfigured = (int) statement.getLong(isConfiguredColumn) != 0;
                            String configurationJson = statement.getText(configurationJsonColumn);
                            long updatedAtEpochMillis = statement.getLong(updatedAtColumn);
                            entity = new WidgetFoundryConfigurationEntity(storedInstanceId, widgetTypeId, schemaVersion, isConfigured, configurationJson, updatedAtEpochMillis);
                        }
                    } finally {
                        statement.close();
                    }
                    return entity;
                }
                case 13: {
                    cursor connection = (cursor) object;
                    connection.getClass();
                    // Mode 13 maps one WidgetConfiguration row into a MigrationRecord; mode 12
                    // below repeats it.
                    SqlStatement statement = connection.compileStatement("SELECT * FROM WidgetConfiguration WHERE widgetId = ?");
                    long widgetId = this.id;
                    MigrationRecord configuration = null;
                    try {
                        statement.bindLong(1, widgetId);
                        int widgetIdColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "widgetId");
                        int paletteColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "palette");
                        int primaryTextColorColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "userDefinedPrimaryTextColor");
                        int secondaryTextColorColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "userDefinedSecondaryTextColor");
                        int primaryColorColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "userDefinedPrimaryColor");
                        int secondaryColorColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "userDefinedSecondaryColor");
                        int backgroundColorColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "backgroundColor");
                        int appToLaunchPackageColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "appToLaunchPackage");
                        int hourHandColorColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "hourHandColor");
                        int minuteHandColorColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "minuteHandColor");
                        int shapeIdColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "shapeId");
                        int temperatureUnitColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "temperatureUnit");
                        int selectedContactsIdsColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "selectedContactsIds");
                        int messagingAppColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "messagingApp");
                        if (statement.step()) {
                            int storedWidgetId = (int) statement.getLong(widgetIdColumn);
                            String paletteName = statement.isNull(paletteColumn) ? null : statement.getText(paletteColumn);
                            // The palette is stored as a name and parsed into a WidgetPalette; a
                            // null column or a null parse result ends in the exception below, so
                            // no record is ever built without a palette.
                            WidgetPalette palette = paletteName == null ? null : (WidgetPalette) EntityDeleteOrUpdateAdapter.parseEnum(WidgetPalette.class, paletteName);
                            if (palette == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette', but it was NULL.");
                            }
                            String primaryTextColor = statement.isNull(primaryTextColorColumn) ? null : statement.getText(primaryTextColorColumn);
                            String secondaryTextColor = statement.isNull(secondaryTextColorColumn) ? null : statement.getText(secondaryTextColorColumn);
                            String primaryColor = statement.isNull(primaryColorColumn) ? null : statement.getText(primaryColorColumn);
                            String secondaryColor = statement.isNull(secondaryColorColumn) ? null : statement.getText(secondaryColorColumn);
                            String backgroundColorName = statement.isNull(backgroundColorColumn) ? null : statement.getText(backgroundColorColumn);
                            // backgroundColor follows the same rule as palette: it must resolve to
                            // a WidgetColor, or the read throws IllegalStateException.
                            WidgetColor backgroundColor = backgroundColorName == null ? null : (WidgetColor) EntityDeleteOrUpdateAdapter.parseEnum(WidgetColor.class, backgroundColorName);
                            if (backgroundColor == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.talvarex.dev.androidtwelvewidgets.domain.model.WidgetColor', but it was NULL.");
                            }
                            String appToLaunchPackage = statement.isNull(appToLaunchPackageColumn) ? null : statement.getText(appToLaunchPackageColumn);
                            String hourHandColorName = statement.isNull(hourHandColorColumn) ? null : statement.getText(hourHandColorColumn);
                            // The hand colors may be absent: a null column leaves the field null
                            // instead of throwing.
                            WidgetColor hourHandColor = hourHandColorName == null ? null : (WidgetColor) EntityDeleteOrUpdateAdapter.parseEnum(WidgetColor.class, hourHandColorName);
                            String minuteHandColorName = statement.isNull(minuteHandColorColumn) ? null : statement.getText(minuteHandColorColumn);
                            WidgetColor minuteHandColor = minuteHandColorName == null ? null : (WidgetColor) EntityDeleteOrUpdateAdapter.parseEnum(WidgetColor.class, minuteHandColorName);
                            // shapeId and temperatureUnit are read without an isNull check, unlike
                            // the optional text columns around them.
                            String shapeId = statement.getText(shapeIdColumn);
                            String temperatureUnit = statement.getText(temperatureUnitColumn);
                            String selectedContactsIds = statement.isNull(selectedContactsIdsColumn) ? null : statement.getText(selectedContactsIdsColumn);
                            String messagingApp = statement.isNull(messagingAppColumn) ? null : statement.getText(messagingAppColumn);
                            configuration = new MigrationRecord(storedWidgetId, palette, primaryTextColor, secondaryTextColor, primaryColor, secondaryColor, backgroundColor, appToLaunchPackage, hourHandColor, minuteHandColor, shapeId, temperatureUnit, selectedContactsIds, messagingApp);
                        }
                    } finally {
                        statement.close();
                    }
                    return configuration;
                }
                case 12: {
                    cursor connection = (cursor) object;
                    connection.getClass();
                    // Same query and row mapping as mode 13.
                    SqlStatement statement = connection.compileStatement("SELECT * FROM WidgetConfiguration WHERE widgetId = ?");
                    long widgetId = this.id;
                    MigrationRecord configuration = null;
                    try {
                        statement.bindLong(1, widgetId);
                        int widgetIdColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "widgetId");
                        int paletteColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "palette");
                        int primaryTextColorColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "userDefinedPrimaryTextColor");
                        int secondaryTextColorColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "userDefinedSecondaryTextColor");
                        int primaryColorColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "userDefinedPrimaryColor");
                        int secondaryColorColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "userDefinedSecondaryColor");
                        int backgroundColorColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "backgroundColor");
                        int appToLaunchPackageColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "appToLaunchPackage");
                        int hourHandColorColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "hourHandColor");
                        int minuteHandColorColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "minuteHandColor");
                        int shapeIdColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "shapeId");
                        int temperatureUnitColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "temperatureUnit");
                        int selectedContactsIdsColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "selectedContactsIds");
                        int messagingAppColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "messagingApp");
                        if (statement.step()) {
                            int storedWidgetId = (int) statement.getLong(widgetIdColumn);
                            String paletteName = statement.isNull(paletteColumn) ? null : statement.getText(paletteColumn);
                            WidgetPalette palette = paletteName == null ? null : (WidgetPalette) EntityDeleteOrUpdateAdapter.parseEnum(WidgetPalette.class, paletteName);
                            if (palette == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette', but it was NULL.");
                            }
                            String primaryTextColor = statement.isNull(primaryTextColorColumn) ? null : statement.getText(primaryTextColorColumn);
                            String secondaryTextColor = statement.isNull(secondaryTextColorColumn) ? null : statement.getText(secondaryTextColorColumn);
                            String primaryColor = statement.isNull(primaryColorColumn) ? null : statement.getText(primaryColorColumn);
                            String secondaryColor = statement.isNull(secondaryColorColumn) ? null : statement.getText(secondaryColorColumn);
                            String backgroundColorName = statement.isNull(backgroundColorColumn) ? null : statement.getText(backgroundColorColumn);
                            WidgetColor backgroundColor = backgroundColorName == null ? null : (WidgetColor) EntityDeleteOrUpdateAdapter.parseEnum(WidgetColor.class, backgroundColorName);
                            if (backgroundColor == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.talvarex.dev.androidtwelvewidgets.domain.model.WidgetColor', but it was NULL.");
                            }
                            String appToLaunchPackage = statement.isNull(appToLaunchPackageColumn) ? null : statement.getText(appToLaunchPackageColumn);
                            String hourHandColorName = statement.isNull(hourHandColorColumn) ? null : statement.getText(hourHandColorColumn);
                            WidgetColor hourHandColor = hourHandColorName == null ? null : (WidgetColor) EntityDeleteOrUpdateAdapter.parseEnum(WidgetColor.class, hourHandColorName);
                            String minuteHandColorName = statement.isNull(minuteHandColorColumn) ? null : statement.getText(minuteHandColorColumn);
                            WidgetColor minuteHandColor = minuteHandColorName == null ? null : (WidgetColor) EntityDeleteOrUpdateAdapter.parseEnum(WidgetColor.class, minuteHandColorName);
                            String shapeId = statement.getText(shapeIdColumn);
                            String temperatureUnit = statement.getText(temperatureUnitColumn);
                            String selectedContactsIds = statement.isNull(selectedContactsIdsColumn) ? null : statement.getText(selectedContactsIdsColumn);
                            String messagingApp = statement.isNull(messagingAppColumn) ? null : statement.getText(messagingAppColumn);
                            configuration = new MigrationRecord(storedWidgetId, palette, primaryTextColor, secondaryTextColor, primaryColor, secondaryColor, backgroundColor, appToLaunchPackage, hourHandColor, minuteHandColor, shapeId, temperatureUnit, selectedContactsIds, messagingApp);
                        }
                    } finally {
                        statement.close();
                    }
                    return configuration;
                }
                case 11: {
                    cursor connection = (cursor) object;
                    connection.getClass();
                    // Mode 11 deletes the WidgetConfiguration row for widgetId id and reports
                    // nothing about how many rows changed.
                    SqlStatement statement = connection.compileStatement("DELETE FROM WidgetConfiguration WHERE widgetId = ?");
                    long widgetId = this.id;
                    try {
                        statement.bindLong(1, widgetId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 10: {
                    cursor connection = (cursor) object;
                    connection.getClass();
                    // Mode 10 deletes the Weather row with this id.
                    SqlStatement statement = connection.compileStatement("DELETE FROM Weather WHERE id = ?");
                    long weatherId = this.id;
                    try {
                        statement.bindLong(1, weatherId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 9: {
                    cursor connection = (cursor) object;
                    connection.getClass();
                    // Mode 9 loads one Weather row and decodes its forecast text.
                    SqlStatement statement = connection.compileStatement("SELECT * FROM Weather WHERE id = ?");
                    long weatherId = this.id;
                    Weather weather = null;
                    try {
                        statement.bindLong(1, weatherId);
                        int idColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "id");
                        int forecastColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "forecast");
                        int timestampColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "timestamp");
                        if (statement.step()) {
                            int storedId = (int) statement.getLong(idColumn);
                            String forecastJson = statement.getText(forecastColumn);
                            // A null forecast column becomes an empty list, so a missing forecast
                            // never reaches Weather as null; any other text is parsed as a JSON
                            // list of ForecastDay.
                            List forecast = forecastJson == null ? EmptyList.INSTANCE : EntityDeleteOrUpdateAdapter.parseJsonList(ForecastDay.class, forecastJson);
                            long timestamp = statement.getLong(timestampColumn);
                            weather = new Weather(storedId, forecast, timestamp);
                        }
                    } finally {
                        statement.close();
                    }
                    return weather;
                }
                case 8:
                    // Mode 8 passes 12 plus id as a float; for example, id 4 gives 16.0.
                    androidx.compose.ui.semantics.e.i((SemanticsTarget) object, 12.0F + this.id);
                    return unit;
                case 7:
                    // Mode 7 passes id plus 1 as a float; for example, id 4 gives 5.0.
                    androidx.compose.ui.semantics.e.i((SemanticsTarget) object, this.id + 1.0F);
                    return unit;
                case 6: {
                    cursor connection = (cursor) object;
                    connection.getClass();
                    // Mode 6 collects the photoId of every ordering row for this widget.
                    SqlStatement statement = connection.compileStatement("select photoId from photo_widget_order where widgetId = ?");
                    ArrayList photoIds;
                    try {
                        statement.bindLong(1, this.id);
                        photoIds = new ArrayList<>();
                        // Each step moves to the next row, and the text of column 0, the only
                        // selected column, is added in the order the query returns the rows; with
                        // no match the list stays empty.
                        while (statement.step()) {
                            photoIds.add(statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return photoIds;
                }
                case 5: {
                    cursor connection = (cursor) object;
                    connection.getClass();
                    // Mode 5 removes every ordering row for the widget, however many match.
                    SqlStatement statement = connection.compileStatement("delete from photo_widget_order where widgetId = ?");
                    long widgetId = this.id;
                    try {
                        statement.bindLong(1, widgetId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 4: {
                    cursor connection = (cursor) object;
                    connection.getClass();
                    // Mode 4 removes every pending-deletion photo row for the widget.
                    SqlStatement statement = connection.compileStatement("delete from pending_deletion_widget_photos where widgetId = ?");
                    long widgetId = this.id;
                    try {
                        statement.bindLong(1, widgetId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 3: {
                    cursor connection = (cursor) object;
                    connection.getClass();
                    // Mode 3 lists the widget's pending-deletion photos, one object per row.
                    SqlStatement statement = connection.compileStatement("select * from pending_deletion_widget_photos where widgetId = ?");
                    ArrayList photos;
                    try {
                        statement.bindLong(1, this.id);
                        int widgetIdColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "widgetId");
                        int photoIdColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "photoId");
                        int deletionTimestampColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "deletionTimestamp");
                        photos = new ArrayList<>();
                        while (statement.step()) {
                            int widgetId = (int) statement.getLong(widgetIdColumn);
                            String photoId = statement.getText(photoIdColumn);
                            long deletionTimestamp = statement.getLong(deletionTimestampColumn);
                            // The constructor takes the timestamp before the photo id, which is
                            // the reverse of the order the columns are read above.
                            photos.add(new PendingDeletionWidgetPhoto(widgetId, deletionTimestamp, photoId));
                        }
                    } finally {
                        statement.close();
                    }
                    return photos;
                }
                case 2: {
                    cursor connection = (cursor) object;
                    connection.getClass();
                    // Mode 2 loads at most one Location; LIMIT 1 stops further matches from being
                    // read.
                    SqlStatement statement = connection.compileStatement("SELECT * FROM Location WHERE id = ? LIMIT 1");
                    long locationId = this.id;
                    Location location = null;
                    try {
                        statement.bindLong(1, locationId);
                        int idColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "id");
                        int nameColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "name");
                        int regionColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "region");
                        int countryColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "country");
                        int latitudeColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "latitude");
                        int longitudeColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "longitude");
                        int remoteIdColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "remoteId");
                        if (statement.step()) {
                            int storedId = (int) statement.getLong(idColumn);
                            // name, region and country stay null when their columns are null.
                            String name = statement.isNull(nameColumn) ? null : statement.getText(nameColumn);
                            String region = statement.isNull(regionColumn) ? null : statement.getText(regionColumn);
                            String country = statement.isNull(countryColumn) ? null : statement.getText(countryColumn);
                            double latitude = statement.getDouble(latitudeColumn);
                            double longitude = statement.getDouble(longitudeColumn);
                            // remoteId is boxed so that a null column can be kept as null; a
                            // stored value is narrowed to int.
                            Integer remoteId = statement.isNull(remoteIdColumn) ? null : Integer.valueOf((int) statement.getLong(remoteIdColumn));
                            location = new Location(storedId, name, region, country, latitude, longitude, remoteId);
                        }
                    } finally {
                        statement.close();
                    }
                    return location;
                }
                case 1: {
                    cursor connection = (cursor) object;
                    connection.getClass();
                    // Mode 1 runs the same lookup as mode 2.
                    SqlStatement statement = connection.compileStatement("SELECT * FROM Location WHERE id = ? LIMIT 1");
                    long locationId = this.id;
                    Location location = null;
                    try {
                        statement.bindLong(1, locationId);
                        int idColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "id");
                        int nameColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "name");
                        int regionColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "region");
                        int countryColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "country");
                        int latitudeColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "latitude");
                        int longitudeColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "longitude");
                        int remoteIdColumn = WindowInsetsLookup.getColumnIndexOrThrow(statement, "remoteId");
                        if (statement.step()) {
                            int storedId = (int) statement.getLong(idColumn);
                            String name = statement.isNull(nameColumn) ? null : statement.getText(nameColumn);
                            String region = statement.isNull(regionColumn) ? null : statement.getText(regionColumn);
                            String country = statement.isNull(countryColumn) ? null : statement.getText(countryColumn);
                            double latitude = statement.getDouble(latitudeColumn);
                            double longitude = statement.getDouble(longitudeColumn);
                            Integer remoteId = statement.isNull(remoteIdColumn) ? null : Integer.valueOf((int) statement.getLong(remoteIdColumn));
                            location = new Location(storedId, name, region, country, latitude, longitude, remoteId);
                        }
                    } finally {
                        statement.close();
                    }
                    return location;
                }
                case 0: {
                    // Mode 0 receives a prefetch collector rather than a connection.
                    NestedPrefetchCollector collector = (NestedPrefetchCollector) object;
                    // Before any scheduling, the current snapshot's read observer is captured,
                    // non-observable mode is entered, and then it is restored with that observer;
                    // when there is no current snapshot, the observer passed on is null.
                    StateSnapshot snapshot = IntRanges.currentSnapshot();
                    Function1Like readObserver = snapshot != null ? snapshot.getReadObserver() : null;
                    StateSnapshot previous = IntRanges.enterNonObservable(snapshot);
                    IntRanges.restoreNonObservable(snapshot, previous, readObserver);
                    // An item count of -1 means no count was requested; two items are prefetched then
                    int n = collector.itemCount == -1 ? 2 : collector.itemCount;
                    for (int i = 0; i < n; i++) {
                        // Indexes count up from id; for example, id 5 with itemCount -1 schedules
                        // 5 and 6, while itemCount 0 schedules nothing.
                        collector.schedulePrefetch(this.id + i);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast never fails and the original throwable reaches the
        // caller with its type intact; the RuntimeException return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
