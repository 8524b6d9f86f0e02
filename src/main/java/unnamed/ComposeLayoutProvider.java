package unnamed;

/**
 * Supplies a primary and a secondary pair of layout values.
 */
public interface ComposeLayoutProvider {
    androidx.compose.ui.layout.w primaryLayout();

    androidx.compose.ui.layout.w secondaryLayout();

    androidx.compose.ui.layout.c primaryElement();

    androidx.compose.ui.layout.c secondaryElement();
}
