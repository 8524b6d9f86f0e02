/*
 * Value source that also reports whether the feature is supported.
 */
package unnamed;

public interface ToggleableFeature extends ValueSource5 {
    boolean isSupported();
}
