/*
 * Wraps an inflated news_feed layout. inflate builds the view tree, and bind checks that all
 * sixteen required views exist under the root before keeping them. A screen can then reach the two
 * lists, the filter tags, the app bar, the progress indicator and the empty state through fields.
 * The four filter getters return the same tag objects as the fields all, errors, warnings and
 * info. The constructor itself checks nothing, so bind is the path that guarantees every view is
 * present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ComponentFilterTag;

/**
 * Binds the views of layout news_feed.
 */
public final class NewsFeedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout emptyGroup;
    public final MaterialButton eventHistoryButton;
    public final LinearLayout newsfeedContainer;
    public final NestedScrollView newsfeedScrollLayout;
    public final RecyclerView recyclerView;
    public final RecyclerView smartNoteRecyclerView;
    /**
     * tipsFilter, headerDivider and progressIndicator are kept as plain View, so any view class
     * under those ids binds; callers get only View methods unless they cast.
     */
    public final View tipsFilter;
    public final NestedScrollView filterLayout;
    public final AppBarLayout appBar;
    public final View headerDivider;
    public final View progressIndicator;
    public final ComponentFilterTag all;
    public final ComponentFilterTag errors;
    public final HorizontalScrollView filterScroll;
    public final ComponentFilterTag info;
    public final ComponentFilterTag warnings;

    /**
     * Stores the views exactly as given, without checks; only bind guarantees that none of them is
     * null.
     */
    public NewsFeedBinding(LinearLayout rootView, LinearLayout emptyGroup, MaterialButton eventHistoryButton, LinearLayout newsfeedContainer, NestedScrollView newsfeedScrollLayout, RecyclerView recyclerView, RecyclerView smartNoteRecyclerView, View tipsFilter, NestedScrollView filterLayout, AppBarLayout appBar, View headerDivider, View progressIndicator, ComponentFilterTag all, ComponentFilterTag errors, HorizontalScrollView filterScroll, ComponentFilterTag info, ComponentFilterTag warnings) {
        this.rootView = rootView;
        this.emptyGroup = emptyGroup;
        this.eventHistoryButton = eventHistoryButton;
        this.newsfeedContainer = newsfeedContainer;
        this.newsfeedScrollLayout = newsfeedScrollLayout;
        this.recyclerView = recyclerView;
        this.smartNoteRecyclerView = smartNoteRecyclerView;
        this.tipsFilter = tipsFilter;
        this.filterLayout = filterLayout;
        this.appBar = appBar;
        this.headerDivider = headerDivider;
        this.progressIndicator = progressIndicator;
        this.all = all;
        this.errors = errors;
        this.filterScroll = filterScroll;
        this.info = info;
        this.warnings = warnings;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /** The "all" filter tag ({@link #all}), under the name the fragment reads. */
    public ComponentFilterTag getAllFilter() {
        return this.all;
    }

    /** The errors filter tag ({@link #errors}). */
    public ComponentFilterTag getErrorFilter() {
        return this.errors;
    }

    /** The warnings filter tag ({@link #warnings}). */
    public ComponentFilterTag getWarningFilter() {
        return this.warnings;
    }

    /** The information filter tag ({@link #info}). */
    public ComponentFilterTag getInformationFilter() {
        return this.info;
    }

    public static NewsFeedBinding inflate(LayoutInflater inflater) {
        // Parentless inflation: the root gets no layout parameters from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static NewsFeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the new root rather than the parent, which is
        // what bind needs. Attaching follows separately and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.news_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static NewsFeedBinding bind(View view) {
        int id;
        // Each step stores the next id before its lookup. A null result breaks out of this block
        // with that id kept, and the later lookups are skipped.
        missingId: {
            // The order of these lookups decides which id the error names when several views are
            // missing. The earliest one here wins: for example, with both all and info absent, the
            // error names all.
            id = R.id.emptyGroup;
            // Only the root's descendants are searched, so an id carried by the root itself is not
            // found here.
            LinearLayout emptyGroup = ViewBindings.findChildViewById(view, id);
            if (emptyGroup == null) {
                break missingId;
            }
            id = R.id.eventHistoryButton;
            MaterialButton eventHistoryButton = ViewBindings.findChildViewById(view, id);
            if (eventHistoryButton == null) {
                break missingId;
            }
            id = R.id.newsfeedContainer;
            LinearLayout newsfeedContainer = ViewBindings.findChildViewById(view, id);
            if (newsfeedContainer == null) {
                break missingId;
            }
            id = R.id.newsfeedScrollLayout;
            NestedScrollView newsfeedScrollLayout = ViewBindings.findChildViewById(view, id);
            if (newsfeedScrollLayout == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.smartNoteRecyclerView;
            RecyclerView smartNoteRecyclerView = ViewBindings.findChildViewById(view, id);
            if (smartNoteRecyclerView == null) {
                break missingId;
            }
            id = R.id.tipsFilter;
            View tipsFilter = ViewBindings.findChildViewById(view, id);
            if (tipsFilter == null) {
                break missingId;
            }
            id = R.id.filterLayout;
            NestedScrollView filterLayout = ViewBindings.findChildViewById(view, id);
            if (filterLayout == null) {
                break missingId;
            }
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.headerDivider;
            View headerDivider = ViewBindings.findChildViewById(view, id);
            if (headerDivider == null) {
                break missingId;
            }
            id = R.id.progressIndicator;
            View progressIndicator = ViewBindings.findChildViewById(view, id);
            if (progressIndicator == null) {
                break missingId;
            }
            id = R.id.all;
            // The result is assigned to a ComponentFilterTag variable, so a view of another class
            // under this id throws ClassCastException here instead of being reported as missing.
            ComponentFilterTag all = ViewBindings.findChildViewById(view, id);
            if (all == null) {
                break missingId;
            }
            id = R.id.errors;
            ComponentFilterTag errors = ViewBindings.findChildViewById(view, id);
            if (errors == null) {
                break missingId;
            }
            id = R.id.filterScroll;
            HorizontalScrollView filterScroll = ViewBindings.findChildViewById(view, id);
            if (filterScroll == null) {
                break missingId;
            }
            id = R.id.info;
            ComponentFilterTag info = ViewBindings.findChildViewById(view, id);
            if (info == null) {
                break missingId;
            }
            id = R.id.warnings;
            ComponentFilterTag warnings = ViewBindings.findChildViewById(view, id);
            if (warnings == null) {
                break missingId;
            }
            // Reached only when all sixteen views are found; the root must be a LinearLayout or
            // this cast throws. Arguments go by position, so views of the same type must stay in
            // the constructor's order, since the compiler cannot catch a swap.
            return new NewsFeedBinding((LinearLayout) view, emptyGroup, eventHistoryButton, newsfeedContainer, newsfeedScrollLayout, recyclerView, smartNoteRecyclerView, tipsFilter, filterLayout, appBar, headerDivider, progressIndicator, all, errors, filterScroll, info, warnings);
        }
        // Turns the stored id into its full resource name for the message; the exception type is
        // NullPointerException although nothing was dereferenced.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
