package unnamed;

/**
 * The RxJava function that CompositeAdapter is, under the name it implements: SingleOnErrorReturn
 * (TileDataMapper) maps a throwable to a result through it.
 */
public interface ThrowingFunction2 extends io.reactivex.functions.Function<Object, Object> {
}
