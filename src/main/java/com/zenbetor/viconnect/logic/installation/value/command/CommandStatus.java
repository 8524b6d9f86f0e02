/*
 * Names two command states, executable and supported, as enum constants.
 */
package com.zenbetor.viconnect.logic.installation.value.command;

public enum CommandStatus {
    IsExecutable,
    IsSupported
}
