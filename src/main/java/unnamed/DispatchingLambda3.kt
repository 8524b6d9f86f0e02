/*
 * Implements one Function1 whose invoke picks a body by caseId and casts the two captured values
 * and the single input to the types that body expects. Several branches act as state reducers:
 * they take the current view state and return an updated copy for the email, address or phone
 * screens. Others cause effects and return Unit, such as drawing an indicator, forwarding drag
 * velocity, moving a pager or filling a chart. The largest branch builds the whole device settings
 * list for a gateway and pushes it into the view model's state stream. The remaining branches
 * choose a firmware download strategy, register a user, send a remote command or attach a view.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.content.Context
import android.view.View

import androidx.compose.foundation.gestures.DraggableKt
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.PagerState

import com.zenbetor.platform.http.exception.ValidationErrorException
import com.zenbetor.vicare.mobile.commissioning.userprofile.impl.UserCommissioningPresenter
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascade
import com.zenbetor.vicare.screen.helpcenter.HelpCenter
import com.zenbetor.vicare.screen.settings.filters.device.DeviceSettingsFactory
import com.zenbetor.vicare.screen.settings.filters.device.DeviceSettingsTab
import com.zenbetor.vicare.screen.settings.filters.device.DeviceSettingsTabViewModel
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddress
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmail
import com.zenbetor.vicare.screen.settings.subscreen.device.drycontact.DryContactDevice
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumber
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumberViewModel
import com.zenbetor.vicare.screen.settings.value.DeviceSetting
import com.zenbetor.vicare.screen.settings.value.SectionItem
import com.zenbetor.vicare.screen.settings.value.SettingItem
import com.zenbetor.vicare.screen.vitotrolfirmware.update.FirmwareUpdateViewModel
import com.zenbetor.vicare.service.download.DownloadConflictStrategy
import com.zenbetor.vicare.view.chart.ChartLayout
import com.zenbetor.viconnect.logic.firmware.FirmwareImage
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel
import com.zenbetor.viconnect.logic.installation.value.ActiveHemsType
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.user.value.AddUser
import com.zenbetor.viconnect.logic.user.value.Document

import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import androidx.compose.runtime.DisposableEffectScope as ScopeOwner
import unnamed.PixelVelocity as VelocityMath


// Runs one of several captured lambda bodies, chosen by caseId.
class DispatchingLambda3(
    @JvmField val caseId: Int,
    @JvmField val capturedReceiver: Any?,
    @JvmField val capturedArgument: Any?,
) :
    Function1<Any?, Any?> {
    /**
     * Each call casts capturedReceiver, capturedArgument and input to the types of the chosen
     * branch, so an instance built with a caseId whose captured values do not match throws
     * ClassCastException here. Effect-only branches return Unit; the rest return a new state, a
     * strategy or whatever the called method returns.
     */
    override fun invoke(input: Any?): Any? {
        // Any caseId other than 0 through 12 reaches the final else branch, so an out-of-range id
        // does not fail but attaches a view.
        return when (caseId) {
            // Reducer for the email edit screen after a failed update: capturedArgument is the
            // failure and input is the state to copy.
            0 -> {
                val captured0 = capturedReceiver as AccountEditEmailViewModel
                val obj = capturedArgument as Throwable
                val res = input as AccountEditEmail.ViewState
                val resources = captured0.coordinator.resources
                // Only a ValidationErrorException whose type is loginIdExists gets the
                // already-in-use message; every other throwable, including other validation types,
                // maps to the generic error text.
                val text = if (obj is ValidationErrorException &&
                    obj.type == ValidationErrorException.Type.loginIdExists
                ) {
                    resources.getString(com.zenbetor.vicare.R.string.edit_profile_update_email_alreadyInUse_errorDialog_message)
                } else {
                    resources.getString(com.zenbetor.vicare.R.string.common_generic_error)
                }
                // The spinner is cleared in the same state change that opens the error dialog.
                res.copy(changeEmailErrorText = text, showProgress = false, showErrorDialog = true)
            }

            // Draw callback for the overlay indicator; input is the drawing surface.
            1 -> {
                val captured0 = capturedReceiver as OverlayIndicator
                val captured1 = capturedArgument as OverlayPath
                val drawScope = input as DrawSurface
                // refresh runs on every call, whether or not the path is drawn below.
                drawScope.refresh()
                // The path is drawn only while the active flag or the pressed flag holds; with
                // both false the callback ends after the refresh.
                if (captured0.activeState.value || captured0.pressedState.value) {
                    DrawHelpers.setProgress(drawScope, captured1, 0L, 0L, 0.0f, null, null, 126)
                }
                Unit
            }

            // Builds the full settings list for one gateway, a services section followed by a
            // devices section, and publishes it as the new view state. The trigger input is only
            // cast and not otherwise read.
            2 -> {
                val captured0 = capturedReceiver as DeviceSettingsTabViewModel
                val captured1 = capturedArgument as GatewayModel
                input as DeviceSettingsFactory.Trigger
                val deviceSettingsFiltersFactory = captured0.filterSettingsRouter
                // This icon is shared by the room control and thermostat items below.
                val resourceId = com.zenbetor.vicare.R.drawable.ic_src
                val zigbeeSupport = deviceSettingsFiltersFactory.zigbeeSupport
                val resources = deviceSettingsFiltersFactory.resources
                // arrayList collects the services section; it stays empty unless at least one
                // service item below applies.
                val arrayList = ArrayList<Any>()
                val activeHemsType = captured1.info().activeHemsType
                // Energy management appears for either the Lite or the Full HEMS type; any other
                // value skips it.
                if ((activeHemsType == ActiveHemsType.Lite) || (activeHemsType == ActiveHemsType.Full)) {
                    val string = resources.getString(com.zenbetor.vicare.R.string.screen_settings_option_energy_management)
                    val drawable = com.zenbetor.vicare.R.drawable.ic_ems
                    val settingItem1 = SettingItem(
                        setting = DeviceSetting.EnergyManagement,
                        title = string,
                        icon = drawable,
                        tag = "settings_item_energy_management"
                    )
                    arrayList.add(settingItem1)
                }
                // Room control needs both the roomControl feature flag and the gateway reporting
                // room control. Its enabled and configured flags also depend on zigbee support for
                // this gateway.
                if (deviceSettingsFiltersFactory.productLookup.isEnabled(FeatureFlags.roomControl.key) &&
                    captured1.hasRoomControl()
                ) {
                    val string = resources.getString(com.zenbetor.vicare.R.string.app_name_smart_climate)
                    val s =
                        "settings_item_room_control"
                    val settingItem3 = SettingItem(
                        setting = DeviceSetting.RoomControl,
                        title = string,
                        icon = resourceId,
                        isEnabled = (captured1.hasRoomControl() ||
                            DeviceSettingsFactory.hasViCareThermostat(captured1)) &&
                            zigbeeSupport.isEnabled(captured1),
                        isConfigured = captured1.isRoomControlConfigured() && zigbeeSupport.isConfigured(
                            captured1
                        ),
                        tag = s
                    )
                    arrayList.add(settingItem3)
                }
                // The thermostat item is enabled when zigbee is enabled or the gateway info is not
                // restricted. It counts as configured only when zigbee support reports this
                // gateway as configured.
                if (DeviceSettingsFactory.hasViCareThermostat(captured1)) {
                    val string = resources.getString(com.zenbetor.vicare.R.string.screen_settings_vicare_thermostat_brand_zenbetor)
                    val s2 =
                        "settings_item_vicare_thermostat"
                    val settingItem5 = SettingItem(
                        setting = DeviceSetting.ViCareThermostat,
                        title = string,
                        icon = resourceId,
                        isEnabled = DeviceSettingsFactory.hasViCareThermostat(
                            captured1
                        ) && (zigbeeSupport.isEnabled(captured1) ||
                            !GatewayChecks.isRestricted(captured1.info())),
                        isConfigured = DeviceSettingsFactory.hasViCareThermostat(
                            captured1
                        ) && zigbeeSupport.isConfigured(captured1),
                        tag = s2
                    )
                    arrayList.add(settingItem5)
                }
                // The services header is inserted at index 0 only after items exist, so a gateway
                // with no services gets no empty section header.
                if (!arrayList.isEmpty()) {
                    val string = resources.getString(com.zenbetor.vicare.R.string.screen_settings_section_services)
                    arrayList.add(0, SectionItem(string, testTag = "settings_section_services"))
                }
                // factory is the same filterSettingsRouter read again, so both sections draw on
                // one object.
                val factory = captured0.filterSettingsRouter
                // arrayList2 is the devices section. It always starts with its header and the
                // communication module item, whatever devices the gateway has.
                val arrayList2 = ArrayList<Any>()
                val string = factory.resources.getString(com.zenbetor.vicare.R.string.common_devices)
                arrayList2.add(SectionItem(string))
                val gatewayLabels = factory.gatewayLabels
                val gatewayGroup = captured1.info().gatewayGroup
                val resources2 = gatewayLabels.resources
                // The communication module title depends only on the gateway group: Scu uses the
                // SCU brand string, and every other group uses the generic communication module
                // string.
                val string2 = if (gatewayGroup == GatewayGroup.Scu) {
                    resources2.getString(com.zenbetor.vicare.R.string.common_scu_brand)
                } else {
                    resources2.getString(com.zenbetor.vicare.R.string.common_communication_module)
                }
                val s3 =
                    "settings_item_communication_module"
                val drawable2 = com.zenbetor.vicare.R.drawable.ic_communication_module
                val settingItem7 = SettingItem(
                    setting = DeviceSetting.CommunicationModule,
                    title = string2,
                    icon = drawable2,
                    tag = s3
                )
                arrayList2.add(settingItem7)
                // arrayList3 gathers the device items that are sorted together with itemComparator
                // before being appended. The order of the add calls below therefore matters only
                // among items the comparator ranks equal.
                val arrayList3 = ArrayList<SettingItem>()
                val l3 = captured1.mainDeviceModel()
                // The main device and its cascade members are added only when the gateway has a
                // main device model whose device is non-null.
                if (l3 != null) {
                    val device = l3.device
                    if (device != null) {
                        // isCascade decides both the position markers and the sorting. With a
                        // cascade, the main device is Primary, each member is Secondary with its
                        // cascade number, and members are sorted with CascadeDeviceComparator(1).
                        // Without a cascade, all positions are null and members keep the order
                        // cascadeDevices returns.
                        val isCascade = captured1.hasCascade(device.group())
                        val cascadeDevices = captured1.cascadeDevices()
                        // Members whose device group is in excludedGroups are dropped before any
                        // item is built.
                        val filtered = cascadeDevices.filter {
                            !DeviceSettingsFactory.excludedGroups.contains(it.device().group())
                        }
                        val group = device.group()
                        val brandRole = device.brandRole()
                        val role = DeviceRoles.toDeviceRole(device.roleType())
                        arrayList3.add(
                            factory.createDeviceItem(
                                group,
                                device.id(),
                                brandRole,
                                role,
                                if (isCascade) CascadeMemberId.Primary else null
                            )
                        )
                        if (!filtered.isEmpty()) {
                            for (cascadeDevice in if (isCascade) filtered.sortedWith(CascadeDeviceComparator(1)) else filtered) {
                                val group2 = cascadeDevice.device().group()
                                val deviceId = cascadeDevice.deviceId()
                                val brandRole2 = cascadeDevice.device().brandRole()
                                val role2 = DeviceRoles.toDeviceRole(cascadeDevice.roleType())
                                val position = if (isCascade) {
                                    CascadeMemberId.Secondary(cascadeDevice.cascadeNumber())
                                } else {
                                    null
                                }
                                arrayList3.add(factory.createDeviceItem(group2, deviceId, brandRole2, role2, position))
                            }
                        }
                    }
                }
                // A dry contact module with a device adds one heat pump dry contact item; a
                // missing module or device adds nothing.
                val dryContactModule = captured1.dryContactModule()
                val device = dryContactModule?.device
                if (device != null) {
                    val gh = DeviceSetting.DryContactDevice(
                        device.id(),
                        DryContactDevice.DryContactDeviceType.DryContactHeatPump
                    )
                    val b = DeviceNameFormatter.getDeviceName(
                        factory.labelProvider,
                        device.group(),
                        null,
                        6
                    )
                    val iconPicker = DeviceNameFormatter.getDeviceIcon(
                        factory.labelProvider,
                        device.group(),
                        6
                    )
                    val es = device.id()
                    val f = device.group()
                    val gg3 = SettingItem(
                        setting = gh,
                        title = b,
                        icon = iconPicker,
                        group = f,
                        deviceId = es,
                        tag = "settings_item_heating_device"
                    )
                    arrayList3.add(gg3)
                }
                // Any battery adds exactly one item: a cascade item when the BatteryPhotovoltaic
                // group forms a cascade, otherwise a single battery item.
                if (captured1.battery() != null) {
                    val f = DeviceGroup.BatteryPhotovoltaic
                    val gg2: SettingItem
                    if (captured1.hasCascade(f)) {
                        val pvBattery = captured1.cascadeBattery()
                        // The cascade type is Photovoltaic only when a cascade battery exists and
                        // reports photovoltaic; a null cascade battery falls back to Battery.
                        val type = if (pvBattery != null && pvBattery.hasPhotovoltaic()) {
                            BatteryCascade.DeviceType.Photovoltaic
                        } else {
                            BatteryCascade.DeviceType.Battery
                        }
                        val cascade = DeviceSetting.BatteryCascade(type)
                        val title = DeviceNameFormatter.getDeviceName(factory.labelProvider, f, null, 2)
                        val icon = DeviceNameFormatter.getDeviceIcon(factory.labelProvider, f, 2)
                        // contextHolder.value must hold a Context here, since it is cast before
                        // getString is called.
                        val caption = (factory.contextHolder.value as Context)
                            .getString(com.zenbetor.vicare.R.string.settings_cascade_caption)
                        gg2 = SettingItem(
                            setting = cascade,
                            title = title,
                            icon = icon,
                            subtitle = caption,
                            group = f,
                            tag = "settings_item_battery_cascade"
                        )
                    } else {
                        val b2 = DeviceNameFormatter.getDeviceName(
                            factory.labelProvider,
                            f,
                            null,
                            6
                        )
                        val iconPicker2 = DeviceNameFormatter.getDeviceIcon(
                            factory.labelProvider,
                            f,
                            6
                        )
                        gg2 = SettingItem(
                            setting = DeviceSetting.Battery,
                            title = b2,
                            icon = iconPicker2,
                            group = f,
                            tag = "settings_item_battery"
                        )
                    }
                    arrayList3.add(gg2)
                }
                val moduleModel = captured1.moduleModel()
                if (moduleModel != null) {
                    // Only the first entry of the module's entries is used; an empty list adds no
                    // module item.
                    val status = Collections.unmodifiableList(moduleModel.entries).firstOrNull()
                    if (status != null) {
                        factory.addModuleItem(captured1, status, arrayList3)
                    }
                }
                // The extension module is handled the same way, but only when the extraModules
                // feature flag is on.
                if (factory.productLookup.isEnabled(FeatureFlags.extraModules.key)) {
                    val n5 = captured1.extensionModuleModel()
                    if (n5 != null) {
                        val status3 = Collections.unmodifiableList(n5.entries).firstOrNull()
                        if (status3 != null) {
                            factory.addModuleItem(captured1, status3, arrayList3)
                        }
                    }
                }
                val n3 = captured1.airConditioningModel()
                if (n3 != null) {
                    val airConditioningDevice = n3.device
                    val b3 = DeviceNameFormatter.getDeviceName(
                        factory.labelProvider,
                        airConditioningDevice.group(),
                        null,
                        6
                    )
                    val b4 = airConditioningDevice.id()
                    val es2 = DeviceSetting.AirConditioningDevice(b4)
                    val iconPicker3 = DeviceNameFormatter.getDeviceIcon(
                        factory.labelProvider,
                        airConditioningDevice.group(),
                        6
                    )
                    val c = airConditioningDevice.group()
                    // The key joins the display name and the device id with an underscore. For
                    // example, a name Unit and id 3 give Unit_3, so the key changes with the id
                    // even when names match.
                    val str = b3 + "_" + airConditioningDevice.id()
                    val gg5 = SettingItem(
                        setting = es2,
                        title = b3,
                        icon = iconPicker3,
                        group = c,
                        key = str,
                        tag = "settings_item_air_conditioning"
                    )
                    arrayList3.add(gg5)
                }
                val h4 = captured1.ventilationModel()
                // The primary ventilation model counts only when its device group is Ventilation;
                // the additional ventilation model below is added without that group check.
                if ((h4 != null) && (h4.device.group() == DeviceGroup.Ventilation)) {
                    val gg7 = factory.createVentilationItem(
                        h4.device,
                        DeviceRoles.toDeviceRole(h4.details.roleType())
                    )
                    arrayList3.add(gg7)
                }
                val la = captured1.additionalVentilationModel()
                if (la != null) {
                    val gg9 = factory.createVentilationItem(
                        la.device,
                        DeviceRoles.toDeviceRole(la.details.roleType())
                    )
                    arrayList3.add(gg9)
                }
                val t9 = captured1.waterSoftenerModel()
                if (t9 != null) {
                    val sb = t9.status
                    // A missing status makes both the configured flag and the enabled flag false.
                    val z = sb?.isConfigured() ?: false
                    val b5 = t9.status
                    val tb = b5?.isEnabled() ?: false
                    val gg10 = SettingItem(
                        setting = DeviceSetting.WaterSoftener,
                        title = DeviceNameFormatter.getDeviceName(
                            factory.labelProvider,
                            DeviceGroup.WaterSoftener,
                            null,
                            6
                        ),
                        icon = DeviceNameFormatter.getDeviceIcon(
                            factory.labelProvider,
                            DeviceGroup.WaterSoftener,
                            6
                        ),
                        isEnabled = tb,
                        isConfigured = z,
                        group = DeviceGroup.WaterSoftener,
                        tag = "settings_item_water_softener"
                    )
                    arrayList3.add(gg10)
                }
                // Charging stations are sorted with RunnableTask3(1), and each one adds an item to
                // arrayList3. map is used only for this side effect, and its result is discarded.
                val taVar = RunnableTask3(1)
                val listen = captured1.vehicleChargingStations().values
                listen.sortedWith(taVar).map { next: VehicleChargingStationModel ->
                    val f6 = next.device().group()
                    val b6v = next.device().id()
                    val s8 = factory.chargingStationLabels.labelFor(next)
                    val gg13 = DeviceSetting.VehicleChargingStation(b6v)
                    val iconPicker4 = DeviceNameFormatter.getDeviceIcon(
                        factory.labelProvider,
                        f6,
                        6
                    )
                    // The key combines the VehicleChargingStation class name with the device id.
                    // For example, id 7 yields that class name followed by _7, so keys differ per
                    // station.
                    val i = DeviceSetting.VehicleChargingStation::class.java.name + "_" + b6v
                    arrayList3 += SettingItem(
                        setting = gg13,
                        title = s8,
                        icon = iconPicker4,
                        group = f6,
                        deviceId = b6v,
                        key = i
                    )
                }
                // NotificationParams.split yields two device lists. Each is sorted with its own
                // comparator and fed to addExternalDeviceItem, which writes into arrayList3.
                val (list, list2) = NotificationParams.split(captured1)
                for (addressable in list.sortedWith(PrimaryDeviceComparator(1))) {
                    factory.addExternalDeviceItem(
                        arrayList3,
                        addressable
                    )
                }
                for (addressable2 in list2.sortedWith(SecondaryDeviceComparator(2))) {
                    factory.addExternalDeviceItem(
                        arrayList3,
                        addressable2
                    )
                }
                // This sort runs after every device source above has been added. The final order
                // of this block comes from itemComparator alone, with ties keeping insertion
                // order.
                arrayList3.sortWith(DeviceSettingsFactory.itemComparator)
                arrayList2.addAll(arrayList3)
                // arrayList4 holds registry devices in call order: thermostats, climate sensors,
                // CO2 sensors, repeaters, FHT main and channel devices together, then remote
                // controllers. It is appended without sorting, so this call order is the display
                // order.
                val arrayList4 = ArrayList<Any>()
                val o2 = captured1.deviceRegistry()
                factory.addDeviceItems(captured1, arrayList4, o2, listOf(DeviceGroup.Thermostat))
                val o3 = captured1.deviceRegistry()
                factory.addDeviceItems(captured1, arrayList4, o3, listOf(DeviceGroup.ClimateSensor))
                val o4 = captured1.deviceRegistry()
                factory.addDeviceItems(captured1, arrayList4, o4, listOf(DeviceGroup.CO2Sensor))
                val o5 = captured1.deviceRegistry()
                factory.addDeviceItems(captured1, arrayList4, o5, listOf(DeviceGroup.Repeater))
                val o6 = captured1.deviceRegistry()
                factory.addDeviceItems(
                    captured1,
                    arrayList4,
                    o6,
                    listOf(DeviceGroup.FhtMain, DeviceGroup.FhtChannel)
                )
                val o7 = captured1.deviceRegistry()
                factory.addDeviceItems(captured1, arrayList4, o7, listOf(DeviceGroup.RemoteController))
                arrayList2.addAll(arrayList4)
                // Reading viewState and calling onNext happen under the view model's monitor, so
                // another block synchronized on it cannot replace the state between the copy and
                // the emit. The emitted items are the services section followed by the devices
                // section.
                synchronized(captured0) {
                    captured0.stateProcessor.onNext(
                        captured0.viewState.copy(items = arrayList + arrayList2)
                    )
                }
                Unit
            }

            // Forwards the drag velocity component that matches the node's orientation to the
            // sink.
            3 -> {
                val captured0 = capturedReceiver as DragSink

                val captured1 = capturedArgument as DraggableNode

                val f = (input as androidx.compose.foundation.gestures.e.b).a

                // The velocity is multiplied by -1 when captured1.k0 is true and by 1 otherwise,
                // before one component is extracted.
                val value = VelocityMath.times(
                    if (captured1.k0) -1.0f else 1.0f,
                    f
                )
                val orientation3 = captured1.g0
                val draggableKt = DraggableKt.a

                // The Long carries two 32-bit float components. For Vertical the low 32 bits are
                // kept; for any other orientation the high 32 bits are shifted down. The chosen
                // bits are then reinterpreted as a Float.
                val i =
                    if (orientation3 == Orientation.Vertical) {
                        value and 0xFFFFFFFFL
                    } else {
                        value shr 32
                    }
                captured0.onVelocity(Float.intBitsToFloat(i.toInt()))
                Unit
            }

            // Reducer for the billing field of the address form: capturedReceiver is the new text
            // and input is the current state.
            4 -> {
                val text = capturedReceiver as String
                val ks = capturedArgument as EditAddressViewModel
                val res = input as EditAddress.ViewState
                // The text goes through StringUtils.truncate with 50, and that result, not the raw
                // text, is stored and validated. A blank result is invalid and gets the input
                // error message, while any non-blank result sets the error to null.
                val trimmed = StringUtils.truncate(50, text)
                val result = !trimmed.isBlank()
                val formFieldData = res.billingDataFormField
                val context = ks.context
                val errorText = if (!result) {
                    context.resources.getString(com.zenbetor.vicare.R.string.commissioning_validation_input_error)
                } else {
                    null
                }
                // The first copy stores the new field value, its validity and its error text.
                val state = EditAddress.ViewState.`copy$default`(
                    res, null, null, formFieldData.copy(trimmed, result, errorText), null, null, null, null,
                    null, false, false, null, null, 131067
                )

                // The second copy runs isAnyInputInvalid on the already updated state, so the
                // form-wide check sees the new billing value; calling it on res would judge the
                // old one.
                EditAddress.ViewState.`copy$default`(
                    state, null, null, null, null, null, null, null, null, ks.isAnyInputInvalid(state), false,
                    null, null, 130815
                )
            }

            // Reducer for phone number edits: the text is stored as typed, while the error and
            // verify checks use the trimmed text.
            5 -> {
                val captured0 = capturedReceiver as String

                val captured1 = capturedArgument as EditPhoneNumberViewModel
                val screenState = input as EditPhoneNumber.ScreenState

                // Both the error and the verify flag take the country code from
                // captured1.getViewState(), not from the screenState passed in as input.
                EditPhoneNumber.ScreenState.`copy$default`(
                    screenState,
                    null,
                    null,
                    captured0,
                    captured1.phoneNumberError(
                        captured0.trim(),
                        (captured1.getViewState() as EditPhoneNumber.ScreenState).countryCode
                    ),
                    null,
                    null,
                    null,
                    false,
                    captured1.isVerifyEnabled(
                        captured0.trim(),
                        (captured1.getViewState() as EditPhoneNumber.ScreenState).countryCode
                    ),
                    false,
                    null,
                    1779
                )
            }

            // Chooses how a firmware download treats an existing file. No file means DownloadNew,
            // a file matching the image means UseExisting, and any other file means
            // OverwriteExisting.
            6 -> {
                val captured0 = capturedReceiver as FirmwareUpdateViewModel
                val captured1 = capturedArgument as FirmwareImage
                val file = input as File?
                if (file != null) {
                    if (FirmwareUpdateManager2.isSameFirmware(file, captured1)) {
                        DownloadConflictStrategy.UseExisting
                    } else {
                        DownloadConflictStrategy.OverwriteExisting
                    }
                } else {
                    DownloadConflictStrategy.DownloadNew
                }
            }

            // Stores the selected number in the mutable value before asking the listener to place
            // the call, so the value is already updated when callPhone runs.
            7 -> {
                val captured0 = capturedReceiver as HelpCenter.Listener

                val it = capturedArgument as MutableValue<String?>
                val key = input as String

                it.setValue(key)
                captured0.callPhone(key)
                Unit
            }

            // Passes the text on first and then reports true to the second callback, in that
            // order.
            8 -> {
                val captured0 = capturedReceiver as TextCallback
                val captured1 = capturedArgument as Function1<Boolean?, Unit?>
                val obj = input as String
                captured0.invoke(obj)
                captured1.invoke(true)
                Unit
            }

            // Fills a chart with flow temperature data, where the current flow series is optional.
            9 -> {
                val list1 = capturedReceiver as List<*>
                val list2 = capturedArgument as List<*>?
                val layout = input as ChartLayout

                val chartData = ChartSeriesData(null)
                // flowTemperature is always added; currentFlowTemperature is added only when its
                // list is non-null.
                ChartSeries.addSeries(chartData, list1, "flowTemperature")
                if (list2 != null) {
                    ChartSeries.addSeries(chartData, list2, "currentFlowTemperature")
                }
                // setData is called once, after all series are in chartData, so the layout
                // receives the complete set.
                layout.setData(chartData)
                Unit
            }

            // Converts a scroll distance into a whole-page offset and updates the pager's stored
            // page.
            10 -> {
                val cVar = capturedReceiver as androidx.compose.foundation.pager.g
                val f5 = input as Float
                val pagerState: PagerState = cVar.b
                // The distance is divided by page size plus spacing, then rounded. For example,
                // 640 px with 300 px pages and 20 px spacing gives 640 / 320 = 2 pages. When size
                // plus spacing is zero, the delta is 0, which avoids a division by zero.
                val delta = DensityUtils.round(
                    if ((pagerState.layoutInfo.pageSize + pagerState.layoutInfo.pageSpacing) != 0) f5 / (pagerState.layoutInfo.pageSize + pagerState.layoutInfo.pageSpacing) else 0.0f
                )
                // The target is currentPage plus that delta, passed through pagerState.j before
                // being written to the state holder.
                val page = pagerState.j(pagerState.currentPage + delta)
                (pagerState.q as IntStateHolder).update(page)
                Unit
            }

            // Registers a user from the profile form once the list of document ids is known.
            11 -> {
                val captured0 = capturedReceiver as UserCommissioningPresenter

                val viewState = captured0.profileForm
                val optionalDocumentId = capturedArgument as String

                val documentIds = input as List<String>
                // Every document is marked accepted except the optional one, which takes the
                // form's acceptance flag. For example, ids terms and marketing, with marketing
                // optional and the flag false, give true and false.
                val res = documentIds.map { id ->
                    Document(id, if (id == optionalDocumentId) viewState.isOptionalDocumentAccepted() else true)
                }

                val account = captured0.userRegistration
                val email = viewState.email()
                val isCompany = viewState.isCompany()
                val salutation = viewState.salutation()
                val name = viewState.name
                val companyName = viewState.companyName()
                val localeSettings = captured0.localeSettings
                val countryCode = localeSettings.countryCode()
                val regionCode = localeSettings.regionCode()
                // The language is read from the default Locale at the time of this call;
                // localeSettings supplies only the country and region codes.
                val language = Locale.getDefault().language
                val address = viewState.address
                // Whatever register returns becomes the result of this invoke. The call also
                // passes the login state and the current access token.
                account.register(
                    AddUser(
                        email, res, isCompany, salutation, name, companyName, address, countryCode,
                        regionCode, language
                    ),
                    captured0.session.isLoggedIn,
                    captured0.tokenProvider.accessToken()
                )
            }

            // Sends a command with the two captured strings, in receiver-then-argument order, and
            // returns sendCommand's result.
            12 -> {
                val create = capturedReceiver as String
                val captured1 = capturedArgument as String
                val service = input as RemoteCommandHelper

                service.sendCommand(create, captured1)
            }

            else -> {
                // Attaches the view to the screen view first, then returns a CompositeInterface
                // holding both.
                val captured0 = capturedReceiver as BaseScreenView2

                val captured1 = capturedArgument as View
                val zr = input as ScopeOwner

                captured0.attach(captured1)
                CompositeInterface(captured0, captured1)
            }
        }
    }
}
