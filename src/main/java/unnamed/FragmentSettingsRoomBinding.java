/*
 * Holds typed references to a root LinearLayout and ten descendant views: two HeadlineViews, a
 * TooltipView, an AlertView, an ExtendedFloatingActionButton, a PromotionalBannerView, a
 * WeeklyScheduleWidget, a NestedScrollView, a RecyclerView and a MaterialToolbar. Instances come
 * from the public constructor. The class does no inflation, lookup or null checking of its own, so
 * whatever the caller passes is what the fields hold. getRoot hands back the root, and the other
 * fields are read directly.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.TooltipView;
import com.zenbetor.vicare.view.alert.AlertView;
import com.zenbetor.vicare.view.schedule.overview.WeeklyScheduleWidget;

/**
 * Binds the views of layout fragment_settings_room, which RoomSettingsFragment looks up itself.
 */
public final class FragmentSettingsRoomBinding implements ViewBinding {
    /**
     * Returned by getRoot; nothing in this class checks that the other fields are actually its
     * descendants, so keeping them consistent is the caller's job.
     */
    public final LinearLayout rootView;
    public final TooltipView coolingNote;
    public final AlertView geofencingNote;
    public final ExtendedFloatingActionButton optionsButton;
    public final PromotionalBannerView promotionalBanner;
    public final HeadlineView scheduleHeadline;
    public final WeeklyScheduleWidget scheduleWidget;
    public final NestedScrollView scrollView;
    public final RecyclerView temperatures;
    public final HeadlineView temperaturesHeadline;
    public final MaterialToolbar toolbar;

    /**
     * Assigns in parameter order with no checks, so a null argument stays null until that view is
     * used. scheduleHeadline and temperaturesHeadline share the HeadlineView type, so swapping
     * them would compile and go unnoticed.
     */
    public FragmentSettingsRoomBinding(LinearLayout rootView, TooltipView coolingNote, AlertView geofencingNote, ExtendedFloatingActionButton optionsButton, PromotionalBannerView promotionalBanner, HeadlineView scheduleHeadline, WeeklyScheduleWidget scheduleWidget, NestedScrollView scrollView, RecyclerView temperatures, HeadlineView temperaturesHeadline, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.coolingNote = coolingNote;
        this.geofencingNote = geofencingNote;
        this.optionsButton = optionsButton;
        this.promotionalBanner = promotionalBanner;
        this.scheduleHeadline = scheduleHeadline;
        this.scheduleWidget = scheduleWidget;
        this.scrollView = scrollView;
        this.temperatures = temperatures;
        this.temperaturesHeadline = temperaturesHeadline;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
