package unnamed;

import java.util.List;

/**
 * getLabel and getIndex both look an item up from the same string argument.
 */
public interface ItemRepository {
    String first();

    ss9<List<InverterModel>> observeItems();

    String getLabel(String str);

    int getIndex(String str);
}
