package com.zenbetor.viconnect.logic.remotecontrol

import io.reactivex.Completable

/**
 * Defines an interface for managing the assignment of the remote controller device.
 */
interface RemoteControlAssignmentManager {

    /**
     * Thrown when a feature is not executable although it should be at this stage.
     */
    class FeatureIsNotExecutable(
        circuitIndex: Int?,
        operationName: String,
    ) : Exception("Feature $operationName ${circuitIndex?.let { "for circuit $it " }}is not executable but it should at this stage")

    /**
     * Carries no message; the type alone signals the missing id.
     */
    class NoRemoteControllerIdSupplied : Exception()

    /**
     * Checks whether the current assignment manager can be executed.
     */
    val isExecutable: Boolean

    /**
     * Sets the target for the remote controller device assignment.
     * @param target The desired target for the remote controller device assignment.
     */
    fun setTarget(target: RemoteControlAssignmentOperation.Target)

    /**
     * Takes a non-null id, unlike SetZigbeeController, whose id may be null.
     */
    fun setRemoteController(remoteControllerId: String): Completable

    /**
     * Unlike execute, this takes an ArrayList and returns a Completable.
     */
    fun executeAll(operations: ArrayList<RemoteControlAssignmentOperation>) : Completable
    /**
     * Executes the desired operations.
     */
    fun execute(operations: List<RemoteControlAssignmentOperation>)
}
