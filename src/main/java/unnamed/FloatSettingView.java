/*
 * View contract for editing a float setting: the presenter pushes a title, the value, its
 * FloatConstraints, a level locator and messages.
 */
package unnamed;

import com.zenbetor.vicare.service.resource.level.LevelLocator;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;

public interface FloatSettingView extends ComposedContract
{
    void showLevel(final LevelLocator p0);
    
    void showMessage(final String p0);
    
    void setConstraints(final FloatConstraints p0);
    
    void setFloatValue(final float p0);
    
    void setTitle(final String p0);
}
