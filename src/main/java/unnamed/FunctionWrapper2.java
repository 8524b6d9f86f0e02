/*
 * Holds one delegate object and uses it according to which method is called. The two-argument
 * apply treats it as a Kotlin Function2, deviceName treats it as Resources, and the one-argument
 * apply treats it as an RxJava Function whose Iterable result is wrapped in an
 * ObservableFromIterable. The long[] constructor instead makes the delegate a LongArrayList
 * holding the array's values. Each use casts the delegate, so a call that does not match what it
 * holds throws ClassCastException.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

public final class FunctionWrapper2 implements Function, BiFunction {
    public final Object delegate;

    @Override
    public Object apply(Object p1, Object p2) {
        return ((Function2) delegate).invoke(p1, p2);
    }

    public String deviceName(int deviceNumber) {
        // Formats the numbered-device string resource with deviceNumber through
        // ResourceUtils.getStringSafe.
        return ResourceUtils.getStringSafe((Resources) delegate, com.zenbetor.vicare.R.string.common_device_numerated, deviceNumber);
    }

    public FunctionWrapper2(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * A null array gives an empty LongArrayList; otherwise the values are appended in order to a
     * new list.
     */
    public FunctionWrapper2(long[] buffers) {

        LongListBase instance;

        if (buffers != null) {
            // Copies the input first, so later writes to the caller's array do not reach the list.
            long[] values = Arrays.copyOf(buffers, buffers.length);
            instance = new LongArrayList(values.length);

            // appends the copied values at the end of the list
            int size = instance.size;
            if (size < 0) {
                ErrorReporter.fail("");
                throw null;
            }
            if (values.length != 0) {
                int required = values.length + size;
                long[] content = instance.content;
                // Grows the backing array to the larger of the required size and 1.5 times the
                // current length, e.g. length 10 needing 12 grows to 15, and length 4 needing 10
                // grows to 10.
                if (content.length < required) {
                    instance.content = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
                }
                long[] grown = instance.content;
                int currentSize = instance.size;
                if (size != currentSize) {
                    ArrayUtils.copyRangeLongs(grown, grown, values.length + size, size, currentSize);
                }
                // Copies the new values into the backing array starting at the old size, then
                // raises the size by their count.
                ArrayUtils.copyRangeLongs(values, grown, size, 0, values.length);
                instance.size += values.length;
            }

        } else instance = new LongArrayList();

        delegate = instance;
    }

    @Override
    public Object apply(Object t) throws Exception {
        Object v = ((Function) delegate).apply(t);
        // The delegate's result must be a non-null Iterable, because it becomes the source of the
        // returned ObservableFromIterable.
        Preconditions3.checkNotNull(v, "The mapper returned a null Iterable");
        return new ObservableFromIterable<>((Iterable) v);
    }
}
