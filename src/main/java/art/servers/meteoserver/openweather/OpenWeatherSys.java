package art.servers.meteoserver.openweather;

/**
 * The "sys" part of an OpenWeather reply; none of its keys is read.
 */
public class OpenWeatherSys {

}
