/*
 * Creates one EmojiReadiness when the class loads; it observes readiness only when EmojiCompat is
 * already configured, otherwise emojiReady stays null.
 */
package unnamed;

public final class EmojiCompatHolder {
    public static final EmojiReadiness emojiConfig;

    static {
        EmojiReadiness emojiReadiness = new EmojiReadiness();
        emojiReadiness.emojiReady = androidx.emoji2.text.EmojiCompat.isConfigured() ? emojiReadiness.observeEmojiReady() : null;
        emojiConfig = emojiReadiness;
    }
}
