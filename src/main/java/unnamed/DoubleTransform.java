/*
 * Maps one double to another through a single transform method.
 */
package unnamed;

public interface DoubleTransform {
    double transform(double v);
}
