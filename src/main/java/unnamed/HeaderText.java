/*
 * Gives Java callers several names for one Compose section header. The seven seven-argument
 * methods forward every argument to HeaderTextContent unchanged. The six five-argument ones all
 * reach the private resourceHeader, which resolves the string resource in the current composition
 * and then draws the header with no icon and no click handler.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function0;

/**
 * Section headers under the names Java code calls them by, in two shapes:
 * (modifier, title, icon, onClick, composer, changed, default), handed on unchanged to
 * HeaderTextContentKt.HeaderTextContent, whose parameters are in the same order; and
 * (string resource, changed, default, composer, modifier), which reads the resource first and then
 * draws the same header without an icon (default bit 0 set means the modifier was left out).
 */
public final class HeaderText {
    /** The default bits of the icon and onClick parameters. */
    private static final int NO_ICON_DEFAULTS = 12;

    /**
     * Not instantiable; every member is static.
     */
    private HeaderText() {
    }

    private static void resourceHeader(int textRes, int defaults, Composer composer, Modifier modifier) {
        // The resource is read with changed 0, so the caller's changed bits play no part in the
        // lookup.
        String title = StringResources_androidKt.stringResource(textRes, composer, 0);
        // Only bit 0 of defaults, the modifier's bit, is kept, and the icon and onClick bits are
        // set so both take their defaults. For example, defaults 1 gives 13 and defaults 0 gives
        // 12. changed is passed as 0 here too.
        HeaderTextContentKt.HeaderTextContent(modifier, title, null, null, composer, 0, (defaults & 1) | NO_ICON_DEFAULTS);
    }

    public static void Header(Modifier modifier, String title, Integer icon, Function0 onClick, Composer composer, int changed, int defaults) {
        // The parameters are in the same order as HeaderTextContent's, so nothing is reordered or
        // defaulted here.
        HeaderTextContentKt.HeaderTextContent(modifier, title, icon, onClick, composer, changed, defaults);
    }

    public static void header(Modifier modifier, String title, Integer icon, Function0 onClick, Composer composer, int changed, int defaults) {
        HeaderTextContentKt.HeaderTextContent(modifier, title, icon, onClick, composer, changed, defaults);
    }

    public static void show(Modifier modifier, String title, Integer icon, Function0 onClick, Composer composer, int changed, int defaults) {
        HeaderTextContentKt.HeaderTextContent(modifier, title, icon, onClick, composer, changed, defaults);
    }

    public static void render(Modifier modifier, String title, Integer icon, Function0 onClick, Composer composer, int changed, int defaults) {
        HeaderTextContentKt.HeaderTextContent(modifier, title, icon, onClick, composer, changed, defaults);
    }

    public static void sectionHeader(Modifier modifier, String title, Integer icon, Function0 onClick, Composer composer, int changed, int defaults) {
        HeaderTextContentKt.HeaderTextContent(modifier, title, icon, onClick, composer, changed, defaults);
    }

    public static void headline(Modifier modifier, String title, Integer icon, Function0 onClick, Composer composer, int changed, int defaults) {
        HeaderTextContentKt.HeaderTextContent(modifier, title, icon, onClick, composer, changed, defaults);
    }

    public static void textHeader(Modifier modifier, String title, Integer icon, Function0 onClick, Composer composer, int changed, int defaults) {
        HeaderTextContentKt.HeaderTextContent(modifier, title, icon, onClick, composer, changed, defaults);
    }

    /**
     * changed is accepted but not handed on; only textRes, defaults, composer and modifier reach
     * resourceHeader.
     */
    public static void Header(int textRes, int changed, int defaults, Composer composer, Modifier modifier) {
        resourceHeader(textRes, defaults, composer, modifier);
    }

    public static void SectionHeader(int textRes, int changed, int defaults, Composer composer, Modifier modifier) {
        resourceHeader(textRes, defaults, composer, modifier);
    }

    public static void header(int textRes, int changed, int defaults, Composer composer, Modifier modifier) {
        resourceHeader(textRes, defaults, composer, modifier);
    }

    /**
     * display has no seven-argument twin; it exists only in the resource form.
     */
    public static void display(int textRes, int changed, int defaults, Composer composer, Modifier modifier) {
        resourceHeader(textRes, defaults, composer, modifier);
    }

    public static void render(int textRes, int changed, int defaults, Composer composer, Modifier modifier) {
        resourceHeader(textRes, defaults, composer, modifier);
    }

    /**
     * This public five-argument form resolves to the private four-argument overload by arity, not
     * to itself.
     */
    public static void resourceHeader(int textRes, int changed, int defaults, Composer composer, Modifier modifier) {
        resourceHeader(textRes, defaults, composer, modifier);
    }
}
