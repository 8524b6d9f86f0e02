/*
 * Builds the subject line and the message body of an email that reports a device error to service.
 * getId fills the subject template with the error code and the user's full name. getLabel fills
 * the body template from the error, the user, the water heater sensor temperature, the sender's
 * name and serial, the formatted address and a timestamp. Both templates come from string
 * resources, so their placeholder order must match the argument order used here.
 */
package unnamed

import android.content.res.Resources

import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.user.value.Address
import com.zenbetor.viconnect.logic.user.value.User

import java.text.DateFormat

class DeviceErrorEmailContent2(
    val resources: Resources,
    val deviceError: DeviceError,
    val user: User,
    val gatewayModel: GatewayModel,
    val address: Address?,
    val senderInfo: DeviceErrorDescriptor
) :
    LabelledItem2 {
    override fun getId(): String {
        return String.format(
            resources.getString(R.string.screen_deviceError_email_subject),
            deviceError.errorCode,
            user.firstname + " " + user.lastname
        )
    }

    override fun getLabel(): CharSequence {
        val content = deviceError.content
        val errorCode = deviceError.errorCode
        val userInfo = user.firstname + " " + user.lastname
        // Any missing link in the chain gives a null sensor, which is passed to the formatter as
        // it is.
        val water = gatewayModel.getThermalPrimary()?.waterHeater?.sensor
        val temperature = TemperatureFormatter.formatSensorTemperature(
            water
        )
        // DateFormat.getInstance gives the default locale's short date and time style, so the
        // timestamp text depends on the device locale.
        val timeStamp = DateFormat.getInstance().format(deviceError.timestamp)
        // The body template gets eleven arguments in this order, and errorCode and content are
        // passed twice. Adding or moving a placeholder in the resource means changing this list to
        // match.
        return String.format(
            resources.getString(R.string.screen_deviceError_email_message),
            resources.getString(R.string.company_name_service_upper_cased),
            userInfo,
            content,
            errorCode,
            temperature,
            senderInfo.name,
            senderInfo.serial,
            buildAddressString(address),
            timeStamp,
            errorCode,
            content
        )
    }

    /**
     * A null address gives an empty string. A non-null one starts from street, house number and
     * zip code, and the helper then adds city and country code with their separators.
     */
    private fun buildAddressString(address: Address?): String {
        val shippingAddress = address?.let {
            FunctionalHelper.appendFourStrings(
                StringBuilder(
                    it.street + " " + it.houseNumber + ", " + it.zipCode
                ), " ", it.city, ", ", it.countryCode
            )
        } ?: ""
        return shippingAddress
    }
}
