package unnamed;

/**
 * Supplies the title, subtitle and description texts for a screen.
 */
public interface ScreenTextProvider {
    String getDescription();

    String getSubtitle();

    String getTitle();
}
