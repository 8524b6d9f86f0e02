/*
 * Smart-note tip shown for a firmware update error: its title and message come from string
 * resources, its primary button is labelled with the details string and its secondary button with
 * the dismiss string. The base class receives navigation, note storage, labels, resources and the
 * installation model manager, while this subclass supplies the texts, labels, listeners and the
 * fixed key.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class FirmwareUpdateErrorTip extends SmartNoteItemBase {

	@Override
	public final int getPrimaryLabelRes() {
		return this.detailsLabelRes;
	}

	@Override
	public final int getSecondaryLabelRes() {
		return this.dismissLabelRes;
	}

	public final String getKey() {
		return this.tipKey;
	}

	@Override
	public final View.OnClickListener getSecondaryClickListener(ErrorReporter reporter) {
		// Each call builds a new listener bound to this tip.
		return new ActionClickListener(this, 8);
	}

	@Override
	public final View.OnClickListener getPrimaryClickListener(ErrorReporter reporter) {
		return new ClickHandler14(this, 5);
	}

	@Override
	public final String getTitle() {
		String text = this.resources.getString(R.string.tip_smartnote_firmware_update_error_title);
		// getClass() throws on a null string, so any text this returns is non-null.
		text.getClass();
		return text;
	}

	@Override
	public final String getMessage() {
		String text = this.resources.getString(R.string.tip_smartnote_firmware_update_error_details);
		text.getClass();
		return text;
	}

	public final String tipKey = "FirmwareUpdateExtendedError";
	public final int detailsLabelRes;
	public final int dismissLabelRes;

	public FirmwareUpdateErrorTip(NavigationManager navigationManager,
						SmartNoteStore smartNoteStore,
						DeviceLabelProvider labelProvider,
						Resources resources,
						InstallationModelManager manager) {
		super(navigationManager, smartNoteStore, labelProvider, resources, manager);
		this.detailsLabelRes = R.string.common_details;
		this.dismissLabelRes = R.string.common_dismiss;
	}
}
