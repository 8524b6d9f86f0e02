package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview

import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.FavoriteContractorTaskHandler
import unnamed.FullPotentialTask
import unnamed.FullPotentialTaskCallback
import unnamed.FullPotentialTaskProvider
import unnamed.InstallationGatewayProvider
import unnamed.OptimizeHeatCurveTaskHandler
import unnamed.AllowRemoteUpdatesTask
import unnamed.DependencyHolder
import unnamed.Preconditions5
import unnamed.ScopedViewFragment
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScreenContentLambda27
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Builds the full-potential overview view model and renders it. The view model sees its tasks only
 * through a holder keyed by task key.
 */
internal class ActivateFullPotentialOverviewFragment : ScopedViewFragment<ActivateFullPotentialOverview.ScreenState, ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction>() {

    companion object {
        val FACTORY = ActivateFragmentFactory(1, ::ActivateFullPotentialOverviewFragment)
    }

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        installationComponent: InstallationGatewayProvider
    ): StateViewModel {
        val installationModelManager = installationComponent.installationModelManager.also { Preconditions5.checkNotNull(it) }
        val fullPotentialManager = installationComponent.fullPotentialManager().also { Preconditions5.checkNotNull(it) }
        // The capacity matches the five tasks added below.
        val tasks = ArrayList<FullPotentialTask>(5)
        tasks.add(
            FavoriteContractorTaskHandler(
                installationComponent.installationGateway().also { Preconditions5.checkNotNull(it) },
                appComponent.networkMonitor().also { Preconditions5.checkNotNull(it) }
            )
        )
        tasks.add(FullPotentialTaskCallback(appComponent.networkMonitor().also { Preconditions5.checkNotNull(it) }))
        tasks.add(FullPotentialTaskProvider(appComponent.networkMonitor().also { Preconditions5.checkNotNull(it) }))
        tasks.add(AllowRemoteUpdatesTask(appComponent.networkMonitor().also { Preconditions5.checkNotNull(it) }))
        tasks.add(
            OptimizeHeatCurveTaskHandler(
                appComponent.networkMonitor().also { Preconditions5.checkNotNull(it) },
                installationComponent.installationModelManager.also { Preconditions5.checkNotNull(it) }
            )
        )
        // Tasks that compare equal collapse here. The empty and single-element branches hold the
        // same contents the general branch would give.
        val taskSet: Set<FullPotentialTask> = if (tasks.isEmpty()) {
            Collections.emptySet()
        } else if (tasks.size == 1) {
            Collections.singleton(tasks[0])
        } else {
            Collections.unmodifiableSet(HashSet(tasks))
        }
        // Tasks are looked up by their key
        val taskHolder = DependencyHolder()
        // associateBy keeps the last task for each key, and HashSet iteration order is
        // unspecified. If two tasks share a key, which one survives is not fixed.
        taskHolder.tasks = taskSet.associateBy { it.key() }
        return ActivateFullPotentialOverviewViewModel(
            installationModelManager,
            fullPotentialManager,
            taskHolder,
            appComponent.networkMonitor().also { Preconditions5.checkNotNull(it) },
            appComponent.resourceProvider().also { Preconditions5.checkNotNull(it) },
            appComponent.connectionManager.also { Preconditions5.checkNotNull(it) }
        )
    }

    override fun renderScreen(
        state: ActivateFullPotentialOverview.ScreenState,
        interaction: ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction,
        parentComposer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composer = parentComposer.startRestartGroup(-593602476)
        var dirty: Int = changed
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(state)) 4 else 2
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(interaction)) 32 else 16
        }
        // 0x13 masks bit 0 plus the low bit of each argument slot. The result equals 18 (2 + 16)
        // only when both state and interaction are marked unchanged and bit 0 is clear, which
        // takes the else branch.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            ActivateFullPotentialOverviewScreen(
                state,
                interaction,
                null as androidx.compose.ui.Modifier?,
                composer,
                dirty and 0x7e
            )
        } else {
            composer.skipToGroupEnd()
        }
        // Re-invokes this screen when the scope is recomposed
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The lambda captures the caller's changed, not dirty, so the next run works out the
            // bits again from scratch.
            scope.updateScope(ScreenContentLambda27(this, state, interaction, changed, 0))
        }
    }

    class ActivateFragmentFactory(mode: Int, function: () -> Any) :
        ParcelableArgFragmentFactory(mode, function)
}
