package com.zenbetor.vicare.mobile.webview.fragment;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to withProgressBar that openUrl wraps a PDF download in, so the progress bar
 * shows while the file downloads.
 * The receiver must be a WebViewPresenter and the argument a Single.
 */
public final class WebViewPresenter$downloadPdf$1 extends FunctionReferenceImpl implements Function1 {
    public WebViewPresenter$downloadPdf$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object single) {
        return ((WebViewPresenter) this.receiver).withProgressBar((Single) single);
    }
}
