/*
 * Declares an empty final subclass of DispatchedInput with no members of its own.
 */
package unnamed;

public final class PlaceholderSubclass extends DispatchedInput {}
