/*
 * Packs many unrelated single-argument callbacks into one Function1, choosing the body by
 * caseIndex and passing it the two values captured at construction plus the call argument. The
 * cases cover validation of email and street fields, report and smart-note fetching, geofencing
 * and live-update requests, help-center and water-usage view states, Compose list building,
 * graphics-layer updates and small forwarding helpers. Each branch casts its captured values and
 * its argument to fixed types, so the captured values must fit the chosen caseIndex or the cast
 * throws ClassCastException. Any caseIndex outside 0 to 19 falls to the water-usage branch. The
 * two secondary constructors fix caseIndex to 6 and 16.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.ui.graphics.layer.GraphicsLayer

import com.zenbetor.platform.api.everest.LiveUpdateSubscriptionApi
import com.zenbetor.platform.api.everest.protocol.smartnotes.EverestSmartNote
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.energy.water.usage.WaterUsage
import com.zenbetor.vicare.screen.energy.water.usage.WaterUsagePresenter as WaterUsageViewModel
import com.zenbetor.vicare.screen.helpcenter.HelpCenter
import com.zenbetor.vicare.screen.helpcenter.HelpCenterViewModel
import com.zenbetor.vicare.screen.helpcenter.composables.ContractorCardData
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel
import com.zenbetor.vicare.screen.settings.Settings
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddress
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmail
import com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist.ComfortEnsuringModeList
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation.BypassDynamicRegulationLevel
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list.LeakageSensorList
import com.zenbetor.vicare.screen.settings.subscreen.users.list.Users
import com.zenbetor.vicare.screen.smartheatingcurve.wizard.SmartHeatingCurveWizardViewModel
import com.zenbetor.vicare.service.geofencing.Fence
import com.zenbetor.viconnect.backend.platform.everest.EverestGeofencingBackend
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingGeofencingApi
import com.zenbetor.viconnect.logic.analysis.reports.ReportCategory
import com.zenbetor.viconnect.logic.analysis.reports.ReportsLoader
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeature
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotSetting
import com.zenbetor.viconnect.logic.autopilot.value.RegistryFeatureValue as IntegerValue
import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl
import com.zenbetor.viconnect.logic.geofencing.value.FenceListingEvent
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.user.UserManagerImpl
import com.zenbetor.viconnect.logic.user.value.User

import io.reactivex.internal.operators.completable.CompletableResumeNext

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.jvm.internal.Ref
import io.reactivex.Completable
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ScreenContentLambda37 as SettingsEntryLambda
import unnamed.ScreenContentLambda57 as SettingsFooterLambda
import unnamed.VolumeFormatter as WaterUsageRepository
import android.text.TextUtils as StringChecks

/**
 * Holds a case selector and two captured values whose meaning differs per case; the only contract
 * between them is the pairing that the casts in invoke enforce.
 */
class MultiCaseFunction13(
    @JvmField val caseIndex: Int,
    @JvmField val firstCaptured: Any?,
    @JvmField val secondCaptured: Any?
) : Function1<Any?, Any?> {

    /**
     * Returns whatever the chosen branch builds: an updated view state, an Rx source, a list, Unit
     * after side effects on a builder or layer, or null after ErrorReporter.fail in cases 14 and
     * 19.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                // Case 0 revalidates a new email. Example: "" gives isEmpty true, isValid false,
                // the input error text and save disabled; a well-formed address equal to the
                // stored one gives isValid true but saveEnabled false.
                val email: String = this.firstCaptured as String
                val viewModel: AccountEditEmailViewModel = this.secondCaptured as AccountEditEmailViewModel
                val currentState: AccountEditEmail.ViewState = p1 as AccountEditEmail.ViewState

                val isEmpty = StringChecks.isEmpty(email)
                var isValid = false
                // isValid needs both EmailValidator approval and a non-empty string, so an empty
                // string stays invalid whatever the validator returns.
                if (EmailValidator.isValid(email)) {
                    isValid = !isEmpty
                }

                // The stored email is read from the view model's own view state, not from the
                // currentState argument being updated.
                val currentEmail = (viewModel.getViewState() as AccountEditEmail.ViewState).user.getEmail()

                val emailChanged = !isEmpty && email != currentEmail && isValid

                // Emptiness is checked before format, so only non-empty text that fails validation
                // gets the wrong-email message; a null error marks the field as acceptable.
                val error = if (isEmpty) {
                    viewModel.coordinator.resources.getString(R.string.commissioning_validation_input_error)
                } else if (!isValid) {
                    viewModel.coordinator.resources.getString(R.string.login_wrongEmail)
                } else {
                    null
                }

                // newEmail is set to the raw input in every branch, valid or not.
                return currentState.copy(
                    newEmail = email,
                    newEmailIsValid = isValid,
                    newEmailErrorText = error,
                    saveEnabled = emailChanged
                )
            }
            1 -> {
                // Case 1 requests reports for exactly one gateway, the serial of the argument,
                // across all report categories; the result of fetchReports is returned unchanged.
                val provider = this.firstCaptured as ReportsLoader
                val installation = this.secondCaptured as Installation
                val gateway = (p1 as GatewayModel).getGatewayData()

                // The zone is rebuilt from the id string of installation.timeZone.toZoneId().
                val datapoints = provider.reportDataSource.fetchReports(
                    ListUtils3.singletonList(gateway.serial),
                    ReportCategory.all(),
                    ZoneId.of(installation.timeZone.toZoneId().getId())
                )
                return datapoints
            }
            2 -> {
                // Case 2 adds one lazy-list item per comfort mode with no key supplied; the type
                // lambda and the content lambda both receive the same modes list, so their index
                // lookups refer to the same entries.
                val viewState = this.firstCaptured as ComfortEnsuringModeList.ScreenState
                val actions = this.secondCaptured as ComfortEnsuringModeList.ModeListActions
                val itemsBuilder = p1 as LazyListBuilder

                itemsBuilder.addItems(
                    viewState.modes.size,
                    null,
                    ItemTypeLambda(viewState.modes, 0),
                    composableLambdaInstance(
                        802480018, true, ItemContentLambda(viewState.modes, viewState, actions, 0))
                )
                return Unit
            }
            3 -> {
                // Case 3 maps each Everest smart note in the unwrapped result to a backend note
                // tagged with modelId, then filters the mapped notes.
                val modelId = this.firstCaptured as String
                val oemClient = this.secondCaptured as DemoBackendClient

                // Only the cast to Iterable is checked here; elements are cast as the loop reads
                // them, so a payload of the wrong element type fails inside the loop.
                val smartNotes = requireNonNullResult(p1 as EverestData<*>) as Iterable<EverestSmartNote>
                val backendSmartNotes = ArrayList<BackendSmartNote>(CollectionUtils.sizeOrDefault(smartNotes, 10))

                for (data0 in smartNotes) {
                    backendSmartNotes.add(EverestSmartNoteMapper.toBackendSmartNote(data0, modelId))
                }

                val filteredNotes = ArrayList<BackendSmartNote>()
                for (note in backendSmartNotes) {
                    // Only the "savings-assistant" model is filtered, down to notes whose id is
                    // "613"; every other model keeps all notes. Example: ids 12, 613 and 40 under
                    // savings-assistant leave one note; under any other model all three stay.
                    val keep = if ("savings-assistant" == modelId) note.id == "613" else true
                    if (keep) {
                        filteredNotes.add(note)
                    }
                }

                // cachedSavingsNotes is overwritten for every modelId, and it receives its own
                // ArrayList copy, so later changes to the returned list do not reach the cache.
                oemClient.cachedSavingsNotes = ArrayList(filteredNotes)
                return filteredNotes
            }
            4 -> {
                // Case 4 ignores its argument and emits a Maybe holding the captured view model
                // and plan list as a Pair.
                val viewModel = this.firstCaptured as PlanViewModel
                val plans = this.secondCaptured as List<*>

                return io.reactivex.Maybe.just(Pair(viewModel, plans))
            }
            5 -> {
                // Case 5 validates a new street value; the text first passes through
                // StringTruncation.takeFirst with 60, and only an empty result makes the field
                // invalid.
                val street = this.firstCaptured as String
                val viewModel = this.secondCaptured as AddressEditViewModel
                val currentState = p1 as EditAddress.ViewState

                val streetValue = StringTruncation.takeFirst(60, street)

                val isEmpty = StringChecks.isEmpty(streetValue)
                val isValid = !isEmpty

                // Example: "" yields isValid false with the input error message; "Main St" yields
                // isValid true and a null error.
                val streetField = currentState.streetField
                val context = viewModel.addressContext

                val errorMessage = if (isValid) {
                    null
                } else {
                    context.resources.getString(R.string.commissioning_validation_input_error)
                }

                val updatedState = currentState.copy(
                    streetField = streetField.copy(
                        value = streetValue,
                        isValid = isValid,
                        errorMessage = errorMessage
                    )
                )

                // isSaveEnabled is given the state that already holds the new street field;
                // computing it from currentState would judge the previous value.
                val canSave = viewModel.isSaveEnabled(updatedState)

                return updatedState.copy(
                    canSaveForm = canSave
                )
            }
            6 -> {
                // Case 6 reports leaving a fence; the secondary constructor stores url as
                // firstCaptured and backend as secondCaptured, the reverse of its parameter order,
                // and this branch reads them in that stored order.
                val backend = this.secondCaptured as EverestGeofencingBackend
                val client = this.firstCaptured as String

                val fence = p1 as Fence

                val api: CachingGeofencingApi = backend.getGeofencingApi()
                val fenceId = fence.getId()
                val radius = fence.getRadius()
                val latitude = fence.getLatitude()
                val longitude = fence.getLongitude()
                // The fingerprint holds the fence's radius and coordinates, the current time
                // formatted with IsoDateFormats.ISO_FORMAT, and a literal true.
                val now = Date()
                val formattedNow = IsoDateFormats.ISO_FORMAT.format(
                    CommonUtils3.dateToOffsetDateTime(0, now)
                )
                val fenceFingerprint = GeofencingFenceFingerprint(
                    radius,
                    latitude,
                    longitude,
                    formattedNow,
                    true
                )

                // notifyFenceExit receives the captured client string, the fence id and the
                // fingerprint; its return value is passed back unchanged.
                return api.notifyFenceExit(
                    client,
                    fenceId,
                    fenceFingerprint
                )
            }
            7 -> {
                // Case 7 patches the given live-update subscription by its id, with the captured
                // resources list copied into an ArrayList for the request.
                val config = this.firstCaptured as LiveUpdateSocketFactory
                val resources = this.secondCaptured as List<*>

                val subscription = p1 as LiveUpdateSubscription

                val api: LiveUpdateSubscriptionApi = config.api
                return api.patchSubscription(
                    subscription.getSubscriptionId(),
                    EverestLiveUpdateRequest(resources.toArrayList())
                )
            }
            8 -> {
                // Case 8 turns the currently active fences into events for deviceId, drops those
                // that repeat the last stored transition, sends the rest, then runs a follow-up
                // step.
                val geofencingManager = this.firstCaptured as GeofencingManagerImpl
                val fenceEventStamper = this.secondCaptured as FenceListingEvent
                val deviceId = p1 as String

                val geofencingStore = geofencingManager.geofencingStore
                val activeFences = geofencingStore.getActiveFences()
                var changedEvents: List<*> = fenceEventStamper.toFenceEvents(activeFences)

                val logger = GeofencingManagerImpl.LOG
                val expectedTransitions = geofencingStore.getLastTransitions()
                val filteredEvents = ArrayList<FenceEvent>()

                // The match uses reference identity (===) against the stored transition for the
                // same fence id. A fence with no stored transition looks up null, so its event is
                // sent unless its own transition is also null; an event whose transition is the
                // very object already stored is skipped and logged.
                for (element in changedEvents) {
                    val value = element as FenceEvent
                    val expectedTransition = expectedTransitions[value.fence.getId()]
                    if (expectedTransition === value.transition) {
                        logger.debug("dispatchEvent: skipping event due to no change %s", value)
                        continue
                    }
                    logger.debug("dispatchEvent: sending event %s", value)
                    filteredEvents.add(value)
                }
                changedEvents = filteredEvents

                // One Completable is built per remaining event: updateDevice2 for the device and
                // event, whose result is then handled by ConsumerFn with case 2 over the manager
                // and that event.
                val updateTasks = ArrayList<Any?>(CollectionUtils.sizeOrDefault(changedEvents, 10))

                for (data0 in filteredEvents) {
                    updateTasks.add(
                        geofencingManager.fenceService.updateDevice2(deviceId, data0).flatMapCompletable(
                            ConsumerFn(
                                2,
                                geofencingManager,
                                data0
                            )
                        )
                    )
                }

                // The TaskCallable step with case 3 is chained with andThen, so it starts only
                // after the merged updates complete.
                val merged = Completable.mergeAll(updateTasks)
                val staged = Completable.wrap(
                    merged.andThen(CompletionActionAdapter(TaskCallable(geofencingManager, 3)))
                )

                // CompletableResumeNext switches to the Completable produced by the ModelFilter
                // and LambdaDispatcher9 pair when the staged chain errors, so an error is handed
                // there instead of ending the chain directly.
                val resumed = CompletableResumeNext(
                    staged,
                    ModelFilter(
                        LambdaDispatcher9(geofencingManager, 21),
                        23
                    )
                )
                return Completable.wrap(SubjectFactory.completableFrom(resumed))
            }
            9 -> {
                // Case 9 fills the help-center screen from loaded data: contractor cards, AI
                // search visibility and a brand page link chosen by country.
                val extraData = this.firstCaptured as HelpCenterViewModel.HelpCenterData
                val viewModel = this.secondCaptured as HelpCenterViewModel
                val viewState = p1 as HelpCenter.ScreenState

                val hasContractorAccess = extraData.hasContractorAccess
                val contractors: List<Contractor> = extraData.contractors
                // AI search needs contractor access and either HideContractorSearchFlag off or at
                // least one contractor. Example: access true, flag on and no contractors gives
                // false; the same with one contractor gives true.
                val isUserHasAiSearchAvailable = hasContractorAccess &&
                    (!viewModel.permissions.getBooleanValue(FeatureFlag.HideContractorSearchFlag.INSTANCE) || contractors.isNotEmpty())

                // With no contractors, recentSearches becomes a one-element list holding null
                // rather than an empty list.
                val recentSearches = if (contractors.isEmpty()) {
                    ListUtils3.singletonList(null)
                } else {
                    contractors.mapIndexed { index, contractor ->
                        val contractorContext = viewModel.locationHelper.context as Context
                        // Tags depend on count and position: with two or more contractors the
                        // first gets the first-contractor label and every later one the
                        // second-contractor label; a single contractor gets the your-contractor
                        // label.
                        val contractorTag =
                            when {
                                contractors.size > 1 && index == 0 -> contractorContext.getString(R.string.help_center_first_contractor)
                                contractors.size > 1 -> contractorContext.getString(R.string.help_center_second_contractor)
                                else -> contractorContext.getString(R.string.help_center_your_contractor)
                            }
                        val contractorName = contractor.getCompanyName() ?: ""
                        val contactActions = viewModel.contractorActions
                        // The geo URI repeats latitude and longitude as the query and appends the
                        // company name in parentheses: lat 48.1, lng 11.5 and name Shop give
                        // geo:48.1,11.5?q=48.1,11.5(Shop).
                        val locationUri = Uri.parse(
                            StringFormatUtils.formatSafely(
                                "geo:%1\$s,%2\$s?q=%1\$s,%2\$s(%3\$s)",
                                contractor.getLat(),
                                contractor.getLng(),
                                contractor.getCompanyName()
                            )
                        )
                        // canDirect is true only when the URI is non-null and
                        // intentResolver.canHandle accepts a VIEW intent for it.
                        val canDirect = locationUri?.let {
                            contactActions.intentResolver.canHandle(
                                Intent(
                                    "android.intent.action.VIEW",
                                    it
                                )
                            )
                        } ?: false
                        // The phone and mail flags each accept either of two contact fields; the
                        // website flag is false for both a null and an empty string.
                        val contractorPhone = contractor.getContact().hasPhone() || contractor.getContact().hasMobilePhone()
                        val contractorMail = contractor.getContact().hasEmail() || contractor.getContact().hasAlternativeEmail()
                        val contractorWebsite = contractor.getWebsite()
                        val hasContractWebsite = !(contractorWebsite == null || contractorWebsite.length == 0)
                        return@mapIndexed ContractorCardData(contractorTag, contractorName, canDirect, contractorPhone, contractorMail, hasContractWebsite)
                    }
                }

                val showContractor = extraData.showContractor
                val contractorPhones = contractors
                val showAISearchBar = isUserHasAiSearchAvailable

                // The country code is uppercased with Locale.ROOT so lowercase codes match the
                // listed cases; a null or unlisted code selects the default page.
                val brandPageUrl = when (extraData.userCountryCode?.uppercase(Locale.ROOT)) {
                    "AZ" -> "https://az.brand.example/"
                    "BE" -> "https://be.brand.example/"
                    "BG" -> "https://bg.brand.example/"
                    "CA" -> "https://ca.brand.example/"
                    "DE" -> "https://de.brand.example/"
                    "AU" -> "https://au.brand.example/"
                    "CN" -> "https://cn.brand.example/"
                    "KG" -> "https://kg.brand.example/"
                    "TR" -> "https://tr.brand.example/"
                    "VN" -> "https://vn.brand.example/"
                    "AE" -> "https://ae.brand.example/"
                    "DK" -> "https://dk.brand.example/"
                    "ES" -> "https://es.brand.example/"
                    "EE" -> "https://ee.brand.example/"
                    "FR" -> "https://fr.brand.example/"
                    "HR" -> "https://hr.brand.example/"
                    "HK" -> "https://hk.brand.example/"
                    "HU" -> "https://hu.brand.example/"
                    "ID" -> "https://id.brand.example/"
                    "IT" -> "https://it.brand.example/"
                    "KZ" -> "https://kz.brand.example/"
                    "KH" -> "https://kh.brand.example/"
                    "LU" -> "https://lu.brand.example/"
                    "LV" -> "https://lv.brand.example/"
                    "LT" -> "https://lt.brand.example/"
                    "NO" -> "https://no.brand.example/"
                    "AT" -> "https://at.brand.example/"
                    "PL" -> "https://pl.brand.example/"
                    "US" -> "https://us.brand.example/"
                    "PT" -> "https://pt.brand.example/"
                    "RO" -> "https://ro.brand.example/"
                    "SG" -> "https://sg.brand.example/"
                    "SI" -> "https://si.brand.example/"
                    "NL" -> "https://nl.brand.example/"
                    "RS" -> "https://rs.brand.example/"
                    "UZ" -> "https://uz.brand.example/"
                    "SK" -> "https://sk.brand.example/"
                    "FI" -> "https://fi.brand.example/"
                    "UK" -> "https://uk.brand.example/"
                    "UA" -> "https://ua.brand.example/"
                    "SE" -> "https://se.brand.example/"
                    "CZ" -> "https://cz.brand.example/"
                    "CH" -> "https://ch.brand.example/"
                    else -> "https://www.brand.example/"
                }

                // showProgress and showFaq are both set false here, and contractorPhonesToSelect
                // receives the full contractor list.
                return viewState.copy(
                    showProgress = false,
                    isContractorVisible = showContractor,
                    showAISearchBar = showAISearchBar,
                    contractorPhonesToSelect = contractorPhones,
                    recentSearches = recentSearches,
                    brandPageUrl = brandPageUrl,
                    showFaq = false
                )
            }
            10 -> {
                // Case 10 reads the Animatable's value through d, converts it via Number to Float,
                // passes it to the layer's g and then calls c on the item animation.
                val graphicsLayer = this.firstCaptured as GraphicsLayer
                val placementScope = this.secondCaptured as LazyLayoutItemAnimation

                val alpha = ((p1 as Animatable<*, *>).d() as Number).toFloat()
                graphicsLayer.g(alpha)
                placementScope.c()
                return Unit
            }
            11 -> {
                // Case 11 adds one lazy-list item per leakage sensor; the content lambda receives
                // the sensors, the actions callback and the state.
                val state = this.firstCaptured as LeakageSensorList.ViewState
                val actions = this.secondCaptured as Function1<*, *>
                val listBuilder = p1 as LazyListBuilder
                listBuilder.addItems(
                    state.leakageSensors.size,
                    null,
                    ItemTypeLambda(state.leakageSensors, 1),
                    composableLambdaInstance(
                        2039820996, true, ItemContentLambda(state.leakageSensors, actions, state, 1))
                )
                return Unit
            }
            12 -> {
                // Case 12 sets scale and transform origin on the layer scope; it does nothing when
                // the sheet's float value or the size component is NaN or the size component is
                // zero, which also keeps the division below from dividing by zero.
                val progress = this.firstCaptured as androidx.compose.material3.SheetState
                val screenHeight = this.secondCaptured as Animatable<*, *>
                val drawScope = p1 as LayerTransformScope

                val currentAngle = (progress.d.j as FloatStateHolder).getFloat()
                // The size component is the float whose bits occupy the low 32 bits of the packed
                // size.
                val viewWidth = Float.fromBits((drawScope.getPackedSize() and 0xffffffffL).toInt())
                if (!currentAngle.isNaN() && !viewWidth.isNaN() && viewWidth != 0.0f) {
                    val screenAnimatedHeight = (screenHeight.d() as Number).toFloat()
                    drawScope.setScaleX(androidx.compose.material3.j.d(drawScope, screenAnimatedHeight))
                    drawScope.setScaleY(androidx.compose.material3.j.e(drawScope, screenAnimatedHeight))
                    // Example: a float value of 100 and a size component of 400 give (100 + 400) /
                    // 400 = 1.25, so the origin is packed as x 0.5 and y 1.25.
                    val targetSweepAngle = (currentAngle + viewWidth) / viewWidth
                    val target = FloatPacking.packFloats(0.5f, targetSweepAngle)
                    drawScope.setTransformOrigin(target)
                }
                return Unit
            }
            13 -> {
                // Case 13 adds three fixed items in order, a section, an entry and a footer, each
                // built from the same view state and actions; reordering these calls reorders the
                // list.
                val viewState = this.firstCaptured as Settings.ViewState
                val actions = this.secondCaptured as SettingsFilterView
                val listBuilder = p1 as LazyListBuilder

                LazyListBuilder.addItem(
                    listBuilder,
                    null,
                    composableLambdaInstance(1955135557, true, SettingsSectionLambda(2, viewState, actions)),
                    3
                )
                LazyListBuilder.addItem(
                    listBuilder,
                    null,
                    composableLambdaInstance(1931411502, true, SettingsEntryLambda(5, viewState, actions)),
                    3
                )
                LazyListBuilder.addItem(
                    listBuilder,
                    null,
                    composableLambdaInstance(188354061, true, SettingsFooterLambda(3, viewState, actions)),
                    3
                )
                return Unit
            }
            14 -> {
                // Case 14 writes the wizard's model index to the first autopilot feature in the
                // list, together with the captured setting.
                val viewModel = this.firstCaptured as SmartHeatingCurveWizardViewModel
                val radioState = this.secondCaptured as AutopilotSetting
                val autopilotFeatures = p1 as List<*>

                // An empty list yields a failed task with a message; features after the first are
                // ignored.
                val targetFeature = autopilotFeatures.firstOrNull() as AutopilotFeature?
                if (targetFeature == null) {
                    return CommonHelpers2.failedTask("Smart heating curve feature not found")
                }

                val heatingCurveRepository = viewModel.heatingCurveRepository
                val modelIndex = viewModel.modelIndex
                // A null modelIndex is reported through ErrorReporter.fail, and the branch returns
                // null instead of a task.
                if (modelIndex == null) {
                    ErrorReporter.fail("Required value was null.")
                    return null
                }

                // modelIndex is narrowed with toInt before it is wrapped, so the repository
                // receives an integer value.
                val value = IntegerValue(modelIndex.toInt())

                return heatingCurveRepository.setFeatureWithOptions(
                    targetFeature.installationId,
                    targetFeature.gatewaySerial,
                    targetFeature.deviceId, value, radioState)
            }
            15 -> {
                // Case 15 forwards the Boolean argument and the captured parameter to a
                // two-argument function and discards its result.
                val function = this.firstCaptured as Function2<Boolean, Any?, Any?>
                val parameter = this.secondCaptured
                val onCloseClicked = p1 as Boolean

                function.invoke(
                    onCloseClicked,
                    parameter
                )
                return Unit
            }
            16 -> {
                // Case 16 builds a link style for one annotated range from the link's default,
                // focus, hover and press styles, selected by bits of the captured integer state,
                // and stores the transformed text back into the holder.
                val annotatedText = this.firstCaptured as androidx.compose.ui.text.AnnotatedString.Range<*>
                val styleCounter = (this.secondCaptured as StateHolder5).state

                val originalSpanStyle = p1 as TextHolder
                val link = annotatedText.a as androidx.compose.ui.text.LinkAnnotation

                val stylePhaseOne: androidx.compose.ui.text.SpanStyle? = link.a()?.defaultStyle
                var stylePhaseTwo: androidx.compose.ui.text.SpanStyle? = null

                // Bit 1 selects the focus style, bit 2 the hover style and bit 4 the press style;
                // each selected style is passed to c on the style built so far. Example: a value
                // of 5 uses focus and press and skips hover.
                if (((styleCounter as IntStateHolder).getIntValue() and 1) != 0) {
                    stylePhaseTwo = link.a()?.focusStyle
                }

                // When the link has no default style, stylePhaseTwo stays the raw focus style, or
                // null.
                if (stylePhaseOne != null) {
                    stylePhaseTwo = stylePhaseOne.c(stylePhaseTwo)
                }

                var stylePhaseThree: androidx.compose.ui.text.SpanStyle? = null
                if ((styleCounter.getIntValue() and 2) != 0) {
                    stylePhaseThree = link.a()?.hoverStyle
                }

                if (stylePhaseTwo != null) {
                    stylePhaseThree = stylePhaseTwo.c(stylePhaseThree)
                }

                var stylePhaseFive: androidx.compose.ui.text.SpanStyle? = null
                if ((styleCounter.getIntValue() and 4) != 0) {
                    stylePhaseFive = link.a()?.pressStyle
                }

                // Merge the accumulated style with the style of the last active flag
                val stylePhaseFour = if (stylePhaseThree != null) stylePhaseThree.c(stylePhaseFive) else stylePhaseFive

                // isScriptStyled starts false and is shared with the SwitchingFunction12
                // transform, which also receives the range and the final style.
                val isScriptStyled = Ref.BooleanRef()
                val binding = originalSpanStyle.original.transform(
                    SwitchingFunction12(isScriptStyled, annotatedText, stylePhaseFour, 3))
                originalSpanStyle.current = binding
                return Unit
            }
            17 -> {
                // Case 17 updates the user's language only when it differs from the current one.
                val updateLanguage = this.firstCaptured as String
                val viewModel = this.secondCaptured as UserManagerImpl

                val currentState = p1 as User

                // An identical language returns an already completed Completable, so no session
                // lookup or API call is made.
                val languageChanged = updateLanguage != currentState.language
                if (!languageChanged) {
                    return EmptyCompletable.complete()
                } else {
                    // The updated copy keeps every other field of the current user; after the user
                    // API is mapped, TaskRunnable2 with case 4 receives the copy together with the
                    // manager.
                    val updatedUserInfo: User = currentState.copy(
                        language = updateLanguage
                    )
                    val session = viewModel.sessionManager.getSession()
                    val userApi = viewModel.createUserApi(session)

                    return userApi
                        .map(SwitchingAdapter(DispatchFunction7(
                            updateLanguage, 11),
                            26))
                        .flatMapCompletable(TaskRunnable2(
                            4,
                            viewModel,
                            updatedUserInfo))
                }
            }
            18 -> {
                // Case 18 builds the users list as up to two sections, invitations and then
                // pending, each added only when non-empty as a header followed by one item per
                // entry.
                val state = this.firstCaptured as Users.ViewState
                val actions = this.secondCaptured as Function1<*, *>
                val listBuilder = p1 as LazyListBuilder

                if (state.invitations.isNotEmpty()) {
                    LazyListBuilder.addItem(
                        listBuilder,
                        null,
                        UserListHeaders.invitationsHeader,
                        3
                    )
                    val invitations = state.invitations
                    // Invitations get a key lambda, a CallbackInvoker for item types and a content
                    // lambda; all three share the same invitations list, so their indexes line up.
                    listBuilder.addItems(
                        invitations.size,
                        InvitationKeyLambda(SwitchedComposeLambda(0.toByte(), 7), invitations),
                        CallbackInvoker(invitations, 1),
                        composableLambdaInstance(
                            2039820996, true, UsersInvitationListItem(invitations, actions, state))
                    )
                }

                if (state.pending.isNotEmpty()) {
                    LazyListBuilder.addItem(
                        listBuilder,
                        null,
                        UserListHeaders.pendingHeader,
                        3
                    )
                    val pending = state.pending
                    // Pending entries follow the same pattern with their own key, type and content
                    // lambdas; when both lists are empty the builder receives nothing.
                    listBuilder.addItems(
                        pending.size,
                        SwitchingFunction13(2, ScreenContentLambda30(9), pending),
                        ListIndexAccessor(
                            pending,
                            1
                        ),
                        composableLambdaInstance(
                            2039820996, true, SettingsItemRenderer(pending, actions, 1, state))
                    )
                }
                return Unit
            }
            19 -> {
                // Case 19 finds the first level whose levelName equals the argument and passes its
                // levelTag to the captured callback; later levels with the same name are never
                // reached.
                val tag = this.firstCaptured as Function1<Any?, Any?>
                val levels = this.secondCaptured as List<BypassDynamicRegulationLevel>
                val current = p1 as String

                for (level in levels) {
                    if (level.levelName == current) {
                        tag.invoke(level.levelTag)
                        return Unit
                    }
                }

                // With no matching level, ErrorReporter.fail is called and null is returned.
                ErrorReporter.fail("Collection contains no element matching the predicate.")
                return null
            }
            else -> {
                // The else branch, taken for any other caseIndex, builds the water-usage screen
                // with three rows (today, last seven days and total) and false as the second
                // argument.
                val result = this.firstCaptured as WaterUsageViewModel
                val parameter = this.secondCaptured as DeviceStatusSource

                val repository = result.waterUsageRepository
                // The calendar holds the current moment in the default time zone; the today label
                // formats it with the pattern "EEEE, d MMMM" in the default locale, giving the
                // full weekday, the day number and the full month name.
                val calendar = Calendar.getInstance()
                val resources: Resources = repository.resources
                val decimalFormat: DecimalFormat = NumberFormats.DECIMAL_FORMAT

                val list = ListUtils3.listOf(
                    *arrayOf(
                        WaterUsage.WaterConsumptionData(
                            WaterUsage.WaterConsumptionPeriod.TODAY,
                            ResourceStrings.getStringSafe(
                                resources, R.string.screen_water_usage_details_today_label,
                                    SimpleDateFormat("EEEE, d MMMM", Locale.getDefault())
                                        .format(calendar
                                            .getTime()
                                        )),
                            repository.formatLiquidVolume(
                                parameter.getOutdoorTemperature()
                            ),
                            WaterUsageRepository.formatGasVolume(
                                parameter.getOutdoorTemperature()
                            )
                        ),
                        WaterUsage.WaterConsumptionData(
                            WaterUsage.WaterConsumptionPeriod.LAST_7_DAYS,
                            resources.getString(
                                R.string.screen_water_usage_details_last_seven_days_label
                            ),
                            repository.formatLiquidVolume(
                                parameter.getCurrentTemperature()
                            ),
                            WaterUsageRepository.formatGasVolume(
                                parameter.getCurrentTemperature()
                            )
                        ),
                        WaterUsage.WaterConsumptionData(
                            WaterUsage.WaterConsumptionPeriod.TOTAL,
                            resources.getString(
                                R.string.screen_water_usage_details_total_label
                            ),
                            repository.formatLiquidVolume(
                                parameter.getTemperatureSetpoint()
                            ),
                            WaterUsageRepository.formatGasVolume(
                                parameter.getTemperatureSetpoint()
                            )
                        )
                    )
                )

                return WaterUsage.ViewState(list, false)
            }
        }
    }

    /**
     * Binds case 6, with url captured first and backend second.
     */
    internal constructor(backend: EverestGeofencingBackend, url: String) : this(6, url, backend)

    /**
     * Binds case 16, with spanStyle captured first and accumulatedStyles second.
     */
    constructor(scope: TextLinkScope, spanStyle: androidx.compose.ui.text.AnnotatedString.Range<*>, accumulatedStyles: StateHolder5) : this(16, spanStyle, accumulatedStyles)
}
