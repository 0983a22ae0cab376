/*
 * Converts between JSON objects and Store values in both directions, with one child adapter per
 * distinct field type taken from the Moshi instance at construction. fromJson walks the object's
 * keys and matches each against options by index. It reads each value with the matching child
 * adapter and clears that field's bit in a presence mask. After the object closes, the mask
 * decides whether Store is built with every argument given or through the Kotlin defaults
 * constructor, which is found by reflection and cached in constructorRef. toJson writes all
 * fifteen keys in options order.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreJsonAdapter(moshi: Moshi) : JsonAdapter<Store>() {
    /**
     * Key order here fixes the index selectName returns, so the branches in fromJson and the mask
     * bits (index n clears bit n) must stay in this order; a new key needs a new index, a new
     * branch and a new bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("logo", "store_name", "about_us", "phone", "branches",
            "current_branch", "static_pages", "partner_logos", "social_links", "store_mode",
            "country", "store_location", "currency", "shopper_experience", "languages")

    /**
     * One nullable String adapter serves logo, storeName, aboutUs, phone and currency, since all
     * five are String? in Store.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "logo")

    private val nullableMutableListOfBranchAdapter: JsonAdapter<MutableList<Branch>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Branch::class.java), emptySet(), "branches")

    private val nullableBranchAdapter: JsonAdapter<Branch?> = moshi.adapter(Branch::class.java, emptySet(), "currentBranch")

    private val nullableMutableListOfStaticPageAdapter: JsonAdapter<MutableList<StaticPage>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, StaticPage::class.java), emptySet(), "staticPages")

    /**
     * Shared by partnerLogos and languages, both MutableList<String>?.
     */
    private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "partnerLogos")

    private val nullableSocialLinksAdapter: JsonAdapter<SocialLinks?> = moshi.adapter(SocialLinks::class.java, emptySet(), "socialLinks")

    private val nullableEnumStoreModeAdapter: JsonAdapter<StoreMode?> = moshi.adapter(StoreMode::class.java, emptySet(), "storeMode")

    /**
     * country is the only non-null property, so it gets a separate non-null adapter, and fromJson
     * treats a JSON null for it as an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "country")

    private val nullableStoreLocationAdapter: JsonAdapter<StoreLocation?> = moshi.adapter(StoreLocation::class.java, emptySet(), "storeLocation")

    private val nullableStoreShopperExperienceAdapter: JsonAdapter<StoreShopperExperience?> = moshi.adapter(StoreShopperExperience::class.java, emptySet(), "shopperExperience")

    @Volatile private var constructorRef: Constructor<Store>? = null

    override fun toString(): String = buildString(23) {
        append("GeneratedJsonAdapter", '(', "Store", ')')
    }

    override fun fromJson(reader: JsonReader): Store {
        var logo: String? = null
        var storeName: String? = null
        var aboutUs: String? = null
        var phone: String? = null
        var branches: MutableList<Branch>? = null
        var currentBranch: Branch? = null
        var staticPages: MutableList<StaticPage>? = null
        var partnerLogos: MutableList<String>? = null
        var socialLinks: SocialLinks? = null
        var storeMode: StoreMode? = null
        var country: String? = null
        var storeLocation: StoreLocation? = null
        var currency: String? = null
        var shopperExperience: StoreShopperExperience? = null
        var languages: MutableList<String>? = null
        // Bits 0 to 14 start set, one per Store parameter in options order, and a bit is cleared
        // once its key is read, even when the value read is null; bit 15 has no key and stays set,
        // so a complete object ends at 0b1000000000000000.
        var mask0 = 0b1111111111111111

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key; a repeated
            // key runs its branch again, so the last value wins and the mask does not change.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    logo = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit on a JSON null matters: {"logo": null} gives logo = null,
                    // while a missing logo key leaves bit 0 set and Store's empty-string default
                    // applies.
                    mask0 = mask0 and 0b1111111111111110
                }
                1 -> {
                    storeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1111111111111101
                }
                2 -> {
                    aboutUs = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1111111111111011
                }
                3 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1111111111110111
                }
                4 -> {
                    branches = nullableMutableListOfBranchAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1111111111101111
                }
                5 -> {
                    currentBranch = nullableBranchAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1111111111011111
                }
                6 -> {
                    staticPages = nullableMutableListOfStaticPageAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1111111110111111
                }
                7 -> {
                    partnerLogos = nullableMutableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1111111101111111
                }
                8 -> {
                    socialLinks = nullableSocialLinksAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1111111011111111
                }
                9 -> {
                    storeMode = nullableEnumStoreModeAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1111110111111111
                }
                10 -> {
                    // A present but null country throws with the reader's JSON path; an absent
                    // country is not an error here and falls back to the empty-string default.
                    country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
                            "country", reader)

                    mask0 = mask0 and 0b1111101111111111
                }
                11 -> {
                    storeLocation = nullableStoreLocationAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1111011111111111
                }
                12 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1110111111111111
                }
                13 -> {
                    shopperExperience = nullableStoreShopperExperienceAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1101111111111111
                }
                14 -> {
                    languages = nullableMutableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1011111111111111
                }
            }
        }
        reader.endObject()
        // Every key was present, so the values go straight to the primary constructor; the cast on
        // country holds because bit 10 is cleared only after a non-null read.
        return if (mask0 == 0b1000000000000000.toInt()) {
            Store(
                    logo = logo,
                    storeName = storeName,
                    aboutUs = aboutUs,
                    phone = phone,
                    branches = branches,
                    currentBranch = currentBranch,
                    staticPages = staticPages,
                    partnerLogos = partnerLogos,
                    socialLinks = socialLinks,
                    storeMode = storeMode,
                    country = country as String,
                    storeLocation = storeLocation,
                    currency = currency,
                    shopperExperience = shopperExperience,
                    languages = languages
            )
        } else {
            // Some key was missing, so the defaults constructor is used. It takes the fifteen
            // values plus the mask and a marker, and uses Store's default for each parameter whose
            // bit is still set. Example: {"country":"SE"} leaves mask0 = 0b1111101111111111, so
            // logo, storeName, aboutUs and phone become empty strings and the rest except country
            // stay null.
            val localConstructor = constructorRef ?: Store::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MutableList::class.java,
                    Branch::class.java,
                    MutableList::class.java,
                    MutableList::class.java,
                    SocialLinks::class.java,
                    StoreMode::class.java,
                    String::class.java,
                    StoreLocation::class.java,
                    String::class.java,
                    StoreShopperExperience::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Arguments for missing keys are still null here; their set bits make the constructor
            // replace them with defaults, and the trailing null fills the marker slot.
            localConstructor.newInstance(
                    logo,
                    storeName,
                    aboutUs,
                    phone,
                    branches,
                    currentBranch,
                    staticPages,
                    partnerLogos,
                    socialLinks,
                    storeMode,
                    country,
                    storeLocation,
                    currency,
                    shopperExperience,
                    languages,
                    mask0,
                    null
            )
        }
    }

    /**
     * Only non-null values are accepted, so a caller holding a Store? must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Store?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written on each call, null or not, under the same key and through the
        // same child adapter that fromJson uses for it.
        writer.beginObject()
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value.logo)

        writer.name("store_name")
        nullableStringAdapter.toJson(writer, value.storeName)

        writer.name("about_us")
        nullableStringAdapter.toJson(writer, value.aboutUs)

        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)

        writer.name("branches")
        nullableMutableListOfBranchAdapter.toJson(writer, value.branches)

        writer.name("current_branch")
        nullableBranchAdapter.toJson(writer, value.currentBranch)

        writer.name("static_pages")
        nullableMutableListOfStaticPageAdapter.toJson(writer, value.staticPages)

        writer.name("partner_logos")
        nullableMutableListOfStringAdapter.toJson(writer, value.partnerLogos)

        writer.name("social_links")
        nullableSocialLinksAdapter.toJson(writer, value.socialLinks)

        writer.name("store_mode")
        nullableEnumStoreModeAdapter.toJson(writer, value.storeMode)

        writer.name("country")
        stringAdapter.toJson(writer, value.country)

        writer.name("store_location")
        nullableStoreLocationAdapter.toJson(writer, value.storeLocation)

        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)

        writer.name("shopper_experience")
        nullableStoreShopperExperienceAdapter.toJson(writer, value.shopperExperience)

        writer.name("languages")
        nullableMutableListOfStringAdapter.toJson(writer, value.languages)

        writer.endObject()
    }
}
