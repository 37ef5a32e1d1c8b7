/*
 * Jackson binding for the root of a current-weather JSON document: city id and name, response
 * code, timezone offset and observation time dt, with nested objects for coordinates, conditions,
 * main readings, wind, clouds, rain, snow and sys. Fields missing from the JSON keep their initial
 * values, so coord stays null while weather starts as an empty list.
 */
package art.servers.meteoserver.openweather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder({
    "id",
    "name",
    "cod",
    "timezone",
    "dt",
    "coord",
    "weather",
    "base",
    "main",
    "wind",
    "clouds",
    "rain",
    "snow",
    "sys"
})
public class OpenWeather {

    @JsonProperty("id")
    public int id = 0;
    @JsonProperty("name")
    public String name = null;
    @JsonProperty("cod")
    public int cod = 0;
    @JsonProperty("timezone")
    public int timezone = 0;
    @JsonProperty("dt")
    public long dt = 0;
    @JsonProperty("coord")
    public OpenWeatherCoord coord;
    @JsonProperty("weather")
    public List<OpenWeatherWeather> weather = new ArrayList<OpenWeatherWeather>();
    @JsonProperty("base")
    public String base = null;
    @JsonProperty("main")
    public OpenWeatherMain main = null;
    // visibility is not in the property order, so Jackson writes it after the listed properties.
    @JsonProperty("visibility")
    public int visibility = 0;
    @JsonProperty("wind")
    public OpenWeatherWind wind = null;
    @JsonProperty("clouds")
    public OpenWeatherClouds clouds = null;
    @JsonProperty("rain")
    public OpenWeatherRain rain = null;
    @JsonProperty("snow")
    public OpenWeatherSnow snow = null;
    @JsonProperty("sys")
    public OpenWeatherSys sys = null;

}
