/*
 * Converts StaticPage to and from JSON. Every property is nullable, so fromJson never fails on a
 * null or missing key: an absent key leaves its property null. Unknown keys are skipped, and the
 * page is built once the object ends. toJson gives a name to all five properties in declaration
 * order.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StaticPageJsonAdapter(moshi: Moshi) : JsonAdapter<StaticPage>() {
    /**
     * Index order must match the when branches in fromJson. selectName gives -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "title",
        "company_link", "content", "show_in_checkout")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "slug")
    
    /**
     * The boxed Boolean type is used, and both nullable flags share this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "companyLink")

    override fun fromJson(reader: JsonReader): StaticPage {
        var slug: String? = null
        var title: String? = null
        var companyLink: Boolean? = null
        var content: String? = null
        var showInCheckout: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. For example, two "title" entries keep
            // the second.
            when (reader.selectName(options)) {
                0 -> slug = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> companyLink = nullableBooleanAdapter.fromJson(reader)
                3 -> content = nullableStringAdapter.fromJson(reader)
                4 -> showInCheckout = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"slug":"faq"} gives StaticPage("faq", null, null, null, null).
        return StaticPage(slug, title, companyLink, content, showInCheckout)
    }

    override fun toJson(writer: JsonWriter, value: StaticPage?) {
        // A null page throws instead of being written as JSON null. Callers need nullSafe() for
        // that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null properties reach the output depends on the writer's serializeNulls setting,
        // since the nullable adapters pass nulls to the writer.
        writer.beginObject()
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("company_link")
        nullableBooleanAdapter.toJson(writer, value.companyLink)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("show_in_checkout")
        nullableBooleanAdapter.toJson(writer, value.showInCheckout)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("StaticPage")
                    .append(')')
        }
    }
}
