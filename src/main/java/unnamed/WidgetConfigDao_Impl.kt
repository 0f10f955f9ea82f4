/*
 * Maps MigrationRecord to the WidgetConfiguration table by hand through Room's SQLite connection
 * API. save binds every field to a REPLACE insert, getWidgetConfig and observeWidgetConfig share
 * read, and delete runs a plain DELETE. One Moshi adapter handles the palette in both directions,
 * so the JSON that save writes is what read parses back. Work runs through performSuspending or
 * createFlow, so callers suspend rather than block.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO over widget-configs.db's WidgetConfiguration table, written in room-compiler's shape.
 * The palette column holds the WidgetPalette as JSON.
 */
class WidgetConfigDao_Impl(private val __db: RoomDatabase) : WidgetConfigDao {
    /**
     * KotlinJsonAdapterFactory is added last, so any built-in adapter takes precedence, and
     * WidgetPalette is read and written by reflection over its Kotlin properties.
     */
    private val __paletteAdapter = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        .adapter(WidgetPalette::class.java)

    private val __insertAdapterOfMigrationRecord = object : EntityInsertAdapter<MigrationRecord>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `WidgetConfiguration` (`widgetId`,`palette`,`userDefinedPrimaryTextColor`,`userDefinedSecondaryTextColor`,`userDefinedPrimaryColor`,`userDefinedSecondaryColor`,`backgroundColor`,`appToLaunchPackage`,`hourHandColor`,`minuteHandColor`,`shapeId`,`temperatureUnit`,`selectedContactsIds`,`messagingApp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: MigrationRecord) {
            statement.bindLong(1, entity.widgetId.toLong())
            statement.bindText(2, __paletteAdapter.toJson(entity.palette))
            // Index i fills parameter i + 3, in an order that must match the column list in
            // createQuery. For example, userDefinedPrimaryTextColor, the first item, lands on ?3
            // and messagingApp, the twelfth, on ?14. A null field binds SQL NULL instead of text.
            listOf(
                entity.userDefinedPrimaryTextColor, entity.userDefinedSecondaryTextColor,
                entity.userDefinedPrimaryColor, entity.userDefinedSecondaryColor, entity.backgroundColor,
                entity.appToLaunchPackage, entity.hourHandColor, entity.minuteHandColor, entity.shapeId,
                entity.temperatureUnit, entity.selectedContactsIds, entity.messagingApp,
            ).forEachIndexed { i, value ->
                if (value == null) statement.bindNull(i + 3) else statement.bindText(i + 3, value)
            }
        }
    }

    /**
     * createFlow runs read once, then again whenever Room sees a write to WidgetConfiguration. Any
     * row's change triggers this, so saving another widget re-emits this widget's record.
     */
    override fun observeWidgetConfig(id: Int): Flow<MigrationRecord?> =
        createFlow(__db, false, arrayOf("WidgetConfiguration")) { _connection -> read(_connection, id) }

    override suspend fun getWidgetConfig(id: Int): MigrationRecord? =
        performSuspending(__db, true, false) { _connection -> read(_connection, id) }

    override suspend fun save(record: MigrationRecord) =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfMigrationRecord.insert(_connection, record)
        }

    /**
     * Deleting an id that has no row changes nothing.
     */
    override suspend fun delete(id: Int) =
        performSuspending(__db, false, true) { _connection ->
            _connection.prepare("DELETE FROM WidgetConfiguration WHERE widgetId = ?").use { _stmt ->
                _stmt.bindLong(1, id.toLong())
                _stmt.step()
            }
            Unit
        }

    private fun read(_connection: SQLiteConnection, id: Int): MigrationRecord? =
        _connection.prepare("SELECT * FROM WidgetConfiguration WHERE widgetId = ?").use { _stmt ->
            _stmt.bindLong(1, id.toLong())
            // No matching row gives null instead of a record.
            if (!_stmt.step()) return@use null
            val _columns = (0 until _stmt.getColumnCount()).map { _stmt.getColumnName(it) }
            // text returns null for SQL NULL, so the optional colour, package and contact columns
            // come back as null rather than as empty strings.
            fun text(name: String): String? = _columns.indexOf(name).let { if (_stmt.isNull(it)) null else _stmt.getText(it) }
            // palette, backgroundColor, shapeId and temperatureUnit go through !!, so a row with
            // NULL in any of them makes the read throw instead of returning a partial record.
            MigrationRecord(
                widgetId = _stmt.getLong(_columns.indexOf("widgetId")).toInt(),
                palette = __paletteAdapter.fromJson(text("palette")!!)!!,
                userDefinedPrimaryTextColor = text("userDefinedPrimaryTextColor"),
                userDefinedSecondaryTextColor = text("userDefinedSecondaryTextColor"),
                userDefinedPrimaryColor = text("userDefinedPrimaryColor"),
                userDefinedSecondaryColor = text("userDefinedSecondaryColor"),
                backgroundColor = text("backgroundColor")!!,
                appToLaunchPackage = text("appToLaunchPackage"),
                hourHandColor = text("hourHandColor"),
                minuteHandColor = text("minuteHandColor"),
                shapeId = text("shapeId")!!,
                temperatureUnit = text("temperatureUnit")!!,
                selectedContactsIds = text("selectedContactsIds"),
                messagingApp = text("messagingApp"),
            )
        }
}
