package unnamed;

/**
 * The installation-owner step's presenter as its screen calls it (InstallationOwnerPresenter
 * implements it): OwnerRadioListener hands on the owner choice, the step's continue action
 * dismisses it, and as an UpdateCallback the toolbar's back click reaches the presenter.
 */
public interface ToggleableView extends UpdateCallback {

    /**
     * The owner choice of the radio group: true when "yes" is checked.
     */
    void setEnabledState(boolean enabled);

    /**
     * The step is done: the flow continues.
     */
    void onDismiss();
}
