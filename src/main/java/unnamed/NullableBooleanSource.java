/*
 * A selectable element exposing a Boolean flag, which may be null as well as true or false.
 */
package unnamed;

public interface NullableBooleanSource extends Selectable {
    Boolean getFlag();
}
