/*
 * Initialisation callback used by EmojiReadiness. On success it sets the shared state to true and
 * replaces the owner's emojiReady with a fixed true value. When a() runs instead, the owner gets
 * TextUtils3.FAILED and the shared state stays false.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

public final class InitListener extends EmojiCompat.InitCallback {
    public final MutableBooleanState<Boolean> readyState;
    public final EmojiReadiness owner;

    public InitListener(MutableBooleanState<Boolean> mutableBooleanState, EmojiReadiness emojiReadiness) {
        this.readyState = mutableBooleanState;
        this.owner = emojiReadiness;
    }

    @Override
    public final void a() {
        this.owner.emojiReady = TextUtils3.FAILED;
    }

    @Override
    public final void onInitialized() {
        ((MutableStateImpl) this.readyState).setValue(Boolean.TRUE);
        this.owner.emojiReady = new BooleanValue(true);
    }
}
