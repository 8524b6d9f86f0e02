/*
 * Holds typed references to the views of the dashboard layout and to nested bindings for parts of
 * it, so screen code can reach each view without looking it up by id. The constructor takes every
 * reference positionally and stores each in a final field. Nothing is created, checked or changed
 * here. getRoot exposes the constraint layout passed first.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView;
import com.zenbetor.vicare.view.Divider;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.alert.AlertListWidget;
import com.zenbetor.vicare.view.imagecontentcard.TariffsCardComponent;
import com.zenbetor.vicare.view.schedule.overview.WeeklyScheduleWidget;

public final class DashboardLayoutBinding implements ViewBinding {
    /**
     * The layout's top-level view; getRoot returns it typed as a plain View.
     */
    public final ConstraintLayout rootLayout;
    public final Button button;
    /**
     * One of seven ListItemBinding fields, told apart only by suffix; each is a nested binding
     * rather than a view, so its own views are reached through it.
     */
    public final ListItemBinding listItemBinding;
    public final ListItemBinding listItemBinding2;
    /**
     * First of twelve LinearLayout fields; fields of one type differ only by the position in which
     * the constructor receives them.
     */
    public final LinearLayout linearLayout;
    public final AlertListWidget alertListWidget;
    public final ListItemBinding listItemBinding3;
    public final LinearLayout linearLayout2;
    /**
     * One of two VolumePriceRangesBinding sub-bindings; volumePriceRangesBinding2 is the other.
     */
    public final VolumePriceRangesBinding volumePriceRangesBinding;
    /**
     * headlineView, headlineView2 and headlineView3 are three references of the same HeadlineView
     * type.
     */
    public final HeadlineView headlineView;
    /**
     * The only PriceDiscountBinding, another nested binding.
     */
    public final PriceDiscountBinding priceDiscountBinding;
    public final HeadlineView headlineView2;
    public final TariffsCardComponent tariffsCardComponent;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    /**
     * One of five MenuItemView fields.
     */
    public final MenuItemView menuItemView;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout6;
    /**
     * With button, these make five Button fields in all.
     */
    public final Button button2;
    public final Button button3;
    public final Button button4;
    public final Button button5;
    public final ListItemBinding listItemBinding4;
    public final ListItemBinding listItemBinding5;
    public final Divider divider;
    public final LinearLayout linearLayout7;
    public final ExtendedFloatingActionButton extendedFloatingActionButton;
    public final ListItemBinding listItemBinding6;
    public final MenuItemView menuItemView2;
    public final LinearLayout linearLayout8;
    public final PromotionalBannerView promotionalBannerView;
    public final MenuItemView menuItemView3;
    /**
     * One of two RecyclerView fields; recyclerView2 is the other.
     */
    public final RecyclerView recyclerView;
    public final TextView textView;
    public final LinearLayout linearLayout9;
    public final NestedScrollView nestedScrollView;
    public final ListItemBinding listItemBinding7;
    public final MenuItemView menuItemView4;
    public final MenuItemView menuItemView5;
    public final LinearLayout linearLayout10;
    public final LinearLayout linearLayout11;
    public final RecyclerView recyclerView2;
    public final WeeklyScheduleWidget weeklyScheduleWidget;
    /**
     * The only ToolbarBinding, reached like the other nested bindings.
     */
    public final ToolbarBinding toolbarBinding;
    public final VolumePriceRangesBinding volumePriceRangesBinding2;
    public final LinearLayout linearLayout12;
    public final HeadlineView headlineView3;

    /**
     * Parameters map one to one, in order, onto the fields. Many share a type (twelve
     * LinearLayout, seven ListItemBinding, five Button, five MenuItemView, three HeadlineView), so
     * swapping two of the same type still compiles but wires the wrong view to a field. Keep the
     * argument order in step with the field order.
     */
    public DashboardLayoutBinding(ConstraintLayout constraintLayout, Button button, ListItemBinding listItemBinding, ListItemBinding listItemBinding2, LinearLayout linearLayout, AlertListWidget alertListWidget, ListItemBinding listItemBinding3, LinearLayout linearLayout2, VolumePriceRangesBinding volumePriceRangesBinding, HeadlineView headlineView, PriceDiscountBinding priceDiscountBinding, HeadlineView headlineView2, TariffsCardComponent tariffsCardComponent, LinearLayout linearLayout3, LinearLayout linearLayout4, MenuItemView menuItemView, LinearLayout linearLayout5, LinearLayout linearLayout6, Button button2, Button button3, Button button4, Button button5, ListItemBinding listItemBinding4, ListItemBinding listItemBinding5, Divider divider, LinearLayout linearLayout7, ExtendedFloatingActionButton extendedFloatingActionButton, ListItemBinding listItemBinding6, MenuItemView menuItemView2, LinearLayout linearLayout8, PromotionalBannerView promotionalBannerView, MenuItemView menuItemView3, RecyclerView recyclerView, TextView textView, LinearLayout linearLayout9, NestedScrollView nestedScrollView, ListItemBinding listItemBinding7, MenuItemView menuItemView4, MenuItemView menuItemView5, LinearLayout linearLayout10, LinearLayout linearLayout11, RecyclerView recyclerView2, WeeklyScheduleWidget weeklyScheduleWidget, ToolbarBinding toolbarBinding, VolumePriceRangesBinding volumePriceRangesBinding2, LinearLayout linearLayout12, HeadlineView headlineView3) {
        // References are stored as given with no null check, so a null argument leaves a null
        // field.
        this.rootLayout = constraintLayout;
        this.button = button;
        this.listItemBinding = listItemBinding;
        this.listItemBinding2 = listItemBinding2;
        this.linearLayout = linearLayout;
        this.alertListWidget = alertListWidget;
        this.listItemBinding3 = listItemBinding3;
        this.linearLayout2 = linearLayout2;
        this.volumePriceRangesBinding = volumePriceRangesBinding;
        this.headlineView = headlineView;
        this.priceDiscountBinding = priceDiscountBinding;
        this.headlineView2 = headlineView2;
        this.tariffsCardComponent = tariffsCardComponent;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.menuItemView = menuItemView;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.listItemBinding4 = listItemBinding4;
        this.listItemBinding5 = listItemBinding5;
        this.divider = divider;
        this.linearLayout7 = linearLayout7;
        this.extendedFloatingActionButton = extendedFloatingActionButton;
        this.listItemBinding6 = listItemBinding6;
        this.menuItemView2 = menuItemView2;
        this.linearLayout8 = linearLayout8;
        this.promotionalBannerView = promotionalBannerView;
        this.menuItemView3 = menuItemView3;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.linearLayout9 = linearLayout9;
        this.nestedScrollView = nestedScrollView;
        this.listItemBinding7 = listItemBinding7;
        this.menuItemView4 = menuItemView4;
        this.menuItemView5 = menuItemView5;
        this.linearLayout10 = linearLayout10;
        this.linearLayout11 = linearLayout11;
        this.recyclerView2 = recyclerView2;
        this.weeklyScheduleWidget = weeklyScheduleWidget;
        this.toolbarBinding = toolbarBinding;
        this.volumePriceRangesBinding2 = volumePriceRangesBinding2;
        this.linearLayout12 = linearLayout12;
        this.headlineView3 = headlineView3;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
