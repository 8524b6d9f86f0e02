package unnamed;

public final class ModelHolder2 {
    public final WorkState model;

    public ModelHolder2(WorkState workState) {
        // getClass() throws NullPointerException for a null state, so model is never null.
        workState.getClass();
        this.model = workState;
    }
}
