package unnamed;

import com.zenbetor.viconnect.logic.erorrdevice.DeviceError;
import com.zenbetor.viconnect.logic.newsfeed.EventType;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import io.reactivex.Completable;

import java.util.Date;

/**
 * A mutable newsfeed event. populate fills it from raw values, with the timestamp given as a
 * string, and clear resets it, so one instance can be refilled for another event.
 */
public interface NewsfeedItem {
  /**
   * @return event type.
   */
  EventType getType();

  /**
   * @return date of newsfeed event.
   */
  Date getDate();

  /**
   * @return title of newsfeed event.
   */
  String getTitle();

  /**
   * @return category of newsfeed event.
   */
  Completable getCategory();

  /**
   * @return smart note of newsfeed event.
   */
  BackendSmartNote getSmartNote();

  /**
   * @return device error of newsfeed event.
   */
  DeviceError getDeviceError();

  /**
   * Resets data of newsfeed event.
   */
  void clear();

  /**
   * Populates newsfeed event with provided data.
   *
   * @param type      newsfeed event type
   * @param timestamp newsfeed event date/time stamp
   * @param action    newsfeed action data
   */
  void populate(EventType type, String timestamp, String category, Date enabledDate, String action, String value);
}
