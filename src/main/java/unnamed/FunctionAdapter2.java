/*
 * Wraps one delegate object so it can act as an RxJava Function, BiFunction or Predicate, as a
 * double transform, or as a failure callback. kind is fixed at construction and only affects
 * apply(Object), where it picks the type the delegate is cast to and the type of the result. The
 * other methods ignore kind and assume one fixed delegate type each. If kind and delegate don't
 * match, the first call fails with ClassCastException.
 */
package unnamed;

import com.google.android.gms.common.api.ResolvableApiException;
import com.zenbetor.service.exception.ResolvableException;
import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation;
import com.zenbetor.viconnect.logic.heatingcurve.CurveSupportChecker;
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuitIdentifier;

import java.util.List;

import kotlin.Pair;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class FunctionAdapter2 implements Function, Predicate, MapFunction, BiFunction, StuMetadata2 {
    /**
     * Values 4, 5, 13, 14 and any unlisted value fall to the default branch of apply(Object). The
     * second constructor sets 5.
     */
    public final int kind;
    public final Object delegate;

    public FunctionAdapter2(Object obj, int kind) {
        this.kind = kind;
        this.delegate = obj;
    }

    public FunctionAdapter2(ResultEmitter resultEmitter, ClipboardHelper helper) {
        this.kind = 5;
        this.delegate = resultEmitter;
    }

    @Override
    public Object apply(Object t, Object u) {
        // getClass on each argument throws NullPointerException for null input before the delegate
        // runs.
        t.getClass();
        u.getClass();
        return (Pair) ((ScreenLambda5) this.delegate).invoke(t, u);
    }

    @Override
    public Object apply(Object t) {
        switch (this.kind) {
            case 0:
                t.getClass();
                return (List) ((ValueMapper) this.delegate).invoke(t);
            case 1:
                t.getClass();
                return (MappedResult) ((ResultMapper) this.delegate).invoke(t);
            case 2:
                t.getClass();
                return (HeatingCircuitIdentifier) ((CircuitIdentifierMapper) this.delegate).invoke(t);
            case 3:
                t.getClass();
                return (Boolean) ((ValueMapper) this.delegate).invoke(t);
            case 6:
                t.getClass();
                return (ScheduleRepresentation) ((ActionDispatcher4) this.delegate).invoke(t);
            case 7:
                t.getClass();
                return (ConvertedValue) ((CurveSupportChecker) this.delegate).invoke(t);
            case 8:
                // Here the roles are reversed: the input is the API object, and the delegate is
                // the String passed to its getGatewayStatus.
                return ((ViconnectApi) t).getGatewayStatus((String) this.delegate);
            case 9:
                t.getClass();
                return (List) ((ValueMapper) this.delegate).invoke(t);
            case 10:
                t.getClass();
                return (List) ((ListMapper) this.delegate).invoke(t);
            case 11:
                t.getClass();
                return (List) ((ItemListMapper) this.delegate).invoke(t);
            case 12:
                t.getClass();
                return (ResultSource) ((SourceMapper) this.delegate).invoke(t);
            case 15:
                t.getClass();
                return (List) ((MultiMapper) this.delegate).invoke(t);
            case 16:
                t.getClass();
                return (String) ((MultiMapper) this.delegate).invoke(t);
            case 17:
                t.getClass();
                return (ConvertedValue) ((MultiMapper) this.delegate).invoke(t);
            default:
                t.getClass();
                return (ResultSource) ((SourceFactory) this.delegate).invoke(t);
        }
    }

    @Override
    public boolean test(Object t) {
        t.getClass();
        // Unboxing the Boolean throws NullPointerException if the delegate returns null.
        return (Boolean) ((ValueMapper) this.delegate).invoke(t);
    }

    @Override
    public double transform(double x) {
        float[] coefficients = TransferFunctions.coefficients;
        // Evaluates the transfer curve described by the delegate at x. The result does not depend
        // on kind.
        return TransferFunctions.evaluate((TransferParams) this.delegate, x);
    }

    @Override
    public void onFailure(Exception exception) {
        ResultEmitter resultEmitter = (ResultEmitter) this.delegate;
        // A disposed emitter gets no error at all, so failures that arrive after disposal are
        // dropped here.
        if (!resultEmitter.isDisposed()) {
            // Only ResolvableApiException is converted, keeping its message and cause. Every other
            // exception is forwarded unchanged.
            if (exception instanceof ResolvableApiException) {
                exception = new ResolvableException(exception.getMessage(), exception.getCause(), ((ResolvableApiException) exception).c());
            }
            resultEmitter.onError(exception);
        }
    }
}
