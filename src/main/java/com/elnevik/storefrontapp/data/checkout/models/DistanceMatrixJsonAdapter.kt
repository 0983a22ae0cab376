/*
 * Turns a JSON object into a DistanceMatrix and back by walking its four keys, handing each value
 * to a Moshi adapter fetched once in the constructor. Reading starts every property at null, fills
 * whichever known keys appear in any order, and skips the rest. Writing emits all four keys in a
 * fixed order. Row lists go through the adapter Moshi supplies for Row, so this class never parses
 * a row itself.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.elnevik.storefrontapp.data.checkout.models.DistanceMatrix.Row
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DistanceMatrixJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DistanceMatrix>() {
  /**
   * selectName returns the position of the matched name in this list, so the when branches in
   * fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "destination_addresses", "origin_addresses", "rows", "status")

  /**
   * Both address lists share this adapter; the last argument only labels the property in Moshi's
   * error messages.
   */
  private val nullableMutableListOfNullableStringAdapter:
      JsonAdapter<MutableList<String?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), kotlin.collections.emptySet(), "destinationAddresses")

  private val nullableMutableListOfNullableRowAdapter: JsonAdapter<MutableList<Row?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Row::class.java),
      kotlin.collections.emptySet(), "rows")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "status")

  public override fun fromJson(reader: JsonReader): DistanceMatrix {
    var destinationAddresses: MutableList<String?>? = null
    var originAddresses: MutableList<String?>? = null
    var rows: MutableList<Row?>? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins; -1 means the
      // name matched none of the options.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> destinationAddresses = nullableMutableListOfNullableStringAdapter.fromJson(reader)
        1 -> originAddresses = nullableMutableListOfNullableStringAdapter.fromJson(reader)
        2 -> rows = nullableMutableListOfNullableRowAdapter.fromJson(reader)
        3 -> status = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return DistanceMatrix(
        destinationAddresses = destinationAddresses,
        originAddresses = originAddresses,
        rows = rows,
        status = status
    )
  }

  /**
   * Whether a null property appears as an explicit null or is dropped follows the writer's
   * serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: DistanceMatrix?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("destination_addresses")
    nullableMutableListOfNullableStringAdapter.toJson(writer, value.destinationAddresses)
    writer.name("origin_addresses")
    nullableMutableListOfNullableStringAdapter.toJson(writer, value.originAddresses)
    writer.name("rows")
    nullableMutableListOfNullableRowAdapter.toJson(writer, value.rows)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DistanceMatrix").append(')') }
}
