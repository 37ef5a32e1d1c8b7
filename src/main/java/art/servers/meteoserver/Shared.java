/*
 * Returns the shared model cast to the meteo Model. It is null until main assigns it.
 */
package art.servers.meteoserver;

public class Shared extends art.servers.Shared {
    //<editor-fold defaultstate="collapsed" desc="getModel">  
    public static Model getModel() {  
        return (Model)model;
    }        
    //</editor-fold>      
}
