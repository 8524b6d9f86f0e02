/*
 * A float-to-float transform whose default pick ignores left and returns right.
 */
package unnamed;

public interface FloatTransform2 {
    float transform(float v);

    default float pick(float left, float right) {
        return right;
    }
}
