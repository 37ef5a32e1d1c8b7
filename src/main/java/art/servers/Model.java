package art.servers;

import art.library.interop.serialization.Serialization;
import art.library.model.devices.Device;
import art.library.model.devices.DeviceAction;
import art.library.model.devices.DevicePersistenceHistorical;
import art.library.persistence.Persistence;
import art.servers.configuration.Configuration;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The devices of one collection, read from "<application name>.<collection>.json" in the working
 * directory: a JSON array of information objects, one device of the named class each.
 */
public class Model {
    //<editor-fold defaultstate="collapsed" desc="Variables">
    private final LinkedHashMap<String, Device> mdevice = new LinkedHashMap<String, Device>();
    protected final List<DeviceAction> laction = new ArrayList<DeviceAction>();
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Constructor">
    public Model(Configuration configuration, String collection, String deviceClassName, String informationClassName) throws Exception {
        // Both classes are named as text, so a wrong name fails here with ClassNotFoundException,
        // before the file is read.
        Class informationClass = Class.forName(informationClassName);
        Class deviceClass = Class.forName(deviceClassName);
        File file = new File(Shared.getApplicationName() + "." + collection + ".json");
        // Deserialising into an array of the information class gives each element that class,
        // which the device constructor below needs.
        Object[] linformation = (Object[]) Serialization.deserialize(informationClass.arrayType(), file);
        for (Object information : linformation) {
            // The device class needs a public constructor that takes exactly the information
            // class.
            Device device = (Device) deviceClass.getConstructor(informationClass).newInstance(information);
            // A repeated identifier replaces the earlier device but keeps its first position, so
            // the logged count is of distinct identifiers.
            mdevice.put(device.getIdentifier(), device);
        }
        Shared.println(Shared.getApplicationName(), Shared.getMessage("Devices") + " " + mdevice.size() + " (" + file.getAbsolutePath() + ")");
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Devices">
    public synchronized Device[] getDevices() {
        // Returns a copy, so callers can loop over it without the lock while updates go on.
        return mdevice.values().toArray(new Device[0]);
    }

    public synchronized boolean existsDevice(String identifier) {
        return mdevice.containsKey(identifier);
    }

    /**
     * Copies the clone's public fields into the live device, which the controllers keep, and
     * stores a history row when the status time changed and a historical database is configured.
     */
    public synchronized void updateDevice(Device device, Device clone) throws Exception {
        // Read before the copy, which overwrites the device's own timestamp.
        long timestamp = device.getTimestamp();
        // Only public fields are copied, and by reference, so the clone's objects become the live
        // device's and should not be changed afterwards. The clone must be of the device's class,
        // or set throws.
        for (Field field : device.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers()) == false) field.set(device, field.get(clone));
        }
        // A zero status time or an unchanged one adds no row, so copying an unchanged clone stores
        // nothing. Only the first historical database is written.
        if (clone.getTimestamp() > 0 && clone.getTimestamp() != timestamp && Shared.controllerDatabase != null && Shared.controllerDatabase.getHistoricalPersistance().isEmpty() == false) {
            Persistence persistence = Shared.controllerDatabase.getHistoricalPersistance().get(0);
            persistence.execute("INSERT INTO DEVICES (identifier, type, timestamp, value) VALUES (?, ?, ?, ?)", clone.getIdentifier(), clone.getClass().getName(), clone.getTimestamp(), Serialization.serialize(new DevicePersistenceHistorical(clone)));
        }
    }

    public synchronized void addAction(DeviceAction action) {
        laction.add(action);
        Shared.println(action.identifier, Shared.getMessage("Action") + " " + action.actionName + ": " + action.result.result);
    }
    //</editor-fold>
}
