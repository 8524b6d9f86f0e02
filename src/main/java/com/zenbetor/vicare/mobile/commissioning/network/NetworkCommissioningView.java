package com.zenbetor.vicare.mobile.commissioning.network;

import androidx.annotation.IdRes;
import androidx.annotation.NavigationRes;

import unnamed.ConnectionAwareView;
import unnamed.PresenterView;

/**
 * The view of the network commissioning wizard (NetworkCommissioningBasePresenter and its
 * subclasses), implemented by NetworkCommissioningActivity. The wizard's screens are the
 * destinations of a navigation graph: a presenter opens a graph (openNavigationGraph, or
 * openNavigationGraphAt to start at a given destination; the activity hands them to ServiceCallback's
 * onStatus and onProgress), moves on by an Action's id when the
 * current destination has that action (PresenterView's isItemSelectable, selectItem), else goes
 * back (navigateBack), and ends the wizard with finishCommissioning.
 */
public interface NetworkCommissioningView extends PresenterView, ConnectionAwareView {

    void navigateBack();

    void finishCommissioning();

    /**
     * Opens the wizard's navigation graph at its start destination.
     */
    void openNavigationGraph(@NavigationRes int graphResId);

    /**
     * Opens the wizard's navigation graph with the given destination as its start.
     */
    void openNavigationGraphAt(@NavigationRes int graphResId, @IdRes int destinationId);
}
