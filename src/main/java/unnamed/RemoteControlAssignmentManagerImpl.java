/*
 * Queues remote-control assignment operations and runs them later as one RxJava Completable.
 * Operations enter pendingOperations through execute or executeAll and can be dropped by target
 * through setTarget. They run through setRemoteController or executeAll, which both go through
 * executeOperations against the current installation. Two static helpers turn a command-status
 * handler into a Completable that fails when the feature cannot run.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.remotecontrol.RemoteControlAssignmentManager;
import com.zenbetor.viconnect.logic.remotecontrol.RemoteControlAssignmentOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleHide;
import io.reactivex.internal.operators.completable.CompletablePeek;

public final class RemoteControlAssignmentManagerImpl implements RemoteControlAssignmentManager {
    public static final TaggedLogger logger;
    public final InstallationModelManager installationModelManager;
    /**
     * Grows through execute and executeAll and shrinks through setTarget; executeOperations
     * receives this same list object, not a copy.
     */
    public final ArrayList pendingOperations = new ArrayList();

    static {
        CopyOnWriteArraySet<LogWriter> copyOnWriteArraySet = Logger.writers;
        logger = new TaggedLogger("RemoteControlAssignmentManagerImpl");
    }

    public RemoteControlAssignmentManagerImpl(InstallationModelManager installationModelManager) {
        this.installationModelManager = installationModelManager;
    }

    /**
     * Sends the command only when removal is executable. Otherwise returns Completable.l wrapping
     * FeatureIsNotExecutable, with num identifying the feature.
     */
    public static Completable removeZigbeeController(CommandStatusHandler commandStatusHandler, Integer num) {
        // The command is submitted only when removal reports as executable; otherwise the
        // Completable fails with FeatureIsNotExecutable carrying num.
        boolean isExecutable = commandStatusHandler.canRemoveController(CommandStatus.IsExecutable);
        if (isExecutable) {
            return commandStatusHandler.submitCommand();
        }
        if (!isExecutable) {
            return Completable.error(new RemoteControlAssignmentManager.FeatureIsNotExecutable(num, "removeZigbeeController"));
        }
        ErrorReporter.unreachable();
        return null;
    }

    /**
     * When setting is executable, the controller id comes from the operation first and from str
     * second. With both null, the Completable fails with NoRemoteControllerIdSupplied. When
     * setting is not executable, it fails with FeatureIsNotExecutable carrying num.
     */
    public static Completable setZigbeeController(CommandStatusHandler commandStatusHandler, RemoteControlAssignmentOperation.OperationType.SetZigbeeController setZigbeeController, String str, Integer num) {
        boolean isExecutable = commandStatusHandler.canSetController(CommandStatus.IsExecutable);
        if (isExecutable) {
            String str2 = setZigbeeController.getRemoteControllerId();
            if (str2 == null) {
                if (str == null) {
                    return Completable.error(new RemoteControlAssignmentManager.NoRemoteControllerIdSupplied());
                }
                str2 = str;
            }
            return commandStatusHandler.sendCommand(str2);
        } else if (!isExecutable) {
            return Completable.error(new RemoteControlAssignmentManager.FeatureIsNotExecutable(num, "setZigbeeController"));
        } else {
            ErrorReporter.unreachable();
            return null;
        }
    }

    @Override
    public final void execute(List<RemoteControlAssignmentOperation> list) {
        // Only queues; nothing runs until setRemoteController or executeAll is called.
        logger.verbose("submitPendingRemoteControlAssignmentOperations %s", list);
        this.pendingOperations.addAll(list);
    }

    @Override
    public final boolean isExecutable() {
        // True whenever at least one operation is queued.
        return !this.pendingOperations.isEmpty();
    }

    @Override
    public final void setTarget(RemoteControlAssignmentOperation.Target target) {
        // Removes every queued operation matched by the filter built from target.
        this.pendingOperations.removeIf(new DeviceFilter2(new ContinuationHandler(target, 9), 1));
    }

    @Override
    public final Completable setRemoteController(String str) {
        ArrayList arrayList = this.pendingOperations;
        logger.verbose("executePendingOperations %s", arrayList);
        // An empty queue completes at once without reading the installation.
        if (arrayList.isEmpty()) {
            logger.debug("pendingOperations were empty");
            return Completable.complete();
        }
        return executeOperations(str, arrayList);
    }

    @Override
    public final Completable executeAll(ArrayList arrayList) {
        logger.verbose("submitAndExecuteRemoteControlAssignmentOperations %s", arrayList);
        ArrayList pending = this.pendingOperations;
        // New operations are appended to the existing queue, so operations queued earlier run in
        // the same batch. No controller id is passed, so setZigbeeController relies on ids carried
        // by the operations.
        pending.addAll(arrayList);
        if (pending.isEmpty()) {
            logger.debug("pendingOperations were empty");
            return Completable.complete();
        }
        return executeOperations(null, pending);
    }

    /**
     * Maps the current installation Single through FieldSelector(25), passes it through g with
     * LambdaDispatcher6, which holds this manager, the operations and str, and then attaches
     * SwitchRunnable2 for this manager through j.
     */
    public final CompletablePeek executeOperations(String str, ArrayList arrayList) {
        SingleHide installation = this.installationModelManager.getCurrentInstallation();
        FieldSelector fieldSelector = new FieldSelector(25);
        MappingFunction mappingFunction = new MappingFunction(fieldSelector, 5);
        Single mapped = new io.reactivex.internal.operators.single.SingleMap<>(installation, mappingFunction);
        LambdaDispatcher6 lambdaDispatcher6 = new LambdaDispatcher6(this, arrayList, str);
        return mapped.g(new ErrorMapper2(lambdaDispatcher6, 11)).j(new SwitchRunnable2(this, 9));
    }
}
