/*
 * Contract for a single calculation over three coordinate pairs that returns a float.
 */
package unnamed;

public interface Easing {
    float cubicBezier(float x1, float y1, float x2, float y2, float x3, float y3);
}
