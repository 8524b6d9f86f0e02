/*
 * Collects nine child views of a dashboard tile under a TileView root: the card, two header icons,
 * a Compose label with its spacer, header title and info texts, a content frame and an icon tray.
 * bind looks them up one at a time in a fixed order. It returns a binding only once all nine are
 * found; the first gap stops the search and its id is reported. The binding only keeps references
 * and changes no view. There is no inflate method, so the caller supplies an already inflated
 * view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView;
import com.zenbetor.vicare.screen.dashboard.tile.view.TrayView;

/**
 * Binds the views of layout item_tile.
 */
public final class ItemTileBinding implements ViewBinding {
    public final TileView rootView;
    public final FunctionalView cardView;
    public final ImageView iconAi;
    public final ImageView iconHeaderInfo;
    /**
     * A ComposeView, so whatever it shows is set through Compose content rather than as plain
     * text.
     */
    public final ComposeView label;
    /**
     * A Space draws nothing; it only takes up room in the layout.
     */
    public final Space labelSpacer;
    public final AppCompatTextView textHeaderInfo;
    public final AppCompatTextView textHeaderTitle;
    public final FrameLayout tileContent;
    public final TrayView trayForIcons;

    public ItemTileBinding(TileView rootView, FunctionalView cardView, ImageView iconAi, ImageView iconHeaderInfo, ComposeView label, Space labelSpacer, AppCompatTextView textHeaderInfo, AppCompatTextView textHeaderTitle, FrameLayout tileContent, TrayView trayForIcons) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.iconAi = iconAi;
        this.iconHeaderInfo = iconHeaderInfo;
        this.label = label;
        this.labelSpacer = labelSpacer;
        this.textHeaderInfo = textHeaderInfo;
        this.textHeaderTitle = textHeaderTitle;
        this.tileContent = tileContent;
        this.trayForIcons = trayForIcons;
    }

    @Override
    public TileView getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemTileBinding bind(View view) {
        // Declared outside the labelled block so the code after it can still read the last id
        // tried.
        int id;
        missingId: {
            // Lookups follow the ids in alphabetical order. If both cardView and trayForIcons are
            // missing, only cardView is reported, because the first break ends the search.
            id = R.id.cardView;
            FunctionalView cardView = ViewBindings.findChildViewById(view, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.iconAi;
            ImageView iconAi = ViewBindings.findChildViewById(view, id);
            if (iconAi == null) {
                break missingId;
            }
            id = R.id.iconHeaderInfo;
            ImageView iconHeaderInfo = ViewBindings.findChildViewById(view, id);
            if (iconHeaderInfo == null) {
                break missingId;
            }
            id = R.id.label;
            // If a view with id label exists but is not a ComposeView, the inferred cast throws
            // ClassCastException rather than taking the break.
            ComposeView label = ViewBindings.findChildViewById(view, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.labelSpacer;
            Space labelSpacer = ViewBindings.findChildViewById(view, id);
            if (labelSpacer == null) {
                break missingId;
            }
            id = R.id.textHeaderInfo;
            AppCompatTextView textHeaderInfo = ViewBindings.findChildViewById(view, id);
            if (textHeaderInfo == null) {
                break missingId;
            }
            id = R.id.textHeaderTitle;
            AppCompatTextView textHeaderTitle = ViewBindings.findChildViewById(view, id);
            if (textHeaderTitle == null) {
                break missingId;
            }
            id = R.id.tileContent;
            FrameLayout tileContent = ViewBindings.findChildViewById(view, id);
            if (tileContent == null) {
                break missingId;
            }
            id = R.id.trayForIcons;
            TrayView trayForIcons = ViewBindings.findChildViewById(view, id);
            if (trayForIcons == null) {
                break missingId;
            }
            // The root cast requires the passed view itself to be a TileView. Any other root
            // throws ClassCastException even after all nine children were found.
            return new ItemTileBinding((TileView) view, cardView, iconAi, iconHeaderInfo, label, labelSpacer, textHeaderInfo, textHeaderTitle, tileContent, trayForIcons);
        }
        // Example: if only textHeaderTitle is absent, the six lookups before it succeed, id holds
        // R.id.textHeaderTitle at the break, and the message ends with that id's full resource
        // name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
