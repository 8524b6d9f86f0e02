/*
 * Lists the two outcomes a result screen can show, and each maps to its content.
 */
package com.zenbetor.vicare.screen.commissioning.result

enum class ScuCommissioningResultStatus {
    SUCCESS,
    FAILURE
}
