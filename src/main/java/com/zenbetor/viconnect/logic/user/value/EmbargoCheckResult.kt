package com.zenbetor.viconnect.logic.user.value

/**
 * Outcome of an embargo check. No caller names an outcome, so no constant is listed.
 */
enum class EmbargoCheckResult
