/*
 * Rx Action that navigates when run: value 0 for onErrorAction goes back, and any other value
 * navigates to release.
 */
package unnamed;

public final class RunnableTask implements io.reactivex.functions.Action {
    public final int onErrorAction;
    public final NavigationManager target$inlined;

    public RunnableTask(NavigationManager navigationManager, int onErrorAction) {
        this.onErrorAction = onErrorAction;
        this.target$inlined = navigationManager;
    }

    @Override
    public final void run() {
        // Only 0 goes back; every other value takes the release branch.
        switch (this.onErrorAction) {
            case 0:
                this.target$inlined.navigateBack();
                return;
            default:
                this.target$inlined.navigateToRelease();
                return;
        }
    }
}
