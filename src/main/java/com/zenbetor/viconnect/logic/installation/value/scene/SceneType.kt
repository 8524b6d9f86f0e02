/*
 * Names three scene kinds, each carrying a private string tag.
 */
package com.zenbetor.viconnect.logic.installation.value.scene

enum class SceneType(private val tag: String) {
    Comfort("comfort"),
    KeepHeatingPhase("keepHeatingPhase"),
    Eco("eco");

    companion object {

    }
}
