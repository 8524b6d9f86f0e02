package com.zenbetor.vicare.view.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

/**
 * Behaviour that indicates a view should ignore any snackbars that appear during layout.
 */
class IgnoreSnackbarBehaviour(context: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<View>(context, attrs) {
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // Snackbar layouts are excluded so this view never moves for a snackbar, while other
        // dependencies keep the default handling.
        return dependency !is Snackbar.SnackbarLayout && super.layoutDependsOn(parent, child, dependency)
    }
}
