/*
 * Implements NetworkFetcher2 without adding any members of its own.
 */
package unnamed;

public final class EmptyContinuationCallback implements NetworkFetcher2 {
}
