package art.servers.meteoserver.controller;

import art.library.model.devices.meteo.Meteo;
import art.library.model.devices.meteo.MeteoStatus;
import art.servers.TestServer;

import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standins.StationRC30;

import static org.junit.jupiter.api.Assertions.*;

/**
 * RC30 stations as MeteoServer starts them: "up" on the stand-in station with
 * stubs/data/rc30.txt (no warning channel 303), "down" where nothing answers, offline after
 * "Seconds for offline" (1 s here).
 */
public class ControllerMeteoRC30Test {

    private static String station(String identifier, int port) {
        return "{\"identifier\":\"" + identifier + "\",\"name\":\"" + identifier + "\",\"number\":1,\"protocol\":\"RC30\",\"manufacturer\":\"Vaisala\",\"period\":60,\"polling\":1,"
                + "\"connection\":{\"address\":\"127.0.0.1\",\"port\":" + port + ",\"user\":\"user\",\"password\":\"password\"}}";
    }

    @BeforeAll
    public static void start() throws Exception {
        int port = TestServer.freePort();
        StationRC30.publish(port, TestServer.BASEDIR.resolve("stubs/data/rc30.txt"));
        ObjectNode configuration = TestServer.configuration();
        configuration.put("Seconds for offline", 1);
        TestServer.start(configuration, "[" + station("up", port) + "," + station("down", TestServer.freePort()) + "]");
    }

    @Test
    public void pollsTheStationIntoSensorsAndAlarms() throws Exception {
        Meteo up = TestServer.device("up");
        TestServer.waitFor(() -> up.getDeviceStatus().existSensor(5) != null);
        MeteoStatus status = up.getDeviceStatus();
        assertEquals(-1.5, status.getSensor(5).main);
        assertEquals(88, status.getSensor(6).main);
        assertEquals(22.4, status.getSensor(4).main);
        assertTrue(up.getAlarm("alarm_wind_red") > 0);
        assertEquals(1200, status.getSensor(7).main);
        assertEquals(2000, status.getSensor(7).maximum);
        assertTrue(up.getAlarm("alarm_visibility") > 0);
        assertEquals(6, status.getPresentWeather());
        assertEquals(3, status.getSensor(21).main);
        assertTrue(up.getAlarm("alarm_open_door") > 0);
        assertEquals(0, up.getAlarm("alarm_offline"));
    }

    @Test
    public void goesOfflineWithoutAnAnswer() throws Exception {
        Meteo down = TestServer.device("down");
        TestServer.waitFor(() -> down.getAlarm("alarm_offline") > 0);
        assertTrue(down.getDeviceStatus().lsensor.isEmpty());
    }
}
