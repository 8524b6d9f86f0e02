/*
 * An immutable value holding three Android resource ids for one overview page: a drawable, a title
 * string and a message string. Two pages built from the same ids are equal and hash alike, and the
 * class is Serializable so it can go wherever a Serializable value is needed.
 */
package com.zenbetor.vicare.view.overview;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OverviewPage implements Serializable {

    private final int imageId;
    private final int titleId;
    private final int messageId;

    public OverviewPage(@DrawableRes int imageId, @StringRes int titleId, @StringRes int messageId) {
        this.imageId = imageId;
        this.titleId = titleId;
        this.messageId = messageId;
    }

    public int getImageId() {
        return imageId;
    }

    public int getMessageId() {
        return messageId;
    }

    public int getTitleId() {
        return titleId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof OverviewPage)) return false;

        OverviewPage overviewPage = (OverviewPage) other;
        // Equality needs all three ids to match; any one differing makes the pages unequal.
        if (imageId != overviewPage.imageId) return false;
        if (titleId != overviewPage.titleId) return false;
        return messageId == overviewPage.messageId;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier mix of the three ids; for example ids 1, 2, 3 give (1*31+2)*31+3
        // = 1026.
        int result = imageId;
        result = 31 * result + titleId;
        result = 31 * result + messageId;
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "OverviewPage(imageId=" + imageId + ", titleId=" + titleId + ", messageId=" + messageId + ')';
    }
}
