package unnamed;

/**
 * The parent component a provider graph is built on: MapRegionHolder(ParentComponent) hands it to a ComponentModule
 * (no call in this tree uses that constructor). GeofencingService also reads a navigator provider from it; that member
 * is not declared here.
 */
public interface ParentComponent {
}
