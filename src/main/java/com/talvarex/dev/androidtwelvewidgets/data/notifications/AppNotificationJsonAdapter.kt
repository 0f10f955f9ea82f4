/*
 * Converts AppNotification to and from a JSON object with Moshi, using one delegate adapter per
 * field type. fromJson matches names against a fixed options table, fills local variables and
 * records in a bit mask which defaulted parameters (iconBitmap, id) were read. If both were read,
 * it calls the primary constructor directly. Otherwise it uses the Kotlin synthetic defaults
 * constructor, found by reflection and cached, and passes the mask so that absent fields take
 * their declared defaults. toJson writes all seven fields in declaration order.
 */
package com.talvarex.dev.androidtwelvewidgets.data.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppNotificationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppNotification>() {
    /**
     * Found lazily. Threads that race here each look up and store an equivalent constructor, so
     * the cache only saves repeated reflection.
     */
    @Volatile
    private var constructorRef: Constructor<AppNotification>? = null

    /**
     * This name order fixes the indices that selectName returns, which the when branches in
     * fromJson match on; reordering one requires changing the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("packageName", "title",
            "message", "timestamp", "iconId", "iconBitmap", "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, emptySet(),
            "packageName")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(kotlin.Long::class.javaPrimitiveType!!,
            emptySet(), "timestamp")

    /**
     * Uses the boxed Int type so that a JSON null yields null for the nullable iconId, unlike the
     * primitive intAdapter used for id.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(kotlin.Int::class.javaObjectType,
            emptySet(), "iconId")

    private val byteArrayAdapter: JsonAdapter<ByteArray?> = moshi.adapter(kotlin.ByteArray::class.java,
            emptySet(), "iconBitmap")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(kotlin.Int::class.javaPrimitiveType!!,
            emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(AppNotification)"

    override fun fromJson(reader: JsonReader): AppNotification {
        var packageName: String? = null
        var title: String? = null
        var message: String? = null
        var timestamp: Long? = null
        var iconId: Int? = null
        var iconBitmap: ByteArray? = null
        var id: Int = 0
        // A bit is cleared for each parameter with a default value that was read
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required non-null field fails here at once, before the
                // missing-property check.
                0 -> packageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageName", "packageName", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                3 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                // iconId has no default value, so reading it clears no mask bit, and an absent
                // iconId simply stays null.
                4 -> iconId = integerAdapter.fromJson(reader)
                5 -> {
                    iconBitmap = byteArrayAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x60.inv() means both default bits were cleared. For example, if only id was read, mask0
        // is 0x40.inv(), which differs, so the synthetic path runs and iconBitmap gets its default
        // of null.
        if (mask0 == 0x60.inv()) {
            return AppNotification(
                    packageName = packageName ?: throw Util.missingProperty("packageName",
                            "packageName", reader),
                    title = title ?: throw Util.missingProperty("title", "title", reader),
                    message = message ?: throw Util.missingProperty("message", "message", reader),
                    timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp",
                            reader),
                    iconId = iconId,
                    iconBitmap = iconBitmap,
                    id = id
            )
        }
        // Use the synthetic constructor so that defaults apply to the parameters that were not read
        val localConstructor: Constructor<AppNotification> = this.constructorRef
                ?: AppNotification::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Long::class.javaPrimitiveType,
                        Int::class.javaObjectType, ByteArray::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The trailing mask tells the synthetic constructor which arguments to replace with
        // defaults, and null fills the marker parameter; an id passed while its bit is still set
        // is ignored.
        return localConstructor.newInstance(
                packageName ?: throw Util.missingProperty("packageName", "packageName", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                message ?: throw Util.missingProperty("message", "message", reader),
                timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                iconId,
                iconBitmap,
                id,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: AppNotification?) {
        // Only non-null values are accepted; callers that need null output must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("packageName")
        stringAdapter.toJson(writer, value.packageName)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("message")
        stringAdapter.toJson(writer, value.message)

        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)

        writer.name("iconId")
        integerAdapter.toJson(writer, value.iconId)

        writer.name("iconBitmap")
        byteArrayAdapter.toJson(writer, value.iconBitmap)

        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.endObject()
    }
}
