package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * One button of a dialog: its label and the action run when it is clicked.
 */
public final class DialogButton {
    public final String text;
    public final Function0 onClick;

    public DialogButton(String text, Function0 onClick) {
        this.text = text;
        this.onClick = onClick;
    }
}
