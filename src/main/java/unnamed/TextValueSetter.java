/*
 * Contract part that accepts a new string value through setValue.
 */
package unnamed;

public interface TextValueSetter extends ComposedContract {
    void setValue(String value);
}
