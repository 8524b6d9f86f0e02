/*
 * Provides one single-argument callable that runs one of several unrelated callbacks, chosen by an
 * integer kind. Some branches build a serial descriptor, map stream values to new Singles or data,
 * or sort a list. Others push state into subjects and view models, or react to errors by
 * navigating, clearing data or setting an error state. Target holds the captured receiver and p1
 * is the value passed at call time.
 */
package unnamed

import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.mvi.ViewState
import com.zenbetor.platform.http.exception.NetworkException
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesignedPresenter
import com.zenbetor.vicare.screen.helpcenter.smartsearch.SmartSearch
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.SavingsAssistantDataSource
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details.TariffsFeedinDetailsPresenter
import com.zenbetor.vicare.screen.settings.subscreen.users.list.UsersViewModel
import com.zenbetor.vicare.screen.smartheatingcurve.wizard.SmartHeatingCurveWizardViewModel
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import com.zenbetor.viconnect.logic.firmware.Vt300UpdateState
import com.zenbetor.viconnect.logic.installation.model.RoomModel
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import com.zenbetor.viconnect.logic.legaldocument.XotaMode
import com.zenbetor.viconnect.logic.smartheatingcurve.HomeProfileSetResult
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff
import com.zenbetor.viconnect.logic.user.UserManagerImpl
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmptySingle
import kotlinx.serialization.descriptors.SerialDescriptor
import java.util.Optional
import io.reactivex.Single
import kotlinx.serialization.PolymorphicSerializer as PolymorphicTypeSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as SerialDescriptorBuilder

/**
 * Casts are unchecked, so wrong types throw ClassCastException. Any kind above 13 reaches the else
 * branch.
 */
class DispatchFunction7(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val serializer = target as PolymorphicTypeSerializer
                val builder = p1 as SerialDescriptorBuilder

                acceptStringCompanion(String.Companion)
                // The descriptor has two elements: a string "type" and a "value" whose name holds
                // the base class simple name, for example
                // "kotlinx.serialization.Polymorphic<Shape>" for base class Shape. The
                // serializer's annotations are copied onto it.
                builder.element("type", StringTypeSerializer.descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName() + ">",
                        ClassNamedObject.Empty.INSTANCE,
                        emptyArray<SerialDescriptor>()
                    )
                )
                builder.annotations = serializer.annotations
                return Unit
            }

            1 -> {
                val this_ = target as PurchasePackageViewModel
                // The error itself is ignored; any failure leads to the discovery-channel
                // navigation item.
                p1 as Throwable
                this_.navigator.navigateInstallationItem(InstallationMainScreen.NavigationItem.DiscoveryChannel)
                return Unit
            }

            2 -> {
                val schedule = target as Schedule
                val it = p1 as RoomModel
                val scheduleTarget = it.scheduleTarget()
                // The schedule is applied through the room's schedule target. A room without one
                // is reported as an illegal state, and the branch returns null.
                return if (scheduleTarget != null) {
                    scheduleTarget.applySchedule(schedule)
                } else {
                    Errors.throwIllegalState("Required value was null.")
                    null
                }
            }

            3 -> {
                val this_ = target as SavingsAssistantDataSource
                val plan = p1 as Pair<*, *>
                // Emits the pair to the planStates subject, so its subscribers receive it.
                this_.planStates.onNext(plan)
                return Unit
            }

            4 -> {
                val presenter = target as SavingsOverviewRedesignedPresenter
                val frame = p1 as RangeTimeFrame
                // Start and end are formatted with the frame's zone and style 3, next to the data
                // store's label for the frame.
                presenter.view.showTimeFrame(
                    DateFormats.format(
                        frame.zone(),
                        frame.start,
                        3
                    ),
                    DateFormats.format(frame.zone(), frame.end, 3),
                    presenter.dataStore.labelFor(frame)
                )
                return Unit
            }

            5 -> {
                val this_ = target as SmartHeatingCurveWizardViewModel
                val it = p1 as HomeProfileSetResult
                // The result goes both to the view-state update action and to the stored field.
                this_.updateViewState(SecondaryPhoneAction(15, this_, it))
                this_.homeProfileSetResult = it

                return Unit
            }

            6 -> {
                val this_ = target as SmartNoteManager
                val it = p1 as List<*>
                SmartNoteManager.LOG.debug("sortSmartNotes")
                // Sorts a copy, so the input list stays unchanged and a new sorted list is
                // returned.
                return ArrayList<Any?>(it).sortedWith(this_.noteComparator)
            }

            7 -> {
                val this_ = target as SearchViewModel
                val devices = p1 as List<*>
                // Reading, copying and emitting the state happen under the view model's monitor.
                // Two device updates that lock the same monitor therefore cannot both copy the
                // same old state and lose one change.
                synchronized(this_) {
                    val viewState = this_.viewState as SmartSearch.ScreenState

                    val newViewState = viewState.copy(devices = devices)
                    this_.stateProcessor.onNext(newViewState)
                }
                return Unit
            }

            8 -> {
                val mode = target as XotaMode
                val optional = p1 as Optional<*>
                // An empty Optional gives a null legal document.
                return XotaLegalDocumentData(mode, optional.orElse(null) as LegalDocument?)
            }

            9 -> {
                val this_ = target as StateViewModel<*>
                val newState = p1 as ViewState

                // Only view models that keep a saved state persist the new view state
                val valueArgs = this_.args as? ViewIntent.ValueIntent
                if (valueArgs != null) {
                    val savedState = valueArgs.value
                    // The new state must be an instance of one of the accepted classes. Otherwise
                    // the failure is reported and the branch returns null before anything is
                    // stored.
                    if (SavedStateTypes.acceptedClasses.none { it.isInstance(newState) }) {
                        ErrorHelper.fail("Can't put value with type ", newState.javaClass, " into saved state")
                        return null
                    }

                    // A mutable live value under "VIEW_STATE" is updated first. The state is then
                    // saved in the store under the same key.
                    val ref = savedState.liveValues.get("VIEW_STATE")
                    val mutableRef = ref as? MutableValue<ViewState>

                    mutableRef?.update(newState)

                    savedState.store.save(newState, "VIEW_STATE")
                    return Unit
                }
                return Unit
            }

            10 -> {
                val this_ = target as TariffsFeedinDetailsPresenter
                val it = p1 as FeedInTariff
                val tariffService = this_.tariffService
                val tariffId = it.id
                // A tariff without an id is reported as an illegal state, and the branch returns
                // null instead of a load.
                return if (tariffId != null) {
                    tariffService.loadTariff(tariffId)
                } else {
                    Errors.throwIllegalState("Required value was null.")
                    null
                }
            }

            11 -> {
                val this_ = target as String
                val it = p1 as ViconnectApi
                // The captured string is the new user name sent through the API.
                return it.updateUserName(this_)
            }

            12 -> {
                val this_ = target as UserManagerImpl
                val error = p1 as Throwable

                val operation = ConnectionStartStep(this_, 5)

                // Only a NetworkException triggers the fallback operation
                // ConnectionStartStep(this_, 5). If that source completes empty, the original
                // error is emitted. Any other error is passed on unchanged as a failed Single.
                return if (error is NetworkException) {
                    MaybeSwitchIfEmptySingle(SingleFromCallable2(operation), Single.error(error))
                } else {
                    Single.error(error)
                }
            }

            13 -> {
                val this_ = target as UsersViewModel
                val throwable = (p1 as Throwable)
                val emptyList = emptyList<Any>()
                // On any error the invitations are replaced with an empty list.
                this_.updateInvitations2(emptyList)
                return Unit
            }

            else -> {
                val this_ = target as FirmwareUpdatePresenter2
                val it = p1 as Throwable?
                this_.setUpdateState(Vt300UpdateState.Error)
                return Unit
            }
        }
    }
}
