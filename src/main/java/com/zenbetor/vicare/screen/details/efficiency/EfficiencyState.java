/*
 * Tracks whether an efficiency item is not shown, shown, or accepted.
 */
package com.zenbetor.vicare.screen.details.efficiency;

public enum EfficiencyState {
    None,
    Displayed,
    Accepted
}
