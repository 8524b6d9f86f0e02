package unnamed;

/**
 * save is given a list item scope, while restore gets only the saved value.
 */
public interface SaveConverter<Original, Saveable> {
    Saveable save(ListItemScope scope, Original value);
    Original restore(Saveable value);
}
