/*
 * Reads and writes CachedPurchase as a JSON object with Moshi. fromJson matches each name against
 * the options table, keeps each value in a nullable local and builds the purchase at the end, so
 * field order in the JSON does not matter. Every field except productId must be present and
 * non-null. toJson writes all six fields in a fixed order.
 */
package com.talvarex.dev.androidtwelvewidgets.billing.local

import com.squareup.moshi.JsonAdapter

import com.squareup.moshi.Moshi as AdapterRegistry

import com.squareup.moshi.JsonReader.Options as FieldOptions
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput

class CachedPurchaseJsonAdapter(
  moshi: AdapterRegistry
) : JsonAdapter<CachedPurchase>() {
  /**
   * selectName returns a position in this list, so the order here must match the 0 to 5 branches
   * in fromJson.
   */
  private val options: FieldOptions = FieldOptions.of("orderId", "productId",
      "purchaseTime", "purchaseState", "purchaseToken", "isAcknowledged")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "productId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "purchaseTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "purchaseState")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAcknowledged")

  override fun fromJson(reader: JsonInput): CachedPurchase {
    reader.beginObject()
    var orderId: String? = null
    var productId: String? = null
    var purchaseTime: Long? = null
    var purchaseState: Int? = null
    var purchaseToken: String? = null
    var isAcknowledged: Boolean? = null
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        // A JSON null for a required field fails here with unexpectedNull, while a field that
        // never appears fails after the loop with missingProperty.
        0 -> orderId = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("orderId",
            "orderId", reader)
        // productId alone may be null or absent, and both leave it null.
        1 -> productId = nullableStringAdapter.fromJson(reader)
        2 -> purchaseTime = longAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
            "purchaseTime", "purchaseTime", reader)
        3 -> purchaseState = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
            "purchaseState", "purchaseState", reader)
        4 -> purchaseToken = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
            "purchaseToken", "purchaseToken", reader)
        5 -> isAcknowledged = booleanAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("isAcknowledged", "isAcknowledged", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example,
    // {"orderId":"A","purchaseTime":5,"purchaseState":1,"purchaseToken":"t","isAcknowledged":false}
    // gives productId null; leaving out purchaseTime instead throws missingProperty for it.
    return CachedPurchase(
        orderId = orderId ?: throw JsonErrors.missingProperty("orderId", "orderId", reader),
        productId = productId,
        purchaseTime = purchaseTime ?: throw JsonErrors.missingProperty("purchaseTime",
            "purchaseTime", reader),
        purchaseState = purchaseState ?: throw JsonErrors.missingProperty("purchaseState",
            "purchaseState", reader),
        purchaseToken = purchaseToken ?: throw JsonErrors.missingProperty("purchaseToken",
            "purchaseToken", reader),
        isAcknowledged = isAcknowledged ?: throw JsonErrors.missingProperty("isAcknowledged",
            "isAcknowledged", reader)
    )
  }

  override fun toJson(writer: JsonOutput, value: CachedPurchase?) {
    // A null value is rejected rather than written as JSON null.
    if (value != null) {
      writer.beginObject()
      writer.name("orderId")
      stringAdapter.toJson(writer, value.orderId)
      writer.name("productId")
      // productId goes through the nullable adapter, so a null id is accepted here.
      nullableStringAdapter.toJson(writer, value.productId)
      writer.name("purchaseTime")
      longAdapter.toJson(writer, value.purchaseTime)
      writer.name("purchaseState")
      intAdapter.toJson(writer, value.purchaseState)
      writer.name("purchaseToken")
      stringAdapter.toJson(writer, value.purchaseToken)
      writer.name("isAcknowledged")
      booleanAdapter.toJson(writer, value.isAcknowledged)
      writer.endObject()
    } else {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CachedPurchase").append(')') }
}
