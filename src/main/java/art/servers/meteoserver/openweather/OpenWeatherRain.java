/*
 * Jackson binding for the rain keys 1h and 3h, mapped onto h1 and h3 because Java names cannot
 * start with a digit.
 */
package art.servers.meteoserver.openweather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
    "1h",
    "3h"
})
public class OpenWeatherRain {

    @JsonProperty("1h")
    public double h1 = 0;
    @JsonProperty("3h")
    public double h3 = 0;
    

}
