/*
 * Jackson binding for the coord object, written lon first; both values stay 0.0 when the JSON
 * omits them.
 */
package art.servers.meteoserver.openweather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
    "lon",
    "lat"
})
public class OpenWeatherCoord {

    @JsonProperty("lon")
    public double lon = 0.0;
    @JsonProperty("lat")
    public double lat = 0.0;
    

}
