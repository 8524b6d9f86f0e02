package unnamed;

/**
 * Deprecated marker interface with no members; ClipboardManagerProvider implements it.
 */
@Deprecated
public interface LegacyMarker {
}
