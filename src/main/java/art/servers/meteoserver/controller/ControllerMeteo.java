/*
 * Controller that keeps a Meteo device and a name in protected fields and answers every
 * sendCommands call by throwing a ServerException, so it never returns device actions.
 */
package art.servers.meteoserver.controller;

import art.library.interop.InteropParameters;
import art.library.model.devices.DeviceAction;
import art.library.model.devices.meteo.Meteo;
import art.servers.ServerException;
import art.servers.controller.Controller;

public class ControllerMeteo extends Controller {
    //<editor-fold defaultstate="collapsed" desc="Variables"> 
    protected Meteo device = null;
    protected String name = null;
    //</editor-fold>        
    
    //<editor-fold defaultstate="collapsed" desc="sendCommands">         
    @Override
    public DeviceAction[] sendCommands (InteropParameters parameters) throws ServerException {
        throw new ServerException("Not implemented yet");
    }
    //</editor-fold>    
}
