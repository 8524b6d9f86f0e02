package com.zenbetor.vicare.screen.info.softwareupdate.notice

/**
 * Why the software update notice screen shows its failure dialog: the notice text could not be
 * fetched, or its signature could not be checked. The screen shows the same retry dialog for both.
 */
enum class NoticeFailureDialogType {
    NoticeFetchingFailure,
    NoticeSignatureFailure
}
