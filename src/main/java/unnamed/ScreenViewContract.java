/*
 * Joins the ThermalView and UpdateCallback contracts under a single view interface.
 */
package unnamed;

public interface ScreenViewContract extends ThermalView, UpdateCallback {}
