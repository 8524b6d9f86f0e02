/*
 * Acts as a zero-argument callback whose behaviour is chosen by an integer code; each branch casts
 * the two untyped arguments to the types it expects and performs one action. Most branches run a
 * side effect and return Unit, such as submitting a list, firing a callback, navigating or storing
 * a back handler. Others return a value: a wrapped pair, an error dialog fragment, a JSON
 * alternative-name map, a layout Arrangement, or the Disposable of a search request chain. Wrong
 * argument types for a code surface as a ClassCastException only when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.activity.compose.ComposePredictiveBackHandler
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.commissioning.InstallationRegistrationError
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.firmwareupdate.GatewayFirmwareUpdateFragment
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerType
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.DeviceSelectionNextStep
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfigurationFragment
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPrioritizationDeviceItem
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.rxkotlin.subscribeBy
import kotlin.jvm.internal.ClassReference
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.JsonException
import io.reactivex.internal.operators.single.SingleMap
import kotlinx.serialization.json.JsonNames as AlternativeNames

class DispatchFunction0(
    val opcode: Int,
    val arg1: Any?,
    val arg2: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Codes 0 to 11 select their branch directly; any other value falls through to invokeCH12.
        return when (opcode) {
            0 -> invokeCH0()
            1 -> invokeCH1()
            2 -> invokeCH2()
            3 -> invokeCH3()
            4 -> invokeCH4()
            5 -> invokeCH5()
            6 -> invokeCH6()
            7 -> invokeCH7()
            8 -> invokeCH8()
            9 -> invokeCH9()
            10 -> invokeCH10()
            11 -> invokeCH11()
            else -> invokeCH12()
        }
    }

    /**
     * The adapter is fetched through the fragment's first delegated property rather than a field,
     * then handed the list.
     */
    internal fun invokeCH0(): Any? {
        val a = arg1 as AccountDetailFragment
        @Suppress("UNCHECKED_CAST")
        val b = arg2 as List<Nothing>
        (a.adapterDelegate.getValue(a, AccountDetailFragment.delegatedProperties[0]) as AddressAdapter).submitList(b)
        return Unit
    }

    internal fun invokeCH1(): Any? {
        val key = arg1 as ImageFetcher.ImageFetcherFactory<*>
        val data = arg2 as ClassReference
        return PairContainers.fromPair(Pair(key, data))
    }

    internal fun invokeCH2(): Any? {
        val bannerType = arg1 as PromotionalBannerType
        val source = arg2 as BannerSource4
        AnalyticsTracker.trackEvent("tariffs_present_but_no_dynamic_assistant")
        // The analytics event is logged on every call, but navigation happens only when the banner
        // type is exactly TariffsPresentButNoDynamicAssistant.
        if (bannerType === PromotionalBannerType.TariffsPresentButNoDynamicAssistant) {
            source.navigator.navigateInstallationItem(InstallationMainScreen.NavigationItem.DiscoveryChannel)
        }
        return Unit
    }

    internal fun invokeCH3(): Any? {
        val f = arg1 as GatewayFirmwareUpdateFragment
        val registrationError = arg2 as InstallationRegistrationError
        // The message text depends on the registration error, while the retry and cancel labels
        // are fixed strings.
        val message = f.getString(InstallationRegistrationError.getErrorMessageRes(registrationError))
        val positiveButtonTitle = f.getString(R.string.common_tryAgain)
        val negativeButtonTitle = f.getString(R.string.common_CancelButtonTitle)
        return AlertDialogFragment.newInstance(
            AlertDialogFragmentParams(
                null,
                message,
                positiveButtonTitle,
                negativeButtonTitle
            )
        )
    }

    internal fun invokeCH4(): Any? {
        @Suppress("UNCHECKED_CAST")
        val str = arg1 as Function1<String, Unit>
        val obj = arg2 as String
        str.invoke(obj)
        return Unit
    }

    internal fun invokeCH5(): Any? {
        val navigationController = arg1 as NavigationController
        val f = arg2 as IncludedGatewayDevicesConfigurationFragment
        // The target step is fixed; the fragment only supplies its default navigation options.
        val step = DeviceSelectionNextStep.SaveGeofencingSettingsAndGoToCongratulationsScreen
        navigationController.navigate(NavigationActionImpl(step), f.defaultNavOptions)
        return Unit
    }

    // Maps every alternative element name to its element index, rejecting duplicates.
    internal fun invokeCH6(): Any? {
        val descriptor = arg1 as SerialDescriptor
        val jsonFormat = arg2 as JsonFormat2
        val map: MutableMap<String, Int> = LinkedHashMap()
        val config = jsonFormat.config
        ElementsKt.getJsonNamesMap(jsonFormat, descriptor)
        val elementsCount = descriptor.elementsCount
        for (i in 0 until elementsCount) {
            val annotations: Iterable<Annotation> = descriptor.getElementAnnotations(i)
            val list = ArrayList<Any>()
            for (obj in annotations) {
                if (obj is AlternativeNames) {
                    list.add(obj)
                }
            }
            // An element contributes names only if it carries exactly one AlternativeNames
            // annotation. With zero or two such annotations the value is null and the element is
            // skipped.
            val alternativeNames = (if (list.size == 1) list[0] else null) as AlternativeNames?
            val names = alternativeNames?.names
            if (names != null) {
                for (name in names) {
                    // The kind word is used only in the error message: "enum value" for enum
                    // descriptors, "property" otherwise.
                    val kind: String = if (descriptor.kind == DescriptorKinds.EnumKind.INSTANCE) "enum value" else "property"
                    // Example: element 0 lists "id" and element 2 also lists "id". The second
                    // insert finds "id" already mapped to 0 and throws, naming both elements. A
                    // name repeated within one element's own list throws the same way.
                    if (map.containsKey(name)) {
                        throw JsonException("The suggested name '" + name + "' for " + kind + " " + descriptor.getElementName(i) + " is already one of the names for " + kind + " " + descriptor.getElementName((map.getValue(name) as Number).toInt()) + " in " + descriptor)
                    }
                    map[name] = i
                }
            }
        }
        // The LinkedHashMap keeps declaration order; an empty result is replaced by the shared
        // empty map.
        return if (map.isEmpty()) emptyMap<Any?, Any?>() else map
    }

    internal fun invokeCH7(): Any? {
        @Suppress("UNCHECKED_CAST")
        val function0 = arg1 as Function0<Any?>
        val mutableValue = arg2 as MutableValue<*>
        // The value is set to false before the callback runs, so the callback observes the cleared
        // state.
        mutableValue.setValue(false)
        function0.invoke()
        return Unit
    }

    internal fun invokeCH8(): Any? {
        @Suppress("UNCHECKED_CAST")
        val function1 = arg1 as Function1<Any?, Any?>
        val details = arg2 as PackageDetails.DataSection.SubscriptionDetails
        function1.invoke(details.subscription)
        return Unit
    }

    internal fun invokeCH9(): Any? {
        val backHandler = arg1 as ComposePredictiveBackHandler
        @Suppress("UNCHECKED_CAST")
        val function2 = arg2 as suspend (kotlinx.coroutines.flow.Flow<androidx.activity.BackEventCompat>) -> Unit
        backHandler.currentOnBack = function2
        return Unit
    }

    internal fun invokeCH10(): Any? {
        @Suppress("UNCHECKED_CAST")
        val function1 = arg1 as Function1<Any?, Any?>?
        val pvPrioritizationDeviceItem = arg2 as PvPrioritizationDeviceItem
        // A null callback makes this branch a no-op.
        if (function1 != null) {
            function1.invoke(pvPrioritizationDeviceItem.deviceId)
        }
        return Unit
    }

    internal fun invokeCH11(): Any? {
        val maxValue = arg1 as ValueHolder7<*>
        val i = arg2 as IndexSelectable
        // Centers when the held maximum is at most the index. A maximum of 3 gives Center with
        // index 3 or 5, and Start with index 2.
        return if ((maxValue.getValue() as Number).toInt() <= i.getIndex()) androidx.compose.foundation.layout.Arrangement.Center else androidx.compose.foundation.layout.Arrangement.Start
    }

    internal fun invokeCH12(): Any? {
        val smartSearchViewModel = arg1 as SmartSearchViewModel
        val query = arg2 as String
        val searchService = smartSearchViewModel.searchService
        val user = searchService.userRepository.getUser()
        val userQuery = UserQueryLambda(12, searchService, query)
        // The SingleMap and SingleFlatMap operators only assemble the chain: the user is mapped by
        // UserQueryLambda, flat-mapped into the search request, and the result is mapped by
        // SearchResultLambda.
        val mappedUser = SingleMap(user, RxFunctionAdapter(12, userQuery))
        val searchRequest = SearchRequestLambda(query, 10, searchService)
        val flatMap = SingleFlatMap(mappedUser, RxFlatMapAdapter(searchRequest, 19))
        val searchResult = SearchResultLambda(smartSearchViewModel, 2)
        val mappedResult = SingleMap(flatMap, RxMapAdapter(10, searchResult))
        // Subscribing starts the chain. Errors go to the first callback and results to the second,
        // and the returned Disposable is this branch's value.
        return mappedResult.subscribeBy(ErrorCallback(smartSearchViewModel, 28), SuccessCallback(smartSearchViewModel, 3))
    }
}
