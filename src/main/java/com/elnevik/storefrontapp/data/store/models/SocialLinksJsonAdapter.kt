/*
 * Converts SocialLinks to and from JSON. fromJson reads the five known keys in any order, rejects
 * a JSON null for any of them, skips unknown keys and tracks the keys it has seen in a bitmask. If
 * every key was seen, it calls the normal constructor. Otherwise it calls a constructor found by
 * reflection that gives the absent properties their declared defaults. That constructor is looked
 * up once and kept in constructorRef.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialLinksJsonAdapter(moshi: Moshi) : JsonAdapter<SocialLinks>() {
    /**
     * Index order sets both the when branch and the mask bit of each key: facebook is 0 and bit 0,
     * through snapchat, which is 4 and bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("facebook", "twitter",
        "instagram", "youtube", "snapchat")
    
    /**
     * One non-null String adapter serves all five properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "facebook")

    @Volatile
    private var constructorRef: Constructor<SocialLinks>? = null

    override fun fromJson(reader: JsonReader): SocialLinks {
        var facebook: String? = null
        var twitter: String? = null
        var instagram: String? = null
        var youtube: String? = null
        var snapchat: String? = null
        // All bits start set. Reading property i clears bit i, so after the loop a set bit among 0
        // to 4 marks a key that was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is an error even though the property has a default. Only a
                    // missing key gets the default.
                    facebook = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("facebook",
                        "facebook", reader)
                    // Clears bit 0. For example, -1 (0xffffffff) becomes 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    twitter = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("twitter",
                        "twitter", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    instagram = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instagram",
                        "instagram", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    youtube = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("youtube",
                        "youtube", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    snapchat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("snapchat",
                        "snapchat", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means bits 0 to 4 are all clear, so every key was read and each local is
        // non-null. If only facebook and youtube were present, bits 0 and 3 were cleared, mask0 is
        // 0xfffffff6, and the else branch runs.
        return if (mask0 == 0xffffffe0.toInt()) {
            SocialLinks(
                facebook = facebook as String,
                twitter = twitter as String,
                instagram = instagram as String,
                youtube = youtube as String,
                snapchat = snapchat as String
            )
        } else {
            // Some properties were absent: use the synthetic constructor so their defaults apply.
            val localConstructor: Constructor<SocialLinks> = this.constructorRef
                    ?: SocialLinks::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Cached in the volatile field so later calls skip the reflective lookup. If two
                // threads race here, both only find and store the same constructor.
                this.constructorRef = it
            }
            // Kotlin's default-argument constructor treats each set mask bit as "use the default"
            // for that parameter, so the null locals of absent keys are replaced. The trailing
            // null fills the marker parameter.
            localConstructor.newInstance(facebook, twitter,
                    instagram, youtube, snapchat, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SocialLinks?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written, so reading this output back takes the direct-constructor
        // path.
        writer.beginObject()
        writer.name("facebook")
        stringAdapter.toJson(writer, value.facebook)
        writer.name("twitter")
        stringAdapter.toJson(writer, value.twitter)
        writer.name("instagram")
        stringAdapter.toJson(writer, value.instagram)
        writer.name("youtube")
        stringAdapter.toJson(writer, value.youtube)
        writer.name("snapchat")
        stringAdapter.toJson(writer, value.snapchat)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("SocialLinks")
                    .append(')')
        }
    }
}
