/*
 * An AddUsersPresenter variant whose only added behavior is that onUpdate dismisses the screen
 * through the NavigationManager it was built with.
 */
package unnamed;

public final class ScreenBinding2 extends AddUsersPresenter {
    public final NavigationManager viewModel;

    static {
        Object companion = NavigationManager.Companion;
    }

    public ScreenBinding2(ScreenActions4 screenActions4, NavigationManager navigationManager, InvitationRepository invitationRepository, UuidGenerator uuidGenerator, PopupNotificationRepository popupNotificationRepository) {
        super(screenActions4, navigationManager, invitationRepository, uuidGenerator, popupNotificationRepository);
        // Each getClass() call throws NullPointerException for a null argument, after the super
        // constructor has already run.
        screenActions4.getClass();
        invitationRepository.getClass();
        uuidGenerator.getClass();
        popupNotificationRepository.getClass();
        this.viewModel = navigationManager;
    }

    @Override
    public final void onUpdate() {
        this.viewModel.dismissScreen();
    }
}
