/*
 * A FragmentContext that also hands out its current WizardView.
 */
package unnamed;

public interface ScreenStateHost extends FragmentContext {

    WizardView getScreenState();
}
