/*
 * Converts Weather to and from JSON with Moshi. fromJson matches names against the options table,
 * skips unknown names, and records in mask0 whether forecast appeared. When forecast is present it
 * calls the constructor directly; otherwise it calls Kotlin's synthetic defaults constructor by
 * reflection, so the declared empty-list default applies. toJson always writes id, forecast and
 * timestamp, in that order.
 */
package com.talvarex.dev.androidtwelvewidgets.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class WeatherJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Weather>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "forecast", "timestamp")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val listOfForecastDayAdapter: JsonAdapter<List<ForecastDay>> =
      moshi.adapter(newParameterizedType(List::class.java, ForecastDay::class.java), emptySet(),
      "forecast")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "timestamp")

  /**
   * Caches the reflective constructor; when two threads race, each may look it up once, and both
   * results are equivalent.
   */
  @Volatile
  private var constructorRef: Constructor<Weather>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Weather").append(')')
    }

  override fun fromJson(reader: JsonReader): Weather {
    var id: Int? = null
    var forecast: List<ForecastDay>? = null
    var timestamp: Long? = null
    // -1 sets all bits; bit 1 (value 2) stays set while forecast is absent, which tells the
    // synthetic constructor to use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here, while an absent key is reported later as a missing
          // property.
          id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        1 -> {
          forecast = listOfForecastDayAdapter.fromJson(reader) ?: throw unexpectedNull("forecast",
              "forecast", reader)
          // Clearing bit 1 turns -1 into 0xFFFFFFFD, the value the check after the loop tests for.
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          timestamp = longAdapter.fromJson(reader) ?: throw unexpectedNull("timestamp", "timestamp",
              reader)
        }
        -1 -> {
          // Unmatched names are dropped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equality holds only if forecast was read, so the !! below cannot fail.
    if (mask0 == 0xFFFFFFFD.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      id ?: throw missingProperty("id", "id", reader)
      timestamp ?: throw missingProperty("timestamp", "timestamp", reader)
      @Suppress("UNCHECKED_CAST")
      return Weather(
          id = id as Int,
          forecast = forecast!!,
          timestamp = timestamp as Long
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Weather> = this.constructorRef ?:
          Weather::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          List::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      id ?: throw missingProperty("id", "id", reader)
      timestamp ?: throw missingProperty("timestamp", "timestamp", reader)
      // The trailing mask and null fill the synthetic constructor's extra parameters, and a null
      // forecast is replaced by the default.
      return localConstructor.newInstance(id, forecast, timestamp, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: Weather?) {
    if (value == null) {
      // The adapter is not null-safe by itself.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("forecast")
    listOfForecastDayAdapter.toJson(writer, value.forecast)
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.endObject()
  }
}
