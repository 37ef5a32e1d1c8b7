/*
 * Sensor lookups scan lsensor in order and give the first sensor of the type, or null when there
 * is none. setPresentWeather writes one value to main, minimum and maximum of type 1, and does
 * nothing when that sensor is absent.
 */
package art.library.model.devices.meteo;

import art.library.model.devices.Device;
import art.library.model.devices.meteo.status.MeteoStatusSensor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's library (art.library): the measured status of a meteo station. The
 * measurement time is set from Device.getDate text. Sensor type 1 is the present weather.
 */
public class MeteoStatus {
    public List<MeteoStatusSensor> lsensor = new ArrayList<MeteoStatusSensor>();
    public List<MeteoStatusSensor> lsensorPrevious = new ArrayList<MeteoStatusSensor>();
    public int period = 0;
    public int status = 0;
    public long measurementTimestampMillis = 0;

    public void setMeasurementTimestamp(String timestamp) throws ParseException {
        measurementTimestampMillis = new SimpleDateFormat(Device.DATE_FORMAT).parse(timestamp).getTime();
    }

    public void setMeasurementTimestampMillis(String timestamp) throws ParseException {
        setMeasurementTimestamp(timestamp);
    }

    public long getMeasurementTimestampMillis() {
        return measurementTimestampMillis;
    }

    public MeteoStatusSensor getSensor(int type) {
        for (MeteoStatusSensor sensor : lsensor) {
            if (sensor.type == type) return sensor;
        }
        return null;
    }

    public MeteoStatusSensor existSensor(int type) {
        return getSensor(type);
    }

    public boolean hasSensor(int type) {
        return getSensor(type) != null;
    }

    public int getBrokenSensors() {
        int broken = 0;
        for (MeteoStatusSensor sensor : lsensor) {
            if (sensor.errorCode != 0) broken++;
        }
        return broken;
    }

    public int getPresentWeather() {
        MeteoStatusSensor sensor = getSensor(1);
        return (sensor == null) ? 0 : (int) sensor.main;
    }

    public void setPresentWeather(int value) {
        MeteoStatusSensor sensor = getSensor(1);
        if (sensor == null) return;
        sensor.main = value;
        sensor.minimum = value;
        sensor.maximum = value;
    }
}
