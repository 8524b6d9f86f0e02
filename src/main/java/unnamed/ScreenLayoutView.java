/*
 * Combines the base screen view with Compose's MeasureScope into one type.
 */
package unnamed;

public interface ScreenLayoutView extends BaseScreenView, androidx.compose.ui.layout.MeasureScope {
}
