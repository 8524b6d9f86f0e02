/*
 * Button settings that hold content text, a PredefinedUIButtonType and a ButtonStyle, with the
 * content also passed to the superclass.
 */
package unnamed;

import com.usercentrics.sdk.models.settings.PredefinedUIButtonType;

public final class UiButtonConfig extends CrashSettingsContinuation {
    public final ButtonStyle action;
    public final PredefinedUIButtonType buttonType;

    public UiButtonConfig(String content, PredefinedUIButtonType buttonType, ButtonStyle action) {
        super(content);
        // Each getClass call throws a NullPointerException for a null argument; content reaches
        // the superclass before its own check runs.
        content.getClass();
        buttonType.getClass();
        action.getClass();
        this.buttonType = buttonType;
        this.action = action;
    }
}
