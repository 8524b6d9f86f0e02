/*
 * One function object that runs one of many unrelated one-argument conversions, chosen by the
 * caseId fixed at construction, with the argument cast to whatever that case expects. Cases unwrap
 * contexts, map backend responses and lists, test conditions, wrap values in Observable or
 * Optional, and build value objects. An argument of the wrong type throws ClassCastException, and
 * an unknown caseId returns Unit.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper

import androidx.compose.ui.semantics.SemanticsPropertiesAndroid
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.zenbetor.platform.api.everest.protocol.geofencing.EverestGeofencingSettings
import com.zenbetor.platform.api.everest.protocol.vicarebackend.EverestViCareInvitations
import com.zenbetor.vicare.service.notification.push.PushNotification
import com.zenbetor.viconnect.logic.notification.PushNotificationType
import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTileState
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.installation.value.InstallationGatewayPair
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuit
import com.zenbetor.viconnect.logic.user.value.Country
import com.zenbetor.viconnect.logic.user.value.EmbargoList
import com.zenbetor.viconnect.logic.user.value.Region

import java.util.Arrays
import java.util.Objects
import java.util.Optional
import io.reactivex.Observable

/** Single-argument functions; [caseId] selects which one [invoke] runs. */
class DispatchFunction11(val caseId: Int) : (Any?) -> Any? {

  /**
   * The source is not kept; this constructor only fixes caseId 22, the flattening of installations
   * into gateway pairs.
   */
  constructor(source: InstallationSource) : this(22)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(o: Any?): Any? {
    return when (caseId) {
      0 -> Unit
      1 -> {
        val context = o as Context
        if (context is ContextWrapper) context.baseContext else null
      }
      2 -> Observable.just(AnalysisTileState.Unavailable.LoadFailed)
      3 -> Observable.just(LoadResult.Failure(o as Throwable))
      4 -> Unit
      5 -> true
      6 -> Unit
      7 -> (o as StatusItem) is WarningStatusItem
      // Formats one map entry as "key : value", so key "ids" with array [1, 2] gives "ids : [1,
      // 2]"; the key must be a String.
      8 -> {
        val entry = o as Map.Entry<*, *>
        val key = entry.key as String
        var value = entry.value
        if (value is Array<*>) {
          value = Arrays.toString(value)
        }
        "$key : $value"
      }
      9 -> {
        (o as SemanticsPropertyReceiver).set(SemanticsPropertiesAndroid.TestTagsAsResourceId, true)
        Unit
      }
      10 -> EverestListConverter.convert(ResponseBodies.requireBody(o as EverestResponse) as List<*>)
      11 -> InvitationMapper.toInvitations(requireNonNullResult(o as EverestData<*>) as EverestViCareInvitations, true)
      12 -> AppUtils.toGeofencingSettings(requireNonNullResult(o as EverestData<*>) as EverestGeofencingSettings)
      13 -> {
        val response = o as EmbargoList2
        // A null countries list gives an empty list, but a country with a null code throws
        // NullPointerException from requireNonNull.
        val countries = response.countries?.map { country ->
          Country(Objects.requireNonNull(country.countryCode))
        } ?: emptyList()
        val regions = response.regions?.map { region ->
          val countryCodes = region.postalCodes
          // A region with null postal codes gets an empty list.
          Region(region.countryCode, if (countryCodes != null) CollectionUtils.copyOf(countryCodes) else emptyList())
        } ?: emptyList()
        EmbargoList(countries, regions)
      }
      14 -> androidx.navigation.fragment.a.a_2()
      // Optional.of rejects null, and the !! makes a null argument fail here with
      // NullPointerException.
      15 -> Optional.of(o!!)
      16 -> (o as GatewayState) == GatewayState.Online
      17 -> (o as HeatingCircuit).circuitIdentifier
      // first() throws NoSuchElementException on an empty list.
      18 -> (o as List<*>).first() as Contractor?
      19 -> (o as List<*>).isNotEmpty()
      20 -> Unit
      21 -> Unit
      // Yields one pair per gateway: an installation with two gateways gives two pairs, one with
      // no gateways gives none.
      22 -> {
        val pairs = ArrayList<InstallationGatewayPair>()
        for (installation in o as List<Installation>) {
          for (gateway in installation.gateways) {
            pairs.add(InstallationGatewayPair(installation.id, gateway.serial))
          }
        }
        pairs.toList()
      }
      23 -> (o as ScreenData).content.value
      24 -> ValueFormat.of((o as FormatSetting).value)
      25 -> (o as PushNotification).type != PushNotificationType.None
      26 -> NumberValue(o as Int)
      // Each of the three elements must be non-null and convert to a non-null result, or !! throws
      // NullPointerException; the constructor takes the second element first, then the first, then
      // the third.
      27 -> {
        val list = o as List<*>
        val alignmentValue = list[0]
        val alignment = (if (alignmentValue != null) {
          androidx.compose.ui.text.m.B.d.invoke(alignmentValue) as bo8.a?
        } else {
          null
        })!!.a
        val trimValue = list[1]
        val trim = (if (trimValue != null) {
          androidx.compose.ui.text.m.C.d.invoke(trimValue) as bo8.c?
        } else {
          null
        })!!.a
        val modeValue = list[2]
        val mode = (if (modeValue != null) {
          androidx.compose.ui.text.m.D.d.invoke(modeValue) as bo8.b?
        } else {
          null
        })!!.a
        bo8(trim, alignment, mode)
      }
      // True unless the info is present with status 2, so a null info also gives true.
      28 -> {
        val info = o as ConnectionInfo?
        !(info != null && info.status == 2)
      }
      else -> Unit
    }
  }
}
