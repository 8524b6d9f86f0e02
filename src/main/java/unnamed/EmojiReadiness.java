/*
 * Reports whether EmojiCompat has finished loading. If loading already succeeded, it returns a
 * fixed true value. Otherwise it returns a Compose state that starts at false and registers an
 * InitListener, which flips that state to true once initialisation succeeds.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiReadiness {
    public ValueHolder7<Boolean> emojiReady;

    public final ValueHolder7<Boolean> observeEmojiReady() {
        EmojiCompat emojiCompat = EmojiCompat.get();
        // 1 means emoji loading already succeeded
        if (emojiCompat.getLoadState() == 1) {
            return new BooleanValue(true);
        }
        MutableBooleanState<Boolean> stateBooleanValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        emojiCompat.registerInitCallback(new InitListener(stateBooleanValue, this));
        return stateBooleanValue;
    }
}
