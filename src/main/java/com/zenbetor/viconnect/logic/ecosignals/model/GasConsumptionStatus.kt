/*
 * Orders gas-consumption status levels by a color index from 0 (Unknown) to 4 (Red).
 */
package com.zenbetor.viconnect.logic.ecosignals.model

enum class GasConsumptionStatus(val colorIndex: Int) {
    Unknown(0),
    Green(1),
    Yellow(2),
    Orange(3),
    Red(4);

    companion object
}
