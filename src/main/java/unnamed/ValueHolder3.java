/*
 * Mutable box for one value, null until assigned.
 */
package unnamed;

public final class ValueHolder3<T> {
	public T value;
}
