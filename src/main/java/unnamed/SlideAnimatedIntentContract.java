/*
 * Wraps another IntentContract, adding enter and exit animation resource ids as extras to each
 * intent it creates and passing synchronous results and result parsing on to the wrapped contract
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.zenbetor.vicare.R;

public final class SlideAnimatedIntentContract<I, O> extends IntentContract<I, O> {

    public final IntentContract<I, O> delegate;

    public SlideAnimatedIntentContract(IntentContract<I, O> intentContract) {
        this.delegate = intentContract;
    }

    @Override
    public final Intent createIntent(Context context, I input) {
        Intent intent = this.delegate.createIntent(context, input);
        // The extras are added after the wrapped contract builds the intent, so they replace any
        // values it set under the same keys.
        intent.putExtra("extra_enter_anim", R.anim.pop_enter_left_to_right);
        intent.putExtra("extra_exit_anim", R.anim.pop_exit_left_to_right);
        return intent;
    }

    @Override
    public final IntentContract.SynchronousResult<O> getSynchronousResult(Context context, I input) {
        return this.delegate.getSynchronousResult(context, input);
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        return this.delegate.parseResult(intent, resultCode);
    }
}
