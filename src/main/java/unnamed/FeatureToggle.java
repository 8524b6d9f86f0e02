/*
 * A switch that reports whether it is on, plus one shared default instance.
 */
package unnamed;

public interface FeatureToggle {
    boolean isEnabled();

    DefaultToggleImpl defaultToggle = new DefaultToggleImpl();

}
