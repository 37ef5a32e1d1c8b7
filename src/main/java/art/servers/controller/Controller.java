package art.servers.controller;

import art.library.interop.InteropParameters;
import art.library.model.devices.DeviceAction;
import art.servers.ServerException;

/**
 * A thread of the server; it ends when exit is set. A controller that takes commands overrides
 * sendCommands.
 */
public class Controller extends Thread {
    //<editor-fold defaultstate="collapsed" desc="Variables">
    protected volatile boolean exit = false;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="sendCommands">
    public DeviceAction[] sendCommands(InteropParameters parameters) throws ServerException {
        // Controllers without commands answer with this exception, not with an empty array.
        throw new ServerException("Commands not supported");
    }
    //</editor-fold>
}
