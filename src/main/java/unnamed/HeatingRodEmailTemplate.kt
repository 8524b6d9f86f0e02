/*
 * Builds a heating rod service email from a smart note, the user, the gateway and an optional
 * address. getLabel fills the message template and getId fills the subject template, both read
 * from resources. The placeholder order in each resource string must match the argument order
 * passed here.
 */
package unnamed

import android.content.res.Resources
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.user.value.Address
import com.zenbetor.viconnect.logic.user.value.User
import java.text.DateFormat

class HeatingRodEmailTemplate (
  val resources: Resources,
  val backendSmartNote: BackendSmartNote,
  val user: User,
  val gatewayModel: GatewayModel,
  val address: Address?) : LabeledItem2 {
  override fun getLabel(): CharSequence? {
    val username = FunctionalHelper.concat3(user.firstname, " ", user.lastname)
    val heatingFeature = gatewayModel.getHeatingFeature()
    val temp = TemperatureFormatter.formatSensorTemperature(heatingFeature?.waterHeater?.outletSensor)
    // A note without a date passes null as the last format argument.
    val formattedDate = backendSmartNote.date?.let {
      DateFormat.getInstance().format(it)
    }
    // A missing heating feature or device gives an empty device name.
    val deviceName = gatewayModel.getHeatingFeature()?.device?.getName() ?: ""
    val gatewaySerial = gatewayModel.getGatewayInfo().gatewayKey
    val addressString = address?.let {
      // The builder holding street, house number and zip code is passed together with the city and
      // country code pieces, and without an address an empty string is used.
      GeneralUtils2.appendFourStrings(
        StringBuilder()
          .append(it.getStreet()).append(" ")
          .append(it.getHouseNumber()).append(", ")
          .append(it.getZipCode()),
        " ", it.getCity(), ", ", it.getCountryCode()
      )
    } ?: ""
    val label = String.format(resources.getString(R.string.screen_heating_rod_email_message),
      resources.getString(R.string.company_name_service_upper_cased), username, temp,
      deviceName, gatewaySerial, addressString, formattedDate)
    return label
  }

  override fun getId(): String? {
    // The subject is the heating rod title followed by the user's first and last name, joined by a
    // space.
    val subject = String.format(resources.getString(R.string.screen_heating_rod_email_subject),
      resources.getString(R.string.tip_smartnote_details_heating_rod_title),
      FunctionalHelper.concat3(user.firstname, " ", user.lastname))
    return subject
  }
}
