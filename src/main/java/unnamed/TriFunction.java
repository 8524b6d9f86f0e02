package unnamed;

/**
 * RxJava's three-argument zip function under the name its implementors use: combine is the
 * function, and apply, which Single.zip calls, hands the three values to it.
 */
public interface TriFunction<T1, T2, T3, R> extends io.reactivex.functions.Function3<T1, T2, T3, R> {

    R combine(T1 t1, T2 t2, T3 t3);

    @Override
    default R apply(T1 t1, T2 t2, T3 t3) throws Exception {
        return combine(t1, t2, t3);
    }
}
