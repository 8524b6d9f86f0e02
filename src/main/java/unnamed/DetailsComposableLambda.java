/*
 * Holds the arguments of one SettingsComponents.showTitledSubtitle call and replays them when
 * invoked with a Composer. It always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailsComposableLambda implements Function2 {
        public final int title;
        public final androidx.compose.ui.Modifier modifier;
        public final Integer subtitle;
        public final Integer caption;
        public final SubscriptionInfo info;
        public final int changedFlags;
        public final int defaultFlags;

        public DetailsComposableLambda(int i, androidx.compose.ui.Modifier modifier, Integer num, Integer num2, SubscriptionInfo subscriptionInfo, int changed, int defaults) {
            this.title = i;
            this.modifier = modifier;
            this.subtitle = num;
            this.caption = num2;
            this.info = subscriptionInfo;
            this.changedFlags = changed;
            this.defaultFlags = defaults;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // The first argument must be the Composer. The second must be a non-null Integer, but
            // its value is ignored.
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            // changedFlags is OR-ed with 1 before it is converted, which forces the lowest bit on.
            // For example 4 becomes 5, and 5 stays 5. defaultFlags is passed unchanged.
            SettingsComponents.showTitledSubtitle(this.title, this.modifier, this.subtitle, this.caption, this.info, composer, AppUtils2.interleaveBits(this.changedFlags | 1), this.defaultFlags);
            return Unit.INSTANCE;
        }
    }
