/*
 * Builds a Single that copies the given schedules into the installation held by the room handler.
 * The chain reads the installation from the handler's model manager, then maps it through a
 * dispatch function bound to the handler. It then flat-maps that value into
 * RoomScheduleCopyFunction together with the schedule list and the overwrite flag. The callable
 * keeps no state beyond its three constructor values, and each call assembles a new chain.
 */
package com.zenbetor.vicare.screen.roomsettings.applyschedule.schedulehandlers.specialized;

import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import unnamed.CaseDispatchFunction;
import unnamed.DispatchingFunction;
import unnamed.MultiInterfaceAdapter;
import unnamed.RoomScheduleCopyFunction;
import unnamed.SourceSingle;
import unnamed.SubjectFactory;
import unnamed.Subscribable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public final class RoomScheduleCopyCallable implements Callable {
    public final RoomCopyHandler handler;
    public final ArrayList schedules;
    public final boolean overwrite;

    public RoomScheduleCopyCallable(RoomCopyHandler handler, ArrayList schedules, boolean overwrite) {
        this.handler = handler;
        this.schedules = schedules;
        this.overwrite = overwrite;
    }

    @Override
    public final Object call() {
        RoomCopyHandler handler = this.handler;
        // getInstallation is read when call runs, not when the callable is constructed.
        Single installation = handler.installationModelManager.getInstallation();
        CaseDispatchFunction caseDispatch = new CaseDispatchFunction(handler, 29);
        DispatchingFunction mapper = new DispatchingFunction(caseDispatch, 17);
        io.reactivex.internal.operators.single.SingleMap mapped = new io.reactivex.internal.operators.single.SingleMap<>(installation, mapper);
        // The copy function receives the handler, the schedule list and the overwrite flag. It is
        // wrapped so that SingleFlatMap can use it as its mapper.
        RoomScheduleCopyFunction copyFunction = new RoomScheduleCopyFunction(handler, schedules, overwrite);
        MultiInterfaceAdapter flatMapper = new MultiInterfaceAdapter(copyFunction, 3);
        SingleFlatMap flatMap = new SingleFlatMap<>(mapped, flatMapper);
        // The assembled flat-map is passed through SubjectFactory.makeHot via a function reference
        // before it is returned.
        Subscribable hotSource = (Subscribable) new RoomCopyHandler$copyScheduleInto$1$3(1, SubjectFactory.INSTANCE,
                SubjectFactory.class, "makeHot", "makeHot(Lio/reactivex/Single;)Lio/reactivex/Single;", 0).invoke(flatMap);
        // reuse the source when it already is a single, otherwise wrap it
        return hotSource instanceof SingleSource ? (SingleSource) hotSource : new SourceSingle<>(hotSource);
    }
}
