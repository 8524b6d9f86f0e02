/*
 * Holds the firmware download screen state and carries out the listener actions with RxJava. On
 * start it fetches the latest firmware image through the firmware repository, but only when the
 * state has none yet. download() first subscribes to download progress for the image URL, then
 * starts a file download on the computation scheduler and passes the result through error and map
 * steps into an observer. navigateUp closes the screen through the navigation manager. The result
 * handlers are small consumer objects bound to this view model.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.update;

import android.net.Uri;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.common.rxobserver.SafeObservableObserver;
import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.service.download.DownloadRequest;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.firmware.FirmwareImage;

import io.reactivex.internal.operators.single.SingleSubscribeOn;

import java.net.URI;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ActionAdapter;
import unnamed.ActionConsumer2;
import unnamed.ActionConsumer8;
import unnamed.CallbackConsumer;
import unnamed.CancelAction;
import unnamed.CaseDispatchFunction;
import unnamed.ConsumerAdapter;
import unnamed.ConsumerDispatcher2;
import unnamed.ConsumerDispatcher3;
import unnamed.DownloadCallback;
import unnamed.DownloadClient;
import unnamed.FirmwareUpdateManager2;
import unnamed.FunctionAdapter;
import unnamed.MultiActionFunction2;
import unnamed.NavigationManager;
import unnamed.ScreenActionConsumer;
import unnamed.ScreenEventConsumer2;
import unnamed.SecondaryPhoneAction;
import unnamed.TaggedHolder;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class FirmwareUpdateViewModel extends StateViewModel<FirmwareUpdate.ScreenState> implements FirmwareUpdate.Listener {
    public final NavigationManager navigator;
    public final DownloadClient downloader;
    public final FirmwareUpdateManager2 firmwareRepository;
    public final TaggedHolder preferences;

    static {
        // Reading Logger.writers here forces the Logger class to be initialized when this class
        // is.
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    }

    public FirmwareUpdateViewModel(FirmwareUpdate.ScreenState initialState, NavigationManager navigator, DownloadClient downloader,
            FirmwareUpdateManager2 firmwareRepository, TaggedHolder preferences) {
        // Null check before super. A null initial state throws NullPointerException.
        // No longer before super: Java requires super(...) first, so the check now runs right after it.
        super(initialState, ViewIntent.NoopIntent.INSTANCE);
        initialState.getClass();
        this.navigator = navigator;
        this.downloader = downloader;
        this.firmwareRepository = firmwareRepository;
        this.preferences = preferences;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The fetch is skipped when the state already holds an image, so a repeated start does not
        // fetch again.
        if (((FirmwareUpdate.ScreenState) getViewState()).getFirmwareImage() == null) {
            FirmwareUpdateManager2 repository = this.firmwareRepository;
            // requestProvider.get() is called on each fetch to supply the request. The fetch
            // result is converted to a Single.
            Single latestFirmware = repository.firmwareSource.fetch(repository.requestProvider.get()).toSingle();
            CaseDispatchFunction onSubscribe = new CaseDispatchFunction(this, 13);
            ConsumerAdapter onSubscribeConsumer = new ConsumerAdapter(onSubscribe, 4);
            // The doOnSubscribe step runs its bound handler at subscription, before any result
            // arrives.
            Single observed = new io.reactivex.internal.operators.single.SingleDoOnSubscribe<>(latestFirmware, onSubscribeConsumer);
            SafeSingleObserver observer = new SafeSingleObserver<>();
            observer.addSuccessConsumer(new ActionConsumer8(this, 5));
            observer.addErrorConsumer(new ConsumerDispatcher3(this, 4));
            // Success, error and final handlers are all attached before subscribe is called.
            observer.setOnFinally(new ScreenActionConsumer(this, 6));
            observed.subscribe(observer);
        }
    }

    @Override
    public final void navigateUp() {
        navigator.dismissScreen();
    }

    @Override
    public final void download() {
        try {
            // The click is tracked in analytics even when there is no image and nothing else
            // happens.
            AnalyticsTracker.trackNamed("software_update_vt300e_action", "download_clicked");
            FirmwareImage latestFirmware = ((FirmwareUpdate.ScreenState) getViewState()).getFirmwareImage();
            if (latestFirmware != null) {
                String url = latestFirmware.getImageUrl();
                Uri parse = Uri.parse(url);
                DownloadClient downloadClient = this.downloader;
                // Progress for the same URL is observed and subscribed to before the download
                // itself is started below.
                Observable progress = downloadClient.observeProgress(parse);
                SafeObservableObserver progressObserver = new SafeObservableObserver<>();
                progressObserver.addNextConsumer(new ConsumerDispatcher2(this, 9));
                progressObserver.addErrorConsumer(new CancelAction(this, 1));
                progress.subscribe(progressObserver);
                // The image is saved under vt300Files/vt300e_fw_latest.img. Uri.parse does not
                // validate, so new URI can throw URISyntaxException for this URL; the exception
                // then leaves after the progress subscription above is already active.
                SingleSubscribeOn downloadSingle = downloadClient.startDownload(new DownloadRequest(new URI(url), "vt300Files/vt300e_fw_latest.img",
                        new DownloadCallback(6, this, latestFirmware))).subscribeOn(io.reactivex.schedulers.Schedulers.computation());
                MultiActionFunction2 onError = new MultiActionFunction2(this, 14);
                FunctionAdapter onErrorConsumer = new FunctionAdapter(7, onError);
                Single observed = new io.reactivex.internal.operators.single.SingleDoOnError<>(downloadSingle, onErrorConsumer);
                SecondaryPhoneAction finishAction = new SecondaryPhoneAction(6, this, latestFirmware);
                ActionAdapter finishAdapter = new ActionAdapter(finishAction, 18);
                // Only a successful download reaches the map step, which runs the finish action
                // bound to this image.
                Single finished = new io.reactivex.internal.operators.single.SingleMap<>(observed, finishAdapter);
                SafeSingleObserver downloadObserver = new SafeSingleObserver<>();
                downloadObserver.addSuccessConsumer(new ScreenEventConsumer2(this, 7));
                downloadObserver.addErrorConsumer(new ActionConsumer2(this, 7));
                downloadObserver.setOnFinally(new CallbackConsumer(this, 8));
                finished.subscribe(downloadObserver);
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked URISyntaxException, is rethrown as is, with no
            // throws clause needed.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from URI parsing) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable passes through. The
        // RuntimeException return type is never produced; it only lets callers write throw.
        throw (T) thrown;
    }
}
