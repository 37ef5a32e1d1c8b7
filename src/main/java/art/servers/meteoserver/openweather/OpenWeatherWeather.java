/*
 * Jackson binding for one entry of the weather array: a condition id, its main group, a
 * description and an icon code; missing strings stay null.
 */
package art.servers.meteoserver.openweather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
    "id",
    "main",
    "description",
    "icon"
})
public class OpenWeatherWeather {

    @JsonProperty("id")
    public int id = 0;
    @JsonProperty("main")
    public String main = null;
    @JsonProperty("description")
    public String description = null;
    @JsonProperty("icon")
    public String icon = null;
   

}
