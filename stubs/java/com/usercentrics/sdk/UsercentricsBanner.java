// Stand-in for the unserved consent SDK (com.usercentrics): only the members the app calls, with
// a small working behaviour so the app start runs without the real SDK.
package com.usercentrics.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UsercentricsBanner {
    private final Context context;
    private final BannerSettings settings;

    public UsercentricsBanner(Context context) {
        this(context, null);
    }

    public UsercentricsBanner(Context context, BannerSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    /**
     * The stand-in shows no layer: it answers on the main thread as if the user closed it without
     * a choice, with no consents.
     */
    public void showFirstLayer(final Function1<? super UsercentricsConsentUserResponse, Unit> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(new UsercentricsConsentUserResponse(
                UsercentricsUserInteraction.NO_INTERACTION, Collections.emptyList(), "")));
    }

    /**
     * The second layer (the detailed privacy settings) is not shown either: the stand-in answers
     * on the main thread as if the user closed it without a choice, with no consents.
     */
    public void showSecondLayer(final Function1<? super UsercentricsConsentUserResponse, Unit> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(new UsercentricsConsentUserResponse(
                UsercentricsUserInteraction.NO_INTERACTION, Collections.emptyList(), "")));
    }

    /**
     * The stand-in shows no layer, so there is nothing to take down.
     */
    public void dismiss() {
    }
}
