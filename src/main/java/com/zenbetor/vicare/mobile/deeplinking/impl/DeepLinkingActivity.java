/*
 * Receives deep-link intents, both at creation and through onNewIntent while the activity is
 * already running, and dispatches them by URI host. A "login" host opens login through the
 * presenter. An "acceptcontractoraccess" host passes the token query parameter to
 * acceptInvitation. Other hosts are ignored. Dependencies come from a DeepLinkingComponent built
 * on the app component and activity module.
 */
package com.zenbetor.vicare.mobile.deeplinking.impl;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.common.log.Logger;
import unnamed.TaggedLogger;
import com.zenbetor.vicare.common.mvp.impl.MvpActivity;
import com.zenbetor.vicare.mobile.deeplinking.di.DeepLinkingComponent;

import deeplink.DeepLinkingContract;

public class DeepLinkingActivity extends MvpActivity<DeepLinkingContract.Presenter> implements DeepLinkingContract.View {
    private static final TaggedLogger logger = Logger.forClass(DeepLinkingActivity.class);

    @Override
    protected void injectDependencies() {
        super.injectDependencies();

        DeepLinkingComponent.builder()
                .appComponent(getAppComponent())
                .module(getActivityModule())
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        handleIntent(intent);
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);

    }

    void handleIntent(@Nullable Intent intent) {
        // A missing intent or missing data URI is logged and otherwise ignored.
        if (intent == null || intent.getData() == null) {
            logger.warn("Intent or Intent Data is null");
            return;
        }

        final Uri data = intent.getData();
        final String host = data.getHost();

        // Hosts are compared case-insensitively; scheme and path are not checked.
        if ("login".equalsIgnoreCase(host)) {
            getPresenter().openLogin();
        } else if ("acceptcontractoraccess".equalsIgnoreCase(host)) {
            handleInvitation(data);
        }
    }

    @Override
    public void onDeepLinkDone() {
    }

    private void handleInvitation(@NonNull final Uri data) {
        final String token = data.getQueryParameter("token");
        logger.info("Handling Invitation");
        // A missing or empty token is only logged, and acceptInvitation still receives it,
        // possibly null.
        if (TextUtils.isEmpty(token)) {
            logger.warn("Token is empty or null");
        }
        getPresenter().acceptInvitation(token);
    }
}
