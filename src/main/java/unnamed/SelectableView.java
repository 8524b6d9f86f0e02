package unnamed;

import java.util.List;

/**
 * A screen that lists items to choose from: CallbackConsumer2 hands it the loaded items and
 * switches it off once they are shown; DispatchFunction12 switches it on when loading starts.
 */
public interface SelectableView<T> {
    void setEnabled(boolean enabled);

    void setItems(List<T> items);
}
