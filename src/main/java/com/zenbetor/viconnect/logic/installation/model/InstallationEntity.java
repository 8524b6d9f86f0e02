package com.zenbetor.viconnect.logic.installation.model;

/**
 * Common base of the installation model interfaces (InstallationModel, BoilerModel, DhwModel,
 * RoomModel, ScheduleModel ...), each naming itself as T. It declares no members: the model
 * interfaces carry their own.
 *
 * @param <T> the model interface itself
 */
public interface InstallationEntity<T> {
}
