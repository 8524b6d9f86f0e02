/*
 * View contract for a step-by-step user guide screen: intro, steps, images, messages, loading,
 * success and error states, enabling back and next, and opening a guide by its type.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.UserGuideType;

public interface UserGuideView extends ProgressView4 {
    void showError();
    void showImage(int res);
    void showIntro();
    void showLoading();
    void showMessage(String str);
    void showStep(int res);
    void showSuccess();
    void showTitle(String str);
    void setBackEnabled(boolean flag);
    void setNextEnabled(boolean flag);

    void openUserGuide(UserGuideType userGuideType);

    void hideLoading();
}
