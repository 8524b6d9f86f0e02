/*
 * Contract for an item that accepts a BindingSet binding and is told its index.
 */
package unnamed;

public interface IndexHolder3 {
    void bind(BindingSet.Binding binding);

    void setIndex(int index);
}
