/*
 * View contract adding busy-state toggling and error clearing to PresenterView4.
 */
package unnamed;

public interface LoadingView extends PresenterView4 {


    void setBusy(boolean busy);

    void clearError();
}
