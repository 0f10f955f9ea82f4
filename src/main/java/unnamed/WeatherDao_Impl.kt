/*
 * Stores one Weather row per id in SQLite through Room's connection API. Writes run blocking
 * inside a transaction, reads run blocking as read-only, and read rebuilds each row. The forecast
 * list passes through ForecastDayTypeConverter in both directions, so it is stored as text and
 * parsed back on every read.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.talvarex.dev.androidtwelvewidgets.data.weather.local.WeatherDao
import com.talvarex.dev.androidtwelvewidgets.data.weather.local.typeconverters.ForecastDayTypeConverter
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather

/**
 * Room DAO over weather.db's Weather table (id PK, forecast TEXT as the JSON of the days,
 * timestamp), written in room-compiler's shape.
 */
class WeatherDao_Impl(private val __db: RoomDatabase) : WeatherDao {
    private val __forecastConverter = ForecastDayTypeConverter()

    private val __insertAdapterOfWeather = object : EntityInsertAdapter<Weather>() {
        // OR REPLACE means inserting a Weather whose id already exists overwrites that row instead
        // of failing on the primary key.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `Weather` (`id`,`forecast`,`timestamp`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: Weather) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, __forecastConverter.toString(entity.forecast))
            statement.bindLong(3, entity.timestamp)
        }
    }

    private val __deleteAdapterOfWeather = object : EntityDeleteOrUpdateAdapter<Weather>() {
        override fun createQuery(): String = "DELETE FROM `Weather` WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: Weather) {
            statement.bindLong(1, entity.id.toLong())
        }
    }

    override fun insert(weather: Weather) = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfWeather.insert(_connection, weather)
    }

    override fun get(id: Int): Weather? = performBlocking(__db, true, false) { _connection ->
        _connection.prepare("SELECT * FROM Weather WHERE id = ?").use { _stmt ->
            _stmt.bindLong(1, id.toLong())
            // Only the first row is read. With id as the primary key there is at most one, and no
            // row gives null.
            if (_stmt.step()) read(_stmt) else null
        }
    }

    override fun getAll(): List<Weather> = performBlocking(__db, true, false) { _connection ->
        _connection.prepare("SELECT * FROM Weather ").use { _stmt ->
            val _result = mutableListOf<Weather>()
            // An empty table returns an empty list, never null.
            while (_stmt.step()) _result.add(read(_stmt))
            _result
        }
    }

    override fun delete(weather: Weather) {
        performBlocking(__db, false, true) { _connection -> __deleteAdapterOfWeather.handle(_connection, weather) }
    }

    override fun delete(id: Int) = performBlocking(__db, false, true) { _connection ->
        _connection.prepare("DELETE FROM Weather WHERE id =?").use { _stmt ->
            _stmt.bindLong(1, id.toLong())
            // step runs the DELETE; when no row has that id, it changes nothing.
            _stmt.step()
        }
        Unit
    }

    private fun read(_stmt: SQLiteStatement): Weather {
        // Columns are located by name rather than by position, so read does not depend on the
        // column order that SELECT * returns.
        val _columns = (0 until _stmt.getColumnCount()).map { _stmt.getColumnName(it) }
        return Weather(
            id = _stmt.getLong(_columns.indexOf("id")).toInt(),
            forecast = __forecastConverter.fromString(_stmt.getText(_columns.indexOf("forecast"))),
            timestamp = _stmt.getLong(_columns.indexOf("timestamp")),
        )
    }
}
