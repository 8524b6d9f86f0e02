/*
 * Contract exposing a float start, end and current value, plus a reset.
 */
package unnamed;

public interface BoundedValueHolder {
    float getStart();

    float getEnd();

    float getCurrent();

    void reset();
}
