/*
 * Converts between VerifyCodeResponse and a JSON object with keys "access", "refresh" and "user",
 * where "user" fills the profile property. fromJson reads the keys in any order into local
 * variables and skips unknown keys. It builds the object only after the closing brace, so all
 * three values must have been seen. toJson writes the same three keys in a fixed order.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "PackageName", "SpellCheckingInspection")
public class VerifyCodeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyCodeResponse>() {
  /**
   * selectName returns the position in this list (0 access, 1 refresh, 2 user), or -1 for any
   * other key; the when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access", "refresh", "user")

  /**
   * One non-null String adapter serves both the access and refresh tokens.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "access")

  private val userProfileAdapter: JsonAdapter<UserProfile> =
      moshi.adapter(UserProfile::class.java, emptySet(), "profile")

  public override fun fromJson(reader: JsonReader): VerifyCodeResponse {
    // Null here means "not seen yet"; if a key appears twice, the later value overwrites the
    // earlier one.
    var access: String? = null
    var refresh: String? = null
    var profile: UserProfile? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails right away with unexpectedNull, which is a different error
          // from a missing key.
          access = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("access",
              "access", reader)
        }
        1 -> {
          refresh = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refresh",
              "refresh", reader)
        }
        2 -> {
          profile = userProfileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile",
              "user", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here; for example {"access":"a","refresh":"r"} throws
    // missingProperty for profile, reported under the JSON name user.
    return VerifyCodeResponse(
        access = access ?: throw Util.missingProperty("access", "access", reader),
        refresh = refresh ?: throw Util.missingProperty("refresh", "refresh", reader),
        profile = profile ?: throw Util.missingProperty("profile", "user", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: VerifyCodeResponse?) {
    // This adapter does not accept a null value itself, so callers must wrap it with nullSafe to
    // write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access")
    stringAdapter.toJson(writer, value.access)
    writer.name("refresh")
    stringAdapter.toJson(writer, value.refresh)
    writer.name("user")
    userProfileAdapter.toJson(writer, value.profile)
    writer.endObject()
  }

  /**
   * 42 is only an initial capacity, large enough for the 40-character result.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("VerifyCodeResponse").append(')') }
}
