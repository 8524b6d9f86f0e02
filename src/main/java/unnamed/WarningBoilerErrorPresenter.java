/*
 * Screen presenter for a boiler error fragment, whose title is the fixed key string set in the
 * constructor.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;

public final class WarningBoilerErrorPresenter extends AbstractScreenPresenter<BoilerErrorFragment> {

    public final String warningKey;

    public WarningBoilerErrorPresenter(BoilerErrorFragment screen) {
        super(screen);
        // A null screen fails with NullPointerException here, but only after the superclass
        // constructor has received it.
        screen.getClass();
        this.warningKey = "warning_boiler_error";
    }

    @Override
    public final String getTitle() {
        return this.warningKey;
    }
}
