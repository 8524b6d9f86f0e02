/*
 * Contract for an object whose enabled flag can be read and set.
 */
package unnamed;

public interface Switchable {
    boolean isEnabled();

    void setEnabled(boolean enabled);
}
