/*
 * Serves two callbacks for a CommunicationModulePresenter from one Function1 class, chosen by mode
 * at construction.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.communicationmodule.CommunicationModulePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PresenterCallback implements Function1 {
    public final int mode;
    public final CommunicationModulePresenter presenter;

    @Override
    public final Object invoke(Object p1) {
        // Mode 0 receives a Disposable, marks the presenter paused and shows progress. Any other
        // mode stores the received Boolean as isRefreshing.
        switch (this.mode) {
            case 0:
                io.reactivex.disposables.Disposable it = (io.reactivex.disposables.Disposable) p1;
                this.presenter.isPaused = true;
                this.presenter.view.showProgress(true);
                return Unit.INSTANCE;
            default:
                Boolean it2 = (Boolean) p1;
                CommunicationModulePresenter communicationModulePresenter = this.presenter;
                // A null Boolean throws NullPointerException instead of being stored.
                it2.getClass();
                communicationModulePresenter.isRefreshing = it2;
                return Unit.INSTANCE;
        }
    }

    public PresenterCallback(CommunicationModulePresenter communicationModulePresenter, int mode) {
        this.mode = mode;
        this.presenter = communicationModulePresenter;
    }
}
