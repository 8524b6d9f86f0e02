/*
 * A LongValueSource that declares no members of its own.
 */
package unnamed;

public final class EmptyMarker2 implements LongValueSource {
}
