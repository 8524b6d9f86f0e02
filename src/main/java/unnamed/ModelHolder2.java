/*
 * Wraps one WorkGenerationalId; getClass makes the constructor throw on null.
 */
package unnamed;

public final class ModelHolder2 {
    public final WorkGenerationalId model;

    public ModelHolder2(WorkGenerationalId workState) {
        workState.getClass();
        this.model = workState;
    }
}
