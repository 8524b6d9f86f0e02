/*
 * Builds play_billing messages on top of a default instance. The working message starts as
 * defaultInstance.i(4), and ensureOwnMessage replaces it with a fresh i(4) instance merged from
 * the old one whenever g() returns false. build and clone first apply makeImmutable and d() to the
 * working message when g() returns true. build then accepts the result only if u.h passes.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzia;

public class MessageBuilder<MessageType extends com.google.android.gms.internal.play_billing.u<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> extends MessageBuilderBase<MessageType, BuilderType> {
    public final com.google.android.gms.internal.play_billing.u defaultInstance;
    public com.google.android.gms.internal.play_billing.u message;

    public MessageBuilder(MessageType messageType) {
        this.defaultInstance = messageType;
        // A default instance for which g() returns true is rejected before any working message is
        // made.
        if (messageType.g()) {
            ErrorReporter.report("Default instance must be immutable.");
            // throw null raises NullPointerException if the report call returns, so construction
            // never completes here.
            throw null;
        }
        this.message = (com.google.android.gms.internal.play_billing.u) messageType.i(4);
    }

    public final MessageType build() {
        boolean isMutable = this.message.g();
        com.google.android.gms.internal.play_billing.u result = this.message;
        if (isMutable) {
            ProtoSchemaRegistry.INSTANCE.getMessageSchema(result.getClass()).makeImmutable(result);
            result.d();
            result = this.message;
        }
        // When h returns false the message is rejected with zzia instead of being returned.
        boolean isInitialized = com.google.android.gms.internal.play_billing.u.h(result, true);
        if (isInitialized) {
            return (MessageType) result;
        }
        throw new zzia();
    }

    public final void ensureOwnMessage() {
        if (!this.message.g()) {
            com.google.android.gms.internal.play_billing.u messagetype = (com.google.android.gms.internal.play_billing.u) this.defaultInstance.i(4);
            com.google.android.gms.internal.play_billing.u uVar = this.message;
            // The current working message is merged into the new instance through its class's
            // schema, and only then replaces the old one.
            ProtoSchemaRegistry.INSTANCE.getMessageSchema(messagetype.getClass()).mergeFrom(messagetype, uVar);
            this.message = messagetype;
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The new builder comes from defaultInstance.i(5), and its own starting message is then
        // overwritten.
        MessageBuilder buildertype = (MessageBuilder) this.defaultInstance.i(5);
        boolean isMutable = this.message.g();
        com.google.android.gms.internal.play_billing.u current = this.message;
        if (isMutable) {
            ProtoSchemaRegistry.INSTANCE.getMessageSchema(current.getClass()).makeImmutable(current);
            current.d();
            current = this.message;
        }
        // The clone holds the same message object as this builder; nothing is copied here.
        buildertype.message = current;
        return buildertype;
    }
}
