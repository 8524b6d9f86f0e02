/*
 * Builds the subject and HTML body of an e-mail that reports a device error for a user. The
 * subject fills a string resource with the error code and the user's full name. The body fills a
 * longer template with the service name, customer, error text and code, the optional product and
 * Solar-Log blocks, the address and the timestamp, then turns the result into a Spanned. Both
 * values are rebuilt on every read.
 */
package unnamed

import android.content.res.Resources
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError
import com.zenbetor.viconnect.logic.user.value.Address
import com.zenbetor.viconnect.logic.user.value.User
import java.text.DateFormat

/**
 * E-mail reporting a [DeviceError]: [id] is the subject and [label] is the body.
 */
class DeviceErrorEmailContent(
    private val resources: Resources,
    private val deviceError: DeviceError,
    private val user: User,
    private val contentBlocks: ProductInfoFormatter.SolarLogPair,
    private val address: Address?
) : LabeledContent {

    override val id: String
        get() = resources.getString(R.string.screen_deviceError_email_subject)
            .format(deviceError.errorCode, "${user.firstName} ${user.lastName}")

    override val label: CharSequence
        get() {
            val error = deviceError.content
            val errorCode = deviceError.errorCode
            val customerName = "${user.firstName} ${user.lastName}"
            val errorDate = DateFormat.getInstance().format(deviceError.timestamp)
            // A null address gives an empty string, so that template slot is left blank.
            val address = address?.run { "$street $houseNumber, $zipCode $city, $countryCode" }.orEmpty()
            val startMessage = resources.getString(R.string.screen_deviceError_email_message_SolarLog)
            val serviceNameUpperCased = resources.getString(R.string.company_name_service_upper_cased)
            val productInfo = contentBlocks.productInfo
            val solarLogInfo = contentBlocks.solarLogInfo
            // Line breaks become HTML breaks, as the body is shown as HTML
            val combinedProductInfo = if (productInfo == null && solarLogInfo == null) {
                null
            } else {
                val builder = StringBuilder("\n")
                if (productInfo != null) {
                    ProductInfoFormatter.appendProductInfo(builder, resources, productInfo)
                    builder.append("\n")
                }
                if (solarLogInfo != null) {
                    ProductInfoFormatter.appendSolarLogInfo(builder, resources, solarLogInfo)
                    builder.append("\n")
                }
                builder.toString().replace("\n", "<br>")
            }

            // Nine positional arguments fill the template, with errorCode and error each passed
            // twice, so the placeholders in the template resource must follow this order and
            // count.
            return startMessage.let {
                it.format(
                    serviceNameUpperCased,
                    customerName,
                    error,
                    errorCode,
                    combinedProductInfo ?: "",
                    address,
                    errorDate,
                    errorCode,
                    error
                )
            }.toSpanned()
        }
}
