/*
 * A smart-note item for a promotion tip. Title and message come from string resources, the dismiss
 * and explore labels are fixed resource ids, and each click-listener getter builds a new listener
 * per call. bind lets the base class bind first, then keeps the backend note only for a
 * VicarePlusPromotionRegistrationSmartNote.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

public final class SmartNoteVicarePlusTip extends SmartNoteItemBase {
    public final ActionHandler2 listener;
    public final int dismissTextRes;
    public final int exploreTextRes;
    /**
     * Not final and set only by bind: it stays null until a promotion-registration note is bound
     * and keeps its old value if another note type is bound later.
     */
    public BackendSmartNote smartNote;

    public SmartNoteVicarePlusTip(NavigationManager navigator, SmartNoteStore smartNoteStore, DeviceLabelProvider deviceLabelProvider, ActionHandler2 listener, Resources resources, InstallationModelManager installationModelManager) {
        super(navigator, smartNoteStore, deviceLabelProvider, resources, installationModelManager);
        this.listener = listener;
        this.dismissTextRes = R.string.common_dismiss;
        this.exploreTextRes = R.string.tip_smartnote_vicarePlus_explore;
    }

    @Override
    public final void bind(SmartNote smartNote) {
        super.bind(smartNote);
        if (smartNote instanceof VicarePlusPromotionRegistrationSmartNote) {
            this.smartNote = ((VicarePlusPromotionRegistrationSmartNote) smartNote).getBackendSmartNote();
        }
    }

    /**
     * Returns a resource id, not text; the caller must resolve it.
     */
    public final int getDismissText() {
        return this.dismissTextRes;
    }

    @Override
    public final String getMessage() {
        // Looked up on every call rather than cached.
        String string = this.resources.getString(R.string.tip_smartnote_vicarePlus_message);
        return string;
    }

    public final int getExploreText() {
        return this.exploreTextRes;
    }

    @Override
    public final String getTitle() {
        String string = this.resources.getString(R.string.tip_smartnote_vicarePlus_title);
        return string;
    }

    @Override
    public final View.OnClickListener getSecondaryClickListener(ErrorReporter errorReporter) {
        // errorReporter is ignored; each call returns a new listener bound to this item.
        return new ClickActionListener2(this, 24);
    }

    @Override
    public final View.OnClickListener getPrimaryClickListener(ErrorReporter errorReporter) {
        // Likewise ignores errorReporter and builds a fresh listener bound to this item on each
        // call.
        return new OnSmartNoteActionClickListener(this, 1);
    }
}
