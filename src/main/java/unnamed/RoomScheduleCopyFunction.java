/*
 * Copies the schedule of the room named by the handler's roomId onto a list of target rooms. Given
 * the current RoomsData, it first resolves the source room, its schedule and every target room. It
 * then builds, without running it, an Rx chain that handles the targets one at a time in list
 * order and collects the per-room results into a list. That list is mapped and finally handed,
 * with the overwrite flag, the target rooms and the source room, to RoomScheduleUpdateFunction.
 */
package unnamed;

import com.zenbetor.vicare.screen.roomsettings.applyschedule.schedulehandlers.specialized.RoomCopyHandler;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.schedules.SchedulePayload;

import io.reactivex.internal.operators.flowable.FlowableFromIterable;
import io.reactivex.internal.operators.mixed.FlowableConcatMapSingle;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.util.ErrorMode;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class RoomScheduleCopyFunction implements Function1 {
    public final boolean $overwrite;
    /**
     * Target payloads. Each is cast to SchedulePayload.Room, so any other kind of payload fails
     * with a ClassCastException.
     */
    public final ArrayList<SchedulePayload> $target;
    public final RoomCopyHandler handler;

    public RoomScheduleCopyFunction(RoomCopyHandler roomCopyHandler, ArrayList<SchedulePayload> arrayList, boolean z) {
        this.handler = roomCopyHandler;
        this.$target = arrayList;
        this.$overwrite = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RoomsData roomsData = (RoomsData) obj;
        roomsData.getClass();
        // The source room, its schedule source and every target room are all required. Each
        // missing one is reported with the same "Required value was null." message, so the message
        // alone does not show which value was absent.
        RoomModel model = roomsData.findRoom(this.handler.roomId);
        if (model != null) {
            RoomScheduleSource scheduleSource = model.getScheduleSource();
            if (scheduleSource != null) {
                Schedule schedule = scheduleSource.getSchedule();
                schedule.getClass();
                // Resolve every target room; a missing room aborts the copy
                ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(this.$target, 10));
                for (SchedulePayload payload : this.$target) {
                    payload.getClass();
                    RoomModel targetModel = roomsData.findRoom(((SchedulePayload.Room) payload).getRoomId());
                    if (targetModel != null) {
                        list.add(targetModel);
                        continue;
                    }
                    ErrorReporter.throwIllegalState("Required value was null.");
                    return null;
                }
                FlowableFromIterable iterable = RxFlowables.fromIterable(list);
                RoomScheduleFunction scheduleFunction = new RoomScheduleFunction(schedule, 2);
                SingleMapperAdapter mapper = new SingleMapperAdapter(scheduleFunction, 6);
                RxChecks.verifyPositive(2, "prefetch");
                // concatMapSingle subscribes to the next target's single only after the previous
                // one has succeeded, and ErrorMode.IMMEDIATE ends the whole chain on the first
                // error.
                FlowableConcatMapSingle single = new FlowableConcatMapSingle<>(iterable, mapper, ErrorMode.IMMEDIATE);
                FlowableListSingle listSingle = new FlowableListSingle<>(single);
                IndexedLambda indexedLambda = new IndexedLambda(22);
                ListFunctionAdapter listFunction = new ListFunctionAdapter(indexedLambda, 2);
                io.reactivex.internal.operators.single.SingleMap mapped = new io.reactivex.internal.operators.single.SingleMap<>(listSingle, listFunction);
                // The update step receives the resolved target rooms rather than the raw payloads.
                RoomScheduleUpdateFunction updateFunction = new RoomScheduleUpdateFunction(this.$overwrite, list, model);
                FlatMapFunctionAdapter flatMapFunction = new FlatMapFunctionAdapter(updateFunction, 11);
                return new SingleFlatMap<>(mapped, flatMapFunction);
            }
            ErrorReporter.throwIllegalState("Required value was null.");
            return null;
        }
        ErrorReporter.throwIllegalState("Required value was null.");
        return null;
    }
}
