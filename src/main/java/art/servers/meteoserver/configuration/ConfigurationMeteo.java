/*
 * One meteo entry from the Meteos list or the specific file, holding an identifier that
 * getConfigurationMeteo matches ignoring case, plus a URL.
 */
package art.servers.meteoserver.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("Configuration meteo")
public class ConfigurationMeteo {
    //<editor-fold defaultstate="collapsed" desc="Configuration">             
    @JsonProperty("Identifier")
    public String identifier = null;
    @JsonProperty("URL")
    public String url = null;
    //</editor-fold>    
}
