/*
 * Discount targets; the two total prices share group 2, working price has 1.
 */
package com.zenbetor.viconnect.logic.tariffs.discount

enum class AppliedTo(val group: Int) {
    WorkingPrice(1),
    FirstTotalPrice(2),
    SecondTotalPrice(2)
}
