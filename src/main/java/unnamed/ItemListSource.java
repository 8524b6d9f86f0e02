package unnamed;

import java.util.List;

public interface ItemListSource {
    /**
     * Returns the load result of the wiring scheme history list, wrapped in a SheetValue.
     */
    SheetValue<LoadResult<List<WiringSchemeHistory>>> observeItems();
}
