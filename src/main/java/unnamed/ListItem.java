package unnamed;

/**
 * A row of a list bottom sheet: an icon and a description. An active row is the current choice; a
 * disabled row cannot be picked.
 */
public interface ListItem extends HelpItem {

    String getDescription();

    int getIconId();

    default boolean isActive() {
        return false;
    }

    default boolean isEnabled() {
        return true;
    }

    /**
     * The row's title is its description.
     */
    @Override
    default String getTitle() {
        return getDescription();
    }
}
