/*
 * Wraps an Android Context to build localized heating-curve step text. It also defines
 * InfoPopupData, a value holder for a popup's title, message and button text, with equality and
 * hashing over all three.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;

public final class ScreenContext2 {
    
    public final Context context;
    
    public ScreenContext2(Context context) {
        // Calling getClass here fails fast with NullPointerException when context is null.
        context.getClass();
        this.context = context;
    }
    
    /**
     * Formats the step text with two arguments, the given step and a fixed total of 7. Step 3
     * yields the arguments (3, 7).
     */
    public final String getMessage(int step) {
        Object[] args = new Object[2];
        args[0] = Integer.valueOf(step);
        byte stepCount = 7;
        args[1] = Integer.valueOf(stepCount);
        return ResourceStrings.getStringSafely(context, R.string.heating_curve_diy_step_text, args);
    }
    
    public static final class InfoPopupData {
        
        public final String title;
        public final String message;
        public final String button;
        
        public InfoPopupData(String title, String message, String button) {
            this.title = title;
            this.message = message;
            this.button = button;
        }
        
        @Override
        public final String toString() {
            // Produces InfoPopupData(title=…, message=…, button=…) with the three field values in
            // that order.
            return StringBuilders.append(StringBuilders.builderOf("InfoPopupData(title=", this.title, ", message=", this.message, ", button="), this.button, ")");
        }
        
        @Override
        public final int hashCode() {
            // Combines all three fields, matching the fields that equals compares. title and
            // button are dereferenced directly, so all three must be non-null.
            int hash = HashCodes.hashWith(this.title.hashCode() * 31, 31, this.message);
            return this.button.hashCode() + hash;
        }
        
        @Override
        public final boolean equals(final Object o) {
            // The same instance is equal at once. Otherwise only another InfoPopupData whose
            // title, message and button are all equal counts.
            if(this != o) {
                if(o instanceof InfoPopupData) {
                    final InfoPopupData infoPopupData = (InfoPopupData)o;
                    if(this.title.equals(infoPopupData.title) && this.message.equals(infoPopupData.message) && this.button.equals(infoPopupData.button)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }
}
