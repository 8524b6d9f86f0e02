/*
 * Implements one Function1 whose invoke picks a behaviour by caseIndex. It casts the two captured
 * values, first and second, and the call argument to the types that branch expects. Branches 0 to
 * 11 and the fallback for any other index cover banner building, permission tracking, bottom-sheet
 * buttons, notification filtering, plan clicks, downloads, address editing, monetization checks,
 * layout placement, magnifier setup, frost-protection modes, software-update details and the
 * Zigbee device list. Some branches return Rx sources, some return updated view states, and others
 * return Unit or a Boolean. Callers must pair caseIndex with values of matching types, or the
 * casts throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.content.res.Resources
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.vicare.mobile.AppFragment
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannelViewModel
import com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.procedure.VitotrolSoftwareUpdateProcedure
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddress
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.frostprotection.FrostProtectionModeChooserPresenter
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.frostprotection.FrostProtectionModeData
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.frostprotection.VentilationFrostProtectionModeChooser
import com.zenbetor.vicare.screen.settings.subscreen.device.zigbee.ZigbeeDevice
import com.zenbetor.vicare.screen.settings.subscreen.device.zigbee.ZigbeeDeviceListItem
import com.zenbetor.vicare.service.download.DownloadConflictStrategy
import com.zenbetor.vicare.service.download.DownloadRequest
import com.zenbetor.vicare.util.branding.ParameterisedStringResourceLocator
import com.zenbetor.vicare.util.branding.StringResourceLocator
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationFrostProtectionOperatingMode
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import io.reactivex.internal.operators.single.SingleFlatMapMaybe
import java.io.File
import kotlin.jvm.internal.Ref
import io.reactivex.Single
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.DeviceLabels as DeviceNameResolver
import unnamed.ThemeUtils as ThemeValues
import unnamed.LazyListBuilder as ContentRenderer3

/**
 * caseIndex selects the branch in invoke. first and second are that branch's captured inputs, and
 * their expected types differ per branch.
 */
class ViewActionLambda(
    @JvmField val caseIndex: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function1<Any?, Any?> {

    /**
     * Binds branch 4, placing the view model in first and the plan in second, the slots that
     * branch casts them from.
     */
    constructor(
        discoveryChannelViewModel: DiscoveryChannelViewModel,
        monetizationPlan: MonetizationPlan
    ) : this(4, discoveryChannelViewModel, monetizationPlan)

    override fun invoke(value: Any?): Any? {
        // Used only by branch 0, as the message parameter when the plan has no resources.
        var fallbackText = ""
        return when (caseIndex) {
            0 -> {
                val provider = first as PromotionalBannerProvider2
                val monetizationLocator: MonetizationLocator = provider.locator
                val monetizationPlan = second as MonetizationPlan
                val information = value as MonetizationPackageInformation
                // An active package yields a Single of an empty list, so no banner is produced.
                // Otherwise exactly one PromotionalBanner is emitted, with ActionRunner case 0
                // holding the provider and plan.
                if (information.status.isActive) {
                    Single.just(emptyList<Any>())
                } else {
                    val title = StringResourceLocator(R.string.analysis_banner_title)
                    val data = MonetizationLocator.getPlanResources(monetizationPlan)
                    val messageParam = if (data != null) monetizationLocator.getString(data.titleRes) else fallbackText
                    val message = ParameterisedStringResourceLocator(
                        R.string.analysis_banner_message_brand_any,
                        listOf(messageParam)
                    )
                    val buttonTitle = StringResourceLocator(R.string.common_read_more)
                    // Only the Pro plan gets the pro illustration; every other plan falls back to
                    // the plus illustration.
                    val buttonImage = if (monetizationPlan == MonetizationPlan.Pro) {
                        R.drawable.ic_illustration_banner_pro
                    } else {
                        R.drawable.ic_illustration_banner_vi_care_plus
                    }
                    Single.just(listOf(
                        PromotionalBanner(
                            null,
                            title,
                            message,
                            buttonTitle,
                            buttonImage,
                            null,
                            ActionRunner(0, provider, monetizationPlan)
                        )
                    ))
                }
            }
            1 -> {
                val appFragment = first as AppFragment
                val arrayList = second as ArrayList<String>
                val str = value as String
                // The fragment is told about the permission first, then the string is appended to
                // the caller's list. Duplicates are kept if the same permission arrives twice.
                appFragment.onPermissionGranted(str)
                arrayList.add(str)
                Unit
            }
            2 -> {
                val buttonItem = first as ScreenItem.ButtonItem
                val basicInfoBottomSheet = second as BasicInfoBottomSheet
                val state = value as AnalysisConsumerState
                // The state's root must contain a view with buttonItem.viewId, because the lookup
                // result is used without a null check.
                val textView = state.root.findViewById<TextView>(buttonItem.viewId)
                textView.visibility = View.VISIBLE
                textView.text = buttonItem.text
                val iconRes = buttonItem.iconRes
                if (iconRes != null) {
                    val context = textView.context
                    val typedValue = ThemeValues.newTypedValue(context)
                    // iconRes is resolved as a theme attribute, and the resolved data is applied
                    // as the text appearance style. With a null iconRes the view keeps its current
                    // appearance.
                    context.theme.resolveAttribute(iconRes.toInt(), typedValue, true)
                    textView.setTextAppearance(typedValue.data)
                }
                textView.gravity = buttonItem.gravity
                // The button text and gravity are set before applyConstraints runs with the item,
                // state and sheet.
                basicInfoBottomSheet.applyConstraints(
                    SwitchingFunction12(
                        buttonItem,
                        state,
                        basicInfoBottomSheet,
                        0
                    )
                )
                Unit
            }
            3 -> {
                val trigger = first as Trigger
                val booleanRef = second as Ref.BooleanRef
                // The ref accumulates across calls. With filter results false, true, false, the
                // calls return true, false, false, because once any filter matches the ref stays
                // true.
                val isFiltered = (value as NotificationFilter).filterTrigger(trigger)
                val bool = booleanRef.element || isFiltered
                booleanRef.element = bool
                !bool
            }
            4 -> {
                val monetizationPlan = second as MonetizationPlan
                val discoveryChannelViewModel = first as DiscoveryChannelViewModel
                val state = value as String
                // The click is tracked for every plan, before the plan check. Only the five listed
                // plans also call navigator.openPlan.
                AnalyticsTracker.trackEventWithParams(
                    "discovery_channel_action", arrayOf(
                        StringParameter("type", "plan_clicked"),
                        StringParameter("name", MonetizationKeys.planToKey(monetizationPlan)),
                        StringParameter("state", state)
                    )
                )
                if (arrayOf(
                        MonetizationPlan.SavingAssistant,
                        MonetizationPlan.DynamicAssistantPro,
                        MonetizationPlan.DynamicAssistantBasic,
                        MonetizationPlan.Plus,
                        MonetizationPlan.Pro
                    ).contains(monetizationPlan)
                ) {
                    discoveryChannelViewModel.navigator.openPlan(monetizationPlan)
                }
                Unit
            }
            5 -> {
                val downloadRequest = first as DownloadRequest
                val androidDownloadManager = second as AndroidDownloadManager
                val file = value as File
                // The resolver picks the strategy from the existing file. UseExisting skips the
                // download and returns the cached file in a Single, built through FileProvider
                // with the authority packageName plus .fileprovider. Every other strategy enqueues
                // the request.
                val downloadConflictStrategy = downloadRequest.downloadConflictStrategyResolver.invoke(file)
                if (downloadConflictStrategy == DownloadConflictStrategy.UseExisting) {
                    val context = androidDownloadManager.context
                    val uri = FileProvider.c(
                        0,
                        context,
                        context.packageName + ".fileprovider"
                    ).a(file)
                    AndroidDownloadManager.LOG.debug("Returning file from cache for fresh request: $downloadRequest")
                    Single.just(uri)
                } else {
                    // Only OverwriteExisting removes the old file before the request is enqueued;
                    // other strategies leave it in place.
                    if (downloadConflictStrategy == DownloadConflictStrategy.OverwriteExisting) file.delete()
                    androidDownloadManager.enqueueRequest(
                        downloadRequest,
                        downloadConflictStrategy
                    )
                }
            }
            6 -> {
                val str = first as String
                val addressEditViewModel = second as AddressEditViewModel
                val viewState = value as EditAddress.ViewState
                // Validity is checked against the regions and country code of the view model's own
                // viewState, not the value passed in, using its addressContext.
                val validationResult = addressEditViewModel.addressContext
                val isRegionValid = AddressEditViewModel.Validation.isRegionValid(
                    str,
                    (addressEditViewModel.viewState as EditAddress.ViewState).regions,
                    (addressEditViewModel.viewState as EditAddress.ViewState).countryCode,
                    validationResult
                )

                // The region field gets the typed text, its validity and the matching error
                // message. The region list is narrowed with StringUtils.startsWith against the
                // typed text.
                val state1 = viewState.copy(
                    regionField = viewState.regionField.copy(
                        value = str,
                        isValid = isRegionValid,
                        errorMessage = AddressEditViewModel.Validation.errorMessage(
                            isRegionValid,
                            validationResult
                        )
                    ),
                    regions = viewState.regions.filter { region ->
                        StringUtils.startsWith(region, str, true)
                    }
                )

                // canSaveForm is computed from state1, which already carries the new region field,
                // so the flag reflects this edit.
                state1.copy(canSaveForm = addressEditViewModel.canSave(state1))
            }
            7 -> {
                val navigator = first as MonetizationFeatureNavigator
                val monetizationManager = navigator.monetizationManager
                val monetizationPlan = second as MonetizationPlan
                // A true argument returns a zipped source, and false returns
                // EmptyObservable.INSTANCE, so the two paths produce different source types.
                if ((value as Boolean)) {
                    val log = MonetizationManager.log
                    val state = monetizationManager.getMonetizationState(true)
                    val mapper = ErrorMapper2(
                        LambdaDispatcher6(
                            5,
                            navigator,
                            monetizationPlan
                        ), 9
                    )
                    // Pairs, via PairCombiner, the monetization state mapped by mapper with the
                    // paid-subscription check for this plan.
                    Single.zip(
                        SingleFlatMapMaybe(state, mapper),
                        monetizationManager.hasPaidSubscription(monetizationPlan).t(),
                        MonetizationFeatureNavigator.PairCombiner()
                    )
                } else {
                    EmptyObservable.INSTANCE
                }
            }
            8 -> {
                val measurables = first as ArrayList<*>
                val placeables = second as IntArray
                val placementScope = value as androidx.compose.ui.layout.Placeable.PlacementScope
                // Each measurable is passed to placementScope.j with the IntArray entry at the
                // same index and zeros. The array must be at least as long as the list, or
                // indexing throws.
                measurables.forEachIndexed { index, measurable ->
                    val x = placeables[index]
                    placementScope.j(measurable as androidx.compose.ui.layout.Placeable, x, 0, 0.0f)
                }
            }
            9 -> {
                val density = first as DensityConverter
                val mutableValue = second as MutableValue<*>
                val onMove = value as Function0<*>
                val sourceCenter = ConditionalInvoker2(1, onMove)
                val magnifierCenter = MultiCaseFunction3(12, density, mutableValue)
                val androidMagnifier = SemanticsKeys.magnifierPositionKey
                // The factory depends on the exact API level: only API 28 uses
                // MagnifierFactory.instance, and every other level uses mha.a.
                val magnifierFactory = if (Build.VERSION.SDK_INT == 28) {
                    MagnifierFactory.instance
                } else {
                    mha.a
                }

                // sx8 receives three things: the source-center wrapper around onMove, the
                // magnifier-center function built from density and the mutable value, and the
                // chosen factory.
                sx8(sourceCenter, magnifierCenter, magnifierFactory)
            }
            10 -> {
                val frostProtectionModeChooserPresenter =
                    first as FrostProtectionModeChooserPresenter
                val operatingModeSource = second as OperatingModeSource
                val state = value as VentilationFrostProtectionModeChooser.ViewState
                // The interactor payload must be a Resources instance; it supplies the description
                // strings below.
                val resources = frostProtectionModeChooserPresenter.interactor.payload as Resources
                val currentMode =
                    operatingModeSource.currentMode() as? VentilationFrostProtectionOperatingMode
                val supportedModes = operatingModeSource.availableModes()
                val list = ArrayList<VentilationFrostProtectionOperatingMode>()
                // Only frost-protection modes are kept; other entries in availableModes are
                // dropped.
                for (element in supportedModes) {
                    if (element is VentilationFrostProtectionOperatingMode)
                        list.add(element)
                }
                val list1 = ArrayList<FrostProtectionModeData>()
                for (item in list) {
                    // Each known mode maps to its label resource and description. Any other value
                    // gets the unknown-mode label and an empty description.
                    list1.add(FrostProtectionModeData(
                        item,
                        when(item){
                            VentilationFrostProtectionOperatingMode.disbalance -> R.string.value_ventilation_frostProtection_operatingMode_disbalance
                            VentilationFrostProtectionOperatingMode.intermittent -> R.string.value_ventilation_frostProtection_operatingMode_intermittent
                            VentilationFrostProtectionOperatingMode.preheater -> R.string.value_ventilation_frostProtection_operatingMode_preheater
                            VentilationFrostProtectionOperatingMode.preheaterEcoMode -> R.string.value_ventilation_frostProtection_operatingMode_preheaterEcoMode
                            else -> R.string.value_operatingMode_unknown
                        },
                        when(item){
                            VentilationFrostProtectionOperatingMode.disbalance -> resources.getString(R.string.screen_ventilation_frostProtection_bottomSheet_disbalance)
                            VentilationFrostProtectionOperatingMode.intermittent -> resources.getString(R.string.screen_ventilation_frostProtection_bottomSheet_intermittent)
                            VentilationFrostProtectionOperatingMode.preheater -> resources.getString(R.string.screen_ventilation_frostProtection_bottomSheet_preheater)
                            VentilationFrostProtectionOperatingMode.preheaterEcoMode -> resources.getString(R.string.screen_ventilation_frostProtection_bottomSheet_preheaterEcoMode)
                            else -> ""
                        },
                    ))
                }

                // The copied state keeps all other fields and replaces the selected mode and the
                // mode list, kept in availableModes order.
                state.copy(
                    operatingMode = currentMode,
                    availableModes = list1
                )
            }
            11 -> {
                val vitotrolSoftwareUpdateViewModel = first as VitotrolSoftwareUpdateViewModel
                val installationDevice = second as InstallationDevice2
                val state = value as VitotrolSoftwareUpdateProcedure.ViewState
                // Image, product name and serial number all come from the same device. The serial
                // number is the device description run through FormatUtils.formatMacAddress.
                state.copy(
                    productImageRes = DeviceNameResolver.groupIcon(
                        installationDevice.getDevice().deviceGroup(),
                        installationDevice.getDevice().roles()
                    ),
                    productName = vitotrolSoftwareUpdateViewModel.nameResolver.productName(
                        installationDevice.getDevice()
                    ),
                    serialNumber = FormatUtils.formatMacAddress(installationDevice.getDescription())
                )
            }
            else -> {
                val viewState = first as ZigbeeDevice.ViewState
                val interaction = second as ZigbeeDevice.Interaction
                val canvas = value as ContentRenderer3
                // One fixed item from LambdaHolder.composableLambda is added to the canvas before
                // the device list.
                ContentRenderer3.addItem(
                    canvas,
                    null,
                    LambdaHolder.composableLambda,
                    3
                )
                val items = viewState.items
                val size = items.size
                val contentTypes = ZigbeeItemsProvider(items)
                val itemContent = ZigbeeDeviceListItem(items, interaction)
                // The list has one entry per item in viewState.items. Content types come from
                // ZigbeeItemsProvider, and each row is drawn by ZigbeeDeviceListItem with the
                // interaction handler.
                canvas.renderLayout(size, null, contentTypes, composableLambdaInstance(2039820996, true, itemContent))
                Unit
            }
        }
    }
}
