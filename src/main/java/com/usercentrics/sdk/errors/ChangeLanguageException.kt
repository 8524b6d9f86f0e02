/*
 * Wraps a language-change failure, and its message appends the cause's string form.
 */
package com.usercentrics.sdk.errors

class ChangeLanguageException(cause: UsercentricsException): UsercentricsException(
    message = "Failed on changing language:\n$cause",
    cause = cause
)
