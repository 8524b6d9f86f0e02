package com.zenbetor.vicare.common.mvp;

/**
 * The view side of a screen. Its presenter tells it while background work is running.
 */
public interface MvpView {

    /**
     * Shows or hides the screen's progress. Views without a progress indicator keep this as is and
     * show nothing.
     */
    default void setLoading(boolean loading) {
    }
}
