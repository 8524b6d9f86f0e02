/*
 * Four-argument function that assembles help-center data from two flags, the user and a list,
 * taking the language and the address country code from the user.
 */
package unnamed;

import com.zenbetor.vicare.screen.helpcenter.HelpCenterViewModel;
import com.zenbetor.viconnect.logic.user.value.User;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final class HelpCenterStateFactory implements Function4 {
    @Override
    public final Object invoke(final Object first, final Object second, final Object third, final Object fourth) {
        final Boolean primaryFlag = (Boolean)first;
        final User user = (User)second;
        final List list = (List)third;
        final Boolean secondaryFlag = (Boolean)fourth;
        // Each getClass call is a null check: a null argument throws NullPointerException before
        // anything is built.
        primaryFlag.getClass();
        user.getClass();
        list.getClass();
        secondaryFlag.getClass();
        return new HelpCenterViewModel.HelpCenterData(primaryFlag.booleanValue(), secondaryFlag.booleanValue(), user.getLanguage(), user.getAddress().getCountryCode(), list);
    }
}
