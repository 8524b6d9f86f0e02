/*
 * Abstract Compose font family base that adds no members of its own.
 */
package unnamed;

public abstract class CustomFontFamily extends androidx.compose.ui.text.font.FontFamily {
}
