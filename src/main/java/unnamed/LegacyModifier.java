package unnamed;

/**
 * Deprecated with an empty message, so no replacement is suggested.
 */
@kotlin.Deprecated(message = "")
public interface LegacyModifier extends androidx.compose.ui.d.b {
    qy5 createNode();
}
