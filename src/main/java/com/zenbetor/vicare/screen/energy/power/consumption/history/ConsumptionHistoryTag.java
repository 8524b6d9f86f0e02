/*
 * Empty class with no members, taken as a constructor argument by
 * ConsumptionHistoryConfigProvider.
 */
package com.zenbetor.vicare.screen.energy.power.consumption.history;

public final class ConsumptionHistoryTag {}
