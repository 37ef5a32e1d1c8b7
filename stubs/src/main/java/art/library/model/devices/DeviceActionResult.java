package art.library.model.devices;

/**
 * Stand-in for the maker's library (art.library): the result code of a device action and its
 * message.
 */
public class DeviceActionResult {
    public byte result = 0;
    public String message = null;

    private DeviceActionResult() {
    }

    public DeviceActionResult(byte result) {
        this.result = result;
    }

    public DeviceActionResult(byte result, String message) {
        this.result = result;
        this.message = message;
    }
}
