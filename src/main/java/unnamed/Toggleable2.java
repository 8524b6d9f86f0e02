/*
 * Reports, through a single method, whether the implementing object is enabled.
 */
package unnamed;

public interface Toggleable2 {

    boolean isEnabled();
}
