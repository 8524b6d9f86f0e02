/*
 * Abstract base for on/off features that turns an activation request into a gateway command. A
 * subclass supplies isActive() and an Actions holder, usually built from its commands map.
 * createRequest prefers the single setActive command with a boolean payload, and otherwise falls
 * back to the separate activate or deactivate command. isCommandSuccessful checks a command status
 * using the same preference order.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.Completable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import unnamed.InstallationCommandHandler

abstract class EvActivatableFeature(
       metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), InstallationCommandHandler {

    /**
     * Read again at the start of every createRequest and isCommandSuccessful call, so both methods
     * use whatever the subclass returns at that moment.
     */
    abstract fun actions(): Actions

    abstract override fun isActive(): Boolean

    /**
     * Any of the three commands may be null when the map has no entry for it.
     */
    data class Actions(
        val deactivateAction: EvCommand?,
        val activateAction: EvCommand?,
        val setActiveAction: EvCommand?
    ) {
        /**
         * Looks up the keys "deactivate", "activate" and "setActive", each paired with the payload
         * class its command takes.
         */
        constructor(commands: EvCommandsMap?) : this(
            EvCommand.getCommand(commands, "deactivate", Deactivate::class.java),
            EvCommand.getCommand(commands, "activate", Activate::class.java),
            EvCommand.getCommand(commands, "setActive", SetActive::class.java)
        )
    }

    override fun createRequest(active: Boolean): Completable {
        val actions = actions()
        // With active=true and setActive present, SetActive(true) is sent; with setActive null, an
        // Activate payload goes through activateAction instead.
        return if (active) {
            if (actions.setActiveAction != null) {
                CompletableFromSingle(EvCommand.execute(actions.setActiveAction, SetActive(true)))
            } else {
                CompletableFromSingle(EvCommand.execute(actions.activateAction, Activate()))
            }
        } else {
            if (actions.setActiveAction != null) {
                CompletableFromSingle(EvCommand.execute(actions.setActiveAction, SetActive(false)))
            } else {
                CompletableFromSingle(EvCommand.execute(actions.deactivateAction, Deactivate()))
            }
        }
    }

    override fun isCommandSuccessful(status: CommandStatus): Boolean {
        val actions = actions()
        // When setActive exists only it is checked; otherwise activate and deactivate must both
        // pass EvCommand.isAvailable.
        return if (actions.setActiveAction != null) {
            EvCommand.isAvailable(actions.setActiveAction, status)
        } else {
            EvCommand.isAvailable(actions.activateAction, status) && EvCommand.isAvailable(actions.deactivateAction, status)
        }
    }

    /**
     * Activate and Deactivate have no fields and only serve as payload types for the two separate
     * commands.
     */
    class Activate

    class Deactivate

    /**
     * Serializes as a single "active" field, which is required when read from JSON.
     */
    class SetActive @JsonCreator constructor(
        @param:JsonProperty(required = true, value = "active")
        @field:JsonProperty("active")
        private val active: Boolean
    )
}
