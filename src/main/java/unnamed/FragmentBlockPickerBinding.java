/*
 * Wraps the block-picker layout in one object whose final fields hold its child views, so a caller
 * finds them once instead of on each use. bind checks the required ids in a fixed order and builds
 * a ScheduleHeaderBinding for each of the three included headers as soon as that header's view is
 * found. It then passes all twelve values to the full constructor, or throws naming the first id
 * it could not find.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ScheduleLevelPicker;
import com.zenbetor.vicare.view.SteppingTimePicker;

/**
 * Binds the views of layout fragment_schedule_block_picker.
 */
public final class FragmentBlockPickerBinding implements ViewBinding {
    /**
     * The layout's root: bind fills it by casting the view it was given, so it is the same object
     * that was searched.
     */
    public final ConstraintLayout rootView;
    public final Button buttonAdd;
    public final Button buttonDelete;
    /**
     * Sub-binding for an included header; endPhraseHeader, levelHeader and startPhraseHeader are
     * each built by ScheduleHeaderBinding.bind from the view found under their own id.
     */
    public final ScheduleHeaderBinding endPhraseHeader;
    public final SteppingTimePicker endTimePicker;
    public final ScheduleHeaderBinding levelHeader;
    public final ScheduleLevelPicker modePicker;
    public final FrameLayout modePickerContainer;
    public final ScheduleHeaderBinding startPhraseHeader;
    public final SteppingTimePicker startTimePicker;
    public final MaterialToolbar toolbar;
    /**
     * Null when the eleven-argument constructor is used; bind always supplies it, since a missing
     * R.id.button makes bind throw.
     */
    public final Button button;

    public FragmentBlockPickerBinding(ConstraintLayout rootView, Button buttonAdd, Button buttonDelete, ScheduleHeaderBinding endPhraseHeader, SteppingTimePicker endTimePicker, ScheduleHeaderBinding levelHeader, ScheduleLevelPicker modePicker, FrameLayout modePickerContainer, ScheduleHeaderBinding startPhraseHeader, SteppingTimePicker startTimePicker, MaterialToolbar toolbar, Button button) {
        this.rootView = rootView;
        this.buttonAdd = buttonAdd;
        this.buttonDelete = buttonDelete;
        this.endPhraseHeader = endPhraseHeader;
        this.endTimePicker = endTimePicker;
        this.levelHeader = levelHeader;
        this.modePicker = modePicker;
        this.modePickerContainer = modePickerContainer;
        this.startPhraseHeader = startPhraseHeader;
        this.startTimePicker = startTimePicker;
        this.toolbar = toolbar;
        this.button = button;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public FragmentBlockPickerBinding(ConstraintLayout rootView, Button buttonAdd, Button buttonDelete, ScheduleHeaderBinding endPhraseHeader, SteppingTimePicker endTimePicker, ScheduleHeaderBinding levelHeader, ScheduleLevelPicker modePicker, FrameLayout modePickerContainer, ScheduleHeaderBinding startPhraseHeader, SteppingTimePicker startTimePicker, MaterialToolbar toolbar) {
        // Delegates with null for button, so code that reads button from such a binding must
        // handle null.
        this(rootView, buttonAdd, buttonDelete, endPhraseHeader, endTimePicker, levelHeader, modePicker, modePickerContainer, startPhraseHeader, startTimePicker, toolbar, null);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentBlockPickerBinding bind(View view) {
        // Holds the id of the latest lookup; when a lookup fails, the break leaves it at that id,
        // and the code after the block turns it into a resource name.
        int id;
        // Labeled block: every break jumps past the return to the throw, so the constructor runs
        // only once all eleven lookups succeed.
        missingId: {
            id = R.id.buttonAdd;
            // findChildViewById is generic, so its result is cast to Button on assignment; a view
            // of another type under this id fails with ClassCastException, not null.
            Button buttonAdd = ViewBindings.findChildViewById(view, id);
            if (buttonAdd == null) {
                break missingId;
            }
            id = R.id.buttonDelete;
            Button buttonDelete = ViewBindings.findChildViewById(view, id);
            if (buttonDelete == null) {
                break missingId;
            }
            id = R.id.endPhraseHeader;
            View endPhraseHeaderView = ViewBindings.findChildViewById(view, id);
            if (endPhraseHeaderView == null) {
                break missingId;
            }
            // The header binding is built as soon as its view is found, before the remaining ids
            // are checked.
            ScheduleHeaderBinding endPhraseHeader = ScheduleHeaderBinding.bind(endPhraseHeaderView);
            id = R.id.endTimePicker;
            SteppingTimePicker endTimePicker = ViewBindings.findChildViewById(view, id);
            if (endTimePicker == null) {
                break missingId;
            }
            id = R.id.levelHeader;
            View levelHeaderView = ViewBindings.findChildViewById(view, id);
            if (levelHeaderView == null) {
                break missingId;
            }
            ScheduleHeaderBinding levelHeader = ScheduleHeaderBinding.bind(levelHeaderView);
            id = R.id.modePicker;
            ScheduleLevelPicker modePicker = ViewBindings.findChildViewById(view, id);
            if (modePicker == null) {
                break missingId;
            }
            id = R.id.modePickerContainer;
            FrameLayout modePickerContainer = ViewBindings.findChildViewById(view, id);
            if (modePickerContainer == null) {
                break missingId;
            }
            id = R.id.startPhraseHeader;
            View startPhraseHeaderView = ViewBindings.findChildViewById(view, id);
            if (startPhraseHeaderView == null) {
                break missingId;
            }
            ScheduleHeaderBinding startPhraseHeader = ScheduleHeaderBinding.bind(startPhraseHeaderView);
            id = R.id.startTimePicker;
            SteppingTimePicker startTimePicker = ViewBindings.findChildViewById(view, id);
            if (startTimePicker == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            // The cast assumes the root passed in is a ConstraintLayout; any other root type
            // throws ClassCastException here, after all lookups have passed.
            return new FragmentBlockPickerBinding((ConstraintLayout) view, buttonAdd, buttonDelete, endPhraseHeader, endTimePicker, levelHeader, modePicker, modePickerContainer, startPhraseHeader, startTimePicker, toolbar, button);
        }
        // Example: if R.id.modePicker is absent, the five lookups before it succeed and id still
        // holds its value, so the message ends with modePicker's name in the package:type/entry
        // form that getResourceName returns.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
