/*
 * Holds a bullet group and its list index, and when Compose invokes it as a three-argument lambda
 * it draws the group's title as text. The text carries a test tag and lazy-list item position
 * semantics built from bulletIndex. invoke only forwards to k, which does the work and always
 * returns Unit.
 */
package unnamed;

import com.zenbetor.vicare.compose.ui.bullet.AutopilotEventHistoryBulletGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;

public final /* synthetic */ class AutopilotEventHistoryGroupLambda implements Function3 {
    public final /* synthetic */ AutopilotEventHistoryBulletGroup group;
    public final /* synthetic */ int bulletIndex;

    public /* synthetic */ AutopilotEventHistoryGroupLambda(AutopilotEventHistoryBulletGroup group, int bulletIndex) {
        this.group = group;
        this.bulletIndex = bulletIndex;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        return k(scope, composerObj, changedObj);
    }

    public final Object k(Object scope, Object composerObj, Object changedObj) {
        ModifierProvider items = (ModifierProvider) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = ((Integer) changedObj).intValue();
        // getClass throws NullPointerException on a null scope, so a missing scope fails here
        // before anything is drawn.
        items.getClass();
        // When shouldExecute says the body need not run, skipToGroupEnd keeps the output of the
        // previous composition.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String title = this.group.getTitle().resolve(composer);
            androidx.compose.ui.Modifier modifier = CardSemanticsProperties.semanticsLazyListItemPosition(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "AutopilotEventHistoryGroupTitle"), this.bulletIndex);
            // The text colour is the secondary colour of the theme read from
            // AppThemeKt.colorSchemeLocal in the current composition.
            InfoText.Text(0, 0, 0, 120, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).secondary(), null, null, composer, modifier, title);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
