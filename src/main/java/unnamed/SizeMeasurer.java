/*
 * Single-method contract that turns a packed maximum size and a density converter into a float.
 */
package unnamed;

public interface SizeMeasurer {
    float measure(long maxSize, DensityConverter density);
}
