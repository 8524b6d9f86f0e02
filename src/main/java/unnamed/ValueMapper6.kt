/*
 * A single Function1 whose fixed selector picks one of many unrelated conversions; each branch
 * casts the incoming value to the type it expects, so a value of the wrong type throws
 * ClassCastException. Branches range from simple predicates and wrappers (Rx error or Observable,
 * Optional, Maybe) to building TimeConstraints from an installation, mapping backend
 * recommendation groups into a Recommendations collection and rebuilding saved Compose state. Any
 * selector not listed, including a negative one, falls through to the final branch, which expects
 * a Boolean.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import com.zenbetor.platform.api.everest.protocol.recommendations.EverestRecommendationCategory
import com.zenbetor.platform.api.everest.protocol.recommendations.EverestRecommendationType
import com.zenbetor.vicare.screen.analysis.energy.factory.AnalysisConsumerItemPrototype
import com.zenbetor.viconnect.backend.gateway.airconditioning.AirConditioningWifiConnectState
import com.zenbetor.viconnect.logic.analysis.properties.impl.AbstractPropertyManager
import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTilesManagerImpl
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlockList
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import com.zenbetor.viconnect.logic.recommendations.RecommendationCategory
import com.zenbetor.viconnect.logic.recommendations.RecommendationType
import com.zenbetor.viconnect.logic.recommendations.Recommendations
import com.zenbetor.viconnect.logic.user.value.UserRole
import java.time.LocalDateTime
import java.util.Optional
import io.reactivex.Single
import io.reactivex.Observable
import io.reactivex.Maybe

/**
 * The selector is set once at construction and decides which branch every invoke call takes.
 */
class ValueMapper6(@JvmField val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (selector) {
            0 -> {
                val e: Throwable = value as Throwable
                // The error is returned wrapped in MetaRequestFailed inside a failed Single, so it
                // reaches subscribers rather than being thrown here.
                Single.error(AbstractPropertyManager.MetaRequestFailed(e))
            }

            1 -> {
                val it = value as AirConditioningWifiConnectState
                // Only CONNECTED gives true; every other state gives false.
                it == AirConditioningWifiConnectState.CONNECTED
            }

            2 -> {
                val installation: Installation = value as Installation
                // The second argument is always null; selector 8 builds exactly the same value.
                TimeConstraints(
                    installation.registeredAt,
                    null,
                    installation.timeZone,
                )
            }

            3 -> {
                val resource: Resource<List<PurchaseTile>> = value as Resource<List<PurchaseTile>>
                // Any non-success resource gives false; a successful but empty list gives true,
                // because all is true on an empty iterable.
                if (resource is Resource.Success) {
                    (resource.data as Iterable<PurchaseTile>).all { it.offer != null }
                } else false
            }

            4 -> {
                val values = value as AnimationValues
                // b and c are packed into one Long, b's raw bits in the high 32 bits and c's in
                // the low 32. The mask stops c's sign from spreading: for c = -0.0f the raw bits
                // 0x80000000 widen to 0xFFFFFFFF80000000, and masking leaves 0x0000000080000000.
                AnimationData(
                    values.a,
                    values.d,
                    values.b.toRawBits().toLong() shl 32 or (values.c.toRawBits().toLong() and 0xffff_ffffL)
                )
            }

            5 -> {
                val it = value as BalanceSheetItem
                it.showPresumedElectricityCost
            }

            6 -> {
                val it = value as Releasable
                // The object is released for its side effect and the result is Unit.
                it.release()
                Unit
            }

            7 -> {
                val prototype: AnalysisConsumerItemPrototype =
                    value as AnalysisConsumerItemPrototype
                prototype.id
            }

            8 -> {
                val installation: Installation = value as Installation
                TimeConstraints(
                    installation.registeredAt,
                    null,
                    installation.timeZone,
                )
            }

            9 -> {
                val e: Throwable = value as Throwable
                // The failure is only logged; returning an empty completable lets the chain carry
                // on to disconnect the access point as the message says.
                DoIpNetworkManagerImpl.log.error(
                    "disconnectAndRestore: Failed to close connection. Will disconnect access point anyway.",
                    e,
                )
                EmptyCompletable.INSTANCE
            }

            10 -> {
                // The event is ignored and Unit is returned.
                val event = value as ActionEvent?
                Unit
            }

            11 -> {
                val evRecommendationsList: Iterable<EverestRecommendations> =
                    requireNonNullResult(value as EverestData<*>) as Iterable<EverestRecommendations>
                val n = Recommendations()
                for (item in evRecommendationsList) {
                    // Each backend category maps to the app category of the same name; the when
                    // has no else branch, so every backend constant must be listed.
                    val recommendationCategory: RecommendationCategory = when (item.category) {
                        EverestRecommendationCategory.Dhw -> RecommendationCategory.Dhw
                        EverestRecommendationCategory.Heating -> RecommendationCategory.Heating
                        EverestRecommendationCategory.Automation -> RecommendationCategory.Automation
                        EverestRecommendationCategory.SmartenUpYourHome -> RecommendationCategory.SmartenUpYourHome
                        EverestRecommendationCategory.Unknown -> RecommendationCategory.Unknown
                    }
                    val recommendationCategoryKey =
                        RecommendationCategoryKey(recommendationCategory, item.name)
                    val evRecommendations = item.recommendations
                    // The list is presized to the backend list's size and keeps its order.
                    val recommendations = ArrayList<Recommendation>(evRecommendations.size)
                    for (item in evRecommendations) {
                        // The priority tag is copied unchanged.
                        val recommendationPriority = item.priorityTag
                        val recommendationType: RecommendationType = when (item.type) {
                            EverestRecommendationType.DhwModeRecommendation -> RecommendationType.DhwModeRecommendation
                            EverestRecommendationType.DhwScheduleSettingRecommendation -> RecommendationType.DhwScheduleSettingRecommendation
                            EverestRecommendationType.DhwTemperatureSettingRecommendation -> RecommendationType.DhwTemperatureSettingRecommendation
                            EverestRecommendationType.DhwSavingsCalculatorRecommendation -> RecommendationType.DhwSavingsCalculatorRecommendation
                            EverestRecommendationType.HeatingTemperatureSettingsRecommendation -> RecommendationType.HeatingTemperatureSettingsRecommendation
                            EverestRecommendationType.HeatingScheduleRecommendation -> RecommendationType.HeatingScheduleRecommendation
                            EverestRecommendationType.HeatingTemperatureLevelRecommendation -> RecommendationType.HeatingTemperatureLevelRecommendation
                            EverestRecommendationType.HeatingCurveOptimizerRecommendation -> RecommendationType.HeatingCurveOptimizerRecommendation
                            EverestRecommendationType.RoomTemperatureSettingsRecommendation -> RecommendationType.RoomTemperatureSettingsRecommendation
                            EverestRecommendationType.RoomLevelSettingsRecommendation -> RecommendationType.RoomLevelSettingsRecommendation
                            EverestRecommendationType.RoomScheduleSettingsRecommendation -> RecommendationType.RoomScheduleSettingsRecommendation
                            EverestRecommendationType.GeofencingActivationRecommendation -> RecommendationType.GeofencingActivationRecommendation
                            EverestRecommendationType.GeofencingConfigurationRecommendation -> RecommendationType.GeofencingConfigurationRecommendation
                            EverestRecommendationType.OpenWindowRecommendation -> RecommendationType.OpenWindowRecommendation
                            EverestRecommendationType.SmartClimateComponentsRecommendation -> RecommendationType.SmartClimateComponentsRecommendation
                            EverestRecommendationType.Unknown -> RecommendationType.Unknown
                        }
                        // Every content field is copied one for one, with no defaults filled in.
                        val recommendationContent = RecommendationContent(
                            item.content.title,
                            item.content.subtitle,
                            item.content.description,
                            item.content.imageUrl,
                            item.content.actionText,
                            item.content.actionUrl,
                            item.content.trackingId
                        )
                        recommendations.add(
                            Recommendation(
                                recommendationPriority,
                                recommendationType,
                                recommendationContent
                            )
                        )
                    }
                    // One entry is stored per backend item, keyed by its mapped category together
                    // with its name.
                    n.put(recommendationCategoryKey, recommendations)
                }
                n
            }

            12 -> {
                val list: List<*> = value as List<*>
                // Each element is emitted in list order; an empty list completes without emitting.
                // Selectors 18 and 27 do the same.
                Observable.fromIterable(list)
            }

            13 -> {
                val settingState = value as GeofencingPhoneSettingsManager.SettingState
                // The state is paired with the Hibernation setting type.
                Pair(GeofencingPhoneSettingsManager.SettingType.Hibernation, settingState)
            }

            14 -> {
                // Destructuring reads elements 0 and 1, so a list with fewer than two elements
                // throws IndexOutOfBoundsException, and both elements must be IntArray.
                val (firstVisibleItemIndex, firstVisibleItemScrollOffset) = value as List<*>
                LazyStaggeredGridState(
                    firstVisibleItemIndex as IntArray,
                    firstVisibleItemScrollOffset as IntArray
                )
            }

            15 -> {
                val obj: df2 = value as df2
                obj.b2()
                uv3.S(
                    obj,
                    fb1.a.b(
                        zu1.g(
                            arrayOf(
                                kv1(kv1.f),
                                kv1(kv1.b),
                                kv1(kv1.b),
                                kv1(kv1.b),
                                kv1(kv1.f),
                            )
                        )
                    ),
                    0L,
                    0L,
                    0.0f,
                    null,
                    null,
                    62,
                )
                Unit
            }

            16 -> {
                val monetizedPackages = value as List<MonetizationPackage>
                // Packages whose plan is Unknown are dropped; the rest keep their order.
                monetizedPackages.filter { it.plan != MonetizationPlan.Unknown }
            }

            17 -> {
                val it = value as UserRole
                // Only the Owner role gives true.
                it == UserRole.Owner
            }

            18 -> {
                val list: List<*> = value as List<*>
                Observable.fromIterable(list)
            }

            19 -> {
                val view: View = value as View
                // Returns null when the view has no parent or when its parent is not itself a
                // View.
                view.parent as? View
            }

            20 -> {
                val date: LocalDateTime = value as LocalDateTime
                // LocalDateTime is immutable, so this returns a new value 14 days later and leaves
                // the input unchanged.
                date.plusDays(14L)
            }

            21 -> {
                val connectedDevices = (value as RoomControlEntry).connectedDevices
                // True when at least one device is connected; zero gives false.
                connectedDevices > 0
            }

            22 -> {
                val list: List<*> = value as List<*>
                // Element 0 is the text and element 1 the saved annotations; false or null there
                // means no annotations, and any other value is converted into a range list.
                val annotations = list[1]
                androidx.compose.ui.text.AnnotatedString(
                    if (annotations == false || annotations == null) null
                    else (androidx.compose.ui.text.m.a_4.d as Function1<Any?, Any?>).invoke(annotations)
                            as List<androidx.compose.ui.text.AnnotatedString.Range<String>>?,
                    list[0] as String,
                )
            }

            23 -> {
                val list: List<*> = value as List<*>
                list.map {
                    (if (it == false || it == null) null
                    else (androidx.compose.ui.text.m.b_3.d as Function1<Any?, Any?>).invoke(it))
                            as androidx.compose.ui.text.AnnotatedString.Range<*>
                }
            }

            24 -> {
                val it = value as Int
                // The index is wrapped as a selected state.
                IndexSelection.Selected(it)
            }

            25 -> {
                val monetizedPackages = value as List<MonetizationPackageInformation>
                // True when at least one package is active and also has SavingsOverview available.
                val isActive =
                    monetizedPackages.any {
                        it.monetizationPackage.isActive && it.getFeatureConfigurationState(
                            MonetizationFeature.SavingsOverview
                        ) == MonetizationFeatureConfigurationState.Available
                    }

                val negotiatedPlan =
                    MonetizationManager.resolvePlanForFeature(
                        monetizedPackages,
                        MonetizationFeature.SavingsOverview
                    )
                // Locked only when both checks fail. With an active package but no resolved plan,
                // the result is Available with a null plan; with no active package but a resolved
                // plan, it is Available with that plan.
                if (!isActive && negotiatedPlan == null) {
                    Maybe.just(AnalysisTilesManagerImpl.TileResult.Locked)
                } else
                    Maybe.just(AnalysisTilesManagerImpl.TileResult.Available(PlanInfo(negotiatedPlan)))
            }

            26 -> {
                val it = value as ScheduleBlock
                ScheduleBlockList.BLOCK_ADAPTER
                // The block's start is the result.
                it.start
            }

            27 -> {
                val list: List<*> = value as List<*>
                Observable.fromIterable(list)
            }

            28 -> {
                val it = value as AppUpdateAvailabilityData
                // Optional.of is used, so a null input would throw here rather than give an empty
                // Optional.
                Optional.of<AppUpdateAvailabilityData>(it)
            }

            else -> {
                // true gives the compact rows plus the summary rows, and any row in both sets
                // appears once; false gives the compact rows alone.
                val vacation = value as Boolean
                val compactRows: Set<RowConfiguration> =
                    FeedInTariffDetailsFactory.compactRows
                if (vacation) (compactRows + FeedInTariffDetailsFactory.summaryRows) else compactRows
            }
        }
    }
}
