/*
 * Value source that also reports whether it is toggled on.
 */
package unnamed;

public interface Toggleable5 extends ValueSource5 {
    
    public boolean isToggled();
}
