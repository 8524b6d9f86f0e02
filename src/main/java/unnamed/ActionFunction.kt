/*
 * Wraps an integer kind and two untyped operands in a no-argument function object, so a call site
 * can hand off one of eleven actions and run it later through invoke. invoke switches on kind,
 * casts first and second to the types that branch expects, and performs a single step. The steps
 * are a WorkManager transaction followed by scheduling, a callback call, a storage removal, a
 * navigation, a flag reset plus callback, building an info dialog, a list submission, a guarded
 * error dialog, a device selection, or an analytics event plus click handler. Kinds 0 to 9 are
 * matched explicitly, and every other kind takes the banner branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.core.os.bundleOf

import androidx.navigation.NavController
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.details.heating.HeatingCircuitFragment
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel
import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.TechnicalDocumentation
import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.model.DeviceWithId
import com.zenbetor.vicare.screen.monetization.banners.datasources.VicarePlusPromotionalBannerDataSource
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename.LeakageSensorChangeName
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvancedFragment
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import io.reactivex.Scheduler

// Runs one of several deferred actions, selected by kind.
class ActionFunction(val kind: Int, val first: Any?, val second: Any?): () -> Any? {

    /**
     * Places the description in first and the fragment in second, the same order in which kind 5
     * casts them back.
     */
    constructor(fragment: HeatingCircuitFragment, description: String) : this(5, description, fragment)

    /**
     * Fixes kind 10, which invoke handles in its else branch, with the feature as first and the
     * click function as second.
     */
    constructor(dataSource: VicarePlusPromotionalBannerDataSource, feature: MonetizationFeature, onClick: SwitchingFunction) : this(10, feature, onClick)

    /**
     * Each branch casts first and second to its own types, so a kind paired with operands of other
     * types fails with a ClassCastException before its action runs.
     */
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                var workName = first as String
                var workManager = second as androidx.work.impl.WorkManagerImpl

                var workDatabase = workManager.workDatabase
                // The DatabaseTask built from the work name runs inside one transaction, and
                // scheduling runs only after it returns, so the schedulers read the committed
                // rows.
                workDatabase.runInTransaction(DatabaseTask(workDatabase, workName, workManager, 0))

                androidx.work.impl.Schedulers.schedule(workManager.configuration, workDatabase, workManager.schedulers)

                return kotlin.Unit
            }
            1 -> {
                var category = second as DiscoveryChannel.Category

                (first as Function1<DiscoveryChannel.Category, Unit>).invoke(category)

                return Unit
            }
            2 -> {
                var transformer = first as CachedTransformer<*>
                var tuple = second as ValueTuple

                var scheduler = transformer.storage

                scheduler.remove(tuple)

                return kotlin.Unit
            }
            3 -> {
                var navController = first as NavController
                var fragment = second as GeofencingSettingsPhoneAdvancedFragment

                emptyMap<Any?, Any?>()
                var pairs = emptyArray<Pair<String, Any?>>()
                // Navigates to the generic error destination with an empty argument bundle,
                // passing the fragment's controlUnitsContext as the navigation options parameter.
                navController.navigate(R.id.action_error_generic, bundleOf(*pairs), fragment.controlUnitsContext)

                return Unit
            }
            4 -> {
                var function = first as Function0<Any>
                second as MutableValue<Boolean>
                // The flag is cleared before the function runs, so the function and anything it
                // triggers already see false.
                second.setValue(false)

                function.invoke()

                return Unit
            }
            5 -> {
                var description = first as String
                second as HeatingCircuitFragment

                // This is the only branch that returns a value: a new info dialog titled with the
                // common info string, showing the description, with an OK button; showing it is
                // left to the caller.
                return AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        second.getResources().getString(R.string.common_info),
                        description,
                        second.getString(R.string.common_ButtonTitleOK)
                    )
                )
            }
            6 -> {
                var action = first as ViewCallbacks?
                second as LeakageSensorChangeName.ChangeNameActions

                // The first action may be null and is then skipped; onDismiss on the change-name
                // actions runs regardless, always after it.
                action?.onShow()
                second.onDismiss()

                return Unit
            }
            7 -> {
                first as ListBottomSheetFragment<ListItem>
                second as List<ListItem>

                first.adapter.submitList(second)

                return Unit
            }
            8 -> {
                first as GuardedLauncher
                second as ErrorDialogFactory

                // The error dialog factory runs only while the launcher's reference count is zero;
                // any other count skips it.
                if (first.refCount.get() == 0) {
                    second.invoke()
                }

                return Unit
            }
            9 -> {
                var actions = first as TechnicalDocumentation.TechnicalDocumentationActions
                var device = second as DeviceWithId

                actions.onDeviceSelected(device)

                return Unit
            }
            else -> {
                var bannerFeature = first as MonetizationFeature
                second as SwitchingFunction

                // Maps each listed feature to its analytics event name; any other feature yields
                // null.
                var feature = when (bannerFeature) {
                    MonetizationFeature.AdvancedReports -> "vcplus_banner_advanced_reports"
                    MonetizationFeature.AutopilotSmartHeatingCurve -> "vcplus_banner_smart_heat_curve"
                    MonetizationFeature.DHWSavingsCalculator -> "vcplus_banner_dhw_calculator"
                    MonetizationFeature.FamilyAndFriends -> "vcplus_banner_family_n_friends"
                    MonetizationFeature.Geofencing -> "vcplus_banner_geofencing"
                    MonetizationFeature.HeatingCurveOptimiser -> "vcplus_banner_heating_curve_optimizer"
                    MonetizationFeature.IntelligentHeatControl -> "vcplus_banner_intelligent_heat_control"
                    MonetizationFeature.SrcWindowOpenDetection -> "vcplus_banner_owd"
                    else -> null
                }

                // Unmapped features send no event, but the click function below still runs.
                if (feature != null) {
                    AnalyticsTracker.trackEvent(feature)
                }

                second.invoke()

                return Unit
            }
        }
    }
}
