package unnamed;

import java.util.List;

import io.reactivex.Observable;

public interface ItemListSource {
    /**
     * Returns the load result of the wiring scheme history list, as a stream.
     */
    Observable<Resource<List<WiringSchemeHistory>>> observeItems();
}
