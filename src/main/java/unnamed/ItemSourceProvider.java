/*
 * Declares one accessor that hands out an AppComponent.
 */
package unnamed;

public interface ItemSourceProvider {
    AppComponent getSource();
}
