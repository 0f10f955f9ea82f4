/*
 * Describes one Room table row holding a widget instance's saved configuration, keyed by
 * instanceId, with the widget type, a schema version, a configured flag, the configuration as a
 * JSON string and an update time in epoch milliseconds. All fields are final, so a changed
 * configuration means building a new object, and equals and hashCode cover all six fields.
 */
package com.talvarex.dev.widgetfoundry.data.configuration;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.Objects;

@Entity(tableName = "widget_foundry_instance_configuration")
public final class WidgetFoundryConfigurationEntity {
	/**
	 * Room uses instanceId as the table's primary key, so each widget instance id identifies at
	 * most one row.
	 */
	@PrimaryKey
	public final int instanceId;
	public final String widgetTypeId;
	public final int schemaVersion;
	public final boolean configured;
	public final String configurationJson;
	public final long updatedAtEpochMillis;

	public WidgetFoundryConfigurationEntity(
			int instanceId,
			String widgetTypeId,
			int schemaVersion,
			boolean configured,
			String configurationJson,
			long updatedAtEpochMillis) {
		// Calling getClass on each string throws NullPointerException for a null argument, so both
		// strings are non-null once the object exists.
		widgetTypeId.getClass();
		configurationJson.getClass();
		this.instanceId = instanceId;
		this.widgetTypeId = widgetTypeId;
		this.schemaVersion = schemaVersion;
		this.configured = configured;
		this.configurationJson = configurationJson;
		this.updatedAtEpochMillis = updatedAtEpochMillis;
	}

	@Override
	public final String toString() {
		// The configured field is printed under the label isConfigured.
		return "WidgetFoundryConfigurationEntity(instanceId=" + this.instanceId + ", widgetTypeId=" + this.widgetTypeId+ ", schemaVersion=" + this.schemaVersion + ", isConfigured=" + this.configured + ", configurationJson=" + this.configurationJson + ", updatedAtEpochMillis=" + this.updatedAtEpochMillis + ")";
	}

	@Override
	public final int hashCode() {
		return Objects.hash(instanceId, widgetTypeId, schemaVersion, configured, configurationJson, updatedAtEpochMillis);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		else if (!(other instanceof WidgetFoundryConfigurationEntity)) {
			return false;
		}
		else {
			WidgetFoundryConfigurationEntity that = (WidgetFoundryConfigurationEntity)other;
			// Fields are compared in declaration order. The strings are compared with Objects.equals,
			// and updatedAtEpochMillis is compared last.
			if (this.instanceId != that.instanceId) {
				return false;
			}
			else if (!Objects.equals(this.widgetTypeId, that.widgetTypeId)) {
				return false;
			}
			else if (this.schemaVersion != that.schemaVersion) {
				return false;
			}
			else if (this.configured != that.configured) {
				return false;
			}
			else if (!Objects.equals(this.configurationJson, that.configurationJson)) {
				return false;
			}
			else {
				// Two rows that differ only in update time are unequal.
				return this.updatedAtEpochMillis == that.updatedAtEpochMillis;
			}
		}
	}
}
