/*
 * Turns a last-order response into the fields an order-tracking screen shows: titles, messages, a
 * timing text, an image resource, a progress value, and flags for a hint and a delay apology.
 * Factory.toUiModel first asks buildContent for content chosen by delivery method and then by
 * order state. For store delivery in the accepted state, it then checks the target date against
 * the clock to choose between showing the hint and showing the apology. buildContent calls
 * formatRemainingTime for the countdowns of delivery and pickup orders; that method returns null
 * for a past target and an empty string for one it cannot parse, and callers treat these two
 * results differently. All text comes from the passed Context, and nothing is kept between calls.
 */
package app.ordertracking

import android.annotation.SuppressLint
import android.content.Context
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethod
import com.elnevik.storefrontapp.data.trackingorder.LastOrderResponse
import com.elnevik.storefrontapp.data.trackingorder.OrderState
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * Represents order tracking data prepared for presentation.
 *
 * This class holds order information in a format ready for UI display.
 *
 */
data class OrderUiModel(
    val title: String? = null,
    val message: String? = null,
    val message2: String? = null,
    val timingMessage: String? = null,
    val image: Int? = 0,
    val progress: Int? = 0,
    val isShowHint: Boolean = false,
    val sorryMessage: String = "",
    val showSorryMessage: Boolean = false,
) {

    /**
     * Factory class for creating OrderUiModel instances from order responses.
     *
     * Handles the transformation of API responses into UI-ready models,
     * applying appropriate content based on delivery method and order state.
     *
     */
    class Factory {

        /**
         * Builds the final model: buildContent supplies every field except isShowHint,
         * sorryMessage and showSorryMessage, which this method decides. For store delivery in the
         * accepted state, a target in the past hides the hint and shows the apology, while a
         * future or unparseable target shows the hint. Every other combination keeps
         * buildContent's hint, so store-visit accepted keeps true and dine-in keeps false in every
         * state. sorryMessage is non-empty only when showSorryMessage is true.
         */
        fun toUiModel(
            res: LastOrderResponse,
            context: Context,
        ): OrderUiModel {

            // Pattern for a date string with no fractional seconds; a string containing a dot gets
            // the millisecond pattern instead.
            val defaultDeliveryDateFormat = "yyyy-MM-dd'T'HH:mm:ss"
            // Used as a substring test, so a dot anywhere in the date string selects the
            // millisecond pattern.
            val haveMillis = "."

            // These starting values hold for every branch that doesn't set them: no apology text,
            // apology hidden.
            var sorryMessage = ""
            var isShowHint = false
            var showSorryMessage = false

            // Runs before the when below, because its isShowHint is the value kept by the
            // null-date branch and the else branch.
            val modelData = buildContent(res, context)
            isShowHint = modelData.isShowHint

            when {

                // Tested before the method and state check, so the second branch can treat the
                // date as non-null through a smart cast; the hint stays as buildContent chose it.
                res.targetDeliveryDate == null -> {
                    showSorryMessage = false
                }
                // Only store delivery in the ACCEPTED state can become late here. Every other
                // combination keeps the hint value that buildContent chose.
                res.deliveryMethod == DeliveryMethod.STORE_DELIVERY.statusApi &&
                    res.state == OrderState.ACCEPTED.statusApi -> {

                    // The dot test mirrors formatRemainingTime, so both places accept the same two
                    // shapes. A string matching neither leaves the date null, which counts as on
                    // time.
                    val deliveryDateFormat = if (res.targetDeliveryDate.contains(haveMillis)) {
                        "yyyy-MM-dd'T'HH:mm:ss.SSS"
                    } else {
                        // A string without a dot is read with the plain seconds pattern.
                        defaultDeliveryDateFormat
                    }

                    // Created for each call with the device's default locale, like the parser in
                    // formatRemainingTime, so both read the same string the same way.
                    val dateFormat = SimpleDateFormat(deliveryDateFormat)
                    // The ParsePosition overload returns null instead of throwing on a mismatch,
                    // and it ignores any text after the pattern. The pattern has no zone field, so
                    // the time is read in the device's default time zone.
                    val targetDeliveryDate = dateFormat.parse(res.targetDeliveryDate, ParsePosition(0))
                    // Date() reads the clock again after buildContent's own read, so a target that
                    // passes between the two reads can show a countdown from buildContent
                    // alongside the apology flag set here.
                    if (targetDeliveryDate != null && targetDeliveryDate.before(Date())) {
                        // late
                        sorryMessage = context.getString(R.string.sorry_for_delay_message)
                        // The hint is switched off so it never appears together with the apology.
                        isShowHint = false
                        showSorryMessage = true
                    } else {
                        // on time
                        isShowHint = true
                        // Set to true explicitly, matching the value buildContent already returns
                        // for this case.
                        showSorryMessage = false
                    }
                }
                else -> {
                    // Restates the value already taken from buildContent.
                    isShowHint = modelData.isShowHint
                    showSorryMessage = false
                }
            }

            // OrderUiModel's nullable fields always receive non-null values here, because every
            // Content field is non-null.
            return OrderUiModel(
                title = modelData.title,
                message = modelData.message,
                message2 = modelData.message2,
                timingMessage = modelData.timingMessage,
                image = modelData.image,
                progress = modelData.progress,
                isShowHint = isShowHint,
                sorryMessage = sorryMessage,
                showSorryMessage = showSorryMessage,
            )
        }

        /**
         * Chooses text, image and progress by delivery method first and then by state, comparing
         * the raw response strings with each enum's statusApi. For all four methods, progress
         * steps through 25, 50, 75 and 100 for PLACED, ACCEPTED, SHIPPED and DELIVERED. An
         * unrecognised state or method falls back to the received image at 25 with empty texts and
         * the hint off. Only the in-progress and on-the-way states set the hint on.
         */
        private fun buildContent(
            res: LastOrderResponse,
            context: Context,
        ): Content {

            // Only the store-visit branch uses this pattern, and it has no millisecond variant.
            val defaultDeliveryDateFormat = "yyyy-MM-dd'T'HH:mm:ss"
            val deliveryMethod = res.deliveryMethod
            val state = res.state
            // This value is nullable, so each branch that reads it checks it first.
            val targetDeliveryDate = res.targetDeliveryDate

            return when {

                deliveryMethod == DeliveryMethod.DINE_IN.statusApi -> {
                    when (state) {
                        OrderState.PLACED.statusApi -> {
                            Content(
                                title = context.getString(R.string.thank_you_txt),
                                message = context.getString(R.string.we_recived_your_order_msg),
                                image = R.drawable.ic_order_received,
                                progress = 25,
                                isShowHint = false,
                            )
                        }
                        OrderState.ACCEPTED.statusApi -> {
                            Content(
                                title = context.getString(R.string.in_progress_txt),
                                message = context.getString(R.string.your_order_being_prepared_msg),
                                image = R.drawable.ic_dish,
                                progress = 50,
                                isShowHint = false,
                            )
                        }
                        // The ready state for dine-in sets no message, so Content's empty default
                        // applies.
                        OrderState.SHIPPED.statusApi -> {
                            Content(
                                title = context.getString(R.string.your_order_is_ready),
                                image = R.drawable.ic_done,
                                progress = 75,
                                isShowHint = false,
                            )
                        }
                        OrderState.DELIVERED.statusApi -> {
                            Content(
                                title = context.getString(R.string.hope_you_enjoyed_the_experience_txt),
                                message = context.getString(R.string.we_are_looking_forward_to_see_you_again_msg),
                                image = R.drawable.ic_order_completed,
                                progress = 100,
                                isShowHint = false,
                            )
                        }
                        else -> {
                            // Fallback for a dine-in state that none of the four named branches
                            // matches.
                            Content(
                                image = R.drawable.ic_order_received,
                                progress = 25,
                            )
                        }
                    }
                }
                // Store visits show the booked time as a formatted date, not a countdown.
                deliveryMethod == DeliveryMethod.STORE_VISIT.statusApi -> {
                    when {
                        state == OrderState.PLACED.statusApi -> {
                            Content(
                                title = context.getString(R.string.thank_you_txt),
                                message = context.getString(R.string.we_recived_your_order_at_booked_time_msg),
                                image = R.drawable.ic_order_received,
                                progress = 25,
                                isShowHint = false,
                            )
                        }
                        state == OrderState.ACCEPTED.statusApi -> {
                            var deliveryTime = ""
                            try {
                                // A null or empty date skips parsing and leaves the timing text
                                // empty, while message2 still announces the scheduled visit.
                                if (!targetDeliveryDate.isNullOrEmpty()) {
                                    // The String overload of parse throws when the start of the
                                    // string doesn't match, which the catch below handles. It
                                    // accepts trailing text, so a value with milliseconds still
                                    // parses and the fraction is dropped. Locale.ENGLISH fixes the
                                    // digits used.
                                    val dateAfterDecrement = SimpleDateFormat(
                                        defaultDeliveryDateFormat,
                                        Locale.ENGLISH
                                    ).parse(targetDeliveryDate).also { date ->
                                        date.time += 0
                                    }
                                    // Output is day/month/year followed by hours, minutes and an
                                    // English AM/PM marker.
                                    val formatterSpecificDay = SimpleDateFormat(
                                        "dd" + "/" + "MM" + "/" + "yyyy" + ", HH:mm a", Locale.ENGLISH
                                    )
                                    deliveryTime = formatterSpecificDay.format(dateAfterDecrement)
                                }
                            } catch (e: Exception) {
                                // Any parse or format failure leaves the timing text empty instead
                                // of letting the exception escape.
                                deliveryTime = ""
                            }
                            Content(
                                title = context.getString(R.string.preparations_in_progress),
                                message = context.getString(R.string.we_are_excited_and_preparing_for_your_visit_msg),
                                message2 = context.getString(R.string.your_visit_scheduled_at_msg),
                                timingMessage = deliveryTime,
                                image = R.drawable.ic_dish,
                                progress = 50,
                                isShowHint = true,
                            )
                        }
                        state == OrderState.SHIPPED.statusApi -> {
                            Content(
                                title = context.getString(R.string.waiting_for_your_kind_visit_txt),
                                message = context.getString(R.string.our_team_is_happy_and_looking_forward_to_your_kind_visit_msg),
                                image = R.drawable.ic_table,
                                progress = 75,
                                isShowHint = false,
                            )
                        }
                        // The title is an empty string, and the message joins two resources with a
                        // comma and a space.
                        state == OrderState.DELIVERED.statusApi -> {
                            Content(
                                title = "",
                                message = context.getString(R.string.thank_you_for_your_visit_msg) + ", " + context.getString(R.string.we_are_looking_forward_to_see_you_again_msg),
                                image = R.drawable.ic_order_completed,
                                progress = 100,
                                isShowHint = false,
                            )
                        }
                        else -> {
                            Content(
                                image = R.drawable.ic_order_received,
                                progress = 25,
                            )
                        }
                    }
                }
                // Store delivery builds its in-progress and on-the-way timing from
                // formatRemainingTime.
                deliveryMethod == DeliveryMethod.STORE_DELIVERY.statusApi -> {
                    when {
                        state == OrderState.PLACED.statusApi -> {
                            Content(
                                title = context.getString(R.string.thank_you_txt),
                                message = context.getString(R.string.we_recived_your_order_msg),
                                image = R.drawable.ic_order_received,
                                progress = 25,
                                isShowHint = false,
                            )
                        }
                        state == OrderState.ACCEPTED.statusApi -> {
                            var orderArrivalTime = context.getString(R.string.your_order_will_arrive_in_msg)
                            var remainingTimeBeforeDelivery = ""

                            // With a null date, message2 keeps the arrival text and the timing
                            // text stays empty.
                            if (targetDeliveryDate != null) {
                                val remainingTime = formatRemainingTime(targetDeliveryDate, context)
                                remainingTimeBeforeDelivery = remainingTime ?: ""
                                // Null means the target is already past, so both lines are blanked
                                // and nothing promises an arrival. An unparseable date returns an
                                // empty string instead, which keeps the arrival text with an empty
                                // countdown.
                                if (remainingTime == null) {
                                    orderArrivalTime = ""
                                    remainingTimeBeforeDelivery = ""
                                }
                            }

                            Content(
                                title = context.getString(R.string.in_progress_txt),
                                message = context.getString(R.string.your_order_being_prepared_msg),
                                message2 = orderArrivalTime,
                                timingMessage = remainingTimeBeforeDelivery,
                                image = R.drawable.ic_dish,
                                progress = 50,
                                isShowHint = true,
                            )
                        }
                        // When on the way, a past target replaces the arrival text with an apology
                        // rather than blanking it.
                        state == OrderState.SHIPPED.statusApi -> {
                            var arrivalTimeMessage =
                                context.getString(R.string.your_order_will_arrive_in_msg)
                            var remainingTimeBeforeDelivery = ""

                            if (targetDeliveryDate != null) {
                                val remainingTime = formatRemainingTime(targetDeliveryDate, context)
                                remainingTimeBeforeDelivery = remainingTime ?: ""
                                if (remainingTime == null) {
                                    arrivalTimeMessage = context.getString(R.string.sorry_for_the_delay_msg)
                                }
                            }

                            Content(
                                title = context.getString(R.string.on_the_way_txt),
                                message = context.getString(R.string.your_order_being_prepared_msg),
                                message2 = arrivalTimeMessage,
                                timingMessage = remainingTimeBeforeDelivery,
                                image = R.drawable.ic_van,
                                progress = 75,
                                isShowHint = true,
                            )
                        }
                        state == OrderState.DELIVERED.statusApi -> {
                            Content(
                                title = context.getString(R.string.order_is_here_txt),
                                message = context.getString(R.string.your_order_has_arrived_msg),
                                image = R.drawable.ic_order_completed,
                                progress = 100,
                                isShowHint = false,
                            )
                        }
                        else -> {
                            Content(
                                image = R.drawable.ic_order_received,
                                progress = 25,
                            )
                        }
                    }
                }
                // Pickup follows the same pattern as store delivery, using pickup texts and
                // images.
                deliveryMethod == DeliveryMethod.STORE_PICKUP.statusApi -> {
                    when {
                        state == OrderState.PLACED.statusApi -> {
                            Content(
                                title = context.getString(R.string.thank_you_txt),
                                message = context.getString(R.string.we_recived_your_pickup_order_msg),
                                image = R.drawable.ic_order_received,
                                progress = 25,
                                isShowHint = false,
                            )
                        }
                        state == OrderState.ACCEPTED.statusApi -> {
                            var timingMessage = ""
                            var message2 = context.getString(R.string.your_order_will_be_ready_in_msg)

                            if (targetDeliveryDate != null) {
                                val remainingTime = formatRemainingTime(targetDeliveryDate, context)
                                timingMessage = remainingTime ?: ""
                                // As with delivery, a past target blanks both the ready-in text
                                // and the countdown, while an unparseable one keeps the text with
                                // an empty countdown.
                                if (remainingTime == null) {
                                    message2 = ""
                                    timingMessage = ""
                                }
                            }

                            Content(
                                title = context.getString(R.string.in_progress_txt),
                                message = context.getString(R.string.your_pickup_order_being_prepared_msg),
                                message2 = message2,
                                timingMessage = timingMessage,
                                image = R.drawable.ic_pickup_inprogress,
                                progress = 50,
                                isShowHint = true,
                            )
                        }
                        state == OrderState.SHIPPED.statusApi -> {
                            Content(
                                title = context.getString(R.string.ready_for_pickup_txt),
                                message = context.getString(R.string.come_pickup_any_time_msg),
                                image = R.drawable.ic_done,
                                progress = 75,
                                isShowHint = false,
                            )
                        }
                        // The completed pickup shows only a title; message stays at its empty
                        // default.
                        state == OrderState.DELIVERED.statusApi -> {
                            Content(
                                title = context.getString(R.string.thank_you_for_pickingup_order_msg),
                                image = R.drawable.ic_order_completed,
                                progress = 100,
                                isShowHint = false,
                            )
                        }
                        else -> {
                            Content(
                                image = R.drawable.ic_order_received,
                                progress = 25,
                            )
                        }
                    }
                }
                else -> {
                    // A delivery method that none of the four branches matches gets the same
                    // fallback as an unknown state.
                    Content(
                        image = R.drawable.ic_order_received,
                        progress = 25,
                    )
                }
            }
        }

        /**
         * Returns null for a target in the past, an empty string when the date doesn't parse, and
         * otherwise a resource string filled with whole days, hours and minutes. The dot test
         * picks between two patterns, the same way toUiModel does.
         */
        @SuppressLint("SimpleDateFormat")
        fun formatRemainingTime(targetDate: String, context: Context): String? {
            val referenceDeliveryFormatWithoutMillis = "yyyy-MM-dd'T'HH:mm:ss"
            val referenceDeliveryFormatWithMillis = "yyyy-MM-dd'T'HH:mm:ss.SSS"
            val dotChar = "."

            val deliveryDateFormat = if (targetDate.contains(dotChar))
                referenceDeliveryFormatWithMillis
            else
                referenceDeliveryFormatWithoutMillis

            // This uses the default locale, unlike the store-visit parser, which pins English. A
            // locale with non-ASCII digits could parse differently. A string matching neither
            // pattern gives an empty string.
            val dateFormat = SimpleDateFormat(deliveryDateFormat)
            // The elvis operator returns an empty string on a parse mismatch, before the clock is
            // read.
            val targetDeliveryDate = dateFormat.parse(targetDate, ParsePosition(0)) ?: return ""
            val now = Calendar.getInstance().time

            // Check if targetDeliveryDate is in the past
            if (targetDeliveryDate.before(now)) {
                // A target exactly equal to now is not before it, so it falls through and formats
                // as 0 minutes.
                return null
            }

            // Non-negative at this point, because past targets have already returned null.
            val difference = targetDeliveryDate.time - now.time
            // Integer division floors toward zero, so 119,999 ms gives 1 minute and leftover
            // seconds are dropped.
            val totalMinutes = abs(difference / (1000 * 60)).toInt()

            return when {
                // For 1565 minutes: days = 1, the 125 minutes left give hours = 2, and minutes =
                // 1565 % 60 = 5.
                totalMinutes >= 1440 -> {
                    val days = totalMinutes / 1440
                    val hours = (totalMinutes % 1440) / 60
                    // Taking the total modulo 60 gives the same result as taking the remainder
                    // after whole days modulo 60, because 1440 is a multiple of 60.
                    val minutes = (totalMinutes % 60)
                    context.getString(R.string.daysHoursMinutes, days, hours, minutes)
                }
                // For 125 minutes: hours = 2, minutes = 5; the second % 60 does not change the
                // value.
                totalMinutes >= 60 -> {
                    val hours = totalMinutes / 60
                    val minutes = (totalMinutes % 60) % 60
                    context.getString(R.string.hoursMinutes, hours, minutes)
                }
                totalMinutes >= 60 -> ""
                else -> context.getString(R.string.minutes, totalMinutes)
            }
        }

        /**
         * Private holder used only inside Factory. Every field is non-null: texts default to
         * empty, image and progress to 0, and the hint to false, so an omitted argument never
         * yields null in the final model.
         */
        private class Content(
            val title: String = "",
            val message: String = "",
            val message2: String = "",
            val timingMessage: String = "",
            val image: Int = 0,
            val progress: Int = 0,
            val isShowHint: Boolean = false,
        )
    }
}
