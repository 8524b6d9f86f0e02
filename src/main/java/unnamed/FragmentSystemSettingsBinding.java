/*
 * Holds one instance of the fragment_system_settings view tree: a LinearLayout root with a
 * promotional banner, a RecyclerView and a toolbar. bind, the only factory here, takes an already
 * inflated root and finds the three children by id in that order. It returns the holder, or throws
 * naming the first id not found.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView;

/**
 * Binds the views of layout fragment_system_settings.
 */
public final class FragmentSystemSettingsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final PromotionalBannerView promotionalBanner;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public FragmentSystemSettingsBinding(LinearLayout rootView, PromotionalBannerView promotionalBanner, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.promotionalBanner = promotionalBanner;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSystemSettingsBinding bind(View view) {
        // Set before each lookup, so a failing lookup leaves the id of the missing view for the
        // error.
        int id;
        missingId: {
            id = R.id.promotionalBanner;
            PromotionalBannerView promotionalBanner = ViewBindings.findChildViewById(view, id);
            if (promotionalBanner == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Every lookup has succeeded here; the root itself is only cast, so it must be a
            // LinearLayout.
            return new FragmentSystemSettingsBinding((LinearLayout) view, promotionalBanner, recyclerView, toolbar);
        }
        // Example: if only the toolbar is missing, the banner and list lookups pass and the
        // message names the toolbar id.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
