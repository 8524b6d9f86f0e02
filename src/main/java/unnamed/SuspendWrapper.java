/*
 * Declares no members; the type parameter T is not used in its body.
 */
package unnamed;

public final class SuspendWrapper<T> implements EmissionCollector {
}
