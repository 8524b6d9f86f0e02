/*
 * Packs one of many small deferred actions into a single Function0: the constructor stores a kind
 * number with an owner and an argument, and invoke casts both to the types that kind expects and
 * runs the matching branch. Nothing runs at construction, and every effect happens on each call to
 * invoke, so one instance can be invoked more than once. Most branches forward to a callback,
 * listener or view model and return Unit. Kind 1 starts a discovery request and returns its
 * observer, kind 2 returns an ExpandableItem built from inflated views, and a few branches return
 * a call's value or null.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.GridLayout

import androidx.constraintlayout.widget.Barrier

import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannelViewModel
import com.zenbetor.vicare.screen.info.softwareupdate.notice.SoftwareUpdateNotice.NoticeFailureDialogType
import com.zenbetor.vicare.screen.monetization.model.MonetizationFeatureComparisonViewModel
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails.Feature
import unnamed.AttachedInstallationViewModel
import com.zenbetor.vicare.screen.settings.subscreen.gateway.description.GatewayDescriptionChange
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfiguration.NavDirections
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfiguration.ScreenState
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfigurationViewModel
import com.zenbetor.vicare.screen.warning.note.WarningNoteAction
import com.zenbetor.vicare.screen.warning.note.WarningNoteFragment
import com.zenbetor.vicare.view.ExpandableButtonView
import com.zenbetor.vicare.view.expandable.ExpandableListWidget
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.BiConsumerSingleObserver

import java.util.ArrayList
import java.util.Optional

import kotlin.jvm.internal.Ref
import io.reactivex.Single
import io.reactivex.Maybe
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleOnErrorReturn as ErrorReturningSingle
import io.reactivex.internal.operators.completable.CompletablePeek
import io.reactivex.internal.operators.maybe.MaybePeek
import io.reactivex.internal.operators.maybe.MaybeMap
import io.reactivex.internal.operators.maybe.MaybeEmpty
import unnamed.RxFunctionAdapter as MapperAdapter
import unnamed.RxFunctionAdapter as SingleFunctionAdapter
import unnamed.ScreenLambda2 as DiscoveryResultHandler
import unnamed.InstallationGatewayModel as DefaultGatewayModel
// Kind 11's names: the manager's current gateway model, ConsumerAdapter (kind 15 invokes a ContinuationHandler) and ContinuationHandler (kind 22 marks loading) (D6).
import unnamed.currentGatewayModel as currentGateway
import unnamed.ConsumerAdapter as SubscribeConsumerAdapter
import unnamed.ContinuationHandler as CommandProgressHandler

class DispatchAction3 : Function0<Any?> {
    /**
     * Chooses the branch in invoke: 0 through 12 each have their own branch, and any other value,
     * negative ones included, falls to the last branch.
     */
    val kind: Int
    /**
     * The required types of owner and argument depend on kind; a mismatch only shows up as a
     * ClassCastException when invoke runs.
     */
    val owner: Any?
    val argument: Any?

    constructor(kind: Int, owner: Any?, argument: Any?) {
        this.kind = kind
        this.owner = owner
        this.argument = argument
    }

    /**
     * Fixes kind 4 and stores the function as owner and the state as argument, the reverse of the
     * parameter order, because branch 4 reads them that way round.
     */
    constructor(state: DialogState, function1: Function1<Any?, Unit>) {
        kind = 4
        argument = state
        owner = function1
    }

    override fun invoke(): Any? {
        return when (kind) {
            // Reads the feature from the comparison view model at invoke time rather than at
            // construction, then passes it to the callback.
            0 -> {
                (owner as Function1<Any?, Unit>).invoke((argument as MonetizationFeatureComparisonViewModel).feature)
                Unit
            }

            // Picks a source for the category, subscribes to it once and returns the observer;
            // being a Disposable, the observer lets the caller cancel the request.
            1 -> {
                val discoveryChannelViewModel = owner as DiscoveryChannelViewModel
                val category = argument as DiscoveryChannel.Category
                val repository = discoveryChannelViewModel.monetizationRepository

                val searchResultsSource = when (category) {
                    DiscoveryChannel.Category.SUBSCRIPTIONS -> {
                        val subscriptionRepository = repository.subscriptionRepository
                        val subscriptionStore = subscriptionRepository.savingAssistant
                        // Maybe.zip completes empty when either side is empty, so when no
                        // saving-assistant purchase is found, the toSingle(emptyCards) below emits
                        // emptyCards.
                        val savingAssistantState = Maybe.zip(
                            subscriptionStore.eligibility.check().toMaybe(),
                            subscriptionStore.monetizationManager.findPurchase(MonetizationPlan.SavingAssistant),
                            ZipFunctionAdapter(SavingAssistantZipper(6), 12)
                        )
                        val emptyCards = emptyList<Any?>()
                        // Two error handlers are nested here: the inner one is given the specific
                        // fallback, and the outer one, built from emptyCards, catches an error
                        // that the inner handler itself throws.
                        val savingAssistantCards = ErrorReturningSingle(
                            ErrorReturningSingle(
                                SingleMap(
                                    io.reactivex.internal.operators.maybe.MaybeMap(
                                        savingAssistantState,
                                        CallbackAdapter(SavingAssistantMapper(subscriptionStore, 11), 9)
                                    ).toSingle(emptyCards),
                                    MapFunctionAdapter(CardListMapper(7), 8)
                                ),
                                SavingAssistantFallback(5),
                                null
                            ),
                            ConstantFallback(emptyCards, 10),
                            null
                        )

                        val dynamicAssistant = subscriptionRepository.dynamicAssistant
                        val planOffers = dynamicAssistant.planOffers
                        val proPlan = MonetizationPlan.DynamicAssistantPro
                        // A failing offer lookup becomes an empty Maybe, so the zip below
                        // completes empty and toSingle yields Optional.empty() instead of an
                        // error.
                        val proOffer = planOffers.offerFor(proPlan).toMaybe().onErrorResumeNext(MaybeEmpty.INSTANCE)
                        val monetizationManager = dynamicAssistant.monetizationManager
                        val proCards = ErrorReturningSingle(
                            Maybe.zip(
                                proOffer,
                                monetizationManager.findPurchase(proPlan),
                                DynamicProZipAdapter(DynamicProZipper(0.toByte(), 3), 14)
                            ).toSingle(Optional.empty()),
                            DynamicProMapper(8),
                            null
                        )
                        val basicPlan = MonetizationPlan.DynamicAssistantBasic
                        val basicOffer = planOffers.offerFor(basicPlan).toMaybe().onErrorResumeNext(MaybeEmpty.INSTANCE)
                        val basicCards = ErrorReturningSingle(
                            Maybe.zip(
                                basicOffer,
                                monetizationManager.findPurchase(basicPlan),
                                DynamicBasicZipAdapter(DynamicBasicZipper(0.toByte(), 4), 9)
                            ).toSingle(Optional.empty()),
                            DynamicBasicMapper(7),
                            null
                        )
                        // Zips the pro and basic results, maps them with the dynamic assistant and
                        // then to cards, with the same nested error handling as the
                        // saving-assistant source.
                        val dynamicAssistantCards = ErrorReturningSingle(
                            ErrorReturningSingle(
                                SingleMap(
                                    io.reactivex.internal.operators.single.SingleMap(
                                        Single.zip(proCards, basicCards, SingleZipAdapter(DynamicAssistantZipper(5), 8)),
                                        SingleFunctionAdapter(DynamicAssistantMapper(dynamicAssistant, 11), 9)
                                    ),
                                    MapperAdapter(CardMapper(11), 2)
                                ),
                                CardFallback(8),
                                null
                            ),
                            ConstantFallback(emptyCards, 10),
                            null
                        )

                        // Offers get only the handler built from emptyCards, and no mapping step
                        // is applied to them.
                        val offerCards = ErrorReturningSingle(
                            subscriptionRepository.offers.fetchOffers(),
                            ConstantFallback(emptyCards, 10),
                            null
                        )

                        val plans = subscriptionRepository.plans
                        val planManager = plans.monetizationManager
                        val planPurchases = Maybe.zip(
                            planManager.findPurchase(MonetizationPlan.Pro),
                            planManager.findPurchase(MonetizationPlan.Plus),
                            PlanZipAdapter(PlanZipper(plans, 1), 12)
                        )
                        // MaybePeek only observes: the plan error handler runs on an error, which
                        // still travels on to the fallback built from emptyCards, while an empty
                        // zip becomes emptyCards through toSingle.
                        val planCards = ErrorReturningSingle(
                            MaybeMap(
                                MaybePeek(
                                    planPurchases,
                                    Functions.emptyConsumer(),
                                    Functions.emptyConsumer(),
                                    ErrorConsumerAdapter(5, PlanErrorHandler(11)),
                                    Functions.EMPTY_ACTION, Functions.EMPTY_ACTION,
                                    Functions.EMPTY_ACTION
                                ),
                                MaybeFunctionAdapter(PlanMapper(7), 11)
                            ).toSingle(emptyCards),
                            ConstantFallback(emptyCards, 10),
                            null
                        )

                        val trial = subscriptionRepository.trial
                        // The zip waits for both the installations fetched with true and the trial
                        // status, and it fails as soon as either one fails; the two handlers then
                        // take over.
                        val trialCards = ErrorReturningSingle(
                            ErrorReturningSingle(
                                Single.zip(
                                    trial.installations.fetchInstallations(true),
                                    trial.trialStatus.fetchStatus(),
                                    TrialZipper(trial)
                                ),
                                CardFallback(7),
                                null
                            ),
                            ConstantFallback(emptyCards, 10),
                            null
                        )

                        // Waits for all five card sources, combines them in this order, and maps
                        // the combined value to sections; each source has its own error handling,
                        // so a failure is handled inside that source before the combination.
                        io.reactivex.internal.operators.single.SingleMap(
                            Single.zipAll(
                                savingAssistantCards,
                                dynamicAssistantCards,
                                offerCards,
                                planCards,
                                trialCards,
                                ZipAllAdapter(DiscoveryCardsCombiner(), 9)
                            ),
                            ResultFunctionAdapter(SectionMapper(10), 18)
                        )
                    }

                    // Products and services have no fallback here, so their errors reach the
                    // observer below.
                    DiscoveryChannel.Category.PRODUCTS -> {
                        repository.products.fetchProducts()
                    }

                    DiscoveryChannel.Category.SERVICES -> {
                        repository.services.fetchServices()
                    }
                }

                // BiConsumerSingleObserver hands the handler either the value or the error, with
                // the other one null, so success and failure both go to the same category-aware
                // handler.
                val observer = BiConsumerSingleObserver(
                    CallbackAdapter(DiscoveryResultHandler(2, discoveryChannelViewModel, category), 10)
                )
                searchResultsSource.subscribe(observer)
                observer
            }

            2 -> {
                val context = owner as Context
                val widget = argument as ExpandableListWidget<*>
                // Inflating with the widget as root attaches the layout's children to it, so the
                // lookups below search the widget itself.
                LayoutInflater.from(context).inflate(R.layout.widget_expandable_list, widget)
                // Tracks the view that is looked up, so the error names the one that is missing.
                var missingId = R.id.barrier
                val barrier = ViewBindings.findChildViewById(widget, R.id.barrier) as Barrier?
                if (barrier != null) {
                    missingId = R.id.button
                    val button = ViewBindings.findChildViewById(widget, R.id.button) as ExpandableButtonView?
                    if (button != null) {
                        missingId = R.id.collapsed
                        val collapsed = ViewBindings.findChildViewById(widget, R.id.collapsed) as GridLayout?
                        if (collapsed != null) {
                            missingId = R.id.expanded
                            val expanded = ViewBindings.findChildViewById(widget, R.id.expanded) as GridLayout?
                            if (expanded != null) {
                                return ExpandableItem(
                                    widget,
                                    button,
                                    collapsed,
                                    expanded
                                )
                            }
                        }
                    }
                }
                // Reached when any lookup fails, and missingId then holds the first absent ID. For
                // example, if the barrier and button are found but the collapsed grid is not, the
                // message names R.id.collapsed.
                throw ErrorReporter.newNullPointerException("Missing required view with ID: " + widget.resources.getResourceName(missingId))
                null
            }

            // The owner may be null, in which case only onClose runs.
            3 -> {
                (owner as ViewCallbacks?)?.onShow()
                (argument as
                        GatewayDescriptionChange.GatewayDescriptionChangeCallbacks).onClose()
                Unit
            }

            // Hides the dialog state before telling the callback, which receives false.
            4 -> {
                val state = argument as DialogState
                val function1 = owner as Function1<Boolean, Any?>
                state.setVisible(false)
                function1.invoke(false)
                Unit
            }

            // Reads the ObjectRef's element at invoke time, so the item last stored in the ref is
            // selected, not the one present at construction. The host itself is passed as the
            // first argument.
            5 -> {
                (owner as ItemSelectionHost).listener.onItemSelected(owner, (argument as Ref.ObjectRef<*>).element as SelectableItem)
                Unit
            }

            6 -> {
                val configurationViewModel = owner as IncludedGatewayDevicesConfigurationViewModel
                val navDirections = argument as NavDirections
                // Holding the view model's lock makes reading viewState and publishing its copy a
                // single step for any other code that locks the same object, so an update between
                // the read and onNext is not lost. The copy keeps every field except
                // navDirections.
                synchronized(configurationViewModel) {
                    configurationViewModel.stateProcessor.onNext(
                        (configurationViewModel.viewState as ScreenState).copy(navDirections = navDirections)
                    )
                }
                Unit
            }

            7 -> {
                (owner as Function1<Any?, Unit>).invoke((argument as Feature).feature)
                Unit
            }

            // Unlike most branches, this one returns the value of the call instead of Unit.
            8 -> {
                val regex = owner as Regex
                val charSequence = argument as CharSequence
                regex.c(charSequence)
            }

            9 -> {
                (owner as Function1<Any?, Unit>).invoke(argument as NoticeFailureDialogType)
                Unit
            }

            10 -> {
                val adapter = owner as AnalysisItem
                val listener = argument as SettingsView7
                // Only the item titled R.string.analysis_efficiency_spf_heating_dhw navigates
                // back. Any other SimpleValueItem goes to Checks.fail and the branch yields null,
                // and an item that is not a SimpleValueItem fails the cast.
                if ((adapter as SimpleValueItem).titleRes == R.string.analysis_efficiency_spf_heating_dhw) {
                    listener.onBack()
                    Unit
                } else {
                    Checks.fail("Unhandled click on this item")
                    null
                }
            }

            11 -> {
                val viewModel = owner as AttachedInstallationViewModel<*>
                val command = argument as String
                // Each ?.let short-circuits: with no current gateway, no primary heating or no
                // timer holder, no command is sent and the branch yields null.
                viewModel.installationModelManager.currentGateway()?.let { model ->
                    (model as DefaultGatewayModel).heatingPrimary?.let { heating ->
                        heating.timerHolder?.let { timerHolder ->
                            CompletablePeek(
                                timerHolder.sendCommand(command),
                                SubscribeConsumerAdapter(CommandProgressHandler(viewModel, 22), 15),
                                Functions.emptyConsumer(),
                                Functions.EMPTY_ACTION,
                                Functions.EMPTY_ACTION, Functions.EMPTY_ACTION,
                                Functions.EMPTY_ACTION
                            )
                                .subscribe(
                                    CallbackDispatcher5(PresenterCallback6(viewModel, 12), 11), CommandErrorHandler(viewModel, 10)
                                )
                        }
                    }
                }
            }

            // Forwards the action to the fragment's presenter, which must implement
            // WarningNoteListener.
            12 -> {
                val warningNoteFragment = owner as WarningNoteFragment
                (warningNoteFragment.presenter as WarningNoteListener).onWarningNoteAction(
                    argument as WarningNoteAction
                )
                Unit
            }

            else -> {
                // Replaces the items of the adapter held by the fragment with the given list.
                val zigbeeDisplayOrientationFragment = owner as ZigbeeDisplayOrientationFragment
                (zigbeeDisplayOrientationFragment.adapter.value as SelectionListAdapter<*>)
                    .setItems(argument as ArrayList<*>)
                Unit
            }
        }
    }
}
