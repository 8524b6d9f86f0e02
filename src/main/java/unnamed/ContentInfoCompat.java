/*
 * Gives content-info data one wrapper type backed by one of two implementations. One
 * implementation delegates to a platform ContentInfo. The other is an immutable copy of a
 * CompatContentInfoBuilder's fields, and it checks the source range and the allowed flags when it
 * is constructed. Both builders implement ContentInfoBuilderSpec: the platform builder forwards
 * each setter to ContentInfo.Builder, while the compat builder only stores values until build() is
 * called.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import java.util.Locale;

public final class ContentInfoCompat {
    public final ContentInfoData impl;

    /**
     * toString and any reads go through impl, so the wrapper adds no state of its own.
     */
    public ContentInfoCompat(ContentInfoData impl) {
        this.impl = impl;
    }

    @Override
    public final String toString() {
        return this.impl.toString();
    }

    public interface ContentInfoData {
        int getSource();
        ContentInfo getContentInfo();
        ClipData getClip();
        int getFlags();
    }

    public static final class PlatformContentInfo implements ContentInfoData {
        public final ContentInfo contentInfo;

        public PlatformContentInfo(ContentInfo contentInfo) {
            // The getClass call fails fast with a NullPointerException on a null ContentInfo.
            contentInfo.getClass();
            this.contentInfo = contentInfo;
        }

        @Override // ContentInfoData
        public final int getSource() {
            return this.contentInfo.getSource();
        }

        @Override // ContentInfoData
        public final ContentInfo getContentInfo() {
            return this.contentInfo;
        }

        @Override // ContentInfoData
        public final ClipData getClip() {
            return this.contentInfo.getClip();
        }

        /**
         * Wraps the platform object's own string form in the same ContentInfoCompat{...} envelope.
         */
        @Override
        public final String toString() {
            return "ContentInfoCompat{" + this.contentInfo + "}";
        }

        @Override // ContentInfoData
        public final int getFlags() {
            return this.contentInfo.getFlags();
        }
    }

    /**
     * Every setter changes the wrapped platform builder directly, and build() wraps its result
     * without any extra validation here.
     */
    public static final class PlatformContentInfoBuilder implements ContentInfoBuilderSpec {
        public final ContentInfo.Builder builder;

        public PlatformContentInfoBuilder(ClipData clip, int source) {
            this.builder = ClipContentBuilder.newContentInfoBuilder(clip, source);
        }

        @Override // ContentInfoBuilderSpec
        public final void setLinkUri(Uri uri) {
            this.builder.setLinkUri(uri);
        }

        @Override // ContentInfoBuilderSpec
        public final void setFlags(int flags) {
            this.builder.setFlags(flags);
        }

        @Override // ContentInfoBuilderSpec
        public final ContentInfoCompat build() {
            return new ContentInfoCompat(new PlatformContentInfo(this.builder.build()));
        }

        @Override // ContentInfoBuilderSpec
        public final void setExtras(Bundle extras) {
            this.builder.setExtras(extras);
        }
    }

    /**
     * The spec has no setter for clip and source, so they must be assigned to these public fields
     * before build(). The values are checked only when build() constructs ImmutableContentInfo.
     */
    public static final class CompatContentInfoBuilder implements ContentInfoBuilderSpec {
        public ClipData clip;
        public int source;
        public int flags;
        public Uri linkUri;
        /**
         * Stored as given and copied by reference into the built object.
         */
        public Bundle extras;

        @Override // ContentInfoBuilderSpec
        public final void setLinkUri(Uri uri) {
            this.linkUri = uri;
        }

        @Override // ContentInfoBuilderSpec
        public final void setFlags(int flags) {
            this.flags = flags;
        }

        @Override // ContentInfoBuilderSpec
        public final ContentInfoCompat build() {
            return new ContentInfoCompat(new ImmutableContentInfo(this));
        }

        @Override // ContentInfoBuilderSpec
        public final void setExtras(Bundle extras) {
            this.extras = extras;
        }
    }

    public interface ContentInfoBuilderSpec {
        void setLinkUri(Uri uri);
        void setFlags(int flags);
        ContentInfoCompat build();
        void setExtras(Bundle extras);
    }

    public static final class ImmutableContentInfo implements ContentInfoData {
        public final ClipData clip;
        public final int source;
        public final int flags;
        public final Uri linkUri;
        public final Bundle extras;

        public ImmutableContentInfo(CompatContentInfoBuilder builder) {
            ClipData clip = builder.clip;
            // A builder whose clip was never assigned fails here with a NullPointerException.
            clip.getClass();
            this.clip = clip;
            int source = builder.source;
            // Valid sources are 0 through 5. Anything outside that range goes to ErrorReporter and
            // is followed by throw null, so construction does not complete.
            if (source < 0) {
                Locale locale = Locale.US;
                ErrorReporter.reportError("source is out of range of [0, 5] (too low)");
                throw null;
            }
            if (source > 5) {
                Locale locale2 = Locale.US;
                ErrorReporter.reportError("source is out of range of [0, 5] (too high)");
                throw null;
            }
            this.source = source;
            int flags = builder.flags;
            // The mask test fails whenever a bit other than bit 0 is set. Flags 0 and 1 pass,
            // while flags 3 gives 3&1 = 1, which is not 3, and is rejected.
            if ((flags & 1) != flags) {
                DispatchAdapter.throwIllegalArgumentFromFour("Requested flags 0x", Integer.toHexString(flags), ", but only 0x", Integer.toHexString(1), " are allowed");
                throw null;
            }
            this.flags = flags;
            this.linkUri = builder.linkUri;
            this.extras = builder.extras;
        }

        @Override // ContentInfoData
        public final int getSource() {
            return this.source;
        }

        @Override // ContentInfoData
        public final ContentInfo getContentInfo() {
            // No platform object backs this implementation, so callers must handle a null
            // ContentInfo.
            return null;
        }

        @Override // ContentInfoData
        public final ClipData getClip() {
            return this.clip;
        }

        @Override // ContentInfoData
        public final int getFlags() {
            return this.flags;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ContentInfoCompat{clip=");
            sb.append(this.clip.getDescription());
            sb.append(", source=");
            int i = this.source;
            // The nested conditionals map sources 0 to 5 to their names, and any other value is
            // printed as a number.
            sb.append(i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? String.valueOf(i) : "SOURCE_PROCESS_TEXT" : "SOURCE_AUTOFILL" : "SOURCE_DRAG_AND_DROP" : "SOURCE_INPUT_METHOD" : "SOURCE_CLIPBOARD" : "SOURCE_APP");
            sb.append(", flags=");
            int i2 = this.flags;
            // Only flag value 1 prints a name; 0 prints as "0".
            sb.append((i2 & 1) != 0 ? "FLAG_CONVERT_TO_PLAIN_TEXT" : String.valueOf(i2));
            Uri uri = this.linkUri;
            // Only the link's string length is printed, not the link itself; for example a
            // 5-character uri appears as ", hasLinkUri(5)".
            sb.append(uri == null ? "" : ", hasLinkUri(" + uri.toString().length() + ")");
            return MiscAdapter.appendTwo(sb, this.extras != null ? ", hasExtras" : "", "}");
        }
    }
}
