/*
 * Builds the Room open delegate for the foundry configuration database at schema version 1. It
 * carries the identity hashes, the create statement for the single table and the expected columns.
 * All columns are not null, and instanceId is the first and only primary-key column.
 */
package com.talvarex.dev.widgetfoundry.data.configuration

import androidx.room.RoomOpenDelegate
import com.talvarex.dev.androidtwelvewidgets.data.TableOpenDelegate
import com.talvarex.dev.androidtwelvewidgets.data.TableOpenDelegate.Companion.column

/** The open delegate of widget-foundry-configurations.db: its one table, version 1. */
internal fun WidgetFoundryConfigurationOpenDelegate(db: WidgetFoundryConfigurationDatabase_Impl): RoomOpenDelegate =
    TableOpenDelegate(1, "5b0c2f6e1d3a4c8e9f7a6b5c4d3e2f10", "5b0c2f6e1d3a4c8e9f7a6b5c4d3e2f10",
        "widget_foundry_instance_configuration",
        "com.talvarex.dev.widgetfoundry.data.configuration.WidgetFoundryConfigurationEntity",
        "CREATE TABLE IF NOT EXISTS `widget_foundry_instance_configuration` (`instanceId` INTEGER NOT NULL, `widgetTypeId` TEXT NOT NULL, `schemaVersion` INTEGER NOT NULL, `configured` INTEGER NOT NULL, `configurationJson` TEXT NOT NULL, `updatedAtEpochMillis` INTEGER NOT NULL, PRIMARY KEY(`instanceId`))",
        listOf(column("instanceId", "INTEGER", true, 1), column("widgetTypeId", "TEXT", true),
            column("schemaVersion", "INTEGER", true), column("configured", "INTEGER", true),
            column("configurationJson", "TEXT", true), column("updatedAtEpochMillis", "INTEGER", true))) {
        // Each opened connection is handed to the database's invalidation tracker, which Room's
        // table-change flows read.
        db.initInvalidationTracker(it)
    }
