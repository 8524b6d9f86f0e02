package unnamed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zenbetor.mvi.StateViewModel;

public final class ModelLifecycleDisposable implements Disposable5 {
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleEventObserver observer;
    public final StateViewModel model;

    public ModelLifecycleDisposable(LifecycleOwner lifecycleOwner, LifecycleEventObserver lifecycleObserverAdapter, StateViewModel stateViewModel) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = lifecycleObserverAdapter;
        this.model = stateViewModel;
    }

    @Override
    public final void dispose() {
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
        StateViewModel stateViewModel = this.model;
        // Returns early for a model that is not started; otherwise started is cleared before
        // onStop, so repeated dispose calls stop it only once.
        if (!stateViewModel.getStarted()) {
            return;
        }
        stateViewModel.setStarted(false);
        stateViewModel.onStop();
    }
}
