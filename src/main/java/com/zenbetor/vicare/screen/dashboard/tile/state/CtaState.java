/*
 * Holds the fixed look and target of a call-to-action tile. For each constant it stores color and
 * string resource ids, a link and an analytics event name, all read through getters. Sales is the
 * only constant.
 */
package com.zenbetor.vicare.screen.dashboard.tile.state;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.zenbetor.vicare.mobile.AppResources;

import org.jetbrains.annotations.NotNull;

public enum CtaState {
    /**
     * Arguments are positional and follow the constructor order: background color, title text and
     * color, message text and color, button color, link, then event name. The title, message and
     * button all share one content color.
     */
    Sales(
            AppResources.ColorIds.cta_background, AppResources.StringIds.cta_sales_title,
            AppResources.ColorIds.cta_content, AppResources.StringIds.cta_sales_message, AppResources.ColorIds.cta_content,
            AppResources.ColorIds.cta_content,
            "https://quotes.heating.example/app", "ask_for_quotation"
    );

    private final int backgroundColorId;

    private final int titleId;
    private final int titleColorId;

    private final int messageId;
    private final int messageColorId;

    @NotNull
    private final String url;

    private final int buttonColorId;

    @NotNull
    private final String analyticsEvent;

    /**
     * Stores the values unchanged. url and analyticsEvent carry no annotation here, so the
     * not-null promise of their getters rests on the values each constant passes.
     */
    CtaState(@ColorRes int backgroundColorId,
        @StringRes int titleId, @ColorRes int titleColorId,
        @StringRes int messageId, @ColorRes int messageColorId,
        @ColorRes int buttonColorId,
        String url,
        String analyticsEvent) {

        this.backgroundColorId = backgroundColorId;
        this.titleId = titleId;
        this.titleColorId = titleColorId;
        this.messageId = messageId;
        this.messageColorId = messageColorId;
        this.buttonColorId = buttonColorId;
        this.url = url;
        this.analyticsEvent = analyticsEvent;
    }

    public final int getBackgroundColorId() {
        return backgroundColorId;
    }

    public final int getTitleId() {
        return titleId;
    }

    public final int getTitleColorId() {
        return titleColorId;
    }

    public final int getMessageId() {
        return messageId;
    }

    public final int getMessageColorId() {
        return messageColorId;
    }

    @NotNull
    public final String getUrl() {
        return url;
    }

    public final int getButtonColorId() {
        return buttonColorId;
    }

    @NotNull
    public final String getAnalyticsEvent() {
        return analyticsEvent;
    }
}
