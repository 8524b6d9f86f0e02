/*
 * Drives a bottom sheet that lists shortcuts. On start it subscribes to the shortcut list from
 * ShortcutManager and keeps the subscription in the inherited disposables. On a click it records
 * an analytics event for the chosen shortcut type, toggles that shortcut and dismisses the sheet.
 * Cancelling records only a cancel event.
 */
package com.zenbetor.vicare.screen.dashboard.shortcut.bottomsheet

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.service.shortcuts.ShortcutType
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames.Funnel
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames.UserAction
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker

import io.reactivex.rxkotlin.subscribeBy

import unnamed.ErrorReporter
import unnamed.HelpItem
import unnamed.ItemSink
import unnamed.ListPresenter
import com.zenbetor.vicare.service.shortcuts.ShortcutManager
import unnamed.ShortcutBottomSheetItem
import unnamed.ShortcutPopupFactory
import io.reactivex.disposables.Disposable

/**
 * Shows list of available shortcuts to user and reports back users choice
 */
class ShortcutBottomSheetPresenter(
    view: ItemSink<ShortcutBottomSheetItem>,
    val shortcutManager: ShortcutManager,
    val shortcutRepository: ShortcutPopupFactory
) : AbstractScreenPresenter<ItemSink<ShortcutBottomSheetItem>>(view), ListPresenter<ShortcutBottomSheetItem> {

    private val screenName: String = "dashboard_shortcuts"

    override fun getScreenName(): String = screenName

    override fun onStart() {
        super.onStart()

        val disposable: Disposable

        // Stream errors go to logger.logException, and the subscription is registered in the
        // inherited disposables set.
        disposable = shortcutManager.observeShortcutList()
            .subscribeBy(onError = logger::logException, onNext = ::onShortcutsReceived)
        disposables.add(disposable)
    }

    override fun onCancel() {
        // Cancel only tracks an event; it neither toggles a shortcut nor dismisses the view
        // itself.
        AnalyticsTracker.trackEvent("dashboard_shortcuts_cancel")
    }

    override fun onItemClicked(item: ShortcutBottomSheetItem) {
        // The shortcut's type picks both the analytics event and the value later passed to toggle.
        val selected = (item as ShortcutBottomSheetItem).shortcut.type
        // Some types send a plain event name, others a user action tagged PressButton in the
        // Dashboard funnel. For example, DhwBoost sends button_pressed_shortcut_dhw_boost as an
        // event, while Eco sends dashboard_eco_open as a user action.
        when (selected) {
            ShortcutType.OperatingModeChange -> AnalyticsTracker.trackEvent("dashboard_operating_mode_change_open")
            ShortcutType.DhwBoost -> AnalyticsTracker.trackEvent("button_pressed_shortcut_dhw_boost")
            ShortcutType.KeepHeatingPhase -> AnalyticsTracker.trackUserAction(
                "dashboard_keep_heating_phase",
                UserAction.PressButton,
                Funnel.Dashboard
            )
            ShortcutType.Eco -> AnalyticsTracker.trackUserAction(
                "dashboard_eco_open",
                UserAction.PressButton,
                Funnel.Dashboard
            )
            ShortcutType.Comfort -> AnalyticsTracker.trackUserAction(
                "dashboard_comfort_open",
                UserAction.PressButton,
                Funnel.Dashboard
            )
            ShortcutType.Holiday -> AnalyticsTracker.trackUserAction(
                "dashboard_holiday_open",
                UserAction.PressButton,
                Funnel.Dashboard
            )
            ShortcutType.HolidayAtHome -> AnalyticsTracker.trackUserAction(
                "dashboard_holiday_at_home_open",
                UserAction.PressButton,
                Funnel.Dashboard
            )
            ShortcutType.VentilationSilent -> AnalyticsTracker.trackEvent("button_pressed_shortcut_vent_silent")
            ShortcutType.VentilationIntensive -> AnalyticsTracker.trackEvent("button_pressed_shortcut_vent_intensive")
            ShortcutType.VentilationEco -> AnalyticsTracker.trackEvent("button_pressed_shortcut_vent_eco_legacy")
            ShortcutType.VentilationComfort -> AnalyticsTracker.trackEvent("button_pressed_shortcut_vent_comfort_legacy")
            ShortcutType.AirPurifierSilent -> AnalyticsTracker.trackEvent("button_pressed_shortcut_vitopure_silent")
            ShortcutType.AirPurifierBoost -> AnalyticsTracker.trackEvent("button_pressed_shortcut_vitopure_boost")
            ShortcutType.VentilationStandby -> AnalyticsTracker.trackEvent("button_pressed_shortcut_vent_standby")
            ShortcutType.VentilationTemporaryShutdown -> AnalyticsTracker.trackEvent(
                "button_pressed_shortcut_temp_shutdown"
            )
            ShortcutType.OverarchingStandby -> AnalyticsTracker.trackEvent("button_pressed_shortcut_over_standby")
            else -> {
                // A type not listed here is reported and the method returns early, so it gets no
                // selection event, no toggle and no dismiss.
                ErrorReporter.report()
                return
            }
        }
        // Reached only for listed types: the generic selection event follows the type-specific
        // one, then the shortcut is toggled and the sheet dismissed.
        AnalyticsTracker.trackEvent("dashboard_shortcuts_selected")
        shortcutManager.toggle(selected)
        view.dismiss()
    }

    private fun onShortcutsReceived(it: Any) {
    }
}
