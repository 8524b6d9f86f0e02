/*
 * Launches the stored intent from the Context it is invoked with, choosing enter and exit
 * animations from the stored route transition. A context that is not an Activity gets the intent
 * with a new-task flag and no animation. Inside an activity, the launch is logged. Fade, Next and
 * Previous each map to a pair of custom animations, and any other transition starts with
 * animations turned off.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.ActivityOptionsCompat;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.navigation.route.RouteTransition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Starts a route's intent from the given context with the route transition's animation. Kind 11
 * is AppRouter.navigateWithTransition's launch.
 */
public final class Lambda11 implements Function1<Object, Unit> {
    public final int kind;
    public final RouteTransition transition;
    public final Intent intent;
    public final AppRouter router;

    public Lambda11(int kind, RouteTransition transition, Intent intent, AppRouter router) {
        this.kind = kind;
        this.transition = transition;
        this.intent = intent;
        this.router = router;
    }

    @Override
    public final Unit invoke(Object obj) {
        Context context = (Context) obj;
        // Outside an activity the intent needs its own task, and no animation can be applied.
        if (!(context instanceof Activity)) {
            // The flag is added to the stored intent object itself, so it stays set if this same
            // instance is invoked again.
            this.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(this.intent);
            return Unit.INSTANCE;
        }
        AppRouter.logger.debug("navigate: %s (%s)", this.intent.getComponent(), this.transition);
        switch (this.transition) {
            case Fade:
                // makeCustomAnimation takes the enter animation and then the exit animation;
                // toBundle passes them as the start options.
                context.startActivity(this.intent,
                        ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.fade_out).toBundle());
                break;
            case Next:
                context.startActivity(this.intent,
                        ActivityOptionsCompat.makeCustomAnimation(context, R.anim.enter_right_to_left, R.anim.exit_right_to_left).toBundle());
                break;
            case Previous:
                context.startActivity(this.intent,
                        ActivityOptionsCompat.makeCustomAnimation(context, R.anim.pop_enter_left_to_right, R.anim.pop_exit_left_to_right).toBundle());
                break;
            default:
                context.startActivity(this.intent);
                ((Activity) context).overridePendingTransition(0, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
