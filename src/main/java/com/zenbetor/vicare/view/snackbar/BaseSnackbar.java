/*
 * Gives bottom bars built on the Material BaseTransientBottomBar a common base: each one gets a
 * content view, a parent group and a shared callback whose content animations do nothing.
 * Subclasses pass themselves as B, so builder-style methods they inherit return the subclass type.
 * findSuitableParent climbs from a view to the nearest FrameLayout, and callers use that as the
 * bar's parent before they construct one.
 */
package com.zenbetor.vicare.view.snackbar;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;

import unnamed.ErrorReporter;

public abstract class BaseSnackbar<B extends BaseSnackbar<B>> extends BaseTransientBottomBar<B> {
    public static final Callback DEFAULT_CALLBACK = new Callback();

    /**
     * The bar's context comes from parent, so a null parent throws NullPointerException before the
     * superclass constructor runs.
     */
    public BaseSnackbar(View view, ViewGroup parent) {
        super(parent.getContext(), parent, view, DEFAULT_CALLBACK);
    }

    public static ViewGroup findSuitableParent(View view) {
        return Callback.findSuitableParent(view);
    }

    /**
     * Every BaseSnackbar shares this through DEFAULT_CALLBACK, and both animate methods are empty,
     * so the content view gets no animation of its own as the bar enters or leaves.
     */
    public static final class Callback implements ContentViewCallback {
        @Override
        public final void animateContentIn(int delay, int duration) {
        }

        @Override
        public final void animateContentOut(int delay, int duration) {
        }

        // Walks up the view hierarchy to the nearest FrameLayout.
        public static ViewGroup findSuitableParent(View view) {
            ViewGroup group;

            // The starting view is checked first, so a FrameLayout passed in is returned as it is;
            // the loop stops at the first FrameLayout or when the parent is null or not a View.
            while (true) {
                if (view instanceof FrameLayout) {
                    group = (ViewGroup) view;
                    break;
                }

                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
                if (view == null) {
                    group = null;
                    break;
                }
            }

            if (group != null) {
                return group;
            } else {
                // Reaching the top without a FrameLayout reports the failure and returns null; a
                // null starting view instead throws NullPointerException at getParent.
                ErrorReporter.fail("No suitable parent found from the given view. Please provide a valid view.");
                return null;
            }
        }
    }
}
