/*
 * Names the xOTA modes by their string tags, with None for neither.
 */
package com.zenbetor.viconnect.logic.legaldocument

enum class XotaMode(val tag: String) {
    XOTA("xOTA"),
    XOTASecurity("xOTA-security"),
    None("none");

    companion object
}
