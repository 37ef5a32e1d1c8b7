package art.servers;

import art.servers.controller.Controller;

import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The start path of MeteoServer.main from the shipped config/ (on free ports, history in memory):
 * one running controller of its protocol's class per device, and Gddkia.
 */
public class MeteoServerTest {

    @Test
    public void startsOneControllerPerDeviceByProtocol() throws Exception {
        TestServer.start(TestServer.configuration(), Files.readString(TestServer.BASEDIR.resolve("config/art.servers.meteoserver.meteos.json")));

        // One controller class for each protocol of the shipped stations.
        Map<String, String> expected = Map.of(
                "meteo.rc30", "ControllerMeteoRC30",
                "meteo.eru", "ControllerMeteoDGTERU",
                "meteo.dsc211", "ControllerMeteoDSC211",
                "meteo.openweather", "ControllerMeteoOpenweather");
        for (Map.Entry<String, String> entry : expected.entrySet()) {
            Controller controller = Shared.getDeviceController(entry.getKey());
            assertEquals(entry.getValue(), controller.getClass().getSimpleName());
            assertTrue(controller.isAlive());
        }
        // Five means the four device controllers plus Gddkia.
        assertEquals(5, Shared.lcontroller.size());
        // Gddkia is the first controller in the list, ahead of the device controllers.
        assertEquals("ControllerGddkia", Shared.lcontroller.get(0).getClass().getSimpleName());
    }
}
