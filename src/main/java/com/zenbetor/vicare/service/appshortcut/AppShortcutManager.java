package com.zenbetor.vicare.service.appshortcut;

import android.content.Context;

import com.zenbetor.vicare.service.shortcuts.ShortcutManager;

import unnamed.AuthManager;
import unnamed.Navigator;
import unnamed.SessionGatewayLifecycle;
import unnamed.ShortcutPopupFactory;

/**
 * Built by ShortcutManagerFactory kind 0 (ModuleDependencies.commandProvider): holds the session
 * lifecycle, the shortcut texts, the dashboard shortcuts, the context, the navigator and the auth
 * manager; the rest of its work is not in this tree.
 */
public final class AppShortcutManager {
    public final SessionGatewayLifecycle lifecycle;
    public final ShortcutPopupFactory popupFactory;
    public final ShortcutManager shortcutManager;
    public final Context context;
    public final Navigator navigator;
    public final AuthManager authManager;

    public AppShortcutManager(SessionGatewayLifecycle lifecycle, ShortcutPopupFactory popupFactory, ShortcutManager shortcutManager, Context context, Navigator navigator, AuthManager authManager) {
        this.lifecycle = lifecycle;
        this.popupFactory = popupFactory;
        this.shortcutManager = shortcutManager;
        this.context = context;
        this.navigator = navigator;
        this.authManager = authManager;
    }
}
