package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.success.TariffSuccessConfiguration;

/**
 * Navigation action for R.id.action_success that opens the tariff success screen with its
 * "configuration" argument (read back by SuccessFragment).
 */
public final class TariffSuccessEvent implements NavDirections {
    private final TariffSuccessConfiguration configuration;

    public TariffSuccessEvent(TariffSuccessConfiguration configuration) {
        this.configuration = configuration;
    }

    public TariffSuccessConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("configuration", configuration);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_success;
    }
}
