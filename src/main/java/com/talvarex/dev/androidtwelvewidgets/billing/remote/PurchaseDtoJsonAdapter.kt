/*
 * Converts PurchaseDto to and from a JSON object for Moshi. fromJson walks the object's keys,
 * matches each against the options table, and decodes the value into a nullable local with the
 * shared per-type adapters. It builds the DTO only after the object ends and every field has been
 * seen. toJson writes all eight fields back with the same adapters. The adapters are looked up
 * from the Moshi instance once, at construction, and reused for every call.
 */
package com.talvarex.dev.androidtwelvewidgets.billing.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class PurchaseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseDto>() {
	/**
	 * The position of each name here is the case number in fromJson's when. Reordering this list
	 * without renumbering the branches would put values into the wrong fields.
	 */
	private val options: Options = Options.of("id",
			"packageName", "productId", "purchaseTime", "purchaseState", "purchaseToken",
			"acknowledged", "quantity")

	/**
	 * This one String adapter serves id, packageName, productId and purchaseToken.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"id")

	/**
	 * The primitive class is passed for Long, Int and Boolean, and each of these has one on the
	 * JVM, so the !! on these lines does not fail.
	 */
	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
			emptySet(), "purchaseTime")

	/**
	 * This adapter is shared by purchaseState and quantity.
	 */
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
			emptySet(), "purchaseState")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
			emptySet(), "acknowledged")

	override fun fromJson(reader: JsonReader): PurchaseDto {
		reader.beginObject()
		var id: String? = null
		var packageName: String? = null
		var productId: String? = null
		var purchaseTime: Long? = null
		var purchaseState: Int? = null
		var purchaseToken: String? = null
		var acknowledged: Boolean? = null
		var quantity: Int? = null
		// Keys may arrive in any order. A repeated key overwrites the value read earlier.
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// selectName returns -1 for a key not in options. Skipping both the name and
					// the value moves the reader to the next key, so unknown fields are ignored
					// rather than rejected.
					reader.skipName()
					reader.skipValue()
					continue
				}
				// A key that is present with an explicit JSON null fails here with unexpectedNull.
				// An absent key is reported differently, with missingProperty after the loop.
				0 -> {
					id =
							stringAdapter.fromJson(reader)
									?: throw Util.unexpectedNull("id", "id", reader)
				}
				1 -> {
					packageName =
							stringAdapter.fromJson(reader)
									?: throw Util.unexpectedNull("packageName",
											"packageName", reader)
				}
				2 -> {
					productId =
							stringAdapter.fromJson(reader)
									?: throw Util.unexpectedNull("productId", "productId", reader)
				}
				3 -> {
					purchaseTime =
							longAdapter.fromJson(reader)
									?: throw Util.unexpectedNull("purchaseTime", "purchaseTime", reader)
				}
				4 -> {
					purchaseState =
							intAdapter.fromJson(reader)
									?: throw Util.unexpectedNull("purchaseState", "purchaseState",
											reader)
				}
				5 -> {
					purchaseToken =
							stringAdapter.fromJson(reader)
									?: throw Util.unexpectedNull("purchaseToken",
											"purchaseToken", reader)
				}
				6 -> {
					acknowledged =
							booleanAdapter.fromJson(reader)
									?: throw Util.unexpectedNull("acknowledged", "acknowledged",
											reader)
				}
				7 -> {
					quantity =
							intAdapter.fromJson(reader)
									?: throw Util.unexpectedNull("quantity", "quantity",
											reader)
				}
			}
		}
		reader.endObject()
		// A local that is still null means its key never appeared. For example, a body with all
		// other seven fields valid but no quantity throws missingProperty for quantity. Every
		// field is required, and none has a default.
		return PurchaseDto(
				id = id ?: throw Util.missingProperty("id", "id", reader),
				packageName = packageName ?: throw Util.missingProperty("packageName", "packageName",
						reader),
				productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
				purchaseTime = purchaseTime ?: throw Util.missingProperty("purchaseTime",
						"purchaseTime", reader),
				purchaseState = purchaseState ?: throw Util.missingProperty("purchaseState",
						"purchaseState", reader),
				purchaseToken = purchaseToken ?: throw Util.missingProperty("purchaseToken",
						"purchaseToken", reader),
				acknowledged = acknowledged ?: throw Util.missingProperty("acknowledged",
						"acknowledged", reader),
				quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: PurchaseDto?) {
		// This adapter cannot write null by itself; a caller must wrap it with nullSafe() to write
		// nullable values.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		// Key names must match the options strings so that fromJson can read back what is written
		// here.
		writer.name("id")
		stringAdapter.toJson(writer, value_.id)
		writer.name("packageName")
		stringAdapter.toJson(writer, value_.packageName)
		writer.name("productId")
		stringAdapter.toJson(writer, value_.productId)
		writer.name("purchaseTime")
		longAdapter.toJson(writer, value_.purchaseTime)
		writer.name("purchaseState")
		intAdapter.toJson(writer, value_.purchaseState)
		writer.name("purchaseToken")
		stringAdapter.toJson(writer, value_.purchaseToken)
		writer.name("acknowledged")
		booleanAdapter.toJson(writer, value_.acknowledged)
		writer.name("quantity")
		intAdapter.toJson(writer, value_.quantity)
		writer.endObject()
	}

	/**
	 * The capacity of 33 equals the length of the fixed text appended below.
	 */
	override fun toString(): String = buildString(33) {
		append("GeneratedJsonAdapter(").append("PurchaseDto").append(')')
	}
}
