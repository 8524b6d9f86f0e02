/*
 * Dispatches one two-argument callback to one of several unrelated bodies, chosen by kind:
 * fragment result listeners, composable content, a drag total, presenter callbacks, the Pro plan
 * details builder and the promotional banner factory. Kinds 0 to 10 each have their own branch,
 * and every other value falls through to the banner branch. Each branch casts captured, first and
 * second to the types it expects, so a caller must pair each kind with matching arguments. A wrong
 * pairing throws ClassCastException before the branch does any work.
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsFragment
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange
import com.zenbetor.vicare.screen.details.pricetrend.PriceTrendDetailsView
import com.zenbetor.vicare.screen.monetization.banners.datasources.VicarePlusPromotionalBannerDataSource
import com.zenbetor.vicare.screen.monetization.model.ActiveSubscriptionViewModel
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails.DataSection
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails.Feature
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails.ImageAndTextCard
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.ProPlanDataSource
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackage
import unnamed.PurchasePackageScreen
import com.zenbetor.vicare.screen.monetization.utils.MonetizationPlanBuildingException
import com.zenbetor.vicare.screen.roomsettings.ecogaz.EcoGazSignalsPresenter
import com.zenbetor.vicare.screen.roomsettings.ecogaz.EcoGazSignalsViewModel
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.cardlisting.TariffsCardListingFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryBottomSheetOption
import com.zenbetor.vicare.service.geofencing.service.GeofencingServiceContract
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator
import com.zenbetor.vicare.util.branding.StringLocator
import com.zenbetor.vicare.util.branding.StringResourceLocator
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Two-argument callback whose behaviour is selected by [kind]; [captured] is the value it closes over.
 */
class ComposeLambdaBody(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The arity argument is accepted but not stored; only kind and captured are kept.
     */
    constructor(arity: Int, kind: Int, captured: Any?) : this(captured, kind)

    /**
     * Only kind 1, kind 7 and the fallback branch return a value. The other branches act through
     * side effects and return Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            
            // Fragment result listener. The request key, the result key
            // "AdvancedReportsRangeBottomSheetResultKey" and the bundle go to
            // CallbackHelper.requireBundleValue, and its result is cast to PresetTimeRange before
            // it is handed to the fragment's presenter.
            0 -> {
                val fragment = captured as AdvancedReportsFragment
                val requestKey = first as String
                val result = second as Bundle
                val range = CallbackHelper.requireBundleValue(requestKey, "AdvancedReportsRangeBottomSheetResultKey", result) as PresetTimeRange
                fragment.presenter.setPresetTimeRange(range)
                return Unit
            }
            
            
            // Name resolver: a non-null device wins and is named by getDisplayName, otherwise the
            // Int in first goes to getDeviceName. For example, (3, null) yields getDeviceName(3).
            1 -> {
                val section = captured as EnergyConsumptionSection
                // The bare cast smart-casts first to Int, so it can be passed to getDeviceName
                // without another cast.
                first as Int
                val device = second as Addressable?
                val dataSource = section.dataSource
                return if (device != null) dataSource.getDisplayName(device) else dataSource.getDeviceName(first)
            }
            
            
            2 -> {
                val title = captured as String
                val composer = first as Composer
                val changed = second as Int
                // Column holding the tagged title text (ComposeLambdaBodyContent: the body drives
                // the composer directly).
                ComposeLambdaBodyContent.titleColumn(title, composer, changed)
                return Unit
            }
            
            
            // Every pass is consumed, and the ref is overwritten with the latest Float on each
            // call rather than accumulated.
            // The previous total is then added back, so the ref holds the running sum.
            3 -> {
                val `totalScroll$delegate` = captured as Ref.FloatRef
                val pass = first as androidx.compose.ui.input.pointer.PointerInputChange
                second as Float
                // Read the total before it is overwritten. For example, a total of 10f and a delta
                // of 2.5f first gives 2.5f, then 12.5f.
                val previousTotal = `totalScroll$delegate`.element
                // Marks the pointer change as consumed, so other pointer input handlers see it as
                // already handled.
                pass.consume()
                `totalScroll$delegate`.element = second
                `totalScroll$delegate`.element += previousTotal
                return Unit
            }
            
            
            4 -> {
                val view = captured as PriceTrendDetailsView
                val composer = first as Composer
                val changed = second as Int
                // The composer and changed flags are forwarded unchanged to the toolbar content.
                ComposeLambdaBodyContent.priceTrendToolbar(view, composer, changed)
                return Unit
            }
            
            
            5 -> {
                val presenter = captured as EcoGazSignalsPresenter
                val model = first as EcoGazSignalsViewModel?
                second as Throwable?
                presenter.view.setRefreshing(false)
                return Unit
            }
            
            
            6 -> {
                val presenter = captured as GeofencingServicePresenter
                first as GeofencingServiceContract.InstallationStatus
                second as GeofencingServiceContract.MobileStatus
                // Both statuses reach the view unchanged and in the same order.
                presenter.view.onStatusChanged(first, second)
                return Unit
            }
            
            
            // Builds the Pro package details as a pair of the subscription and an ordered list of
            // sections. PlanDoesNotExistException is thrown when no package in the list has plan
            // Pro.
            7 -> {
                val dataSource = captured as ProPlanDataSource
                val subscription = first as PlanViewModel
                @Suppress("UNCHECKED_CAST")
                val proPackageInformation = second as List<MonetizationPackageInformation>
                val packageInformation = proPackageInformation
                    .firstOrNull { it.monetizationPackage.plan == MonetizationPlan.Pro }
                    ?: throw MonetizationPlanBuildingException.PlanDoesNotExistException()
                // True for any list with more than one package, of whatever plans. For example,
                // Pro plus one other gives true, which the promo code section receives.
                val multiplePlansAvailable = proPackageInformation.size > 1
                val purchaseHelper = dataSource.purchaseHelper
                val resources = dataSource.resources
                val planMapper = dataSource.planMapper
                val subscriptionDetails = subscription.lastKnownSubscription
                val isActive = subscription.isActive

                val toplabelSection = PackageDetailsSections.createTopColoredLabelSection(packageInformation, resources)
                // An active subscription with known details gives one SubscriptionDetails section.
                // Its two flags mark a source of Other and a source of Bundle. In every other
                // case, the header TopSection is used instead.
                val topSection = subscriptionDetails?.takeIf { isActive }?.let {
                    val subscriptionPlanName = resources.getString(R.string.monetization_package_pro_title)

                    listOf(
                        DataSection.SubscriptionDetails(
                            subscriptionPlanName,
                            it.title,
                            it.subtitle,
                            it.subSubtitle,
                            it.source == ActiveSubscriptionViewModel.DetailedSource.Other,
                            PackageDetailsSections.createReactivateButton(subscription, packageInformation, null, dataSource.monetizationLocator),
                            it.source == ActiveSubscriptionViewModel.DetailedSource.Bundle,
                        ),
                    )
                } ?: listOf(
                    DataSection.TopSection(imageRes = R.drawable.ic_pro_plan_top_image, title = StringResourceLocator(R.string.vicareplus_header_title),
                            description = ParameterisedIntStringResourceLocator(
                                R.string.discovery_channel_all_features_included,
                                listOf(R.string.monetization_package_plus_title),
                            ),
                            subtitle = subscription.formattedLongestTrialDuration?.let {
                                // This subtitle is used when a formatted trial duration exists;
                                // otherwise the fixed header subtitle applies.
                                ResourceStrings.getStringSafe(resources, R.string.discovery_channel_try_for_free, it)
                            } ?: resources.getString(R.string.vicareplus_header_subtitle),
                        ),
                )

                // Benefits appear exactly when the subscription details section is not shown: a
                // headline followed by one card per benefit. Otherwise this part contributes an
                // empty list.
                val benefits = subscription.benefits.takeIf { subscriptionDetails == null || !isActive } ?.let {
                    listOf(
                        DataSection.Headline(
                            text = R.string.dynamic_assistant_how_it_will_help_header,
                            null,
                            false,
                        ),
                        DataSection.ImageAndTextCards(
                            it.map { benefit ->
                                ImageAndTextCard(
                                    icon = benefit.icon,
                                    value = benefit.title,
                                    description = benefit.description,
                                )
                            },
                        ),
                    )
                } ?: emptyList()
                val featureCardSection = PackageDetailsSections.createIncludedFeaturesSection(purchaseHelper, subscription)

                // Three unsupported features, for example, give a toggle carrying 3 followed by a
                // set of 3 Features. isSubscriptionBought repeats the active-subscription test
                // used for the top section.
                val unsupportedFeatures = subscription.features.filter { !it.supported }
                val unsupportedFeaturesSection = if (unsupportedFeatures.isNotEmpty()) {
                    val unsupportedFeatureSet = unsupportedFeatures.map {
                        Feature(
                            it.feature,
                            it.configurationState,
                            supported = false,
                            title = it.title,
                            description = it.description,
                            icon = it.icon,
                            hasClickAction = MonetizationFeatureNavigator.isNavigableFeature(it.feature),
                            isSubscriptionBought = subscriptionDetails != null && isActive,
                        )
                    }

                    listOf(
                        DataSection.UnsupportedFeaturesToggle(unsupportedFeatures.size),
                        DataSection.UnsupportedFeatureSet(unsupportedFeatureSet),
                    )
                } else {
                    emptyList()
                }

                val faqLink = resources.getString(R.string.faq_link)
                // The FAQ link is resolved from resources here and passed with planMapper to the
                // support section.
                val faqSection = PackageDetailsSections.createSupportSection(subscription, faqLink, planMapper)

                val promoCodeSection = PackageDetailsSections.createPromoCodeSection(subscription, multiplePlansAvailable)

                // The list order is the display order. Flattening concatenates the parts, so empty
                // parts simply drop out.
                val sections = listOf(
                    toplabelSection,
                    topSection,
                    benefits,
                    featureCardSection,
                    unsupportedFeaturesSection,
                    faqSection,
                    promoCodeSection,
                ).flatten()

                return subscription to sections 
            }
            
            
            8 -> {
                val state = captured as PurchasePackage.ScreenState
                val composer = first as Composer
                second as Int
                // The changed flags in second are only type-checked. The flags passed on come from
                // AppUtils2.updateChangedFlags(1).
                PurchasePackageScreen(state, composer, AppUtils2.updateChangedFlags(1))
                return Unit
            }
            
            
            9 -> {
                val fragment = captured as TariffsCardListingFragment
                val requestKey = first as String
                val result = second as Bundle
                // Same pattern as kind 0, but with the result key
                // "tariffs_active_options_result_key" and an option handed to onOptionSelected.
                val option = CallbackHelper.requireBundleValue(requestKey, "tariffs_active_options_result_key", result) as TariffSummaryBottomSheetOption
                fragment.presenter.onOptionSelected(option)
                return Unit
            }
            
            
            10 -> {
                val content = captured as ComposableLambda
                val composer = first as Composer
                second as Int
                // Wraps the captured composable content in AppTheme.Theme, and the incoming flags
                // are likewise not passed on.
                AppTheme.Theme(content, composer, AppUtils2.updateChangedFlags(7))
                return Unit
            }
            
            
            else -> {
                // Promotional banner factory: returns a PromotionalBanner for a supported feature
                // and null otherwise.
                val dataSource = captured as VicarePlusPromotionalBannerDataSource
                val arguments = first as VicarePlusPromotionalBannerDataSource.BannerArguments
                val showWindowOpenDetection = second as Boolean
                // Window open detection only gets a banner when the caller allows it
                if (arguments.monetizationFeature == MonetizationFeature.SrcWindowOpenDetection && !showWindowOpenDetection) {
                    return null
                }
                // The purchase subtitle appears only when the feature is not part of the active
                // plan.
                val subtitle = if (arguments.isAvailableInActivePlan) null else StringResourceLocator(R.string.vicare_plus_banner_in_app_purchase,)
                // The title and description mappings cover the same features, and Owd shares its
                // texts with SrcWindowOpenDetection. Any other feature is reported through
                // CrashlyticsBuildIdParser.throwIllegalArgumentWith, and if that returns, the banner is null.
                val title = when (arguments.monetizationFeature) {
                    MonetizationFeature.Geofencing -> R.string.vicare_plus_banner_title_geofencing
                    MonetizationFeature.HeatingCurveOptimizer -> R.string.vicare_plus_banner_title_heating_curve_optimizer
                    MonetizationFeature.FamilyAndFriends -> R.string.vicare_plus_banner_title_family_and_friends
                    MonetizationFeature.AdvancedReports -> R.string.vicare_plus_banner_title_advanced_reports
                    MonetizationFeature.IntelligentHeatControl -> R.string.vicare_plus_banner_title_intelligent_heat_control
                    MonetizationFeature.Dhw -> R.string.vicare_plus_banner_title_dhw
                    MonetizationFeature.Owd, MonetizationFeature.SrcWindowOpenDetection -> R.string.vicare_plus_banner_title_owd
                    MonetizationFeature.SmartHeatingCurve -> R.string.vicare_plus_banner_title_smart_heating_curve
                    else -> {
                        CrashlyticsBuildIdParser.throwIllegalArgumentWith(arguments.monetizationFeature, "Unsupported monetization feature: ")
                        return null
                    }
                }
                val description: StringLocator = when (arguments.monetizationFeature) {
                    MonetizationFeature.Geofencing -> StringResourceLocator(R.string.vicare_plus_banner_description_geofencing)
                    MonetizationFeature.HeatingCurveOptimizer -> StringResourceLocator(R.string.vicare_plus_banner_description_heating_curve_optimizer)
                    MonetizationFeature.FamilyAndFriends -> ParameterisedIntStringResourceLocator(
                        R.string.vicare_plus_banner_description_family_and_friends_brand_any,
                        listOf(R.string.app_name),
                    )
                    MonetizationFeature.AdvancedReports -> StringResourceLocator(R.string.vicare_plus_banner_description_advanced_reports)
                    MonetizationFeature.IntelligentHeatControl -> StringResourceLocator(R.string.vicare_plus_banner_description_intelligent_heat_control)
                    MonetizationFeature.Dhw -> StringResourceLocator(R.string.vicare_plus_banner_description_dhw)
                    MonetizationFeature.Owd, MonetizationFeature.SrcWindowOpenDetection -> StringResourceLocator(R.string.vicare_plus_banner_description_owd)
                    MonetizationFeature.SmartHeatingCurve -> StringResourceLocator(R.string.vicare_plus_banner_description_smart_heating_curve)
                    else -> {
                        CrashlyticsBuildIdParser.throwIllegalArgumentWith(arguments.monetizationFeature, "Unsupported monetization feature: ")
                        return null
                    }
                }

                val isSmartHeatingCurve = arguments.monetizationFeature == MonetizationFeature.SmartHeatingCurve
                val configured = arguments.configurationState
                // Checks run top to bottom, and Smart heating curve is handled before the general
                // cases. For example, Dhw that is available and Configured gives activate, Smart
                // heating curve that is available and NotConfigured gives read more, any other
                // Smart heating curve gives learn more, and any feature outside the active plan
                // gives learn more.
                val actionLabelRes = when {
                    isSmartHeatingCurve && arguments.isAvailableInActivePlan &&
                        configured == MonetizationFeatureConfigurationState.NotConfigured -> R.string.common_read_more
                    isSmartHeatingCurve -> R.string.vicare_plus_banner_learn_more

                    arguments.isAvailableInActivePlan &&
                        configured == MonetizationFeatureConfigurationState.NotConfigured -> R.string.vicare_plus_banner_configure

                    arguments.isAvailableInActivePlan &&
                        configured == MonetizationFeatureConfigurationState.Configured -> R.string.vicare_plus_banner_activate

                    arguments.isAvailableInActivePlan &&
                        configured == MonetizationFeatureConfigurationState.Available -> R.string.vicare_plus_banner_explore

                    else -> R.string.vicare_plus_banner_learn_more
                }

                // clickAction is built first because the click handler below wraps it.
                val clickAction = SwitchingFunction(9, arguments, dataSource)
                // ActionFunction (kind 10) logs the banner's analytics event and then runs clickAction.
                @Suppress("UNCHECKED_CAST")
                val clickHandler = ActionFunction(dataSource, arguments.monetizationFeature, clickAction) as () -> Unit
                // Title and action label are raw resource ids and are wrapped in locators here;
                // the subtitle and description are already locators.
                return PromotionalBanner(
                    subtitle,
                    StringResourceLocator(title),
                    description,
                    StringResourceLocator(actionLabelRes),
                    R.drawable.ic_illustration_banner_vi_care_plus,
                    null,
                    clickHandler,
                )
            }
        }
    }
}
