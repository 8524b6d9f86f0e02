/*
 * Builds the alert dialog parameters that warn which existing tariffs are affected. It writes one
 * line per tariff as "name, start - end", using short dates in the device time zone. The trimmed
 * list is inserted into a localized message. The title and both button labels come from
 * TariffsLocator.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import java.text.DateFormat
import java.util.TimeZone

class TariffAlertDialogFactory(private val params: TariffsLocator) {

    fun buildExistingTariffAlert(
        tariffs: List<Tariff>,
        deviceTimeZone: TimeZone
    ): AlertDialogFragmentParams {
        val sb = StringBuilder()
        for (tariff in tariffs) {
            // Every tariff passed in must have a start date. A null start throws
            // IllegalStateException and stops the whole dialog build.
            val startDateZonedDateTime = checkNotNull(tariff.startDate)

            val startDate = CommonUtils3.zonedDateTimeToDate(startDateZonedDateTime)
            val endDate = tariff.endDate?.let { CommonUtils3.zonedDateTimeToDate(it) }

            val startDateFormat = DateFormats.formatDate(deviceTimeZone, startDate, DateFormat.SHORT)
            // An open-ended tariff gets an empty end date, so its line ends with " - ".
            val endDateFormat = if (endDate != null) {
                DateFormats.formatDate(deviceTimeZone, endDate, DateFormat.SHORT)
            } else {
                ""
            }
            sb.append(String.formatString("%s, %s - %s", tariff.tariffName, startDateFormat, endDateFormat))
            sb.append('\n')
        }

        // trim drops the last newline. An empty tariff list yields an empty details string inside
        // the message.
        val details = sb.toString().trim()
        val message = ResourceStrings.getStringSafely(
            params.context,
            R.string.dialog_existing_tariff_affected_message,
            details
        )

        return AlertDialogFragmentParams(
            title = params.affectedTitle,
            htmlMessage = message,
            positiveButtonName = params.confirmLabel,
            negativeButtonName = params.cancelLabel
        )
    }
}
