/*
 * Single summary status values for an installation, such as Error or Offline.
 */
package com.zenbetor.viconnect.logic.installation.value.status;

public enum AggregatedStatus {
    WorksProperly,
    Error,
    Offline,
    Maintenance,
    RemoteDiagnosticSession,
    NbIotConnected,
    Unknown;
}
