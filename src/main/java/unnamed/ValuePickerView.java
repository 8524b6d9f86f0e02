/*
 * View contract for a numeric value picker: title, icon, unit texts, constraints, displayed value,
 * and editable and loading states, plus a validity check and a reset.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;

public interface ValuePickerView {
    boolean isValid();

    void reset();

    void setDisplayedValue(int value, Integer num);

    void setEditable(boolean editable);

    void setIcon(int iconRes);

    void setLoading(boolean loading);

    void setPickerConstraints(FloatConstraints floatConstraints);

    void setTitle(CharSequence charSequence);

    void setUnitText(String str, String secondStr);

    void setValue(Float value);
}
