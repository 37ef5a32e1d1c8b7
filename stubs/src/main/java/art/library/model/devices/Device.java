package art.library.model.devices;

import java.text.SimpleDateFormat;

/**
 * Stand-in for the maker's library (art.library): the base of every device of the model.
 */
public abstract class Device {
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    public abstract String getIdentifier();

    /**
     * The time in ms of the device's current status; the model stores a history row when it
     * changes.
     */
    public abstract long getTimestamp();

    public static String getDate(long timestamp) {
        return new SimpleDateFormat(DATE_FORMAT).format(timestamp);
    }
}
