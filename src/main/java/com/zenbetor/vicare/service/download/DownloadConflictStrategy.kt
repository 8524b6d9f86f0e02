package com.zenbetor.vicare.service.download

/**
 * What a download does when the file already exists.
 */
enum class DownloadConflictStrategy {
    UseExisting,
    OverwriteExisting,
    DownloadNew,
}
