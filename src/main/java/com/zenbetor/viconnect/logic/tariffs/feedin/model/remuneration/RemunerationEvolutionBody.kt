/*
 * Marker type with no members; the added, deactivated and price-changed bodies implement it.
 */
package com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration

import java.io.Serializable

interface RemunerationEvolutionBody : Serializable
