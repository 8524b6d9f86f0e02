/*
 * A status that also reports whether it is enabled, as a nullable Boolean.
 */
package unnamed;

public interface ToggleState extends StatusBase {
    Boolean isEnabled2();
}
