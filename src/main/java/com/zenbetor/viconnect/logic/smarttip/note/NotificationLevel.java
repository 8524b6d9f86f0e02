package com.zenbetor.viconnect.logic.smarttip.note;

/**
 * How urgent a smart note is; the news feed filters and colours notes by it.
 */
public enum NotificationLevel {
    Info,
    Warning,
    Error,
    Tip
}
