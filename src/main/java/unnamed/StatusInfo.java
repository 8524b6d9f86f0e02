/*
 * Read-only status item with a title, subtitle, action, three state flags and a two-int range
 * formatter.
 */
package unnamed;

public interface StatusInfo {
    ItemRepository getAction();

    String getSubtitle();

    String getTitle();

    String formatRange(int i, int i2);

    boolean isEnabled();

    boolean isLoading();

    boolean isVisible();
}
