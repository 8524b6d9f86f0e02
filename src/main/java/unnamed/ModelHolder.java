package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * Holds one SimpleArrayMap; the reference is fixed at construction.
 */
public final class ModelHolder {
    public final SimpleArrayMap model;

    public ModelHolder(SimpleArrayMap model) {
        this.model = model;
    }
}
