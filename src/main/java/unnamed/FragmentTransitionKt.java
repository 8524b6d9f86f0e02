/*
 * Sets up a material container-transform enter transition for a fragment that has arguments. It
 * uses the platform's medium animation time, no scrim, the theme's surface colour for the
 * container, and fade-through with thresholds 0.1 to 0.9. The root view takes its transition name
 * from the TileTransition argument, which is what the shared-element transition matches on. The
 * postponed enter transition is started just before the view's next draw.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.util.TypedValue;
import android.view.View;

import androidx.core.view.OneShotPreDrawListener;
import androidx.fragment.app.Fragment;

import com.google.android.material.transition.MaterialContainerTransform;

import com.zenbetor.vicare.R;

import kotlin.jvm.JvmStatic;

public final class FragmentTransitionKt {
    @JvmStatic
    public static final void setupSharedElementTransition(Fragment fragment) {
        // Without arguments none of the transition set-up below runs.
        if (fragment.getArguments() != null) {
            Context contextRequireContext = fragment.requireContext();
            long value = contextRequireContext.getResources().getInteger(android.R.integer.config_mediumAnimTime);
            MaterialContainerTransform transform = new MaterialContainerTransform();
            transform.setDuration(value);
            transform.setScrimColor(0);
            TypedValue typedValue = new TypedValue();
            contextRequireContext.getTheme().resolveAttribute(R.attr.colorSurface, typedValue, true);
            transform.setContainerColor(typedValue.data);
            transform.setFadeMode(MaterialContainerTransform.FADE_MODE_THROUGH);
            transform.setFadeProgressThresholds(new MaterialContainerTransform.ProgressThresholds(0.1f, 0.9f));
            fragment.setSharedElementEnterTransition(transform);
            // requireView throws if the fragment has no view yet, so this must be called after the
            // view has been created.
            View viewRequireView = fragment.requireView();
            BaseBundle bundleRequireArguments = fragment.requireArguments();
            bundleRequireArguments.getClass();
            // Bundle.getString returns null when the key is absent, which leaves the view without
            // a transition name.
            viewRequireView.setTransitionName(bundleRequireArguments.getString("TileTransition"));
            View viewRequireView2 = fragment.requireView();
            // The listener runs once, before the view's next draw, so the postponed transition
            // starts only once the view is ready to be drawn.
            OneShotPreDrawListener.add(viewRequireView2, new Runnable() {
                @Override
                public final void run() {
                    fragment.startPostponedEnterTransition();
                }
            });
        }
    }
}
