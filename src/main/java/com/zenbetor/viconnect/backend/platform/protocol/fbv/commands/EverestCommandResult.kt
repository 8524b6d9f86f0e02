/*
 * Holds the code and reason returned by a command call and maps the reason onto an
 * InstallationNotice.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.commands

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import unnamed.InstallationNotice

data class EverestCommandResult @JsonCreator constructor(
    @param:JsonProperty("code") val code: Int?,
    @param:JsonProperty("reason") val reason: String?
) {
    companion object {
        /**
         * Stands for a successful execution: code 200 and the success notice's code as reason.
         */
        val DEFAULT = EverestCommandResult(200, InstallationNotice.COMMAND_EXECUTION_SUCCESS.code)
    }

    fun toCommandExecutionStatus(): InstallationNotice {
        return if (reason != null) {
            // The reason is matched against the known notices ignoring case. An unknown reason is
            // wrapped in a new notice, and a null reason counts as success.
            val status = InstallationNotice.ALL.firstOrNull { it.code.equals(reason, ignoreCase = true) }
            if (status != null) {
                status
            } else {
                InstallationNotice(reason)
            }
        } else {
            InstallationNotice.COMMAND_EXECUTION_SUCCESS
        }
    }
}
