package unnamed;

/**
 * One row of the report category and property pickers: a category or a property view model.
 */
public interface ReportProperty {
}
