/*
 * Serializable holder for the result of an embargo check.
 */
package com.zenbetor.viconnect.logic.user.value

import java.io.Serializable

data class EmbargoCheck(
    val result: EmbargoCheckResult,
) : Serializable
