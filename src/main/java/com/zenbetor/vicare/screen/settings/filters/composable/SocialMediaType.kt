/*
 * Each constant bundles three Android resource ids for one social network: a string resource for
 * its link, a drawable icon and a string resource for the accessibility label, so callers read one
 * entry and resolve all three from resources.
 */
package com.zenbetor.vicare.screen.settings.filters.composable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.R

enum class SocialMediaType(
    @StringRes val url: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val contentDescription: Int,
) {
    LINKEDIN(R.string.url_linkedin_de, R.drawable.ic_social_media_linked_in, R.string.linkedin_accessibility_label),
    INSTAGRAM(R.string.url_instagram_de, R.drawable.ic_social_media_instagram, R.string.instagram_accessibility_label),
    FACEBOOK(R.string.url_facebook_de, R.drawable.ic_social_media_facebook, R.string.facebook_accessibility_label),
    YOUTUBE(R.string.url_youtube_de, R.drawable.ic_social_media_you_tube, R.string.youtube_accessibility_label),
    TIKTOK(R.string.url_tiktok_de, R.drawable.ic_social_media_tik_tok, R.string.tiktok_accessibility_label);
}
