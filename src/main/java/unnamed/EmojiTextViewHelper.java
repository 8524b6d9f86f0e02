/*
 * Adds emoji processing to a TextView by keeping an emoji input filter in its filter array and
 * wrapping its transformation method, and strips both when disabled. The outer class always builds
 * an EmojiHelperDisabledGuard, which forwards to an EmojiEnabledHelper only while
 * androidx.emoji2.text.d.d() returns true. Otherwise the guard returns its input unchanged, and
 * setEnabledInternal only records the flag. Every base class method throws, so each subclass must
 * override all five.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextViewHelper {
    /**
     * Always an EmojiHelperDisabledGuard, so every call passes through the d() check first.
     */
    public final TextViewHelperBase helper;

    public EmojiTextViewHelper(TextView textView) {
        this.helper = new EmojiHelperDisabledGuard(textView);
    }

    /**
     * Each method executes throw null, which raises NullPointerException, so the base is never
     * usable on its own.
     */
    public static class TextViewHelperBase {

        public boolean isEnabled() {
            throw null;
        }

        public void setEnabled(boolean enabled) {
            throw null;
        }

        public InputFilter[] applyFilters(InputFilter[] filters) {
            throw null;
        }

        public void setEnabledInternal(boolean enabled) {
            throw null;
        }

        public TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            throw null;
        }
    }

    public static final class EmojiEnabledHelper extends TextViewHelperBase {
        public final EmojiInputFilter emojiFilter;
        /**
         * Starts true; applyFilters and wrapTransformation read it to choose between adding and
         * removing emoji handling.
         */
        public boolean enabled;
        public final TextView textView;

        public EmojiEnabledHelper(TextView textView) {
            this.textView = textView;
            this.enabled = true;
            // One filter instance per helper; applyFilters finds it by identity when enabled.
            this.emojiFilter = new EmojiInputFilter(textView);
        }

        @Override
        public boolean isEnabled() {
            return this.enabled;
        }

        @Override
        public void setEnabled(boolean enabled) {
            // Only true rewraps the current transformation; false does nothing and does not change
            // the enabled field.
            if (enabled) {
                this.textView.setTransformationMethod(wrapTransformation(this.textView.getTransformationMethod()));
            }
        }

        @Override
        public InputFilter[] applyFilters(InputFilter[] filters) {
            // When enabled, returns the same array if this exact filter is already present, so
            // repeated calls never add it twice.
            if (this.enabled) {
                int length = filters.length;
                for (int i = 0; i < length; i++) {
                    if (filters[i] == this.emojiFilter) {
                        return filters;
                    }
                }
                // Example: two existing filters give a new array of three with the emoji filter at
                // index 2.
                InputFilter[] newFilters = new InputFilter[filters.length + 1];
                System.arraycopy(filters, 0, newFilters, 0, length);
                newFilters[length] = this.emojiFilter;
                return newFilters;
            }
            // When disabled, removes every EmojiInputFilter by type, not only this helper's
            // instance; the SparseArray records their indices.
            SparseArray sparseArray = new SparseArray(1);
            for (int i = 0; i < filters.length; i++) {
                InputFilter inputFilter = filters[i];
                if (inputFilter instanceof EmojiInputFilter) {
                    sparseArray.put(i, inputFilter);
                }
            }
            // With no emoji filters present, the original array is returned rather than a copy.
            if (sparseArray.size() == 0) {
                return filters;
            }
            int filterCount = filters.length;
            // Example: four filters with emoji filters at 1 and 3 yield an array of two holding
            // filters 0 and 2 in their original order.
            InputFilter[] remainingFilters = new InputFilter[filters.length - sparseArray.size()];
            int newIndex = 0;
            for (int i = 0; i < filterCount; i++) {
                if (sparseArray.indexOfKey(i) < 0) {
                    remainingFilters[newIndex] = filters[i];
                    newIndex++;
                }
            }
            return remainingFilters;
        }

        @Override
        public void setEnabledInternal(boolean enabled) {
            // The flag is set first because both wrapTransformation and applyFilters read it to
            // decide what to do.
            this.enabled = enabled;
            TextView textView = this.textView;
            textView.setTransformationMethod(wrapTransformation(textView.getTransformationMethod()));
            TextView textView2 = this.textView;
            textView2.setFilters(applyFilters(textView2.getFilters()));
        }

        @Override
        public TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            if (this.enabled) {
                // Password transformations are left unwrapped, and an existing emoji wrapper is
                // returned as is, so wrapping never nests.
                if ((transformationMethod instanceof EmojiTransformationMethod) || (transformationMethod instanceof PasswordTransformationMethod)) {
                    return transformationMethod;
                }
                return new EmojiTransformationMethod(transformationMethod);
            }
            if (transformationMethod instanceof EmojiTransformationMethod) {
                // When disabled, unwraps one level back to the wrapped transformation method.
                return ((EmojiTransformationMethod) transformationMethod).delegate;
            }
            return transformationMethod;
        }
    }

    public static final class EmojiHelperDisabledGuard extends TextViewHelperBase {
        public final EmojiEnabledHelper delegate;

        public EmojiHelperDisabledGuard(TextView textView) {
            this.delegate = new EmojiEnabledHelper(textView);
        }

        @Override
        public boolean isEnabled() {
            return this.delegate.isEnabled();
        }

        @Override
        public void setEnabled(boolean enabled) {
            if (!androidx.emoji2.text.d.d()) {
                return;
            }
            this.delegate.setEnabled(enabled);
        }

        @Override
        public InputFilter[] applyFilters(InputFilter[] filters) {
            if (!androidx.emoji2.text.d.d()) {
                return filters;
            }
            return this.delegate.applyFilters(filters);
        }

        @Override
        public void setEnabledInternal(boolean enabled) {
            if (!androidx.emoji2.text.d.d()) {
                // With the check false, only the flag is recorded; the TextView's filters and
                // transformation stay untouched.
                this.delegate.enabled = enabled;
            } else {
                this.delegate.setEnabledInternal(enabled);
            }
        }

        @Override
        public TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            if (!androidx.emoji2.text.d.d()) {
                return transformationMethod;
            }
            return this.delegate.wrapTransformation(transformationMethod);
        }
    }
}
