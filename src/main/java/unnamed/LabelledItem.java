/*
 * Contract for items that supply a title and a subtitle.
 */
package unnamed;

public interface LabelledItem {
    String getSubtitle();

    String getTitle();
}
