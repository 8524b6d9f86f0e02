package com.zenbetor.vicare.view.invertible

/**
 * A view whose colours switch to their inverted variant, e.g. on a dark tile.
 */
interface Invertible {
    fun setInverted(inverted: Boolean)
}
