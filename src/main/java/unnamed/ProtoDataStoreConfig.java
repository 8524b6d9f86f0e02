/*
 * Value object that configures a proto data store: a Uri, a schema, an optional handler, a list of
 * migrations, a variant config and a flag. Each accessor from ProtoDataStoreConfigBase returns one
 * field. equals compares against any ProtoDataStoreConfigBase through those accessors, so an
 * instance of another subclass can compare equal. hashCode and toString also include a fixed
 * tracing value of false.
 */
package unnamed;

import android.net.Uri;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

public final class ProtoDataStoreConfig extends ProtoDataStoreConfigBase {
    public final Uri uri;
    public final com.google.android.gms.internal.measurement.u1 schema;
    public final Optional handler;
    public final ImmutableList migrations;
    public final MiscHelpers variantConfig;
    public final boolean useGeneratedExtensionRegistry;

    public ProtoDataStoreConfig(Uri uri, com.google.android.gms.internal.measurement.u1 schema, Optional handler, ImmutableList migrations) {
        super();
        // The variant config is always MiscHelpers.EMPTY_INSTANCE and the extension-registry flag
        // is always true, so callers of this constructor cannot set either.
        MiscHelpers variantConfig = MiscHelpers.EMPTY_INSTANCE;
        this.uri = uri;
        this.schema = schema;
        this.handler = handler;
        this.migrations = migrations;
        this.variantConfig = variantConfig;
        this.useGeneratedExtensionRegistry = true;
    }

    @Override
    public final Uri getImageUri() {
        return this.uri;
    }

    @Override
    public final ProtoMessage getSource() {
        return this.schema;
    }

    @Override
    public final Optional getLabel() {
        return this.handler;
    }

    @Override
    public final ImmutableList getItems() {
        return this.migrations;
    }

    @Override
    public final MiscHelpers getConfig() {
        return this.variantConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // Comparison goes through the base-class getters rather than fields, so the other
            // object may be a different subclass. The tracing value takes no part in the
            // comparison.
            if ((obj instanceof ProtoDataStoreConfigBase) && this.uri.equals(((ProtoDataStoreConfigBase) obj).getImageUri()) && this.schema.equals(((ProtoDataStoreConfigBase) obj).getSource()) && this.handler.equals(((ProtoDataStoreConfigBase) obj).getLabel()) && this.migrations.equals(((ProtoDataStoreConfigBase) obj).getItems()) && this.variantConfig.equals(((ProtoDataStoreConfigBase) obj).getConfig()) && this.useGeneratedExtensionRegistry == ((ProtoDataStoreConfigBase) obj).isEnabled()) {
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final boolean isEnabled() {
        return this.useGeneratedExtensionRegistry;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed into the running value, which is then multiplied by 1000003.
        // The boolean flag adds 1231 for true and 1237 for false, so here it always adds 1231.
        int hashCode = this.uri.hashCode();
        // The trailing 1237 is the hash of enableTracing, which is always false
        return ((((((((((((hashCode ^ 1000003) * 1000003) ^ this.schema.hashCode()) * 1000003) ^ this.handler.hashCode()) * 1000003) ^ this.migrations.hashCode()) * 1000003) ^ this.variantConfig.hashCode()) * 1000003) ^ (true != this.useGeneratedExtensionRegistry ? 1237 : 1231)) * 1000003) ^ 1237;
    }

    @Override
    public final String toString() {
        String uriString = this.uri.toString();
        String schemaString = this.schema.toString();
        String handlerString = String.valueOf(this.handler);
        String migrationsString = String.valueOf(this.migrations);
        String variantConfigString = this.variantConfig.toString();
        // The capacity is the length of the five field strings plus the flag's text plus constant
        // extra room for the labels, so the builder normally does not need to grow.
        StringBuilder builder = new StringBuilder(variantConfigString.length() + migrationsString.length() + handlerString.length() + schemaString.length() + uriString.length() + 34 + 10 + 13 + 16 + 32 + String.valueOf(this.useGeneratedExtensionRegistry).length() + 22);
        CommonHelpers.appendFour(builder, "ProtoDataStoreConfig{uri=", uriString, ", schema=", schemaString);
        CommonHelpers.appendFour(builder, ", handler=", handlerString, ", migrations=", migrationsString);
        builder.append(", variantConfig=").append(variantConfigString);
        builder.append(", useGeneratedExtensionRegistry=").append(this.useGeneratedExtensionRegistry);
        builder.append(", enableTracing=false}");
        return builder.toString();
    }
}
