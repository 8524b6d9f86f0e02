package unnamed;

/**
 * The module of MapRegionHolder's provider graph (built by MapRegionHolder(ParentComponent), which no call in this tree
 * uses): it holds the parent component that its providers read. The rest of its work is not in this tree.
 */
public final class ComponentModule {
    public ParentComponent parent;
}
