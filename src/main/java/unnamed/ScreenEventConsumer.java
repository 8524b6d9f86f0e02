/*
 * Initializer that calls dispatch on its view for any item. Kind 0 casts the item to
 * FeatureRequest and other kinds cast it to FloatSource2, so an item of the wrong type throws
 * ClassCastException.
 */
package unnamed;

public final class ScreenEventConsumer implements FeatureInitializer {
    public final int kind;
    public final ObservableNode view;

    public ScreenEventConsumer(ObservableNode view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        switch (this.kind) {
            case 0:
                FeatureRequest featureRequest = (FeatureRequest) item;
                view.dispatch();
                return;
            default:
                FloatSource2 modeValue = (FloatSource2) item;
                view.dispatch();
                return;
        }
    }
}
