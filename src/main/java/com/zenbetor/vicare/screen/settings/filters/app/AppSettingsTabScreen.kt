/*
 * Draws the app settings tab in Compose as a selectable list of setting items plus one extra entry
 * holding optional social media icons and a footer. The state decides what appears, and each user
 * action goes straight to the matching listener method.
 */
package com.zenbetor.vicare.screen.settings.filters.app

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import unnamed.AppText
import unnamed.LocalAppTypography
import unnamed.semanticsDrawableId
import unnamed.onTapGestures
import unnamed.valueSelector

@Composable
fun AppSettingsTabScreen(
    state: AppSettingsTab.ViewState,
    listener: AppSettingsTab.Listener,
) {
    // Item clicks go to onSettingItemClick. The extra content is added as a single item within the
    // same list.
    valueSelector(
        modifier = Modifier.testTag("settings_app_list"),
        items = state.items,
        onItemClick = listener::onSettingItemClick,
        additionalContent = {
            item {
                // The icon row is centered across the full width and appears only when the state
                // enables it.
                if (state.showSocialMediaSection) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        socialMediaIcons(listener::onSocialMediaClick)
                    }
                }

                footer(state.appVersion, state.showCompanyNameInFooter, listener::onPrivacyClick, listener::onLegalClick)
            }
        },
    )
}

@Composable
fun footer(
    version: String,
    showCompanyName: Boolean,
    onPrivacyClick: () -> Unit,
    onLegalClick: () -> Unit
) {
    // Modifier order matters here. The 72dp bottom padding sits outside the tap area, while the
    // inner 16dp and 32dp padding sits inside it, so taps there still reach the legal and privacy
    // handlers.
    Column(
        modifier = Modifier
            .testTag("settings_footer")
            .fillMaxWidth()
            .padding(bottom = 72.dp)
            .onTapGestures(onLegalClick, onPrivacyClick)
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 32.dp
            ),
    ) {
        // The logo has no content description, so accessibility services skip it. Its tags let UI
        // tests find it.
        Image(
            painter = painterResource(R.drawable.ic_brand_footer),
            contentDescription = null,
            modifier = Modifier
                .testTag("settings_footer_logo")
                .semanticsDrawableId(R.drawable.ic_brand_footer),
        )
        if (showCompanyName) {
            AppText(
                text = stringResource(id = R.string.company_name_holding_second_variant),
                modifier = Modifier.padding(top = 8.dp),
                style = LocalAppTypography.current.caption,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // The version stays on one line and is cut with an ellipsis. With the initial state it is
        // empty.
        AppText(
            text = version,
            modifier = Modifier
                .padding(top = 8.dp)
                .testTag("settings_footer_version"),
            style = LocalAppTypography.current.caption,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
