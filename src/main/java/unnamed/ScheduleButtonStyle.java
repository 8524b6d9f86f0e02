/*
 * Chooses a next-button style from the schedule payload type: tariff payloads get a rounded brand
 * background with white text, and any other payload gets null background and text colour. Both
 * cases use the same left chevron icon.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.schedules.SchedulePayload;

public final class ScheduleButtonStyle {

    public final NextButtonConfiguration buttonStyle;
    public final int chevronIcon;

    public ScheduleButtonStyle(SchedulePayload schedulePayload) {
        if (schedulePayload instanceof SchedulePayload.TariffPayload) {
            this.buttonStyle = new NextButtonConfiguration(R.drawable.button_brand_background_rounded, R.color.button_text_white);
            this.chevronIcon = R.drawable.ic_chevron_left;
        } else {
            this.buttonStyle = new NextButtonConfiguration(null, null);
            this.chevronIcon = R.drawable.ic_chevron_left;
        }
    }
}
