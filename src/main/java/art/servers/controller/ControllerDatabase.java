package art.servers.controller;

import art.library.persistence.Persistence;
import art.servers.Shared;
import art.servers.configuration.Configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the historical database of the configuration, where the model stores each new status of
 * a device in table DEVICES (created when missing).
 */
public class ControllerDatabase {
    //<editor-fold defaultstate="collapsed" desc="Variables">
    private final List<Persistence> lhistorical = new ArrayList<Persistence>();
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Constructor">
    public ControllerDatabase(Configuration configuration) throws Exception {
        // With no URL the list stays empty and Model stores no history.
        if (configuration.historicalDatabase == null) return;
        Persistence persistence = new Persistence(configuration.historicalDatabase);
        // IF NOT EXISTS keeps earlier rows across restarts. On H2 the column named value needs
        // NON_KEYWORDS=VALUE, as the tests set.
        persistence.execute("CREATE TABLE IF NOT EXISTS DEVICES (identifier VARCHAR(255), type VARCHAR(255), timestamp BIGINT, value CLOB)");
        lhistorical.add(persistence);
        Shared.println(Shared.getMessage("Historical"), Shared.getMessage("Connected") + " " + configuration.historicalDatabase);
    }

    /**
     * Returns the list itself, not a copy.
     */
    public List<Persistence> getHistoricalPersistance() {
        return lhistorical;
    }
    //</editor-fold>
}
