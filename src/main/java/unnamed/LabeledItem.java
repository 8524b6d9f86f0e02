/*
 * NamedItem that also supplies a text label through getLabel.
 */
package unnamed;

public interface LabeledItem extends NamedItem {
    String getLabel();
}
