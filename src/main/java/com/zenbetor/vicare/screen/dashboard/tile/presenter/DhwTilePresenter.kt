/*
 * Drives the dashboard tile for a DhwModel. onBind sets the id and title and subscribes to model
 * changes and, when a node is given, to node updates; each event re-renders only while a view is
 * attached. Every render shows either temperatures with tray icons, or a charge-level icon once
 * the charge-request state is known, and then rebuilds the functional view from the program.
 * onUnbind clears the subscriptions and restores the generic fractal size.
 */
package com.zenbetor.vicare.screen.dashboard.tile.presenter

import android.content.res.Resources
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContentView
import com.zenbetor.vicare.screen.dashboard.tile.view.TrayView
import unnamed.NavigationManager
import com.zenbetor.vicare.service.resource.level.LevelResources
import com.zenbetor.vicare.service.resource.level.list.DhwLevelListLocator
import com.zenbetor.vicare.util.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.viconnect.logic.installation.model.DhwModel
import com.zenbetor.viconnect.logic.installation.model.DhwModel.DhwComfortStatus
import functional.FunctionalFactory
import functional.FunctionalFactoryImpl
import io.reactivex.disposables.CompositeDisposable
import nodes.ExtraNode
import nodes.PresenceNode
import com.zenbetor.viconnect.logic.installation.value.program.DhwProgram
import tileview.DashboardTileView
import viewinject.ViewConstructor

class DhwTilePresenter @ViewConstructor
constructor(
    private val dhw: DhwModel,
    private val node: PresenceNode?,
    private val extraNode: ExtraNode?,
    private val resources: Resources,
    private val functionalFactory: FunctionalFactory<FunctionalFactoryImpl.Config> = FunctionalFactoryImpl()
) : AddPointCallback<DashboardTileView>() {

    private val disposables = CompositeDisposable()
    private val levelListLocator = DhwLevelListLocator()
    private val titleName: String by lazy { resources.getString(R.string.tile_hot_water_name) }
    private val fractalGenericTileSize: Int by lazy { resources.getDimensionPixelSize(R.dimen.generic_tile_size) }
    private val fractalDhwTileSize: Int by lazy { resources.getDimensionPixelSize(R.dimen.dhw_tile_size) }

    private val isNodeActive: Boolean
        get() = node?.isActive ?: false

    // Null reads as false; render reaches showLevelContent only after hasComfortStatus has seen a
    // non-null value.
    private val isActive: Boolean
        get() = dhw.isChargeRequested ?: false

    // True whenever the charge-request flag is known, whatever its value; comfortModeStatus plays
    // no part here.
    private val hasComfortStatus: Boolean
        get() = dhw.isChargeRequested != null

    override fun onUnbind() {
        // Undoes the height that bindProgram sets, so the view is left at the generic square size.
        getView()?.setFractalSize(fractalGenericTileSize, fractalGenericTileSize)
        disposables.clear()
        super.onUnbind()
    }

    override fun onClick(navigationManager: NavigationManager) {
        AnalyticsTracker.trackUserAction("dashboard_dhw_open", AnalyticsNames.UserAction.PressTitle, AnalyticsNames.Funnel.Dashboard)
        navigationManager.openDhw(getView())
    }

    override fun onBind(view: DashboardTileView) {
        super.onBind(view)
        view.setId(R.id.dashboard_tile_dhw)
        view.setTitle(titleName)
        subscribe(disposables)
    }

    // Both callbacks fetch the view at call time and skip rendering when none is attached. Node
    // events render only when isUpdated is set, and the node subscription exists only when a node
    // was given.
    private fun subscribe(target: CompositeDisposable) {
        target.b(dhw.observeChanges { _, _ ->
            getView()?.let { render(it) }
        })

        node?.observe {
            if (it.isUpdated) {
                getView()?.let { view -> render(view) }
            }
        }?.let { subscription -> target.b(subscription) }
    }

    private fun render(view: DashboardTileView) {
        // a known charge state replaces the temperature content with a level icon
        if (!hasComfortStatus) {
            bindTrayIcons(view)
            showSetpointTemperature(view)
            showTemperature(view)
        } else {
            view.hideValue()
            view.hideTrayIcons()
            showLevelContent(view)
        }
        bindProgram(view)
    }

    // Works with showSetpointTemperature to swap placement. With an active node or an extra node,
    // the setpoint goes to the value row and the sensor reading into the content. Otherwise the
    // setpoint range fills the content, and the formatted sensor reading becomes the value text
    // with icon 0.
    private fun showTemperature(view: DashboardTileView) {
        val temperature = dhw.statusSensor
        if (isNodeActive || extraNode != null) {
            (view.content as TileContentView.TemperatureOrIcon).run {
                hideMainIcon()
                hideLevelIndicator()
                setSensorState(temperature)
            }
        } else {
            view.setValueIcon(0)
            view.setValueText(TemperatureFormatter.formatSensor(temperature))
        }
    }

    private fun showSetpointTemperature(view: DashboardTileView) {
        val targetTemperature = dhw.currentTemperature
        val maxTemperature = dhw.constraints?.max
        val level = levelListLocator.find(dhw.temperatureLevel)

        if (isNodeActive || extraNode != null) {
            if (targetTemperature != null) {
                view.setValueIcon(level.icon)
                val text = TemperatureFormatter.formatTarget(targetTemperature, maxTemperature)
                view.setValueText(text)
            } else {
                view.hideValue()
            }
        } else {
            (view.content as TileContentView.TemperatureOrIcon).run {
                hideMainIcon()
                if (targetTemperature != null) {
                    setIconTint(level.tint)
                    setTemperatureRange(targetTemperature, maxTemperature)
                } else {
                    // Without a target, the content falls back to a plain temperature display with
                    // no level indicator.
                    hideLevelIndicator()
                    showTemperature()
                }
            }
        }
    }

    private fun bindTrayIcons(view: DashboardTileView) {
        // The first match wins. For example, program Comfort gives the comfort program icon even
        // when the temperature is supported. A comfort status icon is used only for Eco or Comfort
        // status when no earlier case applies, and 0 is passed when nothing matches.
        val notificationIcon = when {
            dhw.program == DhwProgram.Comfort -> R.drawable.ic_dhw_program_comfort
            dhw.program == DhwProgram.Off -> R.drawable.ic_dhw_program_off
            dhw.isTemperatureSupported -> R.drawable.ic_dhw_temperature
            setOf(DhwComfortStatus.Eco, DhwComfortStatus.Comfort).contains(dhw.comfortModeStatus) -> ComfortStatusIcons.iconOf(dhw.comfortModeStatus)
            dhw.defaultSchedule != null -> R.drawable.ic_dhw_schedule
            else -> 0
        }
        // The elevated slot gets the comfort status icon only in the Comfort program; the alert
        // slot is always set to 0.
        val alertIcon = when {
            dhw.program == DhwProgram.Comfort -> ComfortStatusIcons.iconOf(dhw.comfortModeStatus)
            else -> 0
        }
        view.setTrayIcon(TrayView.IconType.Notification, notificationIcon, 0, 0)
        view.setTrayIcon(TrayView.IconType.Elevated, alertIcon, 0, 0)
        view.setTrayIcon(TrayView.IconType.Alert, 0, 0, 0)
    }

    private fun bindProgram(view: DashboardTileView) {
        // Sets width 0 and the DHW height; onUnbind later restores the generic size.
        view.setFractalSize(0, fractalDhwTileSize)
        // The config carries the same node flags that choose the temperature layout, so the
        // functional view matches the content branch.
        val animationFactory = functionalFactory.create(
            FunctionalFactoryImpl.Config(
                dhw.program,
                isNodeActive,
                extraNode != null
            )
        )
        view.setFunctional(animationFactory)
    }

    private fun showLevelContent(view: DashboardTileView) {
        (view.content as TileContentView.TemperatureOrIcon).run {
            hideTemperature()
            // The icon and tint follow the charge state; for example, a pending charge request
            // gives forChargeState(true).
            val level = LevelResources.forChargeState(isActive)
            setIcon(level.icon)
            setIconTint(level.tint)
        }
    }

    override fun getTileKey() = "DHW_TILE_ID"

    override fun getTileType() = tileId

    override fun getRepresentation() = TileRepresentation.DashboardTiles.TemperatureOrIcon

    companion object {
        private val tileId = TileTypeIds.of(DhwTilePresenter::class.java)
    }
}
