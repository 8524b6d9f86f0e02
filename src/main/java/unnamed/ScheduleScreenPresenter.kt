/*
 * Base presenter for a reset-schedule dialog. Subclasses supply the schedule parameters for a
 * gateway and the day-block items that the view shows. A reset builds a schedule that repeats one
 * block on every weekday and sends it through ScheduleHelper. The view's items are refreshed on
 * activation and on each gateway change while active. Releasing the gateway dismisses the dialog
 * if active.
 */
package unnamed

import com.zenbetor.common.date.WeekDay
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.schedule.HeatingDeviceSchema
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType
import com.zenbetor.viconnect.logic.installation.value.schedule.VentilationDeviceSchema
import java.util.Optional
import io.reactivex.Single
import unnamed.DisplayValueFunction as HeatingSchemaMapper

abstract class ScheduleScreenPresenter<V : ItemSink<AssistantAction>>(
    protected val pageStore: ResourceStrings2,
    protected val installationSource: Navigator,
    view: V,
    connectionManager: ConnectionManager,
    installationModelManager: InstallationModelManager
) : BasePresenter<V>(installationModelManager, connectionManager, view),
    ResetSchedulePresenter,
    ScheduleRepository {

    /**
     * This is the delegate behind fetchSchedule. The presenter implements ScheduleRepository by
     * forwarding calls to it.
     */
    private val scheduleRepository: ScheduleRepository = ScheduleHelper

    abstract fun createScheduleParams(gatewayModel: GatewayModel?): ScheduleParams?

    abstract fun createDayBlocks(): List<AssistantAction>

    override fun onActiveChanged(active: Boolean) {
        super.onActiveChanged(active)
        // The items are rebuilt on every activity change, whether the presenter becomes active or
        // inactive.
        this.view.setItems(createDayBlocks())
    }

    override fun onDetach() {}

    override fun dismissDialog() {
        (this.view as DismissibleView).dismiss()
    }

    /**
     * When createScheduleParams returns null, only a log line is written. In both cases the dialog
     * is dismissed right after subscribing, before any result arrives. The subscription's
     * disposable goes to disposeOnStop.
     */
    override fun resetSchedule() {
        val scheduleParams: ScheduleParams? = createScheduleParams(gatewayModel)

        if (scheduleParams != null) {
            val schedule: Schedule = buildSchedule(scheduleParams)

            val single = fetchSchedule(scheduleParams, schedule)
            val observer = SafeSingleObserver<InstallationNotice>()
            observer.addDisposableConsumer(this::disposeOnStop)
            observer.addSuccessConsumer(this::handleScheduleResetSuccess)
            observer.addErrorConsumer(this::handleScheduleResetError)
            single.subscribe(observer)
        } else {
            Logger.log("Trying to reset schedule without active installation!", logger)
        }

        (this.view as DismissibleView).dismiss()
    }

    /**
     * The outcome is only logged; nothing is retried and the view is not updated.
     */
    private fun handleScheduleResetError(throwable: Throwable) {
        logger.e("Reset schedule failed!", throwable)
    }

    private fun handleScheduleResetSuccess(installationNotice: InstallationNotice) {
        logger.i {
            "Reset schedule succeeded: " + CriticalMessage(
                installationNotice
            )
        }
    }

    override fun fetchSchedule(
        scheduleParams: ScheduleParams?,
        schedule: Schedule
    ): Single<InstallationNotice> {
        return scheduleRepository.fetchSchedule(scheduleParams, schedule)
    }

    override fun setGatewayModel(gatewayModel: GatewayModel) {
        super.setGatewayModel(gatewayModel)
        this.gatewayModel = gatewayModel
        // The subscription is kept among the presenter's subscriptions. Changes that arrive while
        // inactive leave the view untouched.
        addSubscription(gatewayModel.observeChanges {
            if (isActive()) {
                this.view.setItems(createDayBlocks())
            }
        })
    }

    override fun consumeGatewayModel(): GatewayModel? {
        if (isActive()) {
            dismissDialog()
        }
        // The stored model is cleared before the base class returns its own model.
        gatewayModel = null
        return super.consumeGatewayModel()
    }

    open fun buildSchedule(scheduleParams: ScheduleParams): Schedule {
        val type: ScheduleType = scheduleParams.type

        val currentInstallationModel = getInstallationModel()

        // Without an installation model the legacy schemas are used.
        val heatingDeviceSchema = Optional.ofNullable(currentInstallationModel)
            .map(GatewayModelMapper(3))
            .map(HeatingSchemaMapper(1))
            .orElse(HeatingDeviceSchema.Legacy) as HeatingDeviceSchema
        // As with heating, a missing model gives the legacy fallback. So does a mapper returning
        // null, because Optional.map then yields an empty value.
        val ventilationDeviceSchema = Optional.ofNullable(currentInstallationModel)
            .map(VentilationModelMapper())
            .map(VentilationSchemaMapper())
            .orElse(VentilationDeviceSchema.LegacyHeatPump) as VentilationDeviceSchema

        val builder = ScheduleBlockBuilder(type)

        // A single block instance is created, and the loop below adds it for each WeekDay value,
        // so every day gets the same block.
        val block: ScheduleBlock = ScheduleFactory.createBlockFor(
            type,
            heatingDeviceSchema,
            ventilationDeviceSchema
        )

        for (weekDay in WeekDay.values()) {
            builder.addBlock(weekDay, block)
        }

        return builder.build()
    }
}
