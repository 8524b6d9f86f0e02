/*
 * Handles the result of the external offer dialog started from ProxyBillingActivityV2. It forwards
 * a response code and the returned intent's extras to the activity's ResultReceiver when one is
 * set, logs any outcome other than a clean success, and then finishes the activity.
 */
package unnamed;

import android.content.Intent;
import android.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.ProxyBillingActivityV2;

public final class BillingOfferResultHandler implements ActivityResultCallback<ActivityResult> {
    public final ProxyBillingActivityV2 activity;

    public BillingOfferResultHandler(ProxyBillingActivityV2 proxyBillingActivityV2) {
        this.activity = proxyBillingActivityV2;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Intent intent = activityResult.data;
        int responseCode = com.google.android.gms.internal.play_billing.a.e(intent, "ProxyBillingActivityV2").a_4;
        ProxyBillingActivityV2 proxyBillingActivityV2 = this.activity;
        ResultReceiver resultReceiver = proxyBillingActivityV2.p;
        if (resultReceiver != null) {
            // A null intent sends null extras instead of failing.
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = activityResult.resultCode;
        // -1 is Activity.RESULT_OK; a log line is written unless the dialog returned OK and the
        // response code is 0.
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.a.i("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
        }
        // The activity finishes in every case, with or without a receiver.
        proxyBillingActivityV2.finish();
    }
}
