/*
 * Packs six unrelated lambdas into one function object. kind picks the branch, primary, secondary
 * and tertiary are the captured values, and p1 is the call argument, each cast to the type its
 * branch expects. The branches cover a contractor search, a lifecycle-bound effect, assembly of
 * monetization package details, banner fetching, picker semantics and a retry decision for a
 * failing stream. Any kind other than 0 to 4 takes the retry branch.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import com.zenbetor.vicare.design.compose.ui.pickers.CurrentPageKey
import com.zenbetor.vicare.design.compose.ui.pickers.VerticalPickerSelectionHandler
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerType
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.choose.ChooseContractorPresenter
import com.zenbetor.viconnect.logic.monetization.value.MonetizationStoreBasePlan
import com.zenbetor.viconnect.logic.monetization.value.wrappers.BasePlanId
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.scrollToIndex

class LambdaDispatcher7(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val primary = primary
        val secondary = secondary
        val tertiary = tertiary
        when (kind) {
            0 -> {
                // The captured coordinates may be null, p1 is the search query, and the
                // repository's result is returned as is.
                return (primary as ChooseContractorPresenter).contractorRepository.searchContractors(
                    LatLon(
                        secondary as Double?,
                        tertiary as Double?
                    ), p1 as String
                )
            }

            1 -> {
                val owner = primary as androidx.lifecycle.LifecycleOwner
                val source = secondary as LifecycleHolder3
                val factory = tertiary as (LifecycleHolder3) -> androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
                // holder is shared by the observer, which fills and clears it on start and stop,
                // and by the returned DisposableLifecycleObserver, so both see the current effect
                // result.
                val holder = Ref.ObjectRef<androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult?>()
                val resourceObserver = LifecycleResourceObserver(source, holder, factory)
                // The observer is added before returning, so it is registered from the moment this
                // branch runs.
                owner.lifecycle.addObserver(resourceObserver)
                return DisposableLifecycleObserver(owner, resourceObserver, holder)
            }

            2 -> {
                val payload = primary as MonetizationPackage
                val pricings = secondary as Map<MonetizationFeature, List<MonetizationFeatureState>>
                val basePlanId = tertiary as BasePlanId
                val basePlans = p1 as List<MonetizationStoreBasePlan>
                // The first plan whose offer identifier equals basePlanId is chosen, or null when
                // none matches; the full plan list is kept as well.
                val matchedBasePlan = basePlans.find { it.uniqueOfferIdentifier == basePlanId }
                return MonetizationPackageInformation(
                    payload,
                    basePlans,
                    matchedBasePlan,
                    pricings
                )
            }

            3 -> {
                val view = primary as PromotionalBannerView
                val contentEntityType = secondary as String
                val sections = tertiary as Array<Pair<*, *>>
                // p1 must be a pair of banner type and interaction flag.
                val (bannerType, interactionAllowed) = p1 as Pair<PromotionalBannerType, Boolean>

                // The fetched banners are mapped through BannerFilterAction, which receives the
                // flag, the view, the banner type, the entity type and the sections.
                return io.reactivex.internal.operators.single.SingleMap(
                    view.factory
                        .fetchBanners(
                            contentEntityType,
                            bannerType
                        ),
                    FunctionAdapter(
                        BannerFilterAction(
                            interactionAllowed,
                            view,
                            bannerType,
                            contentEntityType,
                            sections
                        ),
                        2
                    )
                )
            }

            4 -> {
                val state = primary as PagerState
                val items = secondary as List<*>
                val coroutineScope = tertiary as PickerCoroutineScope

                (p1 as SemanticsPropertyReceiver).apply {
                    set(key = CurrentPageKey, state.k())
                    set(key = VerticalPickerKt.verticalPickerItemsKey, items)
                    set(key = VerticalPickerKt.verticalPickerCurrentValueKey, items.getOrNull(state.k()))
                    // The scroll action has no label and uses a handler holding the coroutine
                    // scope and the pager state.
                    this.scrollToIndex(null, VerticalPickerSelectionHandler(coroutineScope, state))
                }
                return Unit
            }

            else -> {
                val errorReporter = primary as ErrorReporter
                val attempts = secondary as AtomicInteger
                val timeRange = tertiary as TimeRange
                val error = p1 as Throwable
                // errorReporter.apply decides first, and only when it returns false is the attempt
                // counter read and incremented, so a handled error neither retries nor counts.
                // With retryMillis 3, failures at counts 0, 1 and 2 each schedule a timer of 15 on
                // the main-thread scheduler, and the fourth failure passes the error on.
                return if (!(errorReporter.apply(error) as Boolean) && attempts.getAndIncrement() < timeRange.retryMillis) {
                    RxSources.timer(15L, SchedulerProvider.mainThread())
                } else {
                    RxSources.error(error)
                }
            }
        }
    }
}
