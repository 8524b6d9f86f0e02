package com.zenbetor.viconnect.logic.smarttip.api;

import androidx.annotation.Nullable;

import java.util.Date;

/**
 * Content that carries the date its note is sorted by (BackendSmartNote.CONTENT_DATE_ORDER).
 */
public interface DatedSmartNoteContent {

    @Nullable
    Date getDate();
}
