/*
 * Moshi adapter for one product page. data is parsed through the List<Product> adapter and marker
 * through the boxed Int adapter; the members may come in any order and neither is required.
 */
package com.elnevik.storefrontapp.data.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ListProductsJsonAdapter(moshi: Moshi) : JsonAdapter<ListProducts>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "marker")

    /**
     * Builds the parameterized List<Product> type, so Moshi passes each element to Product's own
     * adapter.
     */
    private val nullableListOfProductAdapter: JsonAdapter<List<Product>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(), "data")

    /**
     * javaObjectType selects Integer, so a JSON null becomes null instead of failing as a
     * primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "marker")

    override fun toString(): String = "GeneratedJsonAdapter(ListProducts)"

    override fun fromJson(reader: JsonReader): ListProducts {
        var data: List<Product>? = null
        var marker: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableListOfProductAdapter.fromJson(reader)
                // A member that is absent from the JSON leaves its variable null.
                1 -> marker = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown members and their values are dropped, so extra server fields do not
                    // break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListProducts(
            data = data,
            marker = marker
        )
    }

    override fun toJson(writer: JsonWriter, value: ListProducts?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfProductAdapter.toJson(writer, value.data)
        writer.name("marker")
        // Both names are always written, with null values passed through the nullable adapters.
        nullableIntAdapter.toJson(writer, value.marker)
        writer.endObject()
    }
}
