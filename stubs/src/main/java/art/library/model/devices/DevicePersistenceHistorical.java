package art.library.model.devices;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Stand-in for the maker's library (art.library): one stored status of a device, as JSON that
 * names the device's class.
 */
public class DevicePersistenceHistorical {
    @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS)
    public Device device = null;

    private DevicePersistenceHistorical() {
    }

    public DevicePersistenceHistorical(Device device) {
        this.device = device;
    }
}
