/*
 * A ContentBase subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyContent extends ContentBase {}
