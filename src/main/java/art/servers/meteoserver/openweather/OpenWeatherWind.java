/*
 * Jackson binding for the wind object: speed, direction deg and gust as doubles; a missing gust
 * reads as 0.0, the same as calm.
 */
package art.servers.meteoserver.openweather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
    "speed",
    "deg",
    "gust"
})
public class OpenWeatherWind {

    @JsonProperty("speed")
    public double speed = 0.0;
    @JsonProperty("deg")
    public double deg = 0.0;
    @JsonProperty("gust")
    public double gust = 0.0;
    

}
