/*
 * Routes installation model results to one of five handlers, chosen by a case number fixed at
 * construction. The single captured object is cast to the owner that the chosen handler serves.
 * Depending on the case, a result refreshes a dashboard or a power limitation screen, renders
 * burner diagnostic state, stores a pending schedule, or leaves the filter change steps. The
 * captured object and the result must both match the chosen case's types, or the casts throw.
 */
package unnamed

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter
import com.zenbetor.vicare.screen.instructions.filterchange.second.FilterChangeSecondStepViewState
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details.PowerLimitationDetailsViewModel
import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationOperatingMode

/**
 * The type of captured0 depends on caseId, so the two constructor arguments must be chosen
 * together.
 */
class StateChangeConsumer(val captured0: Any?, caseId: Int) : InstallationModelCallback<Any?> {

   val caseId: Int

   init {
      this.caseId = caseId
   }

   // caseId selects which of the handlers below receives the result
   override fun onResult(result: TreeNode3<*>) {
        // Any caseId outside 0..3 is handled as the energy storage case.
        when (this.caseId) {
            0 -> onResult(result as ValueHolderState)
            1 -> onResult(result as GatewayModel)
            2 -> onResult(result as ScheduleParams)
            3 -> onResult(result as OperatingModeSource)
            else -> onResult(result as EnergyStorageModel)
        }
   }

     /**
      * Maps the active flag to a data state and builds the diagnostic state from the whole value.
      * Both are rendered on the view model's args, data state first.
      */
     fun onResult(value: ValueHolderState) {
          val inst = this.captured0 as BurnerDiagnosticViewModel
          val screenState = inst.args
          val dataState = inst.dataStateMapper.map(value.isActive())
          screenState.renderDataState(dataState)
          screenState.renderDiagnosticState(inst.diagnosticState.create(value))
     }

    /**
     * The gateway model itself is not read; any result simply triggers a refresh.
     */
    fun onResult(value: GatewayModel) {
        val selfRef: DashboardPresenter = this.captured0 as DashboardPresenter
        selfRef.requestRefresh()
    }

    fun onResult(value: ScheduleParams) {
        val captured0: PendingScheduleManager = this.captured0 as PendingScheduleManager
        val schedule = value.schedule
        // Stores the schedule in preferences under the fixed key pending_schedule.
        captured0.configStore.preferences.putObject(schedule, "pending_schedule")
    }

    fun onResult(value: OperatingModeSource) {
        val captured0: FilterChangeSecondStepViewModel = this.captured0 as FilterChangeSecondStepViewModel
        val value1: VentilationOperatingMode? = value.operatingMode()
        // Leaves the filter change steps only when the mode is not filterChange (null included)
        // and isDeactivatingFilterChangeMode is false. While the screen is itself switching the
        // mode off, the steps stay.
        if (value1 != VentilationOperatingMode.filterChange &&
            !(captured0.getViewState() as FilterChangeSecondStepViewState).isDeactivatingFilterChangeMode) {
            captured0.navigator.popFilterChangeSteps()
        }
    }

     /**
      * The storage model's contents are not read; Unit is pushed to refreshSubject as a refresh
      * signal.
      */
     fun onResult(value: EnergyStorageModel) = (this.captured0 as PowerLimitationDetailsViewModel).refreshSubject.onNext(Unit)
}
