/*
 * Abstract contract for writing and reading field values on a bean, with several methods returning
 * FieldState objects.
 */
package unnamed;

public abstract class FieldAccessor<T, B> {
    public abstract void writeField(B bean, int fieldNumber, long value);
    public abstract void readField(Object bean);
    public abstract FieldState createState();
    public abstract void setValue(Object bean, T value);
    public abstract FieldState getValueState(Object bean, Object field);
    public abstract FieldState getValue(Object bean);
}
