/*
 * Adapts one stored Kotlin function object to RxJava's Function and Predicate and to TriFunction,
 * with the kind number given at construction deciding which concrete function type the object is
 * cast to. apply casts by kind: 0 to a factory, 2 to a provider, 3 to a result mapper, 4, 7, 8 and
 * 10 to a selector, and 5, 6 and any other kind to a room-control mapper. test treats kind 1 as a
 * filter condition and hands every other kind to the connection's retry predicate. combine ignores
 * kind and always treats the function as a three-argument combiner.
 */
package unnamed;

import com.zenbetor.vicommunication.ViConnection;

import kotlin.Function;
import io.reactivex.functions.Predicate;

public final class FunctionAdapter4 implements io.reactivex.functions.Function, Predicate, TriFunction {

    /**
     * Chosen by the caller and never changed; it must fit the runtime type of function, or the
     * cast in apply or test throws ClassCastException.
     */
    public final int kind;

    public final Function function;

    public FunctionAdapter4(Function function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object input) {
        // kind selects which wrapped function type is applied
        switch (this.kind) {
            case 0: {
                SourceFactory factory = (SourceFactory) function;
                // getClass is called only for its null check: a null input throws
                // NullPointerException before the function runs.
                input.getClass();
                return factory.invoke(input);
            }
            case 2: {
                SourceProvider provider = (SourceProvider) function;
                input.getClass();
                return provider.invoke(input);
            }
            case 3: {
                ResultMapper mapper = (ResultMapper) function;
                input.getClass();
                return mapper.invoke(input);
            }
            case 4: {
                SourceSelector selector = (SourceSelector) function;
                input.getClass();
                return selector.invoke(input);
            }
            case 5: {
                RoomControlMapper mapper = (RoomControlMapper) function;
                input.getClass();
                return mapper.invoke(input);
            }
            case 6: {
                RoomControlMapper mapper = (RoomControlMapper) function;
                input.getClass();
                return mapper.invoke(input);
            }
            case 7: {
                SourceSelector selector = (SourceSelector) function;
                input.getClass();
                return selector.invoke(input);
            }
            case 8: {
                SourceSelector selector = (SourceSelector) function;
                input.getClass();
                return selector.invoke(input);
            }
            case 10: {
                SourceSelector selector = (SourceSelector) function;
                input.getClass();
                return selector.invoke(input);
            }
            default: {
                RoomControlMapper mapper = (RoomControlMapper) function;
                input.getClass();
                return mapper.invoke(input);
            }
        }
    }

    @Override
    public Object combine(Object object1, Object object2, Object object3) {
        TripleCombiner combiner = (TripleCombiner) this.function;
        // Each of the three arguments is null-checked the same way before the combiner is called.
        object1.getClass();
        object2.getClass();
        object3.getClass();
        return combiner.combine(object1, object2, object3);
    }

    @Override
    public boolean test(Object object) {
        switch (this.kind) {
            case 1: {
                FilterCondition condition = (FilterCondition) function;
                object.getClass();
                // The invoke result is unboxed to boolean, so a null result throws
                // NullPointerException.
                return (Boolean) condition.invoke(object);
            }
            default:
                // Every kind other than 1, including 0, reaches this branch with the function cast
                // to RetryCondition.
                return ViConnection.testSaveRetryPredicate((RetryCondition) function, object);
        }
    }
}
