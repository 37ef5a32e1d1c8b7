/*
 * Meteo model that passes the configuration, the label "meteos" and the class names of Meteo and
 * MeteoInformation to the shared base model.
 */
package art.servers.meteoserver;

import art.library.model.devices.meteo.Meteo;
import art.library.model.devices.meteo.MeteoInformation;
import art.servers.configuration.Configuration;

public class Model extends art.servers.Model {
    //<editor-fold defaultstate="collapsed" desc="Constructor">  
    public Model(Configuration configuration) throws Exception {
        super(configuration, "meteos", Meteo.class.getName(), MeteoInformation.class.getName());
    }
    //</editor-fold>        
}
