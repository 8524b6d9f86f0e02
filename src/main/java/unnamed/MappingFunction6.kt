/*
 * Packs many small mappings into one Function1, and the selector fixed at construction picks which
 * mapping runs. Each branch casts the input to the type it expects, so input of another type
 * throws ClassCastException. Some branches return RxJava sources (Single, Observable), others
 * return plain values, and a few check the input type and then return a constant. Any selector
 * outside 0 to 28 casts to FeedInInstallation and returns null.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import com.zenbetor.vicare.R
import com.zenbetor.vicare.service.download.DownloadConflictStrategy
import com.zenbetor.vicare.service.geofencing.service.GeofencingServiceContract.InstallationStatus
import com.zenbetor.vicare.service.onboarding.OnboardingConfig
import com.zenbetor.viconnect.backend.platform.protocol.legal.LegalMapper
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.betatest.BetaTestFeature
import com.zenbetor.viconnect.logic.geofencing.value.CircularArea
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.installation.value.eebus.CommunicationPartnerType
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingStatus
import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.tariffs.InstallationUnassignedInverterToTariffResolver
import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import com.zenbetor.viconnect.logic.tariffs.model.TimeBasedPrice
import com.zenbetor.viconnect.logic.user.value.User
import java.io.File
import java.time.LocalDate
import java.util.Locale
import io.reactivex.Single
import io.reactivex.Observable

/** Single function type whose mapping is chosen by [selector]. */
class MappingFunction6(val selector: Int) : Function1<Any?, Any?> {

    /**
     * Drops owner and keeps only selector, so both constructors give the same behaviour.
     */
    constructor(owner: Any?, selector: Int) : this(selector)

    override fun invoke(
        it: Any?,
    ): Any? {
        return when (selector) {
            0 -> {
                // Failure becomes an error Single carrying its error, and Success becomes a Single
                // of its data. Any other Resource subtype yields an error Single with
                // NotImplementedError.
                val resource = it as Resource<*>
                when (resource) {
                    is Resource.Failure -> Single.error(resource.error)
                    is Resource.Success<*> -> Single.just(resource.data)
                    else -> Single.error(NotImplementedError())
                }
            }

            1 -> (it as BalanceSheetItem).earnings

            2 -> {
                // Only three monetization features are translated, always in the order
                // FriendsAndFamily, Geofencing, HeatingCurveDiy. Other elements are ignored.
                // Example: {Geofencing, HeatingCurveOptimiser} gives the property names of
                // Geofencing and HeatingCurveDiy.
                val monetizationFeatures = it as Set<*>
                val betaTestFeatures = ArrayList<BetaTestFeature>()
                if (monetizationFeatures.contains(MonetizationFeature.FamilyAndFriends)) {
                    betaTestFeatures.add(BetaTestFeature.FriendsAndFamily)
                }
                if (monetizationFeatures.contains(MonetizationFeature.Geofencing)) {
                    betaTestFeatures.add(BetaTestFeature.Geofencing)
                }
                if (monetizationFeatures.contains(MonetizationFeature.HeatingCurveOptimiser)) {
                    betaTestFeatures.add(BetaTestFeature.HeatingCurveDiy)
                }
                betaTestFeatures.map(BetaTestFeature::propertyName)
            }

            3 -> {
                val installation = it as Installation
                // "Today" is taken in the installation's time zone, not the device's, so the date
                // and the derived Instant follow the installation's calendar.
                installation.timeZone.toZoneId().let { z ->
                    val today = LocalDate.now(z)
                    TimeConstraintsFactory.create(
                        CommonUtils3.localDateToDate(today, z).toInstant(),
                        installation.timeZone,
                        installation.registeredAt,
                    )
                }
            }

            4 -> {
                it as Float?
                @Suppress("UNUSED_VARIABLE")
                val propertyIcons: Map<DomainAnalysisProperty, Int> = EnergyConsumptionSection.propertyIcons
                // Every value maps to the same icon.
                R.drawable.ic_heatpump
            }

            5 -> (it as List<*>).isNotEmpty()

            // True only when the installation's country code is in COUNTRY_CODES.
            6 -> (it as Installation).address.countryCode in DiscoveryChannelProducts.COUNTRY_CODES

            7 -> {
                // The file is only type-checked, including null. The result is always UseExisting.
                it as File?
                DownloadConflictStrategy.UseExisting
            }

            // Only obligatory legal documents are included in the mapping.
            8 -> LegalMapper.map(
                legalDocuments = it as LegalDocuments,
                include = LegalMapper.Include.OBLIGATORY,
            )

            // requireNonNullResult unwraps the data, which must be Iterable. toSet then removes
            // duplicate elements.
            9 -> (requireNonNullResult(it as EverestData<*>) as Iterable<*>).toSet()

            10 -> TimeConstraintsResult(it as Resource<TimeConstraints>)

            11 -> {
                it as Int
                Unit
            }

            12 -> {
                // Any instance of this error maps to true.
                it as MonetizationPackageInformation.NoPurchasableMonetizationPackageError
                true
            }

            13 -> {
                val name = it as DeviceMaterialName
                // The pair order is material number first, device serial number second.
                Pair(name.materialDetail.materialNumber, name.deviceSerialNumber)
            }

            14 -> {
                val area = it as CircularArea
                LatLng(area.latitude, area.longitude)
            }

            15 -> {
                // A null status maps to Unknown, HOME to Home and AWAY to Away.
                val status: GeofencingStatus? = it as GeofencingStatus
                when (status) {
                    null -> InstallationStatus.Unknown
                    GeofencingStatus.HOME -> InstallationStatus.Home
                    GeofencingStatus.AWAY -> InstallationStatus.Away
                }
            }

            16 -> (it as List<*>).isNotEmpty()

            17 -> {
                val data = it as InstallationUnassignedInverterToTariffResolver.Data
                // Keeps the inverters whose id matches no deviceId listed in any feed-in tariff.
                // Example: tariffs list d1 and d2, inverters are d1 and d3, so the result is [d3].
                // With no tariffs, every inverter is returned.
                val assignedInverterIds = data.feedInTariffs.flatMap { tariff ->
                    tariff.inverters.map { inverter -> inverter.deviceId }
                }
                data.inverters.filterNot { inverter -> assignedInverterIds.contains(inverter.id) }
            }

            18 -> (it as User).address

            19 -> Observable.fromIterable(it as List<*>)

            20 -> {
                val destination = it as aj9
                // Input that is not a dj9 yields null.
                if (destination is dj9) {
                    destination.k(destination.s.c)
                } else {
                    null
                }
            }

            21 -> (it as OnboardingConfig).finishButtonText

            // True if at least one partner has type CUSTOMER_ENERGY_MANAGEMENT. An empty list
            // gives false.
            22 -> (it as List<*>).any {
                (it as CommunicationPartner).type == CommunicationPartnerType.CUSTOMER_ENERGY_MANAGEMENT
            }

            23 -> {
                val languageTag = it as String
                val locale = Locale.forLanguageTag(languageTag)
                // forLanguageTag returns the undetermined locale "und" for a malformed tag. The
                // warning goes to stderr, and that undetermined locale is still passed on to sr8.
                if (locale.toLanguageTag() == "und") {
                    System.err.println(
                        "The language tag " + languageTag + " is not well-formed. " +
                            "Locale is resolved to Undetermined. " +
                            "Note that underscore '_' is not a valid subtag delimiter " +
                            "and must be replaced with '-'."
                    )
                }
                sr8(locale)
            }

            24 -> yn8(it as Int)

            25 -> Observable.fromIterable(it as List<*>)

            26 -> (it as Sequence<*>).iterator()

            27 -> {
                val contractors = it as List<*>
                // Exactly one contractor gives a Single of a dial intent with a "tel" URI, or a
                // Single of null when it has no phone number. Zero or several contractors give
                // EmptyObservable.INSTANCE.
                if (contractors.size == 1) {
                    val phoneNumber = (contractors.firstOrNull() as Contractor?)?.phoneNumber
                    val intent = if (phoneNumber != null) {
                        Intent("android.intent.action.DIAL").apply {
                            data = Uri.fromParts("tel", phoneNumber, null)
                        }
                    } else {
                        null
                    }
                    Single.just(intent)
                } else {
                    EmptyObservable.INSTANCE
                }
            }

            // The working price must be a TimeBasedPrice, otherwise the cast throws. Only the
            // level keys are returned, ordered by SortingComparator3(2).
            28 -> ((it as Tariff).workingPrice as TimeBasedPrice)
                .levelPrices
                .keys
                .sortedWith(SortingComparator3(2))

            else -> {
                it as FeedInInstallation
                null
            }
        }
    }
}
