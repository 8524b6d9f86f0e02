/*
 * View contract for a multi-step wizard screen. Callers move between steps, toggle progress and
 * content, and query the loading, finished and back-enabled state.
 */
package unnamed;

import com.zenbetor.viconnect.logic.user.value.User;

import io.reactivex.Single;

public interface WizardView extends PresenterView4 {
    String getTitle10();
    
    void showProgress();
    
    void setStep(int p0);
    
    boolean isBackEnabled();
    
    Single<User> getNavigator();
    
    boolean isFinished();
    
    void hideProgress();
    
    void showContent();
    
    void hideContent();
    
    void clearSelection();
    
    int getStepCount();
    
    void onCancel();
    
    boolean isLoading();
    
    int getCurrentStep();
    
    /**
     * Maps a step index to an int for that step's title.
     */
    int getStepTitle(int p0);
}
