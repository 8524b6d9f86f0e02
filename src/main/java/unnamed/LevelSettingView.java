/*
 * Lists what a presenter can tell a level-setting screen: show the setting with its threshold and
 * float constraints, progress, errors, messages, boost, saving state, title and visibility.
 */
package unnamed;

import com.zenbetor.vicare.service.resource.level.LevelLocator;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;

/**
 * View for level settings.
 */
public interface LevelSettingView extends ComposedContract {

    void showLevelSetting(LevelLocator locator, boolean configurable, Float threshold, FloatConstraints phonesConstraints);

    void hideProgress();

    void showError();

    void showMessage(String message);

    void setBoostEnabled(boolean enabled);

    void setSaving(boolean saving);

    void setTitle(String title);

    void setVisible(boolean visible);
}
