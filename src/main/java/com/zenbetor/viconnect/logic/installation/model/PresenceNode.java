package com.zenbetor.viconnect.logic.installation.model;

/**
 * The system info part of an installation model (InstallationModel.getSystemInfo). Callers only check it for null.
 */
public interface PresenceNode {
}
