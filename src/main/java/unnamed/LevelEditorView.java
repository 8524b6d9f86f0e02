package unnamed;

import com.zenbetor.vicare.service.resource.level.LevelLocator;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;

import java.util.ArrayList;

public interface LevelEditorView extends ComposedContract {
    void setBusy(boolean busy);

    /**
     * The presenter marks the view active while it is started and has a model, inactive otherwise.
     */
    void setActive(boolean active);

    void showItems(ArrayList items);

    /**
     * floatValue is a boxed Float, so an implementation can receive null.
     */
    void showLevel(LevelLocator locator, boolean boolValue, Float floatValue, FloatConstraints floatConstraints);

    /**
     * Removes the level picker that showLevel put up, for a scene whose level cannot be set.
     */
    void hideLevel();

    void showMessageWithFlag(String message, boolean boolValue);

    void showTitle(String title);

    void dismiss();

    void showError(String error);
}
