/*
 * Joins a mutable value with a coroutine scope and adds no members.
 */
package unnamed;

public interface ValueObserver<T> extends MutableValue<T>, kotlinx.coroutines.CoroutineScope {
}
