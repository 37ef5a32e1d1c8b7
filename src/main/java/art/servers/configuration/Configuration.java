package art.servers.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The settings the framework reads: the port of the interop listener and the JDBC URL of the
 * historical database (no history is stored when it is absent).
 */
public class Configuration {
    //<editor-fold defaultstate="collapsed" desc="Configuration">
    @JsonProperty("Listener port")
    public int listenerPort = 0;
    /**
     * The JSON keys contain spaces, and renaming them breaks existing configuration files. Port 0
     * lets the system pick a free port.
     */
    @JsonProperty("Historical database")
    public String historicalDatabase = null;
    //</editor-fold>
}
