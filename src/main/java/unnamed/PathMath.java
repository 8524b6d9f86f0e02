/*
 * Declares four float operations, three of which take or return a long.
 */
package unnamed;

public interface PathMath {
    float scaleValue(float f, long j);

    float scaleFromPivot(float f, float f2, long j);

    long packFloat(float pivotX);

    float combine(float pivotX, float pivotY);
}
