/*
 * Single-method interface that maps one Throwable to another Throwable.
 */
package unnamed;

public interface ThrowableMapper {

    Throwable map(final Throwable throwable);
}
