/*
 * Jackson binding for the main readings: temperature with its minimum and maximum, pressure,
 * sea_level, grnd_level and humidity. Each is a double that defaults to 0, so a missing field
 * cannot be told apart from a real zero.
 */
package art.servers.meteoserver.openweather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
    "temp",
    "temp_min",
    "temp_max",
    "pressure",
    "sea_level",
    "grnd_level",
    "humidity"
})
public class OpenWeatherMain {

    @JsonProperty("temp")
    public double temp = 0;
    @JsonProperty("temp_min")
    public double temp_min = 0;
    @JsonProperty("temp_max")
    public double temp_max = 0;
    @JsonProperty("pressure")
    public double pressure = 0;
    @JsonProperty("sea_level")
    public double sea_level = 0;
    @JsonProperty("grnd_level")
    public double grnd_level = 0;
    @JsonProperty("humidity")
    public double humidity = 0;
  
}
