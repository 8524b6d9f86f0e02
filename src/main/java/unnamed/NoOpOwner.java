/*
 * Declares no members, so it has only what LongValueSource itself provides.
 */
package unnamed;

public final class NoOpOwner implements LongValueSource {
}
