package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

public final class HtmlText {
    public static Spanned fromHtml(Context context, String str) {
        // Markup without "face" is parsed directly, with no custom tag handler.
        if (str == null || !StringUtils.contains(str, "face", false)) {
            // Html cannot read null, so a null string is parsed as empty text.
            if (str == null) {
                str = "";
            }
            Spanned spanned = Html.fromHtml(str);
            return spanned;
        }
        // A leading character is prepended before parsing and cut off again afterwards.
        String markup = "s".concat(StringsOpsKt.replaceAllOccurrences(StringsOpsKt.replaceAllOccurrences(str, "<font", "<custom_font"), "</font", "</custom_font"));
        CustomFontTagHandler customFontTagHandler = new CustomFontTagHandler(context, markup);
        // Html does not know the renamed custom_font tags, so it passes them to
        // customFontTagHandler.
        CharSequence charSequenceFromHtml = Html.fromHtml(markup, null, customFontTagHandler);
        // Removes the one prepended character: "s<b>x</b>" parses to "sx" and becomes "x".
        CharSequence charSequenceSubSequence = charSequenceFromHtml.subSequence(1, charSequenceFromHtml.length());
        return (Spanned) charSequenceSubSequence;
    }
}
