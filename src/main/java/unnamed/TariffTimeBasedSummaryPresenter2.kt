/*
 * Presents the time-based working-price summary of a tariff. onStart fills the view with one row
 * per price level and the weekly schedule, and setVisible sets the toolbar and reconciles the
 * ViewState with the current number of prices. Each click handler logs an analytics action, then
 * goes through router or the view, often branching on state.pricesCount. Copying a day stores a
 * ScheduleEditor2 and its StateUpdateAction listener in the shared scheduleHolder before the copy
 * screen opens, and onDestroy detaches the listener and clears both holder slots.
 */
package unnamed

import android.content.Intent
import android.os.Parcelable
import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.AppActivity
import com.zenbetor.vicare.screen.roomsettings.copydays.CopyDayScheduleActivity
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.TariffsActivity
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffBasePresenter
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenType
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.TariffTimeBasedSummaryScreen.ViewState
import com.zenbetor.vicare.service.resource.level.list.TariffLevelListLocator
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.schedules.SchedulePayload
import java.util.Locale

/**
 * state is a var because setVisible replaces it when the price count changes. name is also passed
 * to the base presenter as tariffId.
 */
class TariffTimeBasedSummaryPresenter2(
    private val screenArgs: TariffScreenArgs,
    private val scheduleLevel: TariffScheduleView,
    private val levelListLocator: TariffLevelListLocator,
    private val levelItemFactory: TariffRowFactory,
    private val activityProvider: NavigationManager,
    private val scheduleHolder: ObjectPairHolder,
    private val router: HostedScreen,
    tariffRepository: TariffRepository,
    offerFetcher: OfferFetcher,
    connectionManager: ConnectionManager,
    view: TariffScheduleView2,
    private var state: ViewState,
    private val name: String
) : TariffBasePresenter<TariffScheduleView2>(
    view = view,
    connectionManager = connectionManager,
    tariffRepository = tariffRepository,
    offerFetcher = offerFetcher,
    tariffId = name
), TariffTimeBasedSummaryActions {

    override val analyticsScreenName = "tariff_time_based_price_summary"

    override fun onPriceClicked(priceIndex: Int) {
                // Labels are 1-based, so priceIndex 2 logs price_3_clicked. Index 0 opens the
                // first-price editor and any other index opens the next-price editor.
                AnalyticsTracker.trackNamed(
                "tariff_time_based_price_summary_action",
                String.format(Locale.getDefault(), "price_%s_clicked", priceIndex + 1)
            )
        val type = if (priceIndex == 0) EditVolumePriceScreenType.EDIT_FIRST_TIME_BASED_PRICE
        else EditVolumePriceScreenType.EDIT_NEXT_TIME_BASED_PRICE
        router.navigator.showEditPrice(priceIndex, type, router.priceContext)
    }

    override fun onAddPriceClicked() {
                AnalyticsTracker.trackNamed("tariff_time_based_price_summary_action", "add_price_clicked")
        // Only a count of exactly 1 takes the first branch. Zero prices, or two or more, take
        // showMessage9.
        if (state.pricesCount == 1) {
            view.showTitle8(name)
        } else {
            view.showMessage9(name)
        }
    }

    override fun onPriceAdded() {
        router.onStart()
    }

    override fun onDayClicked(day: WeekDay) {
                // day.ordinal + 1 gives a 1-based label, so the first WeekDay constant logs
                // 1_clicked.
                AnalyticsTracker.trackNamed(
                "tariff_time_based_price_summary_action",
                String.format(Locale.getDefault(), "%s_clicked", day.ordinal + 1)
            )
        // With at most one price, a day tap moves on to screenArgs.nextScreen instead of opening
        // the day-time view.
        if (state.pricesCount <= 1) {
            view.proceedTo(screenArgs.nextScreen)
        } else {
            view.showDayTime(day,name)
        }
    }

    override fun onNextClicked() {
                AnalyticsTracker.trackNamed("tariff_time_based_price_summary_action", "next_clicked")
        // Uses the same threshold as a day tap: with one price or none, Next goes straight to
        // nextScreen.
        if (state.pricesCount > 1) {
            router.onStop()
        } else {
            view.proceedTo(screenArgs.nextScreen)
        }
    }

    override fun onCopyDayClicked() {
                AnalyticsTracker.trackNamed("tariff_time_based_price_summary_action", "copy_day_clicked")
        // A new editor over the current schedule gets a StateUpdateAction of kind 5 on this
        // presenter. Both are kept in scheduleHolder, where onDestroy finds them to remove the
        // listener.
        val bean = scheduleLevel.getName().b()
        val callBack = StateUpdateAction(this, 5)
        val editor = ScheduleEditor2(bean, null, bean.type, true, null)
        editor.addChangeListener(callBack)
        scheduleHolder.editor = editor
        scheduleHolder.callback = callBack
        val payload = SchedulePayload.TariffPayload
        val activityTracker = activityProvider.activityProvider
        // The copy screen opens only when a TariffsActivity is current. Otherwise the failure is
        // logged and nothing opens, but the editor stays in the holder until onDestroy.
        if (activityTracker.currentActivity() is TariffsActivity) {
            val activity: AppActivity = activityTracker.currentActivity() as TariffsActivity
            val intent = Intent(activity, CopyDayScheduleActivity::class.java).putExtra("payloadBundleKey", payload)
            activity.launchIntent(intent)
            return
        }
        // No tariffs screen in front to start the copy screen from
        NavigationManager.logNavigationFailure()
    }

    override fun onCloseClicked() {
        router.onResume()
    }

    /**
     * The current ViewState is handed out directly as the parcelable to save.
     */
    override fun saveState(): Parcelable = state

    override fun onDestroy() {
        val holder = scheduleHolder
        val editor = holder.editor
        // The listener is removed and both holder slots are cleared only if an editor was
        // installed. super.onDestroy runs last either way.
        if (editor != null) {
            editor.removeChangeListener(holder.callback)
            holder.editor = null
            holder.callback = null
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Each level becomes a row whose id is its list index and whose price is looked up with
        // that level in c(). filterNotNullTo drops any level the factory returns null for.
        view.showTariffs(
            (
                scheduleLevel.levels.mapIndexed { index, priceLevel ->
                    levelItemFactory.buildTariffRow(
                        id = index,
                        price = (scheduleLevel.getName().c())[priceLevel],
                        tariffLevel = priceLevel,
                        shouldShowChevron = true
                    )
                }
            ).filterNotNullTo(ArrayList())
        )
        view.showSchedule(scheduleLevel.getName().b(), levelListLocator)
        router.release()
    }

    override fun setVisible(shouldShowContent: Boolean) {
        super.setVisible(shouldShowContent)
        view.setToolbarConfiguration(
            CommonTariffToolbarConfiguration(
                titleRes = R.string.tariffs_working_price_screen_title,
                closeButtonMode = if (isDraft()) CommonTariffToolbarConfiguration.CloseButtonMode.DRAFT
                else CommonTariffToolbarConfiguration.CloseButtonMode.NONE
            )
        )
        val size = scheduleLevel.getName().c().size
        // A state whose count already matches is kept; otherwise it is replaced. For example, a
        // state of 2 with three prices becomes ViewState(3), and saving is then disabled because 3
        // is not below 3.
        state = state.takeIf {
            it.pricesCount == size
        } ?: ViewState(size)
        view.setSaveEnabled(state.pricesCount < 3)
    }

}
