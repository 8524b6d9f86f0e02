/*
 * Builds a Single that copies the given schedules into the installation held by the
 * heating-circuit schedule source. The chain reads the installation from the handler's model
 * manager and maps it through a value mapper. It then flat-maps the result into
 * HeatingCircuitCopyFunction together with the schedule list and the overwrite flag. It has the
 * same shape as the room variant but uses the heating-circuit mapper and copy function, and each
 * call assembles a new chain.
 */
package com.zenbetor.vicare.screen.roomsettings.applyschedule.schedulehandlers.specialized;

import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import unnamed.FunctionAdapter;
import unnamed.HeatingCircuitCopyFunction;
import unnamed.HeatingCircuitScheduleSource;
import unnamed.ScheduleLevelChangeListener;
import unnamed.SourceSingle;
import unnamed.SubjectFactory;
import unnamed.Subscribable;
import unnamed.ValueMapper;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public final class ScheduleCopyCallable implements Callable {
    public final HeatingCircuitScheduleSource handler;
    public final ArrayList schedules;
    public final boolean overwrite;

    public ScheduleCopyCallable(HeatingCircuitScheduleSource handler, ArrayList schedules, boolean overwrite) {
        this.handler = handler;
        this.schedules = schedules;
        this.overwrite = overwrite;
    }

    @Override
    public final Object call() {
        HeatingCircuitScheduleSource handler = this.handler;
        // The installation is requested from modelManager each time call runs.
        Single installation = handler.modelManager.getInstallation();
        ValueMapper valueMapper = new ValueMapper(19);
        FunctionAdapter mapper = new FunctionAdapter(valueMapper, 5);
        io.reactivex.internal.operators.single.SingleMap mapped = new io.reactivex.internal.operators.single.SingleMap<>(installation, mapper);
        // The copy function captures the handler, the schedule list and the overwrite flag. It is
        // wrapped so that SingleFlatMap can use it as its mapper.
        HeatingCircuitCopyFunction copyFunction = new HeatingCircuitCopyFunction(handler, schedules, overwrite);
        ScheduleLevelChangeListener flatMapper = new ScheduleLevelChangeListener(copyFunction, 29);
        SingleFlatMap flatMap = new SingleFlatMap<>(mapped, flatMapper);
        // The assembled flat-map is passed through SubjectFactory.makeHot via a function reference
        // before it is returned.
        Subscribable hotSource = (Subscribable) new HeatingCircuitCopyHandler$copyScheduleInto$1$3(1, SubjectFactory.INSTANCE,
                SubjectFactory.class, "makeHot", "makeHot(Lio/reactivex/Single;)Lio/reactivex/Single;", 0).invoke(flatMap);
        // reuse the source when it already is a single, otherwise wrap it
        return hotSource instanceof SingleSource ? (SingleSource) hotSource : new SourceSingle<>(hotSource);
    }
}
