/*
 * Presenter for the serial-number editing help screen, identified by a fixed screen id string. Its
 * only work is in onStart, which shows the view's loading state only if the FAQ link string
 * resource is not blank. onReady does nothing.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;

public final class HelpScreenPresenter extends AbstractScreenPresenter<HelpScreenView> implements HelpScreenContract {

    public final NavigationManager helpSettings;
    public final String screenId;
    public final Resources resources;

    public HelpScreenPresenter(EditSerialNumberBottomSheetFragment editSerialNumberBottomSheetFragment, NavigationManager navigationManager, Resources resources) {
        super(editSerialNumberBottomSheetFragment);
        helpSettings = navigationManager;
        this.resources = resources;
        screenId = "heating_device_edit_serial_number_help_screen";
    }

    @Override
    public final String getScreenId() {
        return screenId;
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onStart() {
        super.onStart();
        String urlLocalizationUrl = resources.getString(R.string.faq_link);
        // When StringUtils.isBlank reports the faq_link text as blank, setLoadingVisible gets
        // false and loading stays hidden; otherwise loading is shown.
        boolean blank = StringUtils.isBlank(urlLocalizationUrl);
        view.setLoadingVisible(!blank);
    }
}
