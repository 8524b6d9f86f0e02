/*
 * Holds the views of the onboarding screen layout. bind looks up each required child by id under
 * the given root and stops at the first one it cannot find. If all are found, it wraps them with
 * the root in a new binding. Every field is set once in a constructor, and the shorter constructor
 * passes everything on to the full one.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_onboarding.
 */
public final class OnboardingBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to FrameLayout; getRoot returns it unchanged.
     */
    public final FrameLayout rootView;
    public final Button next;
    public final Button previous;
    public final MaterialButton skip;
    public final FrameLayout skipWrapper;
    public final ViewPager2 list;
    public final TextView onboardingStep;
    public final TextView messageText;

    public OnboardingBinding(FrameLayout rootView, Button next, Button previous, MaterialButton skip, FrameLayout skipWrapper, ViewPager2 list, TextView onboardingStep, TextView messageText) {
        this.rootView = rootView;
        this.next = next;
        this.previous = previous;
        this.skip = skip;
        this.skipWrapper = skipWrapper;
        this.list = list;
        this.onboardingStep = onboardingStep;
        this.messageText = messageText;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public OnboardingBinding(FrameLayout rootView, Button next, Button previous, MaterialButton skip, FrameLayout skipWrapper, ViewPager2 list, TextView onboardingStep) {
        this(rootView, next, previous, skip, skipWrapper, list, onboardingStep, null);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static OnboardingBinding bind(View view) {
        // id always holds the id currently being looked up, so after a break it still names the
        // view that was not found.
        int id;
        // Any null lookup breaks out of this labeled block and skips the return at its end, so
        // control reaches the error path only when a view is absent.
        missingId: {
            id = R.id.cta_next;
            Button next = ViewBindings.findChildViewById(view, id);
            if (next == null) {
                break missingId;
            }
            id = R.id.cta_previous;
            Button previous = ViewBindings.findChildViewById(view, id);
            if (previous == null) {
                break missingId;
            }
            id = R.id.cta_skip;
            MaterialButton skip = ViewBindings.findChildViewById(view, id);
            if (skip == null) {
                break missingId;
            }
            id = R.id.cta_skip_wrapper;
            FrameLayout skipWrapper = ViewBindings.findChildViewById(view, id);
            if (skipWrapper == null) {
                break missingId;
            }
            id = R.id.list;
            ViewPager2 list = ViewBindings.findChildViewById(view, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.onboarding_step;
            TextView onboardingStep = ViewBindings.findChildViewById(view, id);
            if (onboardingStep == null) {
                break missingId;
            }
            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(view, id);
            if (messageText == null) {
                break missingId;
            }
            // The root itself is cast, so a root that is not a FrameLayout throws
            // ClassCastException here even when all seven children were found.
            return new OnboardingBinding((FrameLayout) view, next, previous, skip, skipWrapper, list, onboardingStep, messageText);
        }
        // For example, if cta_skip is absent, id still equals R.id.cta_skip, and getResourceName
        // turns it into the full package:type/entry name for the message.
        String name = view.getResources().getResourceName(id);
        // The method never returns null: a caller gets either a complete binding or this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
