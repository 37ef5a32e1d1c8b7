package art.library.model.devices.meteo;

import art.library.model.devices.Device;

/**
 * Stand-in for the maker's library (art.library): a meteo station of the model, with its
 * information, status and alarms. Alarms are read and set by their field name in MeteoAlarms.
 */
public class Meteo extends Device {
    public MeteoInformation information = null;
    public MeteoStatus status = new MeteoStatus();
    public MeteoAlarms alarms = new MeteoAlarms();

    private Meteo() {
    }

    public Meteo(MeteoInformation information) {
        this.information = information;
        this.status.period = information.period;
    }

    public String getIdentifier() {
        return information.identifier;
    }

    public long getTimestamp() {
        return status.getMeasurementTimestampMillis();
    }

    public MeteoInformation getDeviceInformation() {
        return information;
    }

    public MeteoStatus getDeviceStatus() {
        return status;
    }

    public MeteoAlarms getDeviceAlarms() {
        return alarms;
    }

    public long getAlarm(String name) {
        try {
            return MeteoAlarms.class.getField(name).getLong(alarms);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(name, e);
        }
    }

    public void setAlarm(String name, long value) {
        try {
            MeteoAlarms.class.getField(name).setLong(alarms, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(name, e);
        }
    }

    /**
     * An alarm that is raised keeps the time it was first raised.
     */
    public void setAlarm(String name, boolean active, long timestamp) {
        if (active == false) setAlarm(name, 0);
        else if (getAlarm(name) <= 0) setAlarm(name, timestamp);
    }

    public void setAlarm(String name, boolean active) {
        setAlarm(name, active, System.currentTimeMillis());
    }
}
