package com.zenbetor.vicare.common.mvp;

import unnamed.PresenterView4;

/**
 * The presenter side of a screen.
 */
public interface BasePresenter extends PresenterView4 {

    /**
     * Called on back navigation. Returns true when the presenter handled it; by default it does
     * not, and the screen goes back as usual.
     */
    default boolean onBackPressed() {
        return false;
    }
}
