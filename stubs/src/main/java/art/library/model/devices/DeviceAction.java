package art.library.model.devices;

import art.library.interop.InteropParameters;

/**
 * Stand-in for the maker's library (art.library): one command sent to a device, with its result.
 */
public class DeviceAction {
    public String identifier = null;
    public long timestamp = 0;
    public InteropParameters parameters = null;
    public Object command = null;
    public String actionName = null;
    public DeviceActionResult result = null;

    private DeviceAction() {
    }

    public DeviceAction(Device device, InteropParameters parameters, Object command) {
        this.identifier = device.getIdentifier();
        this.timestamp = System.currentTimeMillis();
        this.parameters = parameters;
        this.command = command;
    }

    public void setResult(DeviceActionResult result) {
        this.result = result;
    }
}
