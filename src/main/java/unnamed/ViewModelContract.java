/*
 * Marker interface that adds nothing to PresenterView4 and only gives it another type name.
 */
package unnamed;

public interface ViewModelContract extends PresenterView4 {}
