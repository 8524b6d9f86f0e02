/*
 * Declares no members of its own, so it only names PresenterView4's contract again.
 */
package unnamed;

public interface LifecycleSource extends PresenterView4 {}
