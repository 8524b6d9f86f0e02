/*
 * Wraps a required action provider and declares two callback contracts. One contract supplies
 * actions as an error-swallowing completable, the other receives playback and volume events.
 */
package unnamed;

import io.reactivex.internal.operators.completable.CompletableOnErrorComplete;

public final class ActionHolder {
    public final ActionProvider provider;

    public ActionHolder(ActionProvider provider) {
        // A null provider fails here with a NullPointerException, before the field is set.
        provider.getClass();
        this.provider = provider;
    }

    /**
     * A provider for actions.
     */
    public interface ActionProvider {
        CompletableOnErrorComplete getActions();
    }

    public interface SliderCallbacks {
        void onPlay();

        void onPause();

        void onStop();

        void onVolumeChanged(float volume);
    }
}
