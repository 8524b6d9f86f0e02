/*
 * Pairs a message with MessageInfoData built from its runtime class, the info string and objects,
 * and answers from two bits of that data's flags.
 */
package unnamed;

public final class ProtoMessageInfo implements ComposeStateHolder {
    public final ClearcutOptionsProvider message;
    public final MessageInfoData info;

    public ProtoMessageInfo(com.google.android.gms.internal.clearcut.c message, String info, Object[] objects) {
        this.message = message;
        this.info = new MessageInfoData(message.getClass(), info, objects);
    }

    @Override
    public final int getCount() {
        // Bit 0 set gives 1, clear gives 2; e.g. flags 3 yields count 1 and isEnabled true.
        return (this.info.flags & 1) == 1 ? 1 : 2;
    }

    @Override
    public final boolean isEnabled() {
        return (this.info.flags & 2) == 2;
    }

    @Override
    public final ClearcutOptionsProvider getDelegate() {
        return this.message;
    }
}
