/*
 * Thirty-one static forwarders, all taking the same seven parameters, route to three
 * HeadlineTextKt composables: fourteen go to titleText, two to headline and fifteen to text. Each
 * name has a String and an int overload, except InfoTextItem, which takes only a resource id. A
 * String overload passes every argument straight through. An int overload first resolves the id
 * with stringResource on the same composer, then passes on the resulting text with the first
 * parameter's changed bits masked off.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Text composables under the names Java code calls them by, in the shape
 * (text or string resource, modifier, color, textAlign, composer, changed, default): each hands
 * its arguments to the matching role in HeadlineText.kt (title, headline or body text), whose
 * parameters are in the same order, so the changed and default bits carry over unchanged. A
 * string resource is read first; its changed bits are then cleared (the text is compared anew).
 */
public final class InfoText {
    /** The changed bits of the first parameter (bits 1-3). */
    private static final int FIRST_PARAM_CHANGED_BITS = 0xE;

    /**
     * The private constructor keeps the class from being instantiated; all members are static.
     */
    private InfoText() {
    }

    // title: HeadlineTextKt.titleText

    public static void TitleText(String text, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        // For example, changed 0x1F reaches titleText as 0x1F, still describing the caller's text
        // argument.
        HeadlineTextKt.titleText(text, modifier, color, textAlign, composer, changed, defaults);
    }

    public static void TitleText(int textRes, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        // stringResource is itself composable, so it must run during composition on this composer.
        // It is given 0 for its own changed bits, which claims nothing about textRes.
        String text = StringResources_androidKt.stringResource(textRes, composer, 0);
        // Bits 1-3 described the resource id, not the String now passed. Worked example: 0x1F &
        // ~0xE gives 0x11. That keeps the force bit (bit 0) and the bits from modifier onward (bit
        // 4 up), while text's three bits become 0 (uncertain), so titleText compares the text
        // itself.
        HeadlineTextKt.titleText(text, modifier, color, textAlign, composer, changed & ~FIRST_PARAM_CHANGED_BITS, defaults);
    }

    /**
     * Title, titleText, title, header, sectionTitle and subtitle repeat the TitleText pair with
     * identical bodies, so all fourteen title-role methods render the same way.
     */
    public static void Title(String text, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        HeadlineTextKt.titleText(text, modifier, color, textAlign, composer, changed, defaults);
    }

    public static void Title(int textRes, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        String text = StringResources_androidKt.stringResource(textRes, composer, 0);
        // Without the mask, a caller that marked textRes as unchanged could let titleText skip
        // even though the resolved string differed.
        HeadlineTextKt.titleText(text, modifier, color, textAlign, composer, changed & ~FIRST_PARAM_CHANGED_BITS, defaults);
    }

    /**
     * This method shares its name with its target but not its class; the call goes to
     * HeadlineTextKt, not back to itself.
     */
    public static void titleText(String text, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        HeadlineTextKt.titleText(text, modifier, color, textAlign, composer, changed, defaults);
    }

    public static void titleText(int textRes, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        String text = StringResources_androidKt.stringResource(textRes, composer, 0);
        // Only bits 1-3 are masked; defaults is passed unchanged because its bits are indexed by
        // parameter position, not by value.
        HeadlineTextKt.titleText(text, modifier, color, textAlign, composer, changed & ~FIRST_PARAM_CHANGED_BITS, defaults);
    }

    /**
     * Lower-case title differs from Title only in case; both reach titleText.
     */
    public static void title(String text, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        HeadlineTextKt.titleText(text, modifier, color, textAlign, composer, changed, defaults);
    }

    public static void title(int textRes, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        String text = StringResources_androidKt.stringResource(textRes, composer, 0);
        HeadlineTextKt.titleText(text, modifier, color, textAlign, composer, changed & ~FIRST_PARAM_CHANGED_BITS, defaults);
    }

    public static void header(String text, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        HeadlineTextKt.titleText(text, modifier, color, textAlign, composer, changed, defaults);
    }

    public static void header(int textRes, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        String text = StringResources_androidKt.stringResource(textRes, composer, 0);
        HeadlineTextKt.titleText(text, modifier, color, textAlign, composer, changed & ~FIRST_PARAM_CHANGED_BITS, defaults);
    }

    /**
     * sectionTitle and subtitle are further title-role names; neither alters color, alignment or
     * modifier before forwarding.
     */
    public static void sectionTitle(String text, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        HeadlineTextKt.titleText(text, modifier, color, textAlign, composer, changed, defaults);
    }

    public static void sectionTitle(int textRes, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        String text = StringResources_androidKt.stringResource(textRes, composer, 0);
        HeadlineTextKt.titleText(text, modifier, color, textAlign, composer, changed & ~FIRST_PARAM_CHANGED_BITS, defaults);
    }

    public static void subtitle(String text, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        HeadlineTextKt.titleText(text, modifier, color, textAlign, composer, changed, defaults);
    }

    public static void subtitle(int textRes, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        String text = StringResources_androidKt.stringResource(textRes, composer, 0);
        HeadlineTextKt.titleText(text, modifier, color, textAlign, composer, changed & ~FIRST_PARAM_CHANGED_BITS, defaults);
    }

    // headline: HeadlineTextKt.headline

    public static void headline(String text, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        // The headline role has just this one name; its pair follows the same String/int pattern
        // as the title group.
        HeadlineTextKt.headline(text, modifier, color, textAlign, composer, changed, defaults);
    }

    public static void headline(int textRes, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        // Same mask: 0x0E & ~0xE is 0, so a caller that marked only text leaves no changed bits at
        // all.
        String text = StringResources_androidKt.stringResource(textRes, composer, 0);
        HeadlineTextKt.headline(text, modifier, color, textAlign, composer, changed & ~FIRST_PARAM_CHANGED_BITS, defaults);
    }

    // text: HeadlineTextKt.text

    public static void infoText(String text, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        // The text role starts here with infoText; every later forwarder in the class goes to
        // HeadlineTextKt.text.
        HeadlineTextKt.text(text, modifier, color, textAlign, composer, changed, defaults);
    }

    public static void infoText(int textRes, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        String text = StringResources_androidKt.stringResource(textRes, composer, 0);
        HeadlineTextKt.text(text, modifier, color, textAlign, composer, changed & ~FIRST_PARAM_CHANGED_BITS, defaults);
    }

    /**
     * InfoTextItem has no String sibling; callers that already hold the text use infoText or one
     * of the names below.
     */
    public static void InfoTextItem(int textRes, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        String text = StringResources_androidKt.stringResource(textRes, composer, 0);
        HeadlineTextKt.text(text, modifier, color, textAlign, composer, changed & ~FIRST_PARAM_CHANGED_BITS, defaults);
    }

    public static void show(String text, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        HeadlineTextKt.text(text, modifier, color, textAlign, composer, changed, defaults);
    }

    public static void show(int textRes, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        String text = StringResources_androidKt.stringResource(textRes, composer, 0);
        HeadlineTextKt.text(text, modifier, color, textAlign, composer, changed & ~FIRST_PARAM_CHANGED_BITS, defaults);
    }

    /**
     * Text and text are distinct Java names because Java is case-sensitive; otherwise they match
     * show.
     */
    public static void Text(String text, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        HeadlineTextKt.text(text, modifier, color, textAlign, composer, changed, defaults);
    }

    public static void Text(int textRes, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        String text = StringResources_androidKt.stringResource(textRes, composer, 0);
        HeadlineTextKt.text(text, modifier, color, textAlign, composer, changed & ~FIRST_PARAM_CHANGED_BITS, defaults);
    }

    public static void text(String text, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        HeadlineTextKt.text(text, modifier, color, textAlign, composer, changed, defaults);
    }

    public static void text(int textRes, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        String text = StringResources_androidKt.stringResource(textRes, composer, 0);
        HeadlineTextKt.text(text, modifier, color, textAlign, composer, changed & ~FIRST_PARAM_CHANGED_BITS, defaults);
    }

    /**
     * Despite its name, ResourceText also accepts a plain String, and that overload does no
     * lookup.
     */
    public static void ResourceText(String text, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        HeadlineTextKt.text(text, modifier, color, textAlign, composer, changed, defaults);
    }

    public static void ResourceText(int textRes, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        String text = StringResources_androidKt.stringResource(textRes, composer, 0);
        HeadlineTextKt.text(text, modifier, color, textAlign, composer, changed & ~FIRST_PARAM_CHANGED_BITS, defaults);
    }

    public static void render(String text, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        HeadlineTextKt.text(text, modifier, color, textAlign, composer, changed, defaults);
    }

    public static void render(int textRes, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        // Like every int form here, this reads the resource each time it runs.
        String text = StringResources_androidKt.stringResource(textRes, composer, 0);
        HeadlineTextKt.text(text, modifier, color, textAlign, composer, changed & ~FIRST_PARAM_CHANGED_BITS, defaults);
    }

    public static void ofResource(String text, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        HeadlineTextKt.text(text, modifier, color, textAlign, composer, changed, defaults);
    }

    /**
     * ofResource closes the list; its int form resolves and masks exactly as the others do, so a
     * new alias can copy one of these pairs.
     */
    public static void ofResource(int textRes, Modifier modifier, long color, ColorsPalette textAlign, Composer composer, int changed, int defaults) {
        String text = StringResources_androidKt.stringResource(textRes, composer, 0);
        HeadlineTextKt.text(text, modifier, color, textAlign, composer, changed & ~FIRST_PARAM_CHANGED_BITS, defaults);
    }
}
