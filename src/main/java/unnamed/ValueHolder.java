/*
 * Abstract base holding one value set at construction and never reassigned.
 */
package unnamed;

public abstract class ValueHolder {
   public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
