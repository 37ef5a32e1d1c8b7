package art.library.model.devices.meteo;

import java.lang.reflect.Field;

/**
 * Stand-in for the maker's library (art.library): the alarms of a meteo station, one field per
 * alarm name: 0 is off, otherwise the time in ms when it was raised.
 */
public class MeteoAlarms {
    public long alarm_abnormal_state = 0;
    public long alarm_authentication = 0;
    public long alarm_batteries_disconnected = 0;
    public long alarm_batteries_low = 0;
    public long alarm_battery_disconnected = 0;
    public long alarm_broken_sensors = 0;
    public long alarm_cpu_hardware_warning = 0;
    public long alarm_excessive_ambient_light = 0;
    public long alarm_invalid = 0;
    public long alarm_main_power = 0;
    public long alarm_mains_voltage_error = 0;
    public long alarm_maintenance_terminal = 0;
    public long alarm_offline = 0;
    public long alarm_open_door = 0;
    public long alarm_power_stopped = 0;
    public long alarm_request_response = 0;
    public long alarm_road_flooded = 0;
    public long alarm_road_moist = 0;
    public long alarm_road_slippery = 0;
    public long alarm_road_snowed = 0;
    public long alarm_road_wet = 0;
    public long alarm_software = 0;
    public long alarm_terminal = 0;
    public long alarm_transmitter_hardware_warning = 0;
    public long alarm_visibility = 0;
    public long alarm_weather_fog = 0;
    public long alarm_weather_rain = 0;
    public long alarm_weather_snow = 0;
    public long alarm_weather_unknown = 0;
    public long alarm_weather_wind = 0;
    public long alarm_wind_orange = 0;
    public long alarm_wind_red = 0;
    public long alarm_wind_yellow = 0;
    public long alarm_window_contamined = 0;
    public long alarm_window_contamined_heavily = 0;

    public void clear() {
        try {
            for (Field field : MeteoAlarms.class.getFields()) field.setLong(this, 0);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
