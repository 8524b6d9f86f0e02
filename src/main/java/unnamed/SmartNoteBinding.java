/*
 * Holds typed references to the views of layout smart_note under one root. Both inflate methods
 * put the layout's views into a container and then call bind on that container. bind finds each of
 * the 22 ids in a fixed order and builds the binding, or throws for the first id it cannot find.
 * The short constructor fills only the root and the first eight views and sets the rest to null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.TooltipView;

/**
 * Binds the views of layout smart_note.
 */
public final class SmartNoteBinding implements ViewBinding {
    /**
     * The container that bind searched, not a view from the layout itself: either the parent given
     * to inflate or a MotionLayout that inflate created.
     */
    public final ViewGroup rootView;
    /**
     * The following eight views are set by both constructors; a binding from bind always has them
     * non-null.
     */
    public final Button buttonLeft;
    public final Button buttonRight;
    public final LinearLayout deviceDetails;
    public final ImageView deviceIcon;
    public final TextView deviceName;
    public final ImageView icon;
    public final TextView noteMessage;
    public final TextView noteTitle;
    /**
     * Each view from here down is null when the short constructor built the binding, so code that
     * may get such a binding must check for null before using it.
     */
    public final MaterialButton bottomButton;
    public final LinearLayout bottomSheetContainer;
    public final TextView categoryTitle;
    public final MaterialButton closeButton;
    public final ImageView infoHeaderImage;
    public final TextView mainTitle;
    /**
     * Typed as the app's TooltipView; if a view with this id has another class, the assignment in
     * bind throws ClassCastException.
     */
    public final TooltipView messageView;
    public final View rootLayout;
    public final TextView scnDescription;
    public final NestedScrollView scrollingContainer;
    public final TextView textualContent;
    public final MaterialToolbar toolbar;
    public final MaterialButton topButton;
    public final TextView descriptionText;

    /**
     * Stores the references without any checks; bind passes only views it has already found, but
     * direct callers may pass anything, including null.
     */
    public SmartNoteBinding(ViewGroup rootView, Button buttonLeft, Button buttonRight, LinearLayout deviceDetails, ImageView deviceIcon, TextView deviceName, ImageView icon, TextView noteMessage, TextView noteTitle, MaterialButton bottomButton, LinearLayout bottomSheetContainer, TextView categoryTitle, MaterialButton closeButton, ImageView infoHeaderImage, TextView mainTitle, TooltipView messageView, View rootLayout, TextView scnDescription, NestedScrollView scrollingContainer, TextView textualContent, MaterialToolbar toolbar, MaterialButton topButton, TextView descriptionText) {
        this.rootView = rootView;
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.deviceDetails = deviceDetails;
        this.deviceIcon = deviceIcon;
        this.deviceName = deviceName;
        this.icon = icon;
        this.noteMessage = noteMessage;
        this.noteTitle = noteTitle;
        this.bottomButton = bottomButton;
        this.bottomSheetContainer = bottomSheetContainer;
        this.categoryTitle = categoryTitle;
        this.closeButton = closeButton;
        this.infoHeaderImage = infoHeaderImage;
        this.mainTitle = mainTitle;
        this.messageView = messageView;
        this.rootLayout = rootLayout;
        this.scnDescription = scnDescription;
        this.scrollingContainer = scrollingContainer;
        this.textualContent = textualContent;
        this.toolbar = toolbar;
        this.topButton = topButton;
        this.descriptionText = descriptionText;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public SmartNoteBinding(ViewGroup rootView, Button buttonLeft, Button buttonRight, LinearLayout deviceDetails, ImageView deviceIcon, TextView deviceName, ImageView icon, TextView noteMessage, TextView noteTitle) {
        // Passes null for all fourteen later views, bottomButton through descriptionText.
        this(rootView, buttonLeft, buttonRight, deviceDetails, deviceIcon, deviceName, icon, noteMessage, noteTitle, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public ViewGroup getRoot() {
        // Narrowed to ViewGroup because bind casts the view it is given; a view that is not a
        // ViewGroup fails there with ClassCastException.
        return this.rootView;
    }

    /**
     * Inflates the layout's merge root into parent, which must be the SmartNoteView itself.
     */
    public static SmartNoteBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With a non-null root, LayoutInflater.inflate attaches the inflated views to parent, so
        // bind(parent) finds them there; the returned view is not used.
        inflater.inflate(R.layout.smart_note, parent);
        return bind(parent);
    }

    /**
     * Creates the details screen's MotionLayout root and inflates this layout into it.
     */
    public static SmartNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The new MotionLayout takes the inflater's context and gets no layout params here; it
        // becomes the root that bind searches.
        MotionLayout root = new MotionLayout(inflater.getContext());
        // Inflating into root attaches the layout's views to the MotionLayout whatever
        // attachToParent says.
        inflater.inflate(R.layout.smart_note, root);
        // attachToParent only decides whether the MotionLayout is added to parent; when it is
        // false, parent is not touched at all.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SmartNoteBinding bind(View view) {
        // id always holds the id being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this block and skips the constructor. For example, if
        // deviceIcon and toolbar are both missing, the loop stops at deviceIcon and only that id
        // is reported.
        missingId: {
            id = R.id.buttonLeft;
            // findChildViewById is generic, so a view that has the id but the wrong class throws
            // ClassCastException at this assignment instead of being reported as missing.
            Button buttonLeft = ViewBindings.findChildViewById(view, id);
            if (buttonLeft == null) {
                break missingId;
            }
            id = R.id.buttonRight;
            Button buttonRight = ViewBindings.findChildViewById(view, id);
            if (buttonRight == null) {
                break missingId;
            }
            id = R.id.deviceDetails;
            LinearLayout deviceDetails = ViewBindings.findChildViewById(view, id);
            if (deviceDetails == null) {
                break missingId;
            }
            id = R.id.deviceIcon;
            ImageView deviceIcon = ViewBindings.findChildViewById(view, id);
            if (deviceIcon == null) {
                break missingId;
            }
            id = R.id.deviceName;
            TextView deviceName = ViewBindings.findChildViewById(view, id);
            if (deviceName == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.noteMessage;
            TextView noteMessage = ViewBindings.findChildViewById(view, id);
            if (noteMessage == null) {
                break missingId;
            }
            id = R.id.noteTitle;
            TextView noteTitle = ViewBindings.findChildViewById(view, id);
            if (noteTitle == null) {
                break missingId;
            }
            id = R.id.bottomButton;
            MaterialButton bottomButton = ViewBindings.findChildViewById(view, id);
            if (bottomButton == null) {
                break missingId;
            }
            id = R.id.bottomSheetContainer;
            LinearLayout bottomSheetContainer = ViewBindings.findChildViewById(view, id);
            if (bottomSheetContainer == null) {
                break missingId;
            }
            id = R.id.categoryTitle;
            TextView categoryTitle = ViewBindings.findChildViewById(view, id);
            if (categoryTitle == null) {
                break missingId;
            }
            id = R.id.closeButton;
            MaterialButton closeButton = ViewBindings.findChildViewById(view, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.infoHeaderImage;
            ImageView infoHeaderImage = ViewBindings.findChildViewById(view, id);
            if (infoHeaderImage == null) {
                break missingId;
            }
            id = R.id.mainTitle;
            TextView mainTitle = ViewBindings.findChildViewById(view, id);
            if (mainTitle == null) {
                break missingId;
            }
            id = R.id.messageView;
            TooltipView messageView = ViewBindings.findChildViewById(view, id);
            if (messageView == null) {
                break missingId;
            }
            // rootLayout is kept as a plain View, so any view class is accepted for this id.
            id = R.id.rootLayout;
            View rootLayout = ViewBindings.findChildViewById(view, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.scnDescription;
            TextView scnDescription = ViewBindings.findChildViewById(view, id);
            if (scnDescription == null) {
                break missingId;
            }
            id = R.id.scrollingContainer;
            NestedScrollView scrollingContainer = ViewBindings.findChildViewById(view, id);
            if (scrollingContainer == null) {
                break missingId;
            }
            id = R.id.textualContent;
            TextView textualContent = ViewBindings.findChildViewById(view, id);
            if (textualContent == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.topButton;
            MaterialButton topButton = ViewBindings.findChildViewById(view, id);
            if (topButton == null) {
                break missingId;
            }
            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(view, id);
            if (descriptionText == null) {
                break missingId;
            }
            // Reached only when all 22 lookups succeed; view is cast to ViewGroup for the root
            // field.
            return new SmartNoteBinding((ViewGroup) view, buttonLeft, buttonRight, deviceDetails, deviceIcon, deviceName, icon, noteMessage, noteTitle, bottomButton, bottomSheetContainer, categoryTitle, closeButton, infoHeaderImage, mainTitle, messageView, rootLayout, scnDescription, scrollingContainer, textualContent, toolbar, topButton, descriptionText);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String name = view.getResources().getResourceName(id);
        // The error is thrown as a NullPointerException carrying that name.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
