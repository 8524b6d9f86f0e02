/*
 * Smart note tip for a promotion note: it supplies a fixed title and message from resources, an
 * explore action label, a dismiss secondary label and click listeners for both. When it is bound
 * to the promotion note type, it also keeps that note's related backend smart note.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

public final class VicarePlusSmartNoteTip extends SmartNoteItemBase {
    public final int actionLabelRes;
    public final int dismissLabelRes;
    public final ActionHandler2 tipAction;
    /**
     * Set only when bind receives the promotion note type; binding any other model leaves the
     * earlier value in place, null at first.
     */
    public BackendSmartNote smartNote;

    public VicarePlusSmartNoteTip(NavigationManager navigationManager, SmartNoteStore backendSmartNoteStore, DeviceLabelProvider deviceLabelProvider, ActionHandler2 tipAction, Resources resources, InstallationModelManager installationModelManager) {
        super(navigationManager, backendSmartNoteStore, deviceLabelProvider, resources, installationModelManager);
        this.tipAction = tipAction;
        this.dismissLabelRes = R.string.common_dismiss;
        this.actionLabelRes = R.string.tip_smartnote_vicarePlus_explore;
    }

    @Override
    public final void bind(SmartNote model) {
        // The base class binds first, then the backend note is taken from the model.
        super.bind(model);
        if (model instanceof VicarePlusPromotionDecemberSmartNote) {
            this.smartNote = ((VicarePlusPromotionDecemberSmartNote) model).getRelatedBackendSmartNote();
        }
    }

    @Override
    public final int getSecondaryLabelRes() {
        return this.dismissLabelRes;
    }

    @Override
    public final String getMessage() {
        String string = this.resources.getString(R.string.tip_smartnote_vicarePlusDecember27th_message);
        // getClass() serves as a null check on the resource string.
        string.getClass();
        return string;
    }

    /**
     * Returns a string resource id, not text.
     */
    public final int getActionLabel() {
        return this.actionLabelRes;
    }

    @Override
    public final String getTitle() {
        String string = this.resources.getString(R.string.tip_smartnote_vicarePlusDecember27th_title);
        string.getClass();
        return string;
    }

    public final View.OnClickListener createActionClickListener(ErrorReporter errorReporter) {
        return new ClickRouter(this, 4);
    }

    @Override
    public final View.OnClickListener getSecondaryClickListener(ErrorReporter errorReporter) {
        return new SmartNoteActionListener2(this, 3);
    }
}
