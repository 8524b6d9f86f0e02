/*
 * Adapts a single receiver object to RxJava's Function and Predicate, to Decoder2, and to a Play
 * services OnCompleteListener. The kind value chooses which receiver type apply(Object) casts to
 * and calls. Most cases null-check the input, forward it to the receiver's invoke and cast the
 * result. Others build a gateway completable, remove a device by installation id, or decide
 * whether to retry. The two-argument apply, test and onComplete ignore kind and assume a fixed
 * receiver type.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.Installation;

import java.util.List;
import com.google.android.gms.tasks.Task;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import com.google.android.gms.tasks.OnCompleteListener;

public final class FunctionAdapter3 implements Function, Predicate, Decoder2, OnCompleteListener {
    public final int kind;
    public final Object receiver;

    /**
     * The receiver must match the type that the kind's case casts to, or apply throws
     * ClassCastException.
     */
    public FunctionAdapter3(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public Object apply(Object input) {
        Object target = this.receiver;
        // Kinds without a case of their own, such as 8, 11 or any value above 13, fall to default
        // and are treated as a CaseFunction returning Boolean.
        switch (this.kind) {
            case 0: {
                ValueMapper3 mapper = (ValueMapper3) target;
                input.getClass();
                return (List) mapper.invoke(input);
            }
            case 1: {
                InstallationManagerImpl manager = (InstallationManagerImpl) target;
                Gateway gateway = (Gateway) input;
                // Starts a fresh completable from the manager for the given gateway.
                return manager.createCompletable().withGateway(gateway);
            }
            case 2: {
                Installation installation = (Installation) target;
                // Here the receiver is the installation and the input is the API, the reverse of
                // the other cases.
                return ((ViconnectApi) input).removeUserDevice(installation.getId());
            }
            case 3: {
                ListFilter listFilter = (ListFilter) target;
                input.getClass();
                return (List) listFilter.invoke(input);
            }
            case 4: {
                BoundFunction1 boundFunction = (BoundFunction1) target;
                input.getClass();
                return (ResultConsumer6) boundFunction.invoke(input);
            }
            case 5: {
                ValueMapper3 mapper = (ValueMapper3) target;
                input.getClass();
                return (String) mapper.invoke(input);
            }
            case 6: {
                ValueMapper3 mapper = (ValueMapper3) target;
                input.getClass();
                return (List) mapper.invoke(input);
            }
            case 7: {
                MultiCaseFunction3 multiCaseFunction = (MultiCaseFunction3) target;
                input.getClass();
                return (ResultConsumer6) multiCaseFunction.invoke(input);
            }
            case 9: {
                RetryCounter retryCounter = (RetryCounter) target;
                Throwable th = (Throwable) input;
                th.getClass();
                // Retries only while shouldRetry accepts the error and the incremented attempts
                // count stays below 3. Starting from 0, the first two accepted errors get a
                // 10-unit delay in delayUnit and the third is returned as an error. A rejected
                // error is returned at once without being counted, because && skips the increment.
                return retryCounter.shouldRetry.invoke(th).booleanValue() && ++retryCounter.attempts < 3
                        ? Results.delayed(10L, retryCounter.delayUnit)
                        : Results.error(th);
            }
            case 10: {
                ValueMapper3 mapper = (ValueMapper3) target;
                input.getClass();
                return (Boolean) mapper.invoke(input);
            }
            case 12: {
                DateRangeAnalysisFunction dateRangeAnalysisFunction = (DateRangeAnalysisFunction) target;
                input.getClass();
                return (Subscribable2) dateRangeAnalysisFunction.invoke(input);
            }
            case 13: {
                CaseFunction caseFunction = (CaseFunction) target;
                input.getClass();
                return (AnalysisDataSet) caseFunction.invoke(input);
            }
            default: {
                CaseFunction caseFunction = (CaseFunction) target;
                input.getClass();
                return (Boolean) caseFunction.invoke(input);
            }
        }
    }

    @Override
    public Object apply(Object first, Object second) {
        SwitchLambda7 switchLambda = (SwitchLambda7) this.receiver;
        first.getClass();
        second.getClass();
        return (List) switchLambda.invoke(first, second);
    }

    /**
     * Completes the pending task's completion source with null, whatever the outcome of task.
     */
    @Override
    public void onComplete(Task task) {
        ((TaskRunner.PendingIntentTask) this.receiver).completion.setResult(null);
    }

    @Override
    public boolean test(Object input) {
        ValueMapper3 mapper = (ValueMapper3) this.receiver;
        input.getClass();
        return (Boolean) mapper.invoke(input);
    }

}
