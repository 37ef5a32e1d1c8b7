/*
 * Settings for the ControllerGddkia HTTP listener: Basic credentials, which main decrypts at
 * startup, an external address, and the port, where 0 lets the system choose a free one.
 */
package art.servers.meteoserver.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("Gddkia")
public class ConfigurationGddkia {
    //<editor-fold defaultstate="collapsed" desc="Configuration">             
    @JsonProperty("User")
    public String user = null;
    @JsonProperty("Password")
    public String password = null;
    @JsonProperty("External address")
    public String externalAddress = null;
    @JsonProperty("Port")
    public int port = 0;
    //</editor-fold>    
}
