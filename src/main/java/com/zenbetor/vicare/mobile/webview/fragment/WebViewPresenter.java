/*
 * Drives a web view screen: the first page comes from the screen's WebViewData, and every URL that
 * is opened goes through openUrl. A link whose last path segment ends in .pdf is downloaded
 * through the download client into webViewFiles/ while a progress bar shows. Any other valid URL
 * is loaded in the view, and an invalid one is replaced by a fixed fallback address. When
 * WebViewData allows overriding, handleDeepLink sends intent-scheme links to their browser
 * fallback URL and all other links back through openUrl.
 */
package com.zenbetor.vicare.mobile.webview.fragment;

import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData;
import com.zenbetor.vicare.screen.consumption.ConsumptionScreen;
import com.zenbetor.vicare.service.download.DownloadRequest;

import java.net.URI;
import java.util.Objects;

import unnamed.AppBuildConfiguration;
import unnamed.BaseView2;
import unnamed.CallbackConsumer2;
import unnamed.DelegatingConsumer;
import unnamed.DownloadClient;
import unnamed.FunctionAdapterConsumer;
import unnamed.MappingFunction6;
import unnamed.NavigationManager;
import unnamed.ScreenPresenterBase2;
import io.reactivex.Single;
import unnamed.StringUtils;
import unnamed.StringsOpsKt;
import unnamed.Subscribable2;
import io.reactivex.internal.operators.single.SingleFromUnsafeSource;

public final class WebViewPresenter extends ScreenPresenterBase2<BaseView2> {
    public final WebViewData webViewData;
    public final DownloadClient downloadManager;
    public final AppBuildConfiguration urlDefaults;
    public final NavigationManager navigator;
    public final String trackingScreenName;

    public WebViewPresenter(
            BaseView2 view,
            WebViewData webViewData,
            DownloadClient downloadManager,
            AppBuildConfiguration urlDefaults,
            NavigationManager navigator
    ) {
        super(Objects.requireNonNull(view));
        this.webViewData = Objects.requireNonNull(webViewData);
        this.downloadManager = Objects.requireNonNull(downloadManager);
        this.urlDefaults = Objects.requireNonNull(urlDefaults);
        this.navigator = Objects.requireNonNull(navigator);

        ConsumptionScreen.Tracking tracking = webViewData.getTracking();
        // Worked out once at construction. It stays null when WebViewData has no tracking, and
        // getTrackingScreenName then returns null.
        trackingScreenName = tracking != null ? tracking.getScreenEventKey() : null;
    }

    @Override
    public final void loadInitialPage() {
        openUrl(webViewData.getUrl());
    }

    @Override
    public final String getTrackingScreenName() {
        return trackingScreenName;
    }

    public final void openUrl(String url) {
        String str;
        // The .pdf check ignores case, so a path ending in manual.PDF is downloaded as well. An
        // invalid URL, or one with no last path segment, goes on to be loaded in the view.
        if (URLUtil.isValidUrl(url) && (str = Uri.parse(url).getLastPathSegment()) != null && kotlin.text.StringsKt.endsWith(str, ".pdf", true)) {
            URI uri = URI.create(url);
            uri.getClass();
            url.getClass();
            // The stored file name is the text after the slash found here, or the whole URL when
            // no slash is found, and it goes under the webViewFiles/ folder.
            int lastIndexOf = StringUtils.indexOf(6, url, "/");

            String pdfFilePath = "webViewFiles/".concat(
                    (lastIndexOf != -1)
                            ? url.substring(1 + lastIndexOf, url.length())
                            : url
            );

            MappingFunction6 conflictResolver = new MappingFunction6(7);
            DownloadRequest request = new DownloadRequest(uri, pdfFilePath, conflictResolver);

            Single<Uri> observable = downloadManager.startDownload(request);

            Subscribable2 withProgressBar = (Subscribable2) new WebViewPresenter$downloadPdf$1(1, this, WebViewPresenter.class, "withProgressBar", "withProgressBar(Lio/reactivex/Single;)Lio/reactivex/Single;", 0).invoke(observable);
            Single single = withProgressBar instanceof Single ? (Single) withProgressBar : new SingleFromUnsafeSource<>(withProgressBar);
            SafeSingleObserver observer = new SafeSingleObserver<>();
            observer.addDisposableConsumer(new FunctionAdapterConsumer(this, 5));
            observer.addSuccessConsumer(new DelegatingConsumer(this, 11));
            observer.addErrorConsumer(new CallbackConsumer2(this, 22));
            // The download starts only at this subscribe. Its result and error go to handlers
            // built on this presenter, and openUrl returns without loading anything in the view.
            single.subscribe(observer);

            return;
        }

        BaseView2 baseView2 = this.view;

        // Reached for every URL that is not a PDF; an invalid one is swapped for a fixed fallback
        // address before loading.
        if (!URLUtil.isValidUrl(url)) {
            urlDefaults.getClass();
            url = "app.example";
        }

        baseView2.loadPage(url);
    }

    @Override
    public final boolean handleDeepLink(String url) {
        // Returns false, leaving the URL unhandled, whenever WebViewData does not allow
        // overriding.
        if (!webViewData.getShouldOverrideUrl()) return false;

        if (StringsOpsKt.startsWith(url, "intent", false)) {
            try {
                // Flag 1 is Intent.URI_INTENT_SCHEME, so the intent: URI syntax is parsed. Only
                // its browser_fallback_url extra is used, and it is opened through openUrl.
                String fallbackUrl = Intent.parseUri(url, 1).getStringExtra("browser_fallback_url");
                if (fallbackUrl != null) {
                    openUrl(fallbackUrl);
                }
            } catch (Exception e) {
                String str = "Error parsing Intent URI: ".concat(url);
                logger.error(str, e);
            }

            // Returns true even when parsing failed or there was no fallback, so an intent link is
            // never reported as unhandled.
            return true;
        } else {
            openUrl(url);
            return true;
        }
    }
}
