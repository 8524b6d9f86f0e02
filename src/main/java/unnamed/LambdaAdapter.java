/*
 * Backs many small functional interfaces with one class: each interface method casts target to the
 * helper type it expects and forwards its arguments there. Only the one-argument apply truly
 * depends on variant. The two-argument apply reaches the same BinaryMapper call on every variant,
 * and the remaining methods ignore variant.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;

import io.reactivex.internal.operators.mixed.SingleFlatMapObservable;
import io.reactivex.internal.operators.single.SingleResumeNext;
import io.reactivex.Completable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

// One class backs several small functions; variant picks which one runs.
public final class LambdaAdapter implements Function, BiFunction, DoubleTransform, ResultMapper12, QuadFunction, Predicate, TripleFunction {
    /**
     * Read by both apply methods; variants without their own case fall to the default branch.
     */
    public final int variant;
    public final Object target;

    public LambdaAdapter(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public Object apply(Object obj) {
        Object target = this.target;
        switch (this.variant) {
            case 0:
                return ((ConditionMapper) target).invoke(obj);
            // Ignores the Session, loads the installations, maps them to an Observable through
            // GeneralUtils2 and keeps only its first element.
            case 1: {
                Session session = (Session) obj;
                SingleResumeNext installations = ((InstallationManagerImpl) target).getInstallations();
                GeneralUtils2 mapper = new GeneralUtils2();
                return new SingleFlatMapObservable<>(installations, mapper).firstElement();
            }
            case 2:
                // Here target is the lookup key string, and the lookup result is converted to a
                // Single.
                return ((ViconnectApi) obj).lookupAccessPoint((String) target).toSingle();
            case 3:
                return ((ValueMapper) target).invoke(obj);
            case 5:
                return ((ValueMapper) target).invoke(obj);
            case 7:
                return ((ItemMapper) target).invoke(obj);
            case 8:
                return ((SlotMapper) target).invoke(obj);
            case 9:
                return ((SlotLookup) target).invoke(obj);
            case 10:
                return ((ValueMapper) target).invoke(obj);
            case 11:
                return ((EntryMapper) target).invoke(obj);
            case 13:
                return ((ItemMapper) target).invoke(obj);
            case 16:
                return ((ItemMapper) target).invoke(obj);
            case 19:
                return ((ValueMapper) target).invoke(obj);
            case 20:
                return ((ItemMapper) target).invoke(obj);
            default:
                // Unlisted variants, such as 12 or 14, cast target to ItemMapper.
                return ((ItemMapper) target).invoke(obj);
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        BinaryMapper mapper = (BinaryMapper) this.target;
        switch (this.variant) {
            case 4:
                return mapper.invoke(obj, obj2);
            case 6:
                return mapper.invoke(obj, obj2);
            default:
                return mapper.invoke(obj, obj2);
        }
    }

    @Override
    public Object createEmailIntentData(Object obj, Object obj2, Object obj3, Object obj4) {
        // Passes all four arguments unchanged to the EmailDataFactory target.
        return ((EmailDataFactory) this.target).create(obj, obj2, obj3, obj4);
    }

    @Override
    public double transform(double d) {
        float[] curve = SensorConstants.curvePoints;
        // Ignores variant; target must be CurveParameters for the curve transform.
        return SensorConstants.getTransformedValue((CurveParameters) this.target, d);
    }

    @Override
    public Object resolve(Object obj, Object obj2, Object obj3) {
        return ((TripleMapper) this.target).combine(obj, obj2, obj3);
    }

    @Override
    public CompletionSource convert(Completable task) {
        // The completable's results are observed on the scheduler held by the SchedulerHolder
        // target.
        return task.observeOn((TaskScheduler) ((SchedulerHolder) this.target).scheduler);
    }

    @Override
    public boolean test(Object obj) {
        // The mapper's result is unboxed, so it must be a non-null Boolean; null throws
        // NullPointerException.
        return (Boolean) ((ValueMapper) this.target).invoke(obj);
    }
}
