/*
 * Builds the view model for the full-potential overview screen and draws its state through a
 * Compose screen function. createViewModelForInstallation reads each dependency from the
 * installation and app components, checking every one with Preconditions5.checkNotNull. It then
 * builds five task handlers and turns them into a read-only set, then into a map keyed by
 * settingId that the view model receives. renderState forwards the state and the interaction
 * object unchanged to the screen composable.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.FavoriteContractorTaskHandler
import unnamed.FullPotentialTaskHandler
import unnamed.FullPotentialTaskCallback
import unnamed.FullPotentialTaskProvider
import unnamed.InstallationGatewayProvider
import unnamed.OptimizeHeatCurveTaskHandler
import unnamed.AllowRemoteUpdatesTask
import unnamed.Preconditions5
import unnamed.ScopedViewFragment
import unnamed.ParcelableArgFragmentFactory
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivateFullPotentialOverviewFragment : ScopedViewFragment<ActivateFullPotentialOverview.ScreenState, ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction>() {

    companion object {
        /**
         * Each fragment comes from the constructor reference, and 1 is passed through as the
         * factory's mode.
         */
        val FACTORY = ActivateFragmentFactory(1, ::ActivateFullPotentialOverviewFragment)
    }

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        installationComponent: InstallationGatewayProvider
    ): StateViewModel<ActivateFullPotentialOverview.ScreenState> {
        val installationModelManager = installationComponent.installationModelManager.also { Preconditions5.checkNotNull(it) }
        val fullPotentialManager = installationComponent.fullPotentialManager.also { Preconditions5.checkNotNull(it) }
        // The capacity of 5 matches the five handlers added below; the list is only a staging step
        // before the set is built.
        val tasks = ArrayList<FullPotentialTaskHandler>(5)
        tasks.add(
            FavoriteContractorTaskHandler(
                installationComponent.contractorRepository.also { Preconditions5.checkNotNull(it) },
                appComponent.navigationManager.also { Preconditions5.checkNotNull(it) }
            )
        )
        tasks.add(FullPotentialTaskCallback(appComponent.navigationManager.also { Preconditions5.checkNotNull(it) }))
        tasks.add(FullPotentialTaskProvider(appComponent.navigationManager.also { Preconditions5.checkNotNull(it) }))
        tasks.add(AllowRemoteUpdatesTask(appComponent.navigationManager.also { Preconditions5.checkNotNull(it) }))
        tasks.add(
            OptimizeHeatCurveTaskHandler(
                appComponent.navigationManager.also { Preconditions5.checkNotNull(it) },
                installationComponent.installationModelManager.also { Preconditions5.checkNotNull(it) }
            )
        )
        // With the five handlers added above, the size is 5, so the HashSet branch runs. Any
        // handlers equal under equals and hashCode would merge into one entry here, before the map
        // is built.
        val taskSet: Set<FullPotentialTaskHandler> = if (tasks.isEmpty()) {
            Collections.emptySet()
        } else if (tasks.size == 1) {
            Collections.singleton(tasks[0])
        } else {
            Collections.unmodifiableSet(HashSet(tasks))
        }
        // Tasks are looked up by their key
        // associateBy keeps the last task for each key, and HashSet iteration order is
        // unspecified. If two tasks share a key, which one survives is not fixed.
        val taskHolder = taskSet.associateBy { it.settingId }
        // The view model gets the settingId map rather than the list, so it reaches each handler
        // by key and not by position.
        return ActivateFullPotentialOverviewViewModel(
            installationModelManager,
            fullPotentialManager,
            taskHolder,
            appComponent.navigationManager.also { Preconditions5.checkNotNull(it) },
            appComponent.backCallback.also { Preconditions5.checkNotNull(it) },
            appComponent.connectionManager.also { Preconditions5.checkNotNull(it) }
        )
    }

    /**
     * Modifier is passed undecorated and the changed flags as 0, so the screen function makes its
     * own change checks.
     */
    @Composable
    override fun renderState(
        state: ActivateFullPotentialOverview.ScreenState,
        interaction: ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction
    ) {
        ActivateFullPotentialOverviewScreenKt.ActivateFullPotentialOverviewScreen(state, interaction, Modifier, currentComposer, 0)
    }

    /**
     * Adds nothing of its own; it only forwards mode and the constructor function.
     */
    class ActivateFragmentFactory(mode: Int, function: () -> Any) :
        ParcelableArgFragmentFactory(mode, function)
}
