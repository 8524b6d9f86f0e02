package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Hands an Rx or Tasks callback on to the Kotlin function held in target. kind tells which owner
 * built it and so what the function's result is: 28 the single of an analysis source
 * (MultiCaseFunction12), 24 the zipped software update state (SoftwareUpdatesViewModel) and 7 a
 * task's success value (ForwardingCallback). A target of the wrong type throws
 * ClassCastException.
 */
public final class ContentDescriptionProvider2 implements Function, BiFunction, OnSuccessListener {
    public final Object target;
    public final int kind;

    public ContentDescriptionProvider2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return (SingleSource) ((Function1) this.target).invoke(value);
    }

    @Override
    public final Object apply(Object first, Object second) {
        return ((Function2) this.target).invoke(first, second);
    }

    @Override
    public final void onSuccess(Object result) {
        ((Function1) this.target).invoke(result);
    }
}
