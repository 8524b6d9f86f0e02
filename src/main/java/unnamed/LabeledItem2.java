/*
 * Contract for an item that exposes a display label and a string id.
 */
package unnamed;

public interface LabeledItem2 {
    CharSequence getLabel();

    String getId();
}
