/*
 * Starts the server with three DGT ERU stations that poll an ERU service. That service runs on a
 * ControllerListener inside the test and answers from eru.json. Each test waits until its
 * station's controller has applied what it decoded, then checks sensors, alarms and present
 * weather on the live device.
 */
package art.servers.meteoserver.controller;

import art.library.model.devices.meteo.Meteo;
import art.library.model.devices.meteo.MeteoStatus;
import art.servers.TestServer;
import art.servers.controller.ControllerListener;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standins.ServiceERU;

import static org.junit.jupiter.api.Assertions.*;

/**
 * DGT ERU stations as MeteoServer starts them, through the stand-in ERU service with
 * stubs/data/eru.json: meteo 1 answers a normal EAG and its sensors, meteo 2 an EAG with the
 * off-line bit (and the door bit, which must not be applied), meteo 3 the frames of meteo 1 without
 * a road state sensor.
 */
public class ControllerMeteoDGTERUTest {

    /**
     * number and meteoNumber both take the given meteo, which selects the service's answers. All
     * three stations point at the same address and port.
     */
    private static String station(String identifier, int meteo, int port) {
        return "{\"identifier\":\"" + identifier + "\",\"name\":\"" + identifier + "\",\"number\":" + meteo + ",\"protocol\":\"DGT ERU\",\"period\":60,\"polling\":1,"
                + "\"connectionEru\":{\"eru\":\"eru.1\",\"meteoNumber\":" + meteo + ",\"address\":\"127.0.0.1\",\"port\":" + port + ",\"timeout\":2000}}";
    }

    @BeforeAll
    public static void start() throws Exception {
        int port = TestServer.freePort();
        // The service's listener starts before the server, so the first poll already finds it.
        new ControllerListener(port).setListenerImplementation(new ServiceERU(TestServer.BASEDIR.resolve("stubs/data/eru.json").toFile()));
        // up, down and noroad are meteos 1, 2 and 3.
        TestServer.start(TestServer.configuration(), "[" + station("up", 1, port) + "," + station("down", 2, port) + "," + station("noroad", 3, port) + "]");
    }

    @Test
    public void decodesTheFramesIntoSensorsAndAlarms() throws Exception {
        Meteo up = TestServer.device("up");
        // Sensor 5 with error code 0 marks a fully applied decode; the wait gives up after 15 s.
        TestServer.waitFor(() -> up.getDeviceStatus().existSensor(5) != null && up.getDeviceStatus().getSensor(5).errorCode == 0);
        MeteoStatus status = up.getDeviceStatus();
        // The expected values and alarms are those decoded from meteo 1's frames in eru.json.
        assertEquals(-12.34, status.getSensor(5).main);
        assertEquals(350, status.getSensor(7).main);
        assertTrue(up.getAlarm("alarm_visibility") > 0);
        assertEquals(3, status.getPresentWeather());
        assertEquals(32.5, status.getSensor(4).main);
        assertTrue(up.getAlarm("alarm_wind_red") > 0);
        assertEquals(2, status.getSensor(9).main);
        assertTrue(up.getAlarm("alarm_road_moist") > 0);
        // A normal EAG leaves the off-line alarm cleared.
        assertEquals(0, up.getAlarm("alarm_offline"));
    }

    @Test
    public void presentWeatherFollowsVisibilityWithoutARoadState() throws Exception {
        Meteo noroad = TestServer.device("noroad");
        // The presence of sensor 1 shows that meteo 3's frames have been applied.
        TestServer.waitFor(() -> noroad.getDeviceStatus().existSensor(1) != null);
        assertNull(noroad.getDeviceStatus().existSensor(9));
        // There is no road state sensor 9, yet present weather is still 3, taken from visibility
        // alone.
        assertEquals(3, noroad.getDeviceStatus().getPresentWeather());
    }

    @Test
    public void anOfflineEagSkipsTheDetailFrames() throws Exception {
        Meteo down = TestServer.device("down");
        TestServer.waitFor(() -> down.getAlarm("alarm_offline") > 0);
        // The extra 1.5 s gives later polls time to set the door alarm or sensors, if they were
        // going to.
        Thread.sleep(1500);
        assertEquals(0, down.getAlarm("alarm_open_door"));
        // The door bit is not applied, and no detail frame fills any sensor.
        assertTrue(down.getDeviceStatus().lsensor.isEmpty());
    }
}
