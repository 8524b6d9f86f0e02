package unnamed;

/**
 * View of the screen shown after a password reset was requested; its presenter hands it the
 * environment read off the reset link's key.
 */
public interface ForgotPasswordConfirmedView extends com.zenbetor.vicare.common.mvp.MvpView {
    void applyEnvironment(String environment);
}
