/*
 * Attaches emoji handling to an EditText. The constructor creates an implementation that registers
 * a selection watcher as a text-change listener and installs an EmojiEditableFactory as the view's
 * editable factory. That factory is created lazily once, under a lock, and then shared by every
 * EditText set up this way.
 */
package unnamed;

import android.text.Editable;
import android.widget.EditText;

public final class EditTextHelper {
    public final EditTextHelperImpl helper;

    public EditTextHelper(EditText editText) {
        this.helper = new EditTextHelperImpl(editText);
    }

    public static class EditTextHelperBase {

    }

    public static final class EditTextHelperImpl extends EditTextHelperBase {
        public final EditText editText;
        public final EmojiSelectionWatcher watcher;

        public EditTextHelperImpl(EditText editText) {
            this.editText = editText;
            this.watcher = new EmojiSelectionWatcher(editText);

            editText.addTextChangedListener(watcher);

            Editable.Factory factory = EmojiEditableFactory.instance;
            // Double-checked initialization: the unlocked read skips locking once the factory
            // exists, and the second read inside the lock stops two threads from each creating
            // one.
            if (factory == null) {
                synchronized (EmojiEditableFactory.lock) {
                    factory = EmojiEditableFactory.instance;
                    if (factory == null) {
                        EmojiEditableFactory emojiFactory = new EmojiEditableFactory();
                        try {
                            EmojiEditableFactory.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EmojiEditableFactory.class.getClassLoader());
                        } catch (Throwable e) {
                            // the change watcher class is optional
                        }
                        EmojiEditableFactory.instance = emojiFactory;
                    }
                }
            }

            editText.setEditableFactory(EmojiEditableFactory.instance);
        }
    }
}
