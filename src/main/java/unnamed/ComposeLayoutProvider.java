/*
 * Supplies two vertical and two horizontal Compose rulers that layout code can align against.
 */
package unnamed;

public interface ComposeLayoutProvider {
    androidx.compose.ui.layout.VerticalRuler primaryLayout();

    androidx.compose.ui.layout.VerticalRuler secondaryLayout();

    androidx.compose.ui.layout.HorizontalRuler primaryElement();

    androidx.compose.ui.layout.HorizontalRuler secondaryElement();
}
