/*
 * Entry point of the meteo server. It sets the application identity, lets the base Server load the
 * configuration, builds the meteo model and finishes initialisation, then sets the listener
 * implementation. After that it appends extra meteo entries from an optional file, starts a
 * ControllerGddkia when a Gddkia section is configured, and starts the controller factory last.
 * Each step reads shared state set by the steps before it, so this order must be kept.
 */
package art.servers;

import art.library.gui.flat.FlatDialog;
import art.library.interop.serialization.Serialization;
import art.library.utils.licence.Licence;
import art.servers.meteoserver.configuration.Configuration;
import art.servers.meteoserver.configuration.ConfigurationGddkia;
import art.servers.meteoserver.configuration.ConfigurationMeteo;
import art.servers.meteoserver.controller.ControllerGddkia;
import art.servers.meteoserver.controller.FactoryController;
import art.servers.meteoserver.controller.ListenerImplementation;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

public class MeteoServer extends Server {
    //<editor-fold defaultstate="collapsed" desc="main">  
    public static void main(String[] args) {
        try {
            Shared.setApplicationCode("mUY2uh3fYxUjDUUv7hkLgzVFNeyceLnh");
            Shared.setApplicationName("art.servers.meteoserver");   
            
            // The cast to Configuration below assumes that after this call Shared.configuration
            // holds this package's Configuration class.
            Server.preinitialise(args, Configuration.class);
            // The model is built from the loaded configuration and must exist before
            // postinitialise runs.
            Shared.model = new art.servers.meteoserver.Model(Shared.configuration);
            Server.postinitialise(args);

            Shared.controllerListener.setListenerImplementation(new ListenerImplementation());
            Configuration configuration = (Configuration) Shared.configuration;
            
            File fileSpecific = new File("art.servers.meteoserver.specific.json");
            // The relative path is resolved against the working directory. Its entries are
            // appended after those already configured, so duplicate identifiers are kept and
            // getConfigurationMeteo returns the earlier one.
            if (fileSpecific.exists() == true) {
                ConfigurationMeteo [] lmeteo = (ConfigurationMeteo[]) Serialization.deserialize(ConfigurationMeteo[].class, fileSpecific);
                for (ConfigurationMeteo config : lmeteo) {
                    configuration.lmeteo.add(config);
                }
            }      
            
            if (configuration.gddkia != null) {
                ConfigurationGddkia configurationGddkia = configuration.gddkia;
                if (configurationGddkia.user != null) {
                    // Both values are replaced in place by the result of Licence.decrypt, so the
                    // controller created next reads the decrypted text.
                    configurationGddkia.user = Licence.decrypt(configurationGddkia.user);
                }
                if (configurationGddkia.password != null) {
                    configurationGddkia.password = Licence.decrypt(configurationGddkia.password);
                }
                // The constructor already starts the controller's thread, so the listener starts
                // binding before the controller is added to the shared list.
                ControllerGddkia gddkia = new ControllerGddkia(configurationGddkia);
                Shared.lcontroller.add(gddkia);
            }      
            
            Shared.factory = new FactoryController();
            Shared.factory.start();
        } catch (Exception e) {
            // Any startup failure is printed, shown in a dialog with its message and stack trace,
            // and then ends the process with status 0.
            e.printStackTrace();
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            FlatDialog.showDialog(null, Shared.getMessage("Error"), e.getMessage() + "\n\n" + sw.toString(), true, (byte) 0);
            System.exit(0);
        }
    }
    //</editor-fold>     
}
