/*
 * Defines a closed set of serializable tip variants, each holding a title, a message and a button
 * label. Four variants take all three texts. The two open-window variants use the two-argument
 * constructor, which fills the button with String.Empty.
 */
package com.zenbetor.vicare.screen.warning.infoscreen

import java.io.Serializable
import unnamed.Empty

/**
 * Types of tips that can be shown on the info screen.
 */
sealed class TipType(
        val title: String,
        val message: String,
        val button: String
) : Serializable {
    constructor(title: String, message: String) : this(title, message, String.Empty)

    class HeatingTimeAssistant(
            title: String,
            message: String,
            button: String
    ) : TipType(title, message, button)

    class HeatingCurveAssistant(
            title: String,
            message: String,
            button: String
    ) : TipType(title, message, button)

    class ContractorEnableService(
            title: String,
            message: String,
            button: String
    ) : TipType(title, message, button)

    class ContractorSelection(
            title: String,
            message: String,
            button: String
    ) : TipType(title, message, button)

    /**
     * Built through the two-argument constructor, so these tips carry no caller-supplied button
     * label.
     */
    class OpenWindowDetection(title: String, message: String) :
        TipType(title, message)

    class DismissedOpenWindowDetection(title: String, message: String) :
        TipType(title, message)
}
