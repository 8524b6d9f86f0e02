/*
 * Adds nothing to Guava's AbstractFuture; subclasses use its completion machinery as is.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class AbstractValueFuture<V> extends AbstractFuture<V> {
}
