/*
 * Lifecycle observer that handles events for one of three targets chosen by classId. With 0, every
 * event is passed to ViewModelStateHolder.onLifecycleEvent. With 1, ON_START and ON_STOP start and
 * stop a StateViewModel at most once per transition, using its started flag. Any other id disposes
 * an AbstractComposeView's composition on ON_DESTROY.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.lifecycle.Lifecycle;

import com.zenbetor.mvi.StateViewModel;

public final class LifecycleObserverAdapter implements androidx.lifecycle.LifecycleEventObserver {
    public final int classId;
    /**
     * Cast to ViewModelStateHolder, StateViewModel or AbstractComposeView, depending on classId.
     */
    public final Object $tmp0;

    public LifecycleObserverAdapter(Object target, int classId) {
        this.classId = classId;
        this.$tmp0 = target;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, Lifecycle.Event event) {
        switch (this.classId) {
            case 0:
                ViewModelStateHolder.onLifecycleEvent((ViewModelStateHolder) this.$tmp0, source, event);
                break;
            case 1:
                StateViewModel stateViewModel = (StateViewModel) this.$tmp0;
                switch (event) {
                    case ON_START:
                        // initialize runs on every ON_START, even when the model is already
                        // started.
                        stateViewModel.initialize();
                        // The started flag makes a repeated ON_START a no-op for onStart.
                        if (stateViewModel.getStarted()) {
                            break;
                        } else {
                            stateViewModel.setStarted(true);
                            stateViewModel.onStart();
                            break;
                        }
                    case ON_STOP:
                        // onStop only runs if the model was started, so an ON_STOP without a
                        // matching start does nothing.
                        if (stateViewModel.getStarted()) {
                            stateViewModel.setStarted(false);
                            stateViewModel.onStop();
                            break;
                        } else {
                            break;
                        }
                    default:
                        break;
                }
                break;
            default:
                AbstractComposeView view = (AbstractComposeView) this.$tmp0;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    view.disposeComposition();
                }
                break;
        }
    }
}
