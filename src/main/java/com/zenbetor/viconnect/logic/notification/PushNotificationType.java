/*
 * Lists the kinds a PushNotification's type field can take, with None among them.
 */
package com.zenbetor.viconnect.logic.notification;

public enum PushNotificationType {
    None,
    Error,
    Warning,
    Info,
    Tip;
}
