/*
 * Packs two different one-argument callbacks into one Function1, picked by the kind that each
 * constructor sets. Kind 0, invoked with a notification item binding, shows a string resource as a
 * result message on a levels bottom sheet. Kind 1, invoked with a database connection, writes a
 * stop reason into one row of the workspec table. Both return Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.levels.LevelsBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionFunction2 implements Function1 {

    public final int kind;

    public final int argument;

    public final Object target;


    public ActionFunction2(final int argument, final String target) {
        this.kind = 1;
        this.argument = argument;
        this.target = target;
    }

    public ActionFunction2(final LevelsBottomSheetFragment levelsBottomSheetFragment, final int stringRes) {
        this.kind = 0;
        this.target = levelsBottomSheetFragment;
        this.argument = stringRes;
    }


    @Override
    public final Object invoke(Object p0) {
        final int kind = this.kind;
        final int argument = this.argument;
        final Object o = this.target;
        // Any kind other than 0 takes the database branch, and p0 must match the kind or the cast
        // throws ClassCastException.
        switch (kind) {
            case 0:
                final NotificationItemBinding notificationItemBinding = (NotificationItemBinding)p0;
                final LevelsBottomSheetFragment levelsBottomSheetFragment = (LevelsBottomSheetFragment)o;
                notificationItemBinding.getClass();
                levelsBottomSheetFragment.showResult(null, levelsBottomSheetFragment.getResources().getString(argument));
                return Unit.INSTANCE;
            default:
                final DatabaseConnection databaseConnection = (DatabaseConnection)p0;
                final String str = (String)o;
                databaseConnection.getClass();
                // For argument 3 and target "abc" this runs UPDATE workspec SET stop_reason=3
                // WHERE id='abc'. The statement is closed in finally even if binding or stepping
                // throws.
                String sql = "UPDATE workspec SET stop_reason=? WHERE id=?";
                final SqlCursor prepare = databaseConnection.prepare(sql);
                try {
                    final int n = argument;
                    prepare.bindLong(1, n);
                    prepare.bindString(2, str);
                    prepare.step();
                } finally {
                    prepare.close();
                }
                return Unit.INSTANCE;
        }
    }
}
