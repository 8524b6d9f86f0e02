package unnamed;

/**
 * Creates the list item for an analysis item, bound to the given view.
 */
public interface NodeFactory<V extends PresenterView4> {
    ListItem5 create(AnalysisItem analysisItem, PresenterView4 view);
}
