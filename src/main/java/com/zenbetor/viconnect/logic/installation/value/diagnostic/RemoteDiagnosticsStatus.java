/*
 * Stages of a remote diagnostics session; every stage except Inactive, including Initiated and
 * Ready, counts as active.
 */
package com.zenbetor.viconnect.logic.installation.value.diagnostic;

public enum RemoteDiagnosticsStatus {
    Inactive,
    Initiated,
    Ready,
    Active;

    public final boolean isActive(){
        return this != RemoteDiagnosticsStatus.Inactive;
    }
}
