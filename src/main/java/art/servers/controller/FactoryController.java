package art.servers.controller;

import art.library.model.devices.Device;
import art.servers.Shared;

/**
 * Creates the controller of every device of the model.
 */
public abstract class FactoryController {
    //<editor-fold defaultstate="collapsed" desc="start">
    public void start() {
        // Shared.model must be built before start.
        for (Device device : Shared.model.getDevices()) {
            // A device without a controller is only logged, and the others still get theirs.
            if (addController(device) == null) Shared.println(device.getIdentifier(), Shared.getMessage("No controller"));
        }
    }
    //</editor-fold>

    public abstract ControllerDevice addController(Device device);

    public abstract void removeController(ControllerDevice controller);
}
