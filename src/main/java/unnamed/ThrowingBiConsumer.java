/*
 * Two-argument callback whose accept may throw any checked Exception.
 */
package unnamed;

public interface ThrowingBiConsumer<T, U> {
	void accept(T t, U u) throws Exception;
}
