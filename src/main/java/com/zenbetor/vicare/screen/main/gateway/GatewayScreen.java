/*
 * Defines the contract of the main tabbed screen: its navigation tabs, what the view can show and
 * what the presenter handles. The presenter is told of tab selections, popup dismissals and when
 * the view is ready, and it reports the selected tab. The view is given the tabs to list and which
 * tab to mark selected, along with notification popups and banners to show or hide.
 */
package com.zenbetor.vicare.screen.main.gateway;

import android.text.SpannableString;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.zenbetor.vicare.mobile.AppResources;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel;

import com.zenbetor.vicare.common.mvp.BasePresenter;
import com.zenbetor.vicare.common.mvp.MvpView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GatewayScreen {

    enum NavigationItem {
        /**
         * Each tab bundles a view id, a title string id and an icon drawable id, in that order;
         * these are what the view needs to build a navigation entry.
         */
        Home(                   AppResources.Id.navigation_home,       AppResources.StringIds.tab_home,     AppResources.DrawableIds.ic_tab_home),
        Messages(               AppResources.Id.navigation_messages,   AppResources.StringIds.tab_messages, AppResources.DrawableIds.ic_tab_messages),
        Analysis(               AppResources.Id.navigation_analysis,   AppResources.StringIds.tab_analysis, AppResources.DrawableIds.ic_tab_analysis),
        VicarePlus(             AppResources.Id.navigation_plus,       AppResources.StringIds.tab_plus,     AppResources.DrawableIds.ic_tab_plus),
        Settings(               AppResources.Id.navigation_settings,   AppResources.StringIds.tab_settings, AppResources.DrawableIds.ic_tab_settings);

        private final int id;

        private final int nameId;

        private final int iconId;

        NavigationItem(@IdRes int id, @StringRes int nameId, @DrawableRes int iconId) {
            this.id = id;
            this.nameId = nameId;
            this.iconId = iconId;
        }

        public final int getId() {
            return id;
        }

        public final int getNameId() {
            return nameId;
        }

        public final int getIconId() {
            return iconId;
        }

    }

    interface GatewayView extends MvpView {
        void selectNavigationItem(@NotNull NavigationItem item);
        /**
         * The tabs come as a list, so the caller decides which tabs are shown and in what order,
         * rather than the enum's declaration order.
         */
        void setNavigationItems(@NotNull List<? extends NavigationItem> items);

        void showNotificationPopup(@NotNull PopupNotification notification,
                                   @NotNull SpannableString errorMessage);
        /**
         * Both banner calls accept a null level.
         */
        void showNotificationBanner(@Nullable NotificationLevel notificationLevel);
        void hideNotificationBanner(@Nullable NotificationLevel notificationLevel);
    }

    interface GatewayPresenter extends BasePresenter {
        void onNavigationItemSelected(@NotNull NavigationItem item);

        void onPopupDismissed(@NotNull PopupNotification notification);

        @NotNull
        NavigationItem getSelectedItem();

        void onViewReady();
    }
}
