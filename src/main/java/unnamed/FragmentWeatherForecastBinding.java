/*
 * Gives typed access to the weather forecast screen: a FrameLayout for the content, a TabLayout
 * that selects it, a toolbar and a plain background view, all under a LinearLayout root. inflate
 * creates the layout and delegates to bind. bind requires all four children and fails on the first
 * one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_weather_forecast.
 */
public final class FragmentWeatherForecastBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout content;
    public final TabLayout contentSelectionTabLayout;
    public final MaterialToolbar toolbar;
    public final View background;

    public FragmentWeatherForecastBinding(LinearLayout rootView, FrameLayout content, TabLayout contentSelectionTabLayout, MaterialToolbar toolbar, View background) {
        this.rootView = rootView;
        this.content = content;
        this.contentSelectionTabLayout = contentSelectionTabLayout;
        this.toolbar = toolbar;
        this.background = background;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentWeatherForecastBinding inflate(LayoutInflater inflater) {
        // Shortcut for a root with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static FragmentWeatherForecastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the root take the parent's layout params
        // without being added. bind therefore receives the layout root itself.
        View root = inflater.inflate(R.layout.fragment_weather_forecast, parent, false);
        if (attachToParent) {
            // The root is added only on request; a null parent with attachToParent true throws
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentWeatherForecastBinding bind(View view) {
        int id;
        missingId: {
            // The order of the lookups decides which id the error names when several are missing:
            // with both content and toolbar absent, content is reported.
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.contentSelectionTabLayout;
            TabLayout contentSelectionTabLayout = ViewBindings.findChildViewById(view, id);
            if (contentSelectionTabLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.background;
            // Typed as a plain View, so any widget class carrying this id is accepted.
            View background = ViewBindings.findChildViewById(view, id);
            if (background == null) {
                break missingId;
            }
            // The root must be a LinearLayout or the cast throws.
            return new FragmentWeatherForecastBinding((LinearLayout) view, content, contentSelectionTabLayout, toolbar, background);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
