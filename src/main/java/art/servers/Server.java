package art.servers;

import art.library.interop.serialization.Serialization;
import art.servers.configuration.Configuration;
import art.servers.controller.ControllerDatabase;
import art.servers.controller.ControllerListener;

import java.io.File;

/**
 * Starts the server in two steps around the building of the model: preinitialise reads the
 * configuration file "<application name>.json" of the working directory; postinitialise opens the
 * historical database and starts the interop listener.
 */
public class Server {
    //<editor-fold defaultstate="collapsed" desc="preinitialise">
    public static void preinitialise(String[] args, Class configurationClass) throws Exception {
        File file = new File(Shared.getApplicationName() + ".json");
        // The class is passed in, so a subclass of Configuration can read keys of its own from the
        // same file.
        Shared.configuration = (Configuration) Serialization.deserialize(configurationClass, file);
        Shared.println(Shared.getApplicationName(), Shared.getMessage("Configuration") + " " + file.getAbsolutePath());
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="postinitialise">
    public static void postinitialise(String[] args) throws Exception {
        // Must follow preinitialise, which sets the configuration. Without a historical database
        // URL this holds no database and no history is stored.
        Shared.controllerDatabase = new ControllerDatabase(Shared.configuration);
        Shared.controllerListener = new ControllerListener(Shared.configuration.listenerPort);
    }
    //</editor-fold>
}
