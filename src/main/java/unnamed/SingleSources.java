/*
 * Exposes two RxJava SingleMap instances through a first and a second getter.
 */
package unnamed;

public interface SingleSources {
	io.reactivex.internal.operators.single.SingleMap getFirstSingle();

	io.reactivex.internal.operators.single.SingleMap getSecondSingle();
}
