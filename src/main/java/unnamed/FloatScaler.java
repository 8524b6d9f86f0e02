/*
 * Maps one float to another; its single method lets lambdas implement it.
 */
package unnamed;

public interface FloatScaler {
    float scale(float x);
}
