/*
 * Jackson binding for the clouds object; its single all value stays 0 when missing.
 */
package art.servers.meteoserver.openweather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
    "all"
})
public class OpenWeatherClouds {

    @JsonProperty("all")
    public float all = 0;
   

}
