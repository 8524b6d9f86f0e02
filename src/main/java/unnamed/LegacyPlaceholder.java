/*
 * Deprecated final subclass of PlaceholderBase that declares no members of its own.
 */
package unnamed;

@Deprecated
public final class LegacyPlaceholder extends PlaceholderBase {}
