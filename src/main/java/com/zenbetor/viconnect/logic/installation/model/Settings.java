package com.zenbetor.viconnect.logic.installation.model;

/**
 * The settings part of an installation model (InstallationModel.getSettings, RoomModel.getParent). Its callers also look rooms up by RoomId; that member waits for RoomModel.
 */
public interface Settings {
}
