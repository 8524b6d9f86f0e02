package com.zenbetor.vicare.screen.analysis.advancedreports.options;

/**
 * The advanced reports options screen's module (AdvancedReportsOptionsFragment): it holds the
 * screen, which DaggerAdvancedReportsOptionsComponent hands to the presenter as its view.
 */
public final class AdvancedReportsOptionsModule {
    public final AdvancedReportsOptionsView view;

    public AdvancedReportsOptionsModule(AdvancedReportsOptionsView view) {
        view.getClass();
        this.view = view;
    }
}
