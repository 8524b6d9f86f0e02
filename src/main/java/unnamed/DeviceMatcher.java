/*
 * Predicate that decides whether a given FilterableDevice is accepted.
 */
package unnamed;

@kotlin.Deprecated(message = "")
public interface DeviceMatcher {
    boolean matches(FilterableDevice device);
}
