/*
 * Checks Model.updateDevice against an in-memory H2 history. A device loaded from a model file is
 * updated twice with a new status time, and after each update once more with an unchanged copy.
 * The live object must end up with the clone's information, alarm and sensors, and DEVICES must
 * hold exactly one row for each distinct status time.
 */
package art.servers;

import art.library.interop.serialization.Serialization;
import art.library.model.devices.Device;
import art.library.model.devices.meteo.Meteo;
import art.library.model.devices.meteo.status.MeteoStatusSensor;
import art.library.persistence.Persistence;
import art.servers.controller.ControllerDatabase;

import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.ResultSet;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Model.updateDevice copies the clone into the live device that the controllers keep, and stores
 * a history row for each new status time.
 */
public class ModelTest {

    @Test
    public void updateDeviceCopiesTheCloneAndStoresNewStatuses() throws Exception {
        // With collection "meteos", the Model constructor reads model.meteos.json from the working
        // directory.
        Shared.setApplicationName("model");
        Files.writeString(Path.of("model.meteos.json"), "[{\"identifier\":\"m1\",\"name\":\"One\",\"period\":60}]");
        art.servers.configuration.Configuration configuration = new art.servers.configuration.Configuration();
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, and
        // NON_KEYWORDS=VALUE lets the DEVICES table use the column name value.
        configuration.historicalDatabase = "jdbc:h2:mem:model;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE";
        // This is set on Shared before any update, because updateDevice reads
        // Shared.controllerDatabase to store history.
        Shared.controllerDatabase = new ControllerDatabase(configuration);
        Model model = new Model(configuration, "meteos", Meteo.class.getName(), "art.library.model.devices.meteo.MeteoInformation");
        Meteo live = (Meteo) model.getDevices()[0];

        for (int minute = 1; minute <= 2; minute++) {
            // Each round edits a clone, so the live object changes only through updateDevice.
            Meteo clone = (Meteo) Serialization.clone(live);
            MeteoStatusSensor sensor = new MeteoStatusSensor();
            sensor.type = 5;
            sensor.main = minute;
            clone.status.lsensor.clear();
            clone.status.lsensor.add(sensor);
            // Minutes 1 and 2 give status times of 60000 and 120000 ms, the timestamps the two
            // rows are checked against.
            clone.status.setMeasurementTimestamp(Device.getDate(minute * 60000L));
            clone.information.municipality = "Town";
            clone.setAlarm("alarm_offline", true);
            model.updateDevice(live, clone);
            // The copy keeps the same timestamp, so this update adds no row. The two rounds
            // therefore yield two rows, not four.
            model.updateDevice(live, (Meteo) Serialization.clone(live));
        }

        assertEquals("Town", live.getDeviceInformation().municipality);
        assertTrue(live.getAlarm("alarm_offline") > 0);
        // The last update wins: minute 2 gives 120000 ms and a main sensor value of 2.
        assertEquals(120000L, live.getDeviceStatus().getMeasurementTimestampMillis());
        assertEquals(2, live.getDeviceStatus().getSensor(5).main);

        Persistence persistence = Shared.controllerDatabase.getHistoricalPersistance().get(0);
        ResultSet result = persistence.executeQuery("SELECT identifier, type, timestamp FROM DEVICES ORDER BY timestamp");
        assertTrue(result.next());
        assertEquals("m1", result.getString(1));
        assertEquals(Meteo.class.getName(), result.getString(2));
        assertEquals(60000L, result.getLong(3));
        assertTrue(result.next());
        assertEquals(120000L, result.getLong(3));
        // The absence of a third row shows that the repeated updates were not stored.
        assertFalse(result.next());
    }
}
