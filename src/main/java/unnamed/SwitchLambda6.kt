/*
 * Bundles many unrelated one-argument callbacks into one Function1, with `caseId` picking the body
 * and `captured` holding the single value that body closes over. Each `invoke` casts `captured`
 * and `p1` to the types its case expects and returns that case's result: Unit for side-effect
 * cases, a computed value, or an RxJava Single. Several cases are error handlers that log, then
 * push a copied view state with loading turned off and an error flag set, inside
 * `synchronized(model)`. Case 11 builds the ordered list of subscription cards for two paired
 * plans, and case 20 turns a drag delta into a scroll of a LazyStaggeredGridState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetailsViewModel
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel
import com.zenbetor.vicare.screen.monetization.bundles.MonetizationPackageBundleDetails
import com.zenbetor.vicare.screen.monetization.bundles.BundleDetailsViewModel as MonetizationPackageBundleDetailsViewModel
import com.zenbetor.vicare.screen.monetization.model.ActiveSubscriptionViewModel
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.PackageDetailsDataSource
import com.zenbetor.vicare.screen.monetization.utils.TopColoredLabelFactory
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.ScreenState
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverviewViewModel
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice.FirmwareUpdateNoticePresenter
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.SoftwareUpdates
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.SoftwareUpdatesViewModel
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreement
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreementViewModel
import com.zenbetor.vicare.service.error.impl.ServiceContactManagerImpl
import com.zenbetor.viconnect.backend.gateway.doip.DoIpCommunication
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeedbackValue
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.invitation.impl.InvitationManagerImpl
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import com.zenbetor.viconnect.logic.monetization.value.MonetizationStoreBasePlan
import com.zenbetor.viconnect.logic.tariffs.model.Tariff

import io.reactivex.internal.operators.single.SingleFlatMap

import java.util.Arrays
import java.util.Optional
import java.util.concurrent.atomic.AtomicReference

import kotlin.math.abs
import io.reactivex.Single
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as xzb
import unnamed.MultiCaseFunction12 as BiCaptureLambda

/**
 * An instance is bound to one case for its whole life. A `captured` or `p1` of the wrong type is
 * only caught when `invoke` runs, as a ClassCastException from that case's cast. Any `caseId` not
 * matched below, including negative ones, falls to the `else` branch.
 */
class SwitchLambda6(val captured: Any?, val caseId: Int): Function1<Any?, Any?> { override operator fun invoke(p1: Any?): Any? { return when(caseId) {
    // Ignores `p1` and only tells the presenter to update its screen.
    0 -> {
                (captured as AbstractScreenPresenter<*>).onScreenUpdate()
                Unit
            }
    1 -> {
                // Error handler: the throwable is cast but not inspected, and the only effect is
                // the error state below.
                val model = captured as ActivateFullPotentialOverviewViewModel
                val throwable = p1 as Throwable?
                synchronized(model) {
                    // Reading `viewState`, copying it and emitting it all happen under the model's
                    // monitor. Other code that locks the same model therefore cannot interleave
                    // and emit a state built from the same old value.
                    model.stateProcessor.onNext(
                        (model.viewState as ActivateFullPotentialOverview.ScreenState)
                            .copy(isLoading = false, showError = true)
                    )
                }
                Unit
            }
    2 -> {
                // The result of the fragment's `jG()` must be a CommissioningView, or the cast
                // throws before the message is shown.
                val target = captured as AlertDialogFragment
                val message = p1 as String
                (target.jG() as CommissioningView).showMessage(message)
                Unit
            }
    3 -> {
                val manager = captured as ChartPresenter
                val tariff = p1 as Tariff
                // The completable is built from the manager's current source and update target. It
                // is handed to `u02` together with a TariffCallback for this tariff, and `u02`'s
                // result becomes the case's return value.
                val completable = ChartPresenter.buildUpdate(manager.currentSource(), manager.updateTarget)
                u02(completable, TariffCallback(tariff, 0), null)
            }
    4 -> {
                (captured as BaseInstallationPresenter<*>).reload()
                Unit
            }
    5 -> {
                // `captured` may be null here, and it is passed as-is to `input.K`.
                val receiver = captured as xzb?
                val input = p1 as q8a
                // `L` is set before `K` is invoked and before `j83.f(input).U()` runs, so both
                // later calls see the flag already set. The case always returns false.
                input.L = true
                input.K.invoke(receiver)
                j83.f(input).U()
                false
            }
    6 -> {
                // Returns true when the analysis data holds nothing for this key, whether the key
                // is absent or mapped to null.
                val key = captured as AnalysisProperty
                (p1 as AnalysisData)[key] == null
            }
    7 -> {
                // A null gateway short-circuits to null, so no device lookup happens.
                val gateway = captured as GatewayModel?
                val vallle = p1 as Int
                gateway?.findDevice(vallle)
            }
    8 -> {
                // A null data object yields null without looking up the key.
                val data = captured as AnalysisData?
                val key = p1 as AnalysisProperty
                data?.getValue(key)
            }
    9 -> {
                // The repository only supplies the id. The gateway is searched inside the
                // Installation passed as `p1`.
                val installationId = captured as InstallationRepository
                val installationGroup = p1 as Installation
                installationGroup.findGateway(installationId.installationId)
            }
    10 -> {
                // Takes the option value to select. For example, options A, B, C all unselected
                // with B chosen gives B selected and A, C unselected. If B was already selected,
                // `!option.selected` makes every option unselected, while `feedbackState.selected`
                // is still set to B. A null `feedbackState` stays null.
                val selected = captured as AutopilotFeedbackValue
                val state = p1 as ScreenState
                val contributor = state.feedbackState
                state.copy(
                    feedbackState = contributor?.copy(
                        options = contributor.options.map { option ->
                            option.copy(selected = !option.selected && option.value == selected)
                        },
                        selected = selected
                    )
                )
            }
    11 -> {
                val context = captured as MonetizationContext2
                // `p1` is a Pair of two Optionals (pro first, basic second). Each holds a Pair of
                // PlanViewModel and MonetizationPackageInformation, or is empty.
                val (proValue, basicValue) = p1 as Pair<*, *>
                val proOptional = proValue as Optional<*>
                val basicOptional = basicValue as Optional<*>
                val proState = (proOptional.orElse(null) as Pair<*, *>?)?.first as PlanViewModel?
                val proPackage = (proOptional.orElse(null) as Pair<*, *>?)?.second as MonetizationPackageInformation?
                val basicState = (basicOptional.orElse(null) as Pair<*, *>?)?.first as PlanViewModel?
                val basicPackage = (basicOptional.orElse(null) as Pair<*, *>?)?.second as MonetizationPackageInformation?
                if (proState == null && basicState == null) {
                    // With neither plan state present, no cards are built.
                    emptyList<Any?>()
                } else if (proPackage == null && basicPackage == null) {
                    // With neither package present, no cards are built, even if a plan state
                    // exists.
                    emptyList<Any?>()
                } else {
                    val manager = context.manager
                    val locator = context.locator
                    // The pro package wins when both exist. Its resolved plan decides the
                    // tooltips, the highlighting and the fallback order of the final list.
                    val singlePackage = proPackage ?: basicPackage
                    if (singlePackage != null) {
                        val plan = MonetizationManager.resolvePlan(singlePackage)
                        // Missing packages count as not owned, because the null-safe call compares
                        // to `== true`.
                        val isOwnedProPackage = proPackage?.let { manager.stateStore.checker.isOwned(it) } == true
                        val isOwnedBasicPackage = basicPackage?.let { manager.stateStore.checker.isOwned(it) } == true
                        // A pro package counts as claimed only when it has a subscription and the
                        // type checks report it as not expired. No subscription means false.
                        val isAlreadyClaimedProPackage = proPackage?.monetizationPackage?.subscription?.let { sub ->
                            manager.stateStore.typeChecks.isNotExpired(sub)
                        } ?: false
                        // Stays null when there is no pro package, or when there is no pro plan
                        // state (see the inner else).
                        val proItem = proPackage?.let { packageInfo ->
                            val pack = packageInfo.monetizationPackage
                            if (proState != null) {
                                val subscription = pack.subscription
                                // a package that is neither active, scheduled nor claimed is offered for purchase
                                if (!pack.isActive && pack.isMarkedAsNextFrom == null && !isAlreadyClaimedProPackage) {
                                    // Owning either package counts as owning this one. That
                                    // switches the button to "learn more", drops the price and
                                    // bullets, and picks the benefit tooltip.
                                    val isOwnedPackage = isOwnedProPackage || isOwnedBasicPackage
                                    val isExpectingVoucher = manager.stateStore.checker.hasAnyClaimableBundle(packageInfo)
                                    val isExpectingTrial = manager.stateStore.checker.hasClaimableBundle(packageInfo)
                                    // Branches are tested top to bottom: ownership, then trial,
                                    // then voucher bundle. All three give "learn more". Voucher
                                    // activation is only checked after them, and the subscribe
                                    // text is the fallback.
                                    val buttonTextResId = when {
                                        isOwnedPackage -> R.string.common_learn_more
                                        isExpectingTrial -> R.string.common_learn_more
                                        isExpectingVoucher -> R.string.common_learn_more
                                        proState.isVoucherActivation -> R.string.vicareplus_subscribe_button_main_title_voucher_activation
                                        else -> R.string.discovery_channel_savings_assistant_unsubscribed_button
                                    }
                                    // Ownership takes priority. Otherwise a recommendation tooltip
                                    // appears only when the resolved plan is
                                    // DynamicAssistantBasic.
                                    val tooltip = when {
                                        isOwnedPackage -> DiscoveryChannel.SubscriptionItem.Tooltip(
                                            R.string.monetization_package_dynamicAssistant_benefit_info,
                                            DiscoveryChannel.SubscriptionItem.Tooltip.ColorType.NEUTRAL
                                        )
                                        plan == MonetizationPlan.DynamicAssistantBasic -> DiscoveryChannel.SubscriptionItem.Tooltip(
                                            R.string.monetization_package_dynamicAssistantPro_recommendation_info,
                                            DiscoveryChannel.SubscriptionItem.Tooltip.ColorType.NEUTRAL
                                        )
                                        else -> null
                                    }
                                    // Sorts the base plans by their natural order and reverses it,
                                    // then takes the first plan whose product id matches the fixed
                                    // id. The result is null if none match. `sorted()` needs the
                                    // elements to be mutually Comparable.
                                    val proPlan = (((packageInfo.availableBasePlans as Iterable<*>).sorted()).reversed() as Iterable<*>)
                                        .firstOrNull { (it as MonetizationStoreBasePlan).product().productId == "com.vicare.dynamicassistant" } as MonetizationStoreBasePlan?
                                    DiscoveryChannel.SubscriptionItem.SubscriptionDetails(
                                        plan = proState.monetizationPlan,
                                        titleRes = R.string.monetization_package_dynamicAssistantPro_title,
                                        descriptionRes = R.string.monetization_package_dynamicAssistantPro_description,
                                        availableDate = if (!isOwnedPackage) {
                                            // The price is only shown for a package the user does
                                            // not own.
                                            proPlan?.displayPrice()
                                        } else {
                                            null
                                        },
                                        bulletPoints = (if (isOwnedPackage) {
                                            // Owned packages get null here, which the trailing `?:
                                            // emptyList()` turns into no bullets. Otherwise the
                                            // trial bullet drops out when there is no trial
                                            // duration. With no trial this leaves two bullets, and
                                            // with a trial it leaves three.
                                            null
                                        } else {
                                            (
                                                arrayOf(
                                                    proPlan?.freeTrialDuration()?.let { duration ->
                                                        locator.context.formatString(R.string.discovery_channel_try_for_free_short, locator.formatDuration(duration))
                                                    },
                                                    locator.getString(R.string.discovery_channel_check_2),
                                                    locator.getString(R.string.discovery_channel_check_5)
                                                )
                                            ).filterNotNull() as List<String>?
                                        }) ?: emptyList(),
                                        benefits = proState.benefits,
                                        ctaTextRes = buttonTextResId,
                                        tooltip = tooltip,
                                        topColoredLabel = TopColoredLabelFactory.create(packageInfo, locator.context)
                                    ).also {
                                        // The pro card is highlighted exactly when the resolved
                                        // plan is DynamicAssistantBasic, the same condition that
                                        // picks its recommendation tooltip.
                                        it.isHighlighted = plan == MonetizationPlan.DynamicAssistantBasic
                                    }
                                } else {
                                    // Reached when the pro package is active, is marked as next,
                                    // or has a non-expired subscription. It is then shown as
                                    // bought instead of offered.
                                    val tooltip = if (isOwnedProPackage || isOwnedBasicPackage) {
                                        DiscoveryChannel.SubscriptionItem.Tooltip(
                                            R.string.monetization_package_dynamicAssistant_benefit_info,
                                            DiscoveryChannel.SubscriptionItem.Tooltip.ColorType.NEUTRAL
                                        )
                                    } else if (plan == MonetizationPlan.DynamicAssistantBasic) {
                                        DiscoveryChannel.SubscriptionItem.Tooltip(
                                            R.string.monetization_package_dynamicAssistantPro_recommendation_info,
                                            DiscoveryChannel.SubscriptionItem.Tooltip.ColorType.NEUTRAL
                                        )
                                    } else {
                                        null
                                    }
                                    // Without a subscription, both flags default to false: no
                                    // expiry date is shown and the card is not marked canceled.
                                    val isBundling = subscription?.let { manager.stateStore.typeChecks.isBundling(it) } ?: false
                                    val isGooglePlayOrBundling = subscription?.let { manager.stateStore.typeChecks.isGooglePlayOrBundling(it) } ?: false
                                    DiscoveryChannel.SubscriptionItem.BoughtSubscriptionDetails(
                                        plan = proState.monetizationPlan,
                                        titleRes = R.string.monetization_package_dynamicAssistantPro_title,
                                        descriptionRes = R.string.monetization_package_dynamicAssistantPro_description,
                                        validUntil = if (isBundling) {
                                            // An expiry date is only shown for bundled
                                            // subscriptions. Other bought subscriptions get null
                                            // here.
                                            proState.lastKnownSubscription?.expirationDate
                                        } else {
                                            null
                                        },
                                        price = proState.lastKnownSubscription?.price,
                                        topColoredLabel = TopColoredLabelFactory.create(packageInfo, locator.context),
                                        hasOtherSource = proState.lastKnownSubscription?.detailedSource == ActiveSubscriptionViewModel.DetailedSource.Other,
                                        isCanceled = isGooglePlayOrBundling,
                                        tooltip = tooltip
                                    )
                                }
                            } else {
                                // A pro package without a pro plan state produces no pro card.
                                null
                            }
                        }
                        val isAlreadyClaimedBasicPackage = basicPackage?.monetizationPackage?.subscription?.let { sub ->
                            manager.stateStore.typeChecks.isNotExpired(sub)
                        } ?: false
                        // Unlike the pro card, the basic card needs both its plan state and its
                        // package. If either is missing, the result is null.
                        val basicItem = if (basicState != null && basicPackage != null) {
                            val pack = basicPackage.monetizationPackage
                            val subscription = pack.subscription
                            // Same offer-or-bought test as for pro, using the basic package's own
                            // claimed flag.
                            if (!pack.isActive && pack.isMarkedAsNextFrom == null && !isAlreadyClaimedBasicPackage) {
                                val isOwnedPackage = isOwnedProPackage || isOwnedBasicPackage
                                val isExpectingVoucher = manager.stateStore.checker.hasAnyClaimableBundle(basicPackage)
                                val isExpectingTrial = manager.stateStore.checker.hasClaimableBundle(basicPackage)
                                val buttonTextResId = when {
                                    isOwnedPackage -> R.string.common_learn_more
                                    isExpectingTrial -> R.string.common_learn_more
                                    isExpectingVoucher -> R.string.common_learn_more
                                    basicState.isVoucherActivation -> R.string.vicareplus_subscribe_button_main_title_voucher_activation
                                    else -> R.string.discovery_channel_savings_assistant_unsubscribed_button
                                }
                                // Picks the base plan with the same reversed-sort and product-id
                                // rule as the pro card, applied to the basic package's plans.
                                val basicPlan = (((basicPackage.availableBasePlans as Iterable<*>).sorted()).reversed() as Iterable<*>)
                                    .firstOrNull { (it as MonetizationStoreBasePlan).product().productId == "com.vicare.dynamicassistant" } as MonetizationStoreBasePlan?
                                DiscoveryChannel.SubscriptionItem.SubscriptionDetails(
                                    plan = basicState.monetizationPlan,
                                    titleRes = R.string.monetization_package_dynamicAssistantBasic_title,
                                    descriptionRes = R.string.monetization_package_dynamicAssistantBasic_description,
                                    availableDate = if (!isOwnedPackage) {
                                        basicPlan?.displayPrice()
                                    } else {
                                        null
                                    },
                                    bulletPoints = if (!isOwnedPackage) {
                                        (
                                            arrayOf(
                                                basicPlan?.freeTrialDuration()?.let { duration ->
                                                    locator.context.formatString(R.string.discovery_channel_try_for_free_short, locator.formatDuration(duration))
                                                },
                                                locator.getString(R.string.discovery_channel_check_2),
                                                locator.getString(R.string.discovery_channel_check_5)
                                            )
                                        ).filterNotNull() as List<String>
                                    } else {
                                        // Owned packages show no bullets.
                                        emptyList()
                                    },
                                    benefits = if (!isOwnedPackage) {
                                        basicState.benefits
                                    } else {
                                        // Unlike the pro offer card, the basic offer card also
                                        // drops its benefits when owned.
                                        emptyList()
                                    },
                                    ctaTextRes = buttonTextResId,
                                    tooltip = when {
                                        // The tooltip logic is inverted relative to pro. Owned
                                        // means an "included in pro" note, and a resolved
                                        // DynamicAssistantPro plan triggers the basic
                                        // recommendation.
                                        isOwnedPackage -> DiscoveryChannel.SubscriptionItem.Tooltip(
                                            R.string.monetization_package_dynamicAssistantBasic_included_in_PRO_info,
                                            DiscoveryChannel.SubscriptionItem.Tooltip.ColorType.NEUTRAL
                                        )
                                        plan == MonetizationPlan.DynamicAssistantPro -> DiscoveryChannel.SubscriptionItem.Tooltip(
                                            R.string.monetization_package_dynamicAssistantBasic_recommendation_info,
                                            DiscoveryChannel.SubscriptionItem.Tooltip.ColorType.NEUTRAL
                                        )
                                        else -> null
                                    },
                                    topColoredLabel = TopColoredLabelFactory.create(basicPackage, locator.context)
                                ).also {
                                    // The basic card is highlighted exactly when the resolved plan
                                    // is DynamicAssistantPro.
                                    it.isHighlighted = plan == MonetizationPlan.DynamicAssistantPro
                                }
                            } else {
                                // Ownership of either package still chooses the "included in pro"
                                // tooltip on the bought basic card.
                                val isOwnedPackage = isOwnedProPackage || isOwnedBasicPackage
                                val isBundling = subscription?.let { manager.stateStore.typeChecks.isBundling(it) } ?: false
                                val isGooglePlayOrBundling = subscription?.let { manager.stateStore.typeChecks.isGooglePlayOrBundling(it) } ?: false
                                // Built like the bought pro card. The expiry date is only set for
                                // bundling, and "canceled" follows the Google Play or bundling
                                // check.
                                DiscoveryChannel.SubscriptionItem.BoughtSubscriptionDetails(
                                    plan = basicState.monetizationPlan,
                                    titleRes = R.string.monetization_package_dynamicAssistantBasic_title,
                                    descriptionRes = R.string.monetization_package_dynamicAssistantBasic_description,
                                    validUntil = if (isBundling) {
                                        basicState.lastKnownSubscription?.expirationDate
                                    } else {
                                        null
                                    },
                                    price = basicState.lastKnownSubscription?.price,
                                    topColoredLabel = TopColoredLabelFactory.create(basicPackage, locator.context),
                                    hasOtherSource = basicState.lastKnownSubscription?.detailedSource == ActiveSubscriptionViewModel.DetailedSource.Other,
                                    isCanceled = isGooglePlayOrBundling,
                                    tooltip = when {
                                        isOwnedPackage -> DiscoveryChannel.SubscriptionItem.Tooltip(
                                            R.string.monetization_package_dynamicAssistantBasic_included_in_PRO_info,
                                            DiscoveryChannel.SubscriptionItem.Tooltip.ColorType.NEUTRAL
                                        )
                                        plan == MonetizationPlan.DynamicAssistantPro -> DiscoveryChannel.SubscriptionItem.Tooltip(
                                            R.string.monetization_package_dynamicAssistantBasic_recommendation_info,
                                            DiscoveryChannel.SubscriptionItem.Tooltip.ColorType.NEUTRAL
                                        )
                                        else -> null
                                    }
                                )
                            }
                        } else {
                            null
                        }
                        // Order rule: an active pro plan with a known subscription comes first,
                        // otherwise an active basic plan comes first. If neither is active, the
                        // resolved plan decides: DynamicAssistantBasic puts basic first, anything
                        // else puts pro first. Null cards are dropped, so the list holds 0 to 2
                        // items.
                        if (proState?.lastKnownSubscription != null && proState.isActive) {
                            (arrayOf(proItem, basicItem)).filterNotNull()
                        } else if (basicState?.lastKnownSubscription != null && basicState.isActive) {
                            (arrayOf(basicItem, proItem)).filterNotNull()
                        } else if (plan == MonetizationPlan.DynamicAssistantBasic) {
                            (arrayOf(basicItem, proItem)).filterNotNull()
                        } else {
                            (arrayOf(proItem, basicItem)).filterNotNull()
                        }
                    } else {
                        // Reports the failure and makes the case return null instead of a list.
                        ErrorReporter.fail("Required value was null.")
                        null
                    }
                }
            }
    12 -> {
                val communication = captured as DoIpCommunication
                val throwable = p1 as Throwable
                // A UDS negative response is routed to Single.just(false). Every other throwable is
                // passed to Single.f unchanged.
                if (DoIpCommunication.isUdsNegativeResponse(throwable)) Single.just(false) else Single.error(throwable)
            }
    13 -> {
                // Only `refresh()` is called, and the case returns Unit.
                val refreshable = captured as RefreshableScreen
                val offset = (p1 as sw9).a
                refreshable.refresh()
                Unit
            }
    14 -> {
                // Logs the failure only. The view state is left unchanged.
                val model = captured as DynamicPriceTrendDetailsViewModel
                val throwable = p1 as Throwable
                model.log.error("Error fetching dynamic insights data", throwable)
                Unit
            }
    15 -> {
                // Only the `right` part of the pair selects the forecast to observe, and the
                // observable from the repository is returned.
                val value = captured as ForecastRepository
                val property = p1 as GatewayDeviceQuery.StringPair
                value.observeForecast(property.right)
            }
    16 -> {
                // On error (the throwable is not read), clears both override fields and calls
                // `notifyChanged()` once, after both are cleared.
                val holder = captured as StateHolder
                val throwable = p1 as Throwable?
                holder.view.state.apply {
                    overrideReason = null
                    overrideMode = null
                    notifyChanged()
                }
                Unit
            }
    17 -> {
                // Looks up the feature in the target's registry by the parent unit's id, the
                // integer key from `p1`, and the registry's default key.
                val target = captured as HeatPumpOutdoorUnitFeature
                val key = p1 as Int
                target.featureRegistry.find(target.parentUnit.id, key, FeatureRegistry.Keys.Default.key)
            }
    18 -> {
                // Marks the semantics node with `captured` as its content description and gives it
                // the Image role.
                val text = captured as String
                val node = p1 as xzb
                node.contentDescription = text
                node.role = Role.Image
                Unit
            }
    19 -> {
                // On failure, every family listener is told the invitations loaded as an empty
                // list instead of being left without a callback.
                val source = captured as InvitationManagerImpl
                val throwable = p1 as Throwable?
                source.familyListeners.forEach { it.onInvitationsLoaded(emptyList()) }
                Unit
            }
    20 -> {
                val state = captured as LazyStaggeredGridState
                // The incoming delta is negated here and negated again on return. The returned
                // value is therefore the part of `p1` that was consumed, in the caller's sign.
                var delta = -(p1 as Float)
                val measureResultState = state.d
                // If the scroll direction is blocked (the negative direction needs `d()` true, the
                // positive one needs `b()` true), the delta becomes 0. Nothing is stored and the
                // case returns 0.
                if (delta < 0f && !state.d() || delta > 0f && !state.b()) {
                    delta = 0f
                } else {
                    // Before accumulating, the leftover in `k` is checked to be within 0.5. If it
                    // is larger, `hv7.c` is called with the message.
                    if (!(abs(state.k) <= 0.5f)) {
                        hv7.c("entered drag with non-zero pending scroll")
                    }
                    // Deltas accumulate in `k`, so several sub-half-pixel drags can add up to an
                    // applied step.
                    state.k += delta

                    // only apply the pending scroll once it exceeds half a pixel
                    if (abs(state.k) > 0.5f) {
                        val pixels = state.k
                        // The accumulated float is reduced to an integer step by `i29.b` before it
                        // is applied.
                        val rounded = i29.b(pixels)
                        val resultState = measureResultState as bhc<kk8>
                        // The second argument is the negation of `state.a`. A null result means
                        // the current value could not absorb this step.
                        var result: kk8? = resultState.value.b(rounded, !state.a)
                        if (result != null) {
                            // When `b_3` is set, it must also accept the step. If it does not, the
                            // main result is discarded too, so both stay in step.
                            val lookahead = state.b_3
                            if (lookahead != null) {
                                val lookaheadResult = lookahead.b(rounded, true)
                                if (lookaheadResult != null) {
                                    state.b_3 = lookaheadResult
                                } else {
                                    result = null
                                }
                            }
                        }
                        if (result != null) {
                            val offsets = result.b
                            val indices = result.a
                            val lookaheadActive = state.a
                            val position = state.c
                            val deltaBetweenPasses = state.q
                            if (!lookaheadActive && lookaheadActive) {
                                state.b_3 = result
                                val snapshot = ngc.a.a()
                                val observer = snapshot?.e()
                                val previous = ngc.a.b(snapshot)
                                try {
                                    if (deltaBetweenPasses.a() && Arrays.equals(indices, position.b) && Arrays.equals(offsets, position.d)) {
                                        deltaBetweenPasses.b()
                                    }
                                } finally {
                                    ngc.a.d(snapshot, previous, observer)
                                }
                            } else {
                                // `state.a` is set to true only when it already reads true.
                                if (lookaheadActive) {
                                    state.a = true
                                }
                                // Subtracting `result.c` removes the consumed part from `k`. For
                                // example, with k = 3.7 and result.c = 3, k becomes 0.7.
                                state.k -= result.c
                                resultState.value = result
                                // The position's `d` array is replaced by the result's offsets
                                // before `nk8.b` computes the scroll offset from `b` and these new
                                // offsets.
                                position.d = offsets
                                val scrollOffset = nk8.b(position.b, offsets)
                                (position.e as ygc).d(scrollOffset)
                                // True unless the first index is 0 and its offset is at most 0.
                                val scrolled = !(indices[0] == 0 && offsets[0] <= 0)
                                (state.g as bhc<Boolean>).value = scrolled
                                (state.f as bhc<Boolean>).value = result.e
                                if (lookaheadActive) {
                                    deltaBetweenPasses.c(0f, result.h, result.j)
                                }
                            }
                            sv9.y(state.o)
                            // `pixels - state.k` is the amount consumed in this step. In the
                            // example above, 3.7 - 0.7 = 3.0.
                            state.f(pixels - state.k, result)
                        } else {
                            // Even without a new result, `f` is called with the current value and
                            // the consumed amount, which is 0 here because `k` was not reduced.
                            state.f(pixels - state.k, resultState.value)
                        }
                    }

                    // A leftover above half a pixel is treated as not consumed. For example, a
                    // drag of p1 = 10 with k starting at 0 and a null result leaves k = -10, so
                    // delta becomes -10 - (-10) = 0 and the case returns 0. A fully consumed drag
                    // leaves k = 0 and returns 10.
                    if (!(abs(state.k) <= 0.5f)) {
                        delta -= state.k
                        state.k = 0f
                    }
                }
                -delta
            }
    // Returns the group at the given index, exactly as `groupAt` yields it.
    21 -> (captured as GroupsFunction).groupAt(p1 as Int)
    22 -> {
                // Logs the exception first, then publishes the error state with loading turned
                // off.
                val model = captured as MonetizationPackageBundleDetailsViewModel
                model.log.logException(p1 as Throwable)
                synchronized(model) {
                    model.stateProcessor.onNext(
                        (model.viewState as MonetizationPackageBundleDetails.ScreenState).copy(
                            isLoading = false,
                            showError = true,
                        )
                    )
                }
                Unit
            }
    // Forwards the flag and plan pair unchanged to the data source's selection processor.
    23 -> {
                (captured as PackageDetailsDataSource).selectionProcessor.onNext((p1 as Pair<Boolean, PlanViewModel>))
                Unit
            }
    24 -> run {
                // Calls the scrolling logic's `c` with its own `k`, the unwrapped offset from `p1`
                // and its own `j`, then wraps the returned value in a new `sw9`.
                val scrollLogic = captured as ScrollingLogic
                val offset = (p1 as sw9).a
                val newValue = scrollLogic.c(scrollLogic.k, offset, scrollLogic.j)
                sw9(newValue)
            }
    25 -> run {
                // Builds a Single chain: observe the installation, flat-map it through
                // BiCaptureLambda case 12 (bound to this manager and error, wrapped by
                // MapperLambda case 19), then map the outcome with FallbackLambda case 23 over
                // ErrorValueLambda case 4.
                val manager = captured as ServiceContactManagerImpl
                val error = p1 as DeviceError
                val installation = manager.installationModelManager.observeInstallation()
                val lookup = BiCaptureLambda(12, manager, error)
                val flatMap = SingleFlatMap(installation, MapperLambda(lookup, 19))
                val fallback = FallbackLambda(ErrorValueLambda(4), 23)
                // The mapped Single is finished with `n(AtomicReference(null))`, and that call's
                // return value is the case result.
                io.reactivex.internal.operators.single.SingleMap(flatMap, fallback).n(AtomicReference(null))
            }
    26 -> {
                val model = captured as SoftwareUpdatesAgreementViewModel
                // Logs the error, then turns off the progress indicator and sets the
                // signature-failure dialog type in one state copy.
                model.log.error("Error accepting agreement", p1 as Throwable?)
                synchronized(model) {
                    model.stateProcessor.onNext(
                        (model.viewState as SoftwareUpdatesAgreement.ViewState).copy(
                            showProgress = false,
                            agreementFailureType = SoftwareUpdatesAgreement.AgreementFailureDialogType.AgreementSignatureFailure
                        )
                    )
                }
                Unit
            }
    27 -> {
                val model = captured as SoftwareUpdatesViewModel
                // Logs the error, then turns off the progress indicator and raises the
                // data-fetching failure flag in one state copy.
                model.log.error("Error fetching xOTA mode or legal document", p1 as Throwable?)
                synchronized(model) {
                    model.stateProcessor.onNext(
                        (model.viewState as SoftwareUpdates.ViewState).copy(showProgress = false, showDataFetchingFailure = true)
                    )
                }
                Unit
            }
    28 -> {
                val presenter = captured as FirmwareUpdateNoticePresenter
                // The current installation id and the string argument are passed together with the
                // XOTAOneTimeFeature document type. The gateway store's result is returned.
                presenter.gatewayStore.acceptLegalDocument(presenter.session.currentInstallationId(), p1 as String, LegalDocumentType.XOTAOneTimeFeature)
            }
    else -> run { val it = captured as TariffManager
                // Replaces the manager's tariff list wholesale with `p1`. The unchecked cast means
                // a wrong element type only fails later, when an element is read.
                it.tariffs = p1 as List<Tariff>
                Unit
            }
} } }
