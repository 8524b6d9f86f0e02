package com.zenbetor.vicare.util.extension

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

/**
 * Every view below this group, at any depth and in depth-first order, for which predicate holds.
 * The group itself is not included.
 */
fun ViewGroup.findDescendants(predicate: (View) -> Boolean): List<View> =
    descendants.filter(predicate).toList()
