package com.zenbetor.viconnect.logic.installation.model.screen;

/**
 * A gateway's screen setting node (e.g. the display brightness, IntScreenModel). Callers only hold
 * it and cast it to its implementation.
 */
public interface ScreenModel {
}
