package com.zenbetor.viconnect.logic.analysis.tile

import unnamed.PurchaseTile

/**
 * The entries of the analysis tile list. CaseDispatchLambda case 7 builds them (a Locked entry for
 * each feature that is not bought but that a plan offers, the Placeholder when no plan-based tile
 * arrives) and case 0 reads them to keep the gateway's "analysis tiles enabled" flag.
 */
object AnalysisTile {

    sealed class Item {

        /**
         * Stands in the list when no plan-based tile is loaded.
         */
        object Placeholder : Item()

        /**
         * A tile that needs a purchase; tile.canBePurchasedWith is the plan that unlocks it.
         */
        data class Locked(val tile: PurchaseTile) : Item()
    }
}
