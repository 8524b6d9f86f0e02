package unnamed;

/**
 * Deprecated listener with a single change callback.
 */
@kotlin.Deprecated
public interface LegacyComposeListener extends androidx.compose.ui.Modifier.Element {
    void onChange();
}
