/*
 * A Guava `Supplier` of `T` under another name, adding no members of its own.
 */
package unnamed;

import com.google.common.base.Supplier;

public interface TypedValueHolder<T> extends Supplier<T> {}
