package art.servers.controller;

import art.library.model.devices.Device;

/**
 * The controller of one device of the model.
 */
public class ControllerDevice extends Controller {
    //<editor-fold defaultstate="collapsed" desc="Variables">
    private final Device device;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Constructor">
    public ControllerDevice(Device device) {
        // The device never changes for this controller, and getDeviceController finds the
        // controller by its identifier.
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }
    //</editor-fold>
}
