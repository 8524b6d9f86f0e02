/*
 * Tells whether all, some or none of the categories are picked.
 */
package com.zenbetor.vicare.screen.analysis.advancedreports.configuration.categories;

public enum CategoryPickedState {
    All,
    Some,
    None,
}
