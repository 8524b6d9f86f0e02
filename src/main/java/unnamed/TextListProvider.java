package unnamed;

import java.util.List;

/**
 * Base type for supplying a title and a list of text items.
 */
public abstract class TextListProvider {
    public abstract List<String> getItems();

    public abstract String getTitle();
}
