/*
 * Fixed view state for editing the feed-in tariff. The title and the save label are resolved from
 * resources once, in the constructor. Every query after that returns stored values or constants:
 * enabled, never visible, never loading, and no range text.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;

public final class FeedInEditState implements StatusInfo {
    public final ItemRepository feedIn;
    public final String title;
    public final String saveLabel;
    public final boolean isEnabled;

    public FeedInEditState(ConnectionLabelFormatter formatter, ItemRepository feedIn) {
        this.feedIn = feedIn;
        // The strings are read once here, so later resource changes do not reach this instance.
        Context context = formatter.context;
        String string = context.getString(R.string.tariffs_details_feedin_edit_title);
        // This throws NullPointerException when a resource lookup returns null.
        string.getClass();
        this.title = string;
        String string2 = context.getString(R.string.common_save);
        string2.getClass();
        this.saveLabel = string2;
        this.isEnabled = true;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getSubtitle() {
        // The subtitle slot carries the save-button label rather than descriptive text.
        return this.saveLabel;
    }

    @Override
    public final ItemRepository getAction() {
        return this.feedIn;
    }

    @Override
    public final String formatRange(int i, int i1) {
        return null;
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return this.isEnabled;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }
}
