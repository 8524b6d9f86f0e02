/*
 * Wraps a callback that takes an invitation id as a no-argument action for one invitation; invoke
 * passes item.id to onClick and returns Unit.
 */
package com.zenbetor.vicare.screen.settings.subscreen.users.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvitationClickAction implements Function0 {
    public final Function1<String, Unit> onClick;
    public final Users.InvitationItem item;

    public InvitationClickAction(Function1<? super String, Unit> function1, Users.InvitationItem invitationItem) {
        // A callback that accepts any supertype of String also accepts the String id, so narrowing
        // its type still holds at runtime.
        this.onClick = (Function1<String, Unit>) function1;
        this.item = invitationItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onClick.invoke(this.item.id);
        return Unit.INSTANCE;
    }
}
