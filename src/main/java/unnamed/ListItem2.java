package unnamed;

/**
 * One item of the savings details page list; ViewModelListMapper turns each into its list model.
 */
public interface ListItem2 {
}
