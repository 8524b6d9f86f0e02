/*
 * Describes the feed-in tariff step of a paged flow. It has a fixed title and a "next" subtitle,
 * is visible and enabled, is never optional, and supplies the given validator. Title and subtitle
 * are read from the formatter's context once, at construction; the prompt is built on each call.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;

public final class FeedInNavigationPage implements StatusInfo {
    public final ConnectionLabelFormatter formatter;
    public final FeedInTariffValidator validator;
    public final String title;
    public final String subtitle;
    /**
     * Both flags are true for every instance and never change.
     */
    public final boolean visible = true;
    public final boolean enabled = true;

    public FeedInNavigationPage(ConnectionLabelFormatter connectionLabelFormatter, FeedInTariffValidator feedInTariffValidator) {
        this.formatter = connectionLabelFormatter;
        this.validator = feedInTariffValidator;
        // Title and subtitle are resolved only here, so a later locale change shows only in a
        // newly built page.
        Context context = connectionLabelFormatter.context;
        String string = context.getString(R.string.tariffs_details_feedin_title);
        this.title = string;
        String string2 = context.getString(R.string.common_next);
        this.subtitle = string2;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final boolean isOptional() {
        // This step is always mandatory.
        return false;
    }

    /**
     * The base prompt is always included. Only when i2 exceeds 1 are a blank line and the
     * tariffs_inverters text, formatted with i and i2 as strings, appended. For example, i = 2 and
     * i2 = 3 append that text with "2" and "3", while i2 = 1 returns the base prompt alone.
     */
    @Override
    public final String getPrompt(int i, int i2) {
        Context context = this.formatter.context;
        StringBuilder sb = new StringBuilder(context.getString(R.string.tariffs_details_feedin_prompt_decolored));
        if (i2 > 1) {
            sb.append("\n\n");
            sb.append(ResourceUtils.getStringSafely(context, R.string.tariffs_inverters, String.valueOf(i), String.valueOf(i2)));
        }
        return sb.toString();
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final FunctionReferenceImpl2 getValidator() {
        // Returns the FeedInTariffValidator passed to the constructor.
        return this.validator;
    }
}
