package com.zenbetor.viconnect.logic.installation.model;

/**
 * The network part of an installation model (InstallationModel.getNetwork). No caller reads a member of it yet.
 */
public interface Network {
}
