/*
 * Adds callbacks for a clicked HTML link type and for a toggle's new state.
 */
package unnamed;

import com.usercentrics.sdk.models.settings.PredefinedUIHtmlLinkType;

public interface PredefinedUiListener extends UsercentricsButtonListener {

	void onHtmlLinkClicked(PredefinedUIHtmlLinkType link);

	void onToggleChanged(boolean toggled);
}
