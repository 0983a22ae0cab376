/*
 * Reads and writes StoreDelivery as a JSON object holding only the enabled key, through a boxed
 * Boolean delegate from Moshi.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class StoreDeliveryJsonAdapter(moshi: Moshi) :
    JsonAdapter<StoreDelivery>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

  @Volatile
  private var constructorRef: Constructor<StoreDelivery>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("StoreDelivery").append(')') }

  /**
   * Unknown keys are skipped, and a missing or null enabled stays null.
   */
  override fun fromJson(reader: JsonReader): StoreDelivery {
    var enabled: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> enabled = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only enabled comes from JSON; selected takes its constructor default of false, so a decoded
    // delivery always starts unselected.
    return StoreDelivery(
        enabled = enabled
    )
  }

  override fun toJson(writer: JsonWriter, value: StoreDelivery?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    // selected is left out of the output, so it does not survive a toJson and fromJson round trip.
    nullableBooleanAdapter.toJson(writer, value.enabled)
    writer.endObject()
  }
}
