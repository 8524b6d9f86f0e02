package unnamed;

import java.time.LocalDateTime;
import java.util.Date;

/**
 * The device's clock as a model node: converts dates between the phone's and the device's time
 * using the device's offset in minutes, and sets the device's local time.
 */
public interface TimeConverter extends TreeNode3<TimeConverter>
{
    Long getOffsetMinutes();

    String getFeatureName();

    /**
     * Returns null when neither an offset nor a time zone is known.
     */
    Long getDeviceTimeOffset(Date date);

    Date toDeviceTime(Date date);

    Date toDeviceTime(Date date, long offsetMinutes);

    LocalDateTime toLocalDateTime(Date date);

    LifecycleCompletable saveLocalTime(LocalDateTime localDateTime);
}
