/*
 * Bundles four captured objects and a kind so that one no-argument function can run three
 * different jobs. Kind 0 starts an assignment request on a ventilation unit presenter and keeps
 * the resulting subscription in the presenter's disposables. Kind 1 retargets a float animation
 * inside an infinite transition. Every other kind moves running WorkManager work to the foreground
 * and sends its notification to the system foreground service. invoke casts the fields by kind, so
 * the creator must supply them in the matching order and types.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.work.impl.foreground.SystemForegroundService;

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import androidx.compose.animation.core.AnimationSpec;

public final class WorkerTask implements Function0 {
    /**
     * Selects the job in invoke: 0 and 1 are named cases, and every other value runs the
     * foreground move.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public WorkerTask(final Object first, final Object second, final Object third, final Object fourth, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Here first is the foreground updater, second the work id, third the notification
            // info and fourth the context used to start the service.
            default: {
                final ForegroundUpdater updater = (ForegroundUpdater)this.first;
                final UUID uuid = (UUID)this.second;
                final ForegroundNotificationInfo foregroundNotificationInfo = (ForegroundNotificationInfo)this.third;
                final Context context = (Context)this.fourth;
                final String string = uuid.toString();
                final WorkSpecRecord workSpec = updater.workSpecDao.getWorkSpec(string);
                // Only a work spec that exists and is not finished may move to the foreground;
                // otherwise ErrorReporter.raise is called and nothing is started.
                if (workSpec != null && !workSpec.state.isFinished()) {
                    final androidx.work.impl.a processor = (androidx.work.impl.a)updater.processor;
                    // The block synchronizes on processor.k, so the removal from g and the
                    // insertion into f happen together for any other code that synchronizes on the
                    // same object.
                    synchronized (processor.k) {
                        Logger3.getInstance().info(androidx.work.impl.a.l, "Moving WorkSpec (" + string + ") to the foreground");
                        final androidx.work.impl.e workerWrapper = (androidx.work.impl.e)processor.g.remove(string);
                        // A null wrapper means the id was not in g; the block then neither takes a
                        // wake lock nor starts a service, but the notify intent below is still
                        // sent.
                        if (workerWrapper != null) {
                            // The wake lock is created and acquired only while processor.a is
                            // null, so repeated moves reuse the one already held.
                            if (processor.a == null) {
                                (processor.a = WakeLockFactory.create(processor.b)).acquire();
                            }
                            processor.f.put(string, workerWrapper);
                            Intent systemServiceIntent = ForegroundIntents.createStartForegroundIntent(processor.b, SharedHelpers2.convert(workerWrapper.a_4), foregroundNotificationInfo);
                            Context applicationContext = processor.b;
                            applicationContext.startForegroundService(systemServiceIntent);
                        }
                    }
                    // This notify intent is sent whenever the work spec check passed, whether or
                    // not a wrapper was moved above.
                    final WorkGenerationId convert = SharedHelpers2.convert(workSpec);
                    final String action = ForegroundIntents.notifyAction;
                    final Intent systemServiceIntent = new Intent(context, SystemForegroundService.class);
                    systemServiceIntent.setAction("ACTION_NOTIFY");
                    systemServiceIntent.putExtra("KEY_NOTIFICATION_ID", foregroundNotificationInfo.notificationId);
                    systemServiceIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundNotificationInfo.foregroundServiceType);
                    systemServiceIntent.putExtra("KEY_NOTIFICATION", foregroundNotificationInfo.notification);
                    systemServiceIntent.putExtra("KEY_WORKSPEC_ID", convert.workSpecId);
                    systemServiceIntent.putExtra("KEY_GENERATION", convert.generation);
                    context.startService(systemServiceIntent);
                }
                else {
                    ErrorReporter.raise("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // Both outcomes return null rather than Unit.
                return null;
            }
            // Here first is the new start value, second the animation state, third the new end
            // value and fourth the animation spec.
            case 1: {
                final Float value = (Float)this.first;
                final InfiniteTransition.TransitionAnimationState animationState = (InfiniteTransition.TransitionAnimationState)this.second;
                final Float value2 = (Float)this.third;
                final AnimationSpec animationSpec = (AnimationSpec)this.fourth;
                // When both values equal the ones stored in c and d, the state is left as it is;
                // otherwise both are stored, a new TargetAnimation from value to value2 replaces
                // g, and the flags below are updated.
                if (!value.equals(animationState.c) || !value2.equals(animationState.d)) {
                    animationState.c = value;
                    animationState.d = value2;
                    animationState.g = new TargetAnimation<>(animationSpec, ComposeChecks.FLOAT_CONVERTER, value, value2, null);
                    ((MutableStateImpl)animationState.this$0.b_3).setValue(Boolean.TRUE);
                    animationState.p = false;
                    animationState.s = true;
                }
                return Unit.INSTANCE;
            }
            // Here first is the presenter, second the string passed to resultHandler.resolve, and
            // third and fourth the device group and role handed to the mapper.
            case 0: {
                final VentilationUnitAssignPresenter ventilationUnitAssignPresenter = (VentilationUnitAssignPresenter)this.first;
                final String s = (String)this.second;
                final DeviceGroup deviceGroup = (DeviceGroup)this.third;
                final DeviceRole deviceRole = (DeviceRole)this.fourth;
                final io.reactivex.internal.operators.single.SingleMap resolved = ventilationUnitAssignPresenter.resultHandler.resolve(s);
                // The resolved single is mapped through a DeviceMaterialMapper wrapped in an
                // ErrorMapper of kind 6; a success goes through DispatchingConsumer2 kind 2 to the
                // state update of kind 4, and a failure goes through FailureConsumer kind 4 to the
                // failure handler.
                final DeviceMaterialMapper materialMapper = new DeviceMaterialMapper(ventilationUnitAssignPresenter, deviceGroup, deviceRole, 0);
                final ErrorMapper errorMapper = new ErrorMapper(materialMapper, 6);
                final Single single = new io.reactivex.internal.operators.single.SingleMap<>(resolved, errorMapper);
                final StateUpdateLambda stateUpdate = new StateUpdateLambda(ventilationUnitAssignPresenter, 4);
                final DispatchingConsumer2 accept = new DispatchingConsumer2(stateUpdate, 2);
                final FailureHandlerLambda failureHandler = new FailureHandlerLambda(ventilationUnitAssignPresenter, 4);
                final Disposable subscribe = single.subscribe(accept, new FailureConsumer(failureHandler, 4));
                final io.reactivex.disposables.CompositeDisposable stateHolder = ventilationUnitAssignPresenter.stateHolder;
                // Adding the subscription to the presenter's CompositeDisposable means that
                // disposing stateHolder also disposes this request; the same Disposable is
                // returned as well.
                stateHolder.add(subscribe);
                return subscribe;
            }
        }
    }
}
