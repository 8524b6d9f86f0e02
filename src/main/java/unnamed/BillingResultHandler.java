/*
 * Handles the result of an activity launched for a ProxyBillingActivityV2. It sends a response
 * code and the result intent's extras to the activity's ResultReceiver when one is set. For any
 * non-OK outcome it passes a message to a.i, and it then finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.ResultReceiver;

import androidx.activity.result.ActivityResult;

import com.android.billingclient.api.ProxyBillingActivityV2;

public final class BillingResultHandler implements RequestCallback {

    public final ProxyBillingActivityV2 activity;

    public BillingResultHandler(ProxyBillingActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        Intent data = activityResult.d;
        int resultCode = activityResult.c;

        int responseCode =
                com.google.android.gms.internal.play_billing.a.e(data, "ProxyBillingActivityV2").a_4;

        ResultReceiver resultReceiver = this.activity.g;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, data == null ? null : data.getExtras());
        }

        // The message is sent when the activity result is not RESULT_OK or the response code is
        // not 0; the activity is finished in every case.
        if (resultCode != Activity.RESULT_OK || responseCode != 0)
            com.google.android.gms.internal.play_billing.a.i("ProxyBillingActivityV2",
                    "Alternative billing only dialog finished with resultCode "
                            + resultCode + " and billing's responseCode: " + responseCode);

        this.activity.finish();
    }
}
