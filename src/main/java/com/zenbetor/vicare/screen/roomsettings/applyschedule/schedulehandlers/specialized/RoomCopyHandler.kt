/*
 * Supplies the copy-schedule data for one room by reading the gateway model from
 * InstallationModelManager on every property access, so roomId is the only room state it keeps.
 * schedulesFlow passes the active room models through a filter and a map and collects the results
 * into one list Single. isEnabled and scheduleRepresentation look up this handler's own room.
 * createSchedule defers the copy work to RoomScheduleCopyCallable until subscription. The getters
 * that need a model or a room report through ErrorReporter when it is absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zenbetor.vicare.screen.roomsettings.applyschedule.schedulehandlers.specialized

import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.RoomId
import com.zenbetor.viconnect.logic.schedules.SchedulePayload
import io.reactivex.internal.operators.flowable.FlowableFilter
import unnamed.ErrorReporter
import unnamed.InstallationGatewayModel
import unnamed.MappingAdapter
import unnamed.ScheduleSource
import unnamed.SubjectFactory
import unnamed.SwitchFunction1
import unnamed.SwitchFunction3
import unnamed.ValueFunctionAdapter
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.internal.operators.single.SingleFromUnsafeSource
import io.reactivex.internal.operators.single.SingleDefer
import io.reactivex.Flowable
import io.reactivex.internal.operators.flowable.FlowableMap
import io.reactivex.internal.operators.flowable.FlowableToListSingle

class RoomCopyHandler(payload: SchedulePayload, val installationModelManager: InstallationModelManager) :
    ScheduleSource {
    /**
     * The cast throws ClassCastException for any payload other than SchedulePayload.Room, so this
     * handler can only be built for room payloads.
     */
    val roomId: RoomId = (payload as SchedulePayload.Room).roomId

    public override val schedulesFlow: Single<List<ScheduleRepresentation>>
        get() {
            val model = installationModelManager.getGatewayModel() as InstallationGatewayModel?
            val activeRoomModels = model?.monovalentFeature?.activeRoomModels
            // A missing gateway model and a missing monovalent feature both arrive here as null
            // and fall through to the failure below.
            if (activeRoomModels != null) {
                val iterable = Flowable.fromIterable(activeRoomModels)
                val roomMapper = SwitchFunction1(this, 2)
                val roomMapperAdapter = ValueFunctionAdapter(roomMapper, 6)
                // This step filters the rooms rather than mapping them; the predicate comes from
                // SwitchFunction1, which is bound to this handler.
                val mappedRooms = FlowableFilter(iterable, roomMapperAdapter)
                val scheduleMapper = SwitchFunction3(26)
                val scheduleMapperAdapter = MappingAdapter(scheduleMapper, 11)
                val mappedSchedules = FlowableMap(mappedRooms, scheduleMapperAdapter)
                // Emits one List once the Flowable completes, so an empty active room list yields
                // an empty List, not an error.
                val scheduleList = FlowableToListSingle(mappedSchedules)
                val source =
                    ApplicableSchedulesSingleFunction(1, SubjectFactory.INSTANCE, SubjectFactory::class.java, "makeHot", "makeHot(Lio/reactivex/Single;)Lio/reactivex/Single;", 0)
                        .invoke(scheduleList) as SingleSource<List<ScheduleRepresentation>>
                // A source that already is a Single is returned as is, anything else is wrapped in
                // SingleFromUnsafeSource.
                val single: Single<List<ScheduleRepresentation>> =
                    if (source is Single<*>) source as Single<List<ScheduleRepresentation>> else SingleFromUnsafeSource(source)
                return single
            }
            ErrorReporter.fail("Required value was null.")
            // Reached only if ErrorReporter.fail returns, so the getter never yields a value
            // without a room list.
            throw KotlinNothingValueException()
        }

    public override val isEnabled: Boolean
        get() {
            val gatewayModelImpl = installationModelManager.getGatewayModel() as InstallationGatewayModel?
            val monovalentFeature = gatewayModelImpl?.monovalentFeature
            val findRoom = monovalentFeature?.findRoom(roomId)
            // A null at any step of the lookup gives false instead of failing, unlike the other
            // two getters.
            return findRoom != null && findRoom.isAvailable()
        }

    public override val scheduleRepresentation: ScheduleRepresentation
        get() {
            val currentRoomId = roomId
            val model = installationModelManager.getGatewayModel() as InstallationGatewayModel?
            val monovalentFeature = model?.monovalentFeature
            val roomModel = monovalentFeature?.findRoom(currentRoomId)
            if (roomModel != null) {
                return ScheduleRepresentation(roomModel.name, SchedulePayload.Room(currentRoomId))
            }
            ErrorReporter.fail("Required value was null.")
            throw KotlinNothingValueException()
        }

    /**
     * Nothing runs until subscription: SingleDefer calls the callable once per subscriber, so each
     * subscription builds its own copy operation from the same list and flag.
     */
    public override fun createSchedule(selectedDaysList: ArrayList<ScheduleRepresentation>, useTemperatures: Boolean): SingleDefer<*> {
        val callable = RoomScheduleCopyCallable(this, selectedDaysList, useTemperatures)
        val single = SingleDefer(callable)
        return single
    }
}
