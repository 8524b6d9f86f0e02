/*
 * View contract that the success presenter drives: it renders a configuration and opens controller
 * actions.
 */
package com.zenbetor.vicare.screen.success;

import unnamed.ComposedContract;

public interface SuccessView extends ComposedContract {
    void showConfiguration(SuccessScreen.Configuration configuration);

    void openController(SuccessScreen.NavigationAction.ControllerAction action);
}
