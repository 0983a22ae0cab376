package com.elnevik.storefrontapp.data.remote.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.koin.core.component.KoinComponent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Responsible for converting each order date into a Local-less datetime with the format of
 * inputDate = yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSS'Z' : outputDate = dd/MM/yyyy, HH:mm a.
 */
class OrderDateAdapter : KoinComponent {
    @ToJson
    fun toJson(@OrderDate json: String) = json

    @OrderDate
    @FromJson
    fun fromJson(json: String?): String? {
        // Any parse failure, including a null input, yields null instead of an exception.
        return try {
            val inputDate = "yyyy-MM-dd'T'HH:mm:ss"
            var outputDate = "dd/MM/yyyy, HH:mm a"
            // A fixed English locale keeps the month and AM/PM text the same on every device.
            val sdf = SimpleDateFormat(inputDate, Locale.ENGLISH)
            val outputFormat = SimpleDateFormat(outputDate, Locale.ENGLISH)
            val d: Date = sdf.parse(json)
            // Adds one second before formatting, so a value parsed as 10:15:59 is shown as 10:16.
            d.time = d.time + 1000
            val formattedTime: String = outputFormat.format(d)
            formattedTime
        } catch (e: Exception) {
            null
        }
    }
}
