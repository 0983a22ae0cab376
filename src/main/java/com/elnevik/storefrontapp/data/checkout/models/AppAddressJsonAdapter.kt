/*
 * Reads and writes an AppAddress as a JSON object with ten fixed names. fromJson matches each name
 * against an options table and passes its value to a shared nullable String or Double adapter. It
 * also records in a bitmask which names appeared. When all ten were seen it builds the object
 * through the plain constructor; otherwise it uses the default-argument constructor, so missing
 * properties get their declared defaults. toJson writes all ten names in a fixed order.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppAddress>() {
  /**
   * Caches the default-argument constructor, which is looked up by reflection on the first partial
   * object. It is volatile so other threads see it once set, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AppAddress>? = null

  /**
   * Each name's position here is the index selectName returns, and the when branches in fromJson
   * rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "city",
      "country",
      "name",
      "email",
      "lat",
      "lng",
      "line1",
      "line2",
      "postcode",
      "telephone"
  )

  /**
   * Shared by all eight string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "city")

  /**
   * Uses the boxed Double type, so a JSON null maps to a null coordinate.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
      Double::class.javaObjectType, emptySet(), "lat")

  override fun fromJson(reader: JsonReader): AppAddress {
    var city: String? = null
    var country: String? = null
    var name: String? = null
    var email: String? = null
    var lat: Double? = null
    var lng: Double? = null
    var line1: String? = null
    var line2: String? = null
    var postcode: String? = null
    var telephone: String? = null

    // A bit still set after reading marks a property that was absent and takes its default value.
    var mask0 = -1
     reader.beginObject()
    while (reader.hasNext()) {
      // An unknown name yields -1, and a repeated name is read again so the last value wins.
      when (reader.selectName(options)) {
        0 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          lat = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          lng = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          line1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          line2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          postcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          telephone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
     reader.endObject()
    // Example: input with only city leaves mask0 as ~0x1, so bits 0x2 to 0x200 remain set and the
    // else branch runs. A name present with a JSON null still clears its bit, so that property
    // gets null rather than its default.
    if (mask0 == 0x3ff.inv()) {
      return AppAddress(
        city = city,
        country = country,
        name = name,
        email = email,
        lat = lat,
        lng = lng,
        line1 = line1,
        line2 = line2,
        postcode = postcode,
        telephone = telephone
      )
    } else {
      val localConstructor: Constructor<AppAddress> = this.constructorRef
          ?: AppAddress::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, Double::class.javaObjectType,
              Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The arguments are the ten values, then mask0 telling which ones to replace by defaults,
      // then null for the marker parameter.
      return localConstructor.newInstance(
          city,
          country,
          name,
          email,
          lat,
          lng,
          line1,
          line2,
          postcode,
          telephone,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AppAddress?) {
    // A null value is rejected here; calling nullSafe() on this adapter handles nulls instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value.country)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("lat")
    nullableDoubleAdapter.toJson(writer, value.lat)
    writer.name("lng")
    nullableDoubleAdapter.toJson(writer, value.lng)
    writer.name("line1")
    nullableStringAdapter.toJson(writer, value.line1)
    writer.name("line2")
    nullableStringAdapter.toJson(writer, value.line2)
    writer.name("postcode")
    nullableStringAdapter.toJson(writer, value.postcode)
    writer.name("telephone")
    nullableStringAdapter.toJson(writer, value.telephone)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(AppAddress)"
  }
}
