package com.zenbetor.viconnect.logic.installation.model;

/**
 * The operation mode that applies to a room (RoomModel.getOperationMode). No caller reads a member of it yet.
 */
public interface OperationMode {
}
