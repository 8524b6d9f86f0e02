package com.zenbetor.vicare.service.resource.level.list;

import unnamed.LevelLocatorFactory;

import java.io.Serializable;

/**
 * Provides the display of schedule and temperature levels: the Java name of LevelListLocators, which
 * every list locator implements (locate for schedule levels, locatorFor for temperature levels).
 */
public interface LevelListLocator extends ScheduleLocators, LevelLocatorFactory, Serializable {
}
