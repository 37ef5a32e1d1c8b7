/*
 * Starts MeteoServer once for the class with two DSC211 stations, one answered by a local
 * StationDSC211 that reads dsc211.txt and one on a port with no listener. The tests check what
 * polling puts into sensors and alarms, and what a reset command returns for each station. Both
 * tests share the server started in start() and the interop port it returns.
 */
package art.servers.meteoserver.controller;

import art.library.interop.serialization.Serialization;
import art.library.model.devices.meteo.Meteo;
import art.library.model.devices.meteo.MeteoStatus;
import art.servers.TestServer;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.Map;

import standins.StationDSC211;

import static org.junit.jupiter.api.Assertions.*;

/**
 * DSC211 stations as MeteoServer starts them: one on the stand-in station ("up"), one on a port
 * where nothing answers ("down").
 */
public class ControllerMeteoDSC211Test {
    private static int port;

    private static String station(String identifier, int port) {
        return "{\"identifier\":\"" + identifier + "\",\"name\":\"" + identifier + "\",\"number\":1,\"protocol\":\"DSC211\",\"period\":60,\"polling\":1,"
                + "\"installedSensors\":[5,35,14,36,26,101,9],\"connectionDSC211\":{\"number\":7,\"address\":\"127.0.0.1\",\"port\":" + port + ",\"timeout\":2000}}";
    }

    @BeforeAll
    public static void start() throws Exception {
        // The port is read with getPort() only after start(), and the station list below is built
        // from that value.
        StationDSC211 station = new StationDSC211(0, TestServer.BASEDIR.resolve("stubs/data/dsc211.txt"));
        station.start();
        port = TestServer.start(TestServer.configuration(), "[" + station("up", station.getPort()) + "," + station("down", TestServer.freePort()) + "]");
    }

    @Test
    public void pollsTheStationIntoSensorsAndAlarms() throws Exception {
        Meteo up = TestServer.device("up");
        // Waits for the first poll that gives sensor 5 with error code 0, so the asserts read a
        // full answer and not the empty status at start-up.
        TestServer.waitFor(() -> up.getDeviceStatus().existSensor(5) != null && up.getDeviceStatus().getSensor(5).errorCode == 0);
        MeteoStatus status = up.getDeviceStatus();
        assertEquals(-2.5, status.getSensor(5).main);
        assertEquals("ºC", status.getSensor(5).units);
        assertEquals(85, status.getSensor(35).main);
        assertEquals(1.2, status.getSensor(14).main);
        assertEquals(9, status.getSensor(9).main);
        assertEquals(0, up.getAlarm("alarm_offline"));
        assertTrue(up.getAlarm("alarm_window_contamined") > 0);
        assertTrue(up.getAlarm("alarm_visibility") > 0);
        // The measurement must be no older than 120000 ms, two station periods of 60 s.
        assertTrue(status.getMeasurementTimestampMillis() > System.currentTimeMillis() - 120000);

        Meteo down = TestServer.device("down");
        TestServer.waitFor(() -> down.getAlarm("alarm_offline") > 0);
        assertTrue(down.getDeviceStatus().lsensor.isEmpty());
    }

    @Test
    public void resetThroughTheInteropListener() throws Exception {
        // Map.of has no fixed order, but each entry is checked on its own: "up" expects result 1
        // and "down" expects result 2.
        for (Map.Entry<String, Integer> entry : Map.of("up", 1, "down", 2).entrySet()) {
            Object[] actions = Serialization.invoke("get", TestServer.parameters("operation", "sendCommands", "device", entry.getKey(), "body-content", "{\"reset\":1}"), "127.0.0.1", port, 5000).getValue();
            assertEquals(1, actions.length);
            // Each action comes back as plain JSON data, so it is read as a Map whose numbers are
            // Integer, matching the Integer values of the map above.
            Map action = new ObjectMapper().convertValue(actions[0], Map.class);
            assertEquals("Reset", action.get("actionName"));
            assertEquals(entry.getValue(), ((Map) action.get("result")).get("result"), entry.getKey());
        }
    }
}
