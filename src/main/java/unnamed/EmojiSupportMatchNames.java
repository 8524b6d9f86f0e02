package unnamed;

/**
 * Names an EmojiSupportMatch value held as a plain int, in the wording Compose prints for it
 * (Java cannot reach the inline class's own toString).
 * 0 is Default, 1 is None, 2 is All; any other value is reported as invalid.
 */
public final class EmojiSupportMatchNames {
    private EmojiSupportMatchNames() {
    }

    public static String describe(int value) {
        switch (value) {
            case 0:
                return "EmojiSupportMatch.Default";
            case 1:
                return "EmojiSupportMatch.None";
            case 2:
                return "EmojiSupportMatch.All";
            default:
                return "Invalid(value=" + value + ')';
        }
    }
}
