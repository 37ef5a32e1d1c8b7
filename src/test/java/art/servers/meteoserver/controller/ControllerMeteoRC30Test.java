/*
 * Runs MeteoServer against four RC30 devices: three StationRC30 servers published on free ports
 * from text data, and one port with no listener. The offline limit is cut to one second. The tests
 * check polled values and the alarms they raise, the present weather worked out when the data has
 * no such channel, and the offline case.
 */
package art.servers.meteoserver.controller;

import art.library.model.devices.meteo.Meteo;
import art.library.model.devices.meteo.MeteoStatus;
import art.servers.TestServer;

import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;

import standins.StationRC30;

import static org.junit.jupiter.api.Assertions.*;

/**
 * RC30 stations as MeteoServer starts them: "up" on the stand-in station with
 * stubs/data/rc30.txt (no warning channel 303), "rain" and "fall" on stand-ins without a present
 * weather channel (rain intensity 2.5 mm/h, fall type snow), "down" where nothing answers, offline
 * after "Seconds for offline" (1 s here).
 */
public class ControllerMeteoRC30Test {

    /**
     * Only identifier and port vary; every device uses the same loopback address and login.
     */
    private static String station(String identifier, int port) {
        return "{\"identifier\":\"" + identifier + "\",\"name\":\"" + identifier + "\",\"number\":1,\"protocol\":\"RC30\",\"manufacturer\":\"Vaisala\",\"period\":60,\"polling\":1,"
                + "\"connection\":{\"address\":\"127.0.0.1\",\"port\":" + port + ",\"user\":\"user\",\"password\":\"password\"}}";
    }

    @BeforeAll
    public static void start() throws Exception {
        int port = TestServer.freePort();
        // Each station is published on its port before TestServer.start builds the devices that
        // poll it.
        StationRC30.publish(port, TestServer.BASEDIR.resolve("stubs/data/rc30.txt"));
        int rain = TestServer.freePort(), fall = TestServer.freePort();
        // Files.writeString returns the path it wrote, so each one-line data file is created in
        // the working directory and handed straight to publish.
        StationRC30.publish(rain, Files.writeString(Path.of("rain.txt"), "meteo 38 2.5 2.5 2.5 100 0"));
        StationRC30.publish(fall, Files.writeString(Path.of("fall.txt"), "meteo 317 2 2 2 100 0"));
        ObjectNode configuration = TestServer.configuration();
        // Cutting the limit to 1 s lets "down" reach alarm_offline quickly.
        configuration.put("Seconds for offline", 1);
        TestServer.start(configuration, "[" + station("up", port) + "," + station("rain", rain) + "," + station("fall", fall) + "," + station("down", TestServer.freePort()) + "]");
    }

    @Test
    public void pollsTheStationIntoSensorsAndAlarms() throws Exception {
        Meteo up = TestServer.device("up");
        // Unlike the other tests, this waits only for sensor 5 to exist, not for a zero error
        // code.
        TestServer.waitFor(() -> up.getDeviceStatus().existSensor(5) != null);
        MeteoStatus status = up.getDeviceStatus();
        assertEquals(-1.5, status.getSensor(5).main);
        assertEquals(88, status.getSensor(6).main);
        assertEquals(22.4, status.getSensor(4).main);
        assertTrue(up.getAlarm("alarm_wind_red") > 0);
        assertEquals(1200, status.getSensor(7).main);
        // Visibility keeps both a main value and a maximum, 1200 and 2000 here.
        assertEquals(2000, status.getSensor(7).maximum);
        assertTrue(up.getAlarm("alarm_visibility") > 0);
        assertEquals(6, status.getPresentWeather());
        assertEquals(3, status.getSensor(21).main);
        assertTrue(up.getAlarm("alarm_open_door") > 0);
        assertEquals(0, up.getAlarm("alarm_offline"));
    }

    @Test
    public void derivesPresentWeatherAndItsAlarmsWithoutItsChannel() throws Exception {
        Meteo rain = TestServer.device("rain"), fall = TestServer.device("fall");
        TestServer.waitFor(() -> rain.getDeviceStatus().existSensor(1) != null && fall.getDeviceStatus().existSensor(1) != null);
        assertEquals(4, rain.getDeviceStatus().getPresentWeather());
        assertTrue(rain.getAlarm("alarm_weather_rain") > 0);
        assertEquals(6, fall.getDeviceStatus().getPresentWeather());
        assertTrue(fall.getAlarm("alarm_weather_snow") > 0);
        // A snowfall raises only the snow alarm, not the rain one.
        assertEquals(0, fall.getAlarm("alarm_weather_rain"));
    }

    @Test
    public void goesOfflineWithoutAnAnswer() throws Exception {
        Meteo down = TestServer.device("down");
        TestServer.waitFor(() -> down.getAlarm("alarm_offline") > 0);
        // No answer ever came, so the sensor list is still empty.
        assertTrue(down.getDeviceStatus().lsensor.isEmpty());
    }
}
