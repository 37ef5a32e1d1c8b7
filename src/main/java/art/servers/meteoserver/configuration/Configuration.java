/*
 * Meteo server settings read from JSON under the annotated property names. They add protocols, an
 * optional Gddkia listener section, an offline limit of 600 seconds and a visibility limit of 2000
 * by default, and a list of meteo entries that main can extend from a second file.
 */
package art.servers.meteoserver.configuration;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

@JsonRootName("Configuration")
public class Configuration extends art.servers.configuration.Configuration {
    //<editor-fold defaultstate="collapsed" desc="Configuration"> 
    @JsonProperty("Protocols")
    public List<String> lprotocol = null;
    
    @JsonProperty("Gddkia")
    public ConfigurationGddkia gddkia = null;
    
    @JsonProperty("Seconds for offline")
    public int secondsForOffline = 600;
    @JsonProperty("Maximum visibility")
    public double maxVisibilityValue = 2000;
    @JsonProperty("Meteos")    
    public List<ConfigurationMeteo> lmeteo = new ArrayList();

    @JsonIgnore
    public ConfigurationMeteo getConfigurationMeteo(String identifier) {
        // Returns the first entry whose identifier matches ignoring case. Entries with a null
        // identifier never match, and a null argument throws inside the try, so it gives null just
        // as no match does.
        try {
            for (ConfigurationMeteo configurationMeteo : lmeteo) {
                if (identifier.equalsIgnoreCase(configurationMeteo.identifier) == true) {
                    return configurationMeteo;
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }    
    //</editor-fold>    
}
