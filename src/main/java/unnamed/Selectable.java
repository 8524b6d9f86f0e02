/*
 * Items with an int id and a boxed, possibly null, checked state.
 */
package unnamed;

public interface Selectable {
    Boolean isChecked();

    int getId();
}
