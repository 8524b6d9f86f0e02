package unnamed

import android.content.res.Resources

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager
import io.reactivex.Single

class CircuitOperatingModeViewModel(
  installationModelManager: InstallationModelManager,
  connectionManager: ConnectionManager,
  view: ViewCallbacks11,
  private val navigator: NavigationManager,
  private val circuitNameSource: CircuitNameSource,
  private val heatingZoneTitleProvider: HeatingZoneTitleProvider,
  private val settingsProvider: SettingsProvider,
  private val heatingCurveService: HeatingCurveDiyManager,
  private val gatewayDeviceQuery: GatewayDeviceQuery,
  private val monetizationManager: MonetizationManager,
  private val freemiumFeatures: FreemiumManager,
  internal val resources: Resources,
) : GatewayModelPresenter<ViewCallbacks11>(installationModelManager, connectionManager, view),
  ScheduleRepository {

  private val dataSource = ScheduleHelper

  var circuitIndex: Int? = null
  var primaryItem: FuelCellViewModel? = null
  var secondaryItems: ArrayList<Any?>? = null
  var tertiaryItems: ArrayList<Any?>? = null

  private val operatingModeKey = "operating_mode"

  override fun getOperatingModeKey(): String {
    return operatingModeKey
  }

  override fun fetchSchedule(params: ScheduleParams, schedule: Schedule): Single<InstallationNotice> {
    return dataSource.fetchSchedule(params, schedule)
  }

  /**
   * Listeners are attached only when the model has an installation. Without one the screen closes
   * and nothing is subscribed.
   */
  override fun setGatewayModel(model: GatewayModel) {
    gatewayModel = model
    val installation = model.installation ?: run {
      navigator.dismissScreen()
      return
    }
    val gatewayDetail = installation.controlUnit
    // Registered before the empty check below, so control unit changes still rebuild the list when
    // there are no circuits or zones.
    addSubscription(gatewayDetail.addListener { refreshList() })
    addSubscription(model.addListener { observeMonetization(model) })
    // With neither circuits nor zones, the screen closes only if the control unit is unset.
    // Otherwise it stays open without observing monetization.
    if (installation.circuits.isEmpty() && installation.zones.isEmpty()) {
      if (gatewayDetail.isUnset) {
        navigator.dismissScreen()
      }
      return
    }
    addSubscription(installation.addCircuitListener { observeMonetization(model) })
    observeMonetization(model)
  }

  /**
   * Each of the three sources falls back to a default on error, so the zip always succeeds and the
   * observer never sees an error.
   */
  fun observeMonetization(model: GatewayModel) {
    model.installation ?: run {
      navigator.dismissScreen()
      return
    }
    // No emitted plan state counts as false.
    val hasSavingAssistant = io.reactivex.internal.operators.maybe.MaybeMap(
      monetizationManager.awaitPlanState(MonetizationPlan.SavingAssistant)
    ) { true }
      .toSingle(false)
      .onErrorReturnItem(false)

    val hasWaitApproval = io.reactivex.internal.operators.single.SingleMap(
      heatingCurveService.canAccessCurve()
    ) { heatingCurveService.isAvailable(it) }
      .onErrorReturnItem(false)

    // A failed lookup is treated as NotAvailablePlanAccess.
    val wrFeature = freemiumFeatures
      .getPlanAccess(
        MonetizationFeature.HeatingCurveOptimiser,
        emptyArray<MonetizationFeatureConfigurationState>(),
        false,
      )
      .onErrorReturnItem(FreemiumManager.PlanAccess.NotAvailablePlanAccess)

    Single
      .zip(
        hasSavingAssistant,
        hasWaitApproval,
        wrFeature,
        FeatureStateCombiner<Boolean, Boolean, FreemiumManager.PlanAccess, Pair<Boolean, FreemiumManager.PlanAccess>>()
      )
      .subscribe(SafeSingleObserver<Pair<Boolean, FreemiumManager.PlanAccess>>().apply {
        // The pending result is dropped on stop.
        addDisposableConsumer(::disposeOnStop)
        addSuccessConsumer {
          // The combined pair is not used here. Success only stores the model and rebuilds the
          // list.
          gatewayModel = model

          refreshList()
        }
      })
  }

  // Both flags have to be set; the plan access of the optimiser is passed through.
  class FeatureStateCombiner<T1, T2, T3, R> : TriFunction<T1, T2, T3, R> {

    /**
     * The casts are unchecked. Any type arguments other than Boolean, Boolean and PlanAccess fail
     * with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun combine(
      hasSavingAssistant: T1,
      heatingCurveEnabled: T2,
      planAccess: T3
    ): R {
      val access = planAccess as FreemiumManager.PlanAccess
      val enabled = heatingCurveEnabled as Boolean
      return Pair(hasSavingAssistant as Boolean && enabled, access) as R
    }

  }

  /**
   * Items are listed as primary, then secondary, then tertiary. Null groups are skipped, but null
   * elements inside a group are kept.
   */
  fun refreshList() {
    val newItems = arrayListOf<Any?>()

    primaryItem?.let { newItems.add(it) }
    secondaryItems?.let { newItems.addAll(it) }
    tertiaryItems?.let { newItems.addAll(it) }

    view.setItems(newItems)
  }

  /**
   * Failures are emitted as IllegalArgumentException in the Single, not thrown.
   */
  fun getCircuit(index: Int?): Single<ClimateZoneDevice> {
    val model = currentGatewayModel()
    val installation = if (model != null) (model as DefaultGatewayModel).installation else null

    return if (installation != null) {
      val circuit = installation.findCircuit(index)

      if (circuit != null) {
        Single.just(circuit)
      } else {
        val errorMsg = "Circuit with index: $index is not available."
        Single.error(IllegalArgumentException(errorMsg))
      }
    } else {
      Single.error(IllegalArgumentException("Installation is not available."))
    }
  }

  /**
   * Resets the schedule of circuit [index] (the circuit index the system-settings screen holds in
   * circuitIndex until the user confirms) to the default schedule of its type: ValueFactory5 case
   * 26 sends that default schedule through fetchSchedule. A missing circuit or installation comes
   * back as the error Single of getCircuit.
   */
  fun resetTemporaryOperationMode(index: Int?): Single<InstallationNotice> =
    getCircuit(index).flatMap { circuit ->
      @Suppress("UNCHECKED_CAST")
      ValueFactory5(this, 26).invoke(circuit.scheduleModel) as Single<InstallationNotice>
    }

  /**
   * The gateway model the screen's list is built from, for the reload after a reset; without one
   * the Single fails as getCircuit does.
   */
  fun loadSystemSettings(): Single<GatewayModel> {
    val model = gatewayModel ?: return Single.error(IllegalArgumentException("Installation is not available."))
    return Single.just(model)
  }

  /**
   * After a successful reset the list is rebuilt the way setGatewayModel builds it
   * (observeMonetization, then refreshList).
   */
  fun onOperationModeReset() {
    gatewayModel?.let { observeMonetization(it) }
  }

  /**
   * A failed reset: ResultDispatcher2 case 20 logs "Failed to reset schedule" and has the view
   * show its reset-error alert (ViewCallbacks11.onStarted).
   */
  fun onResetFailed(error: Throwable) {
    ResultDispatcher2(this, 20).accept(error)
  }

  /**
   * Runs after the reset request ends either way; nothing in this tree shows more.
   */
  fun onResetFinished() {
  }

}
