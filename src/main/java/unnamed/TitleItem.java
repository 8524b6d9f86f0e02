package unnamed;

/**
 * A heading row of the savings details page list; ViewModelListMapper turns it into a
 * ListItemModel.HeadingItem, which compares headings by title.
 */
public final class TitleItem implements ListItem2 {
    public final String title;

    public TitleItem(String title) {
        title.getClass();
        this.title = title;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof TitleItem && title.equals(((TitleItem) o).title));
    }

    @Override
    public final int hashCode() {
        return title.hashCode();
    }

    @Override
    public final String toString() {
        return "TitleItem(title=" + title + ")";
    }
}
