/*
 * Listener that receives a whole float array of values at once.
 */
package unnamed;

public interface FloatArrayListener extends BaseListener {
    void setValues(float[] values);
}
