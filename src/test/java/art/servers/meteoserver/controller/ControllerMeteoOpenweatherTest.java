/*
 * Serves two versions of openweather.json from an in-process HttpServer. MeteoServer's OpenWeather
 * devices are pointed at them through a specific file, and at a dead port through the main
 * configuration. The tests then check the sensors, present weather and device information each
 * device ends with. The HTTP server and the specific file must both exist when TestServer.start
 * runs, and the file is removed right after.
 */
package art.servers.meteoserver.controller;

import art.library.model.devices.meteo.Meteo;
import art.library.model.devices.meteo.MeteoStatus;
import art.servers.TestServer;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

/**
 * OpenWeather devices as MeteoServer starts them: "up" takes its URL from the specific file and
 * reads stubs/openweather/openweather.json from a local HTTP server; "tornado" reads it with a
 * tornado entry before a clear one; "down" has a URL where nothing answers.
 */
public class ControllerMeteoOpenweatherTest {

    /**
     * Only the identifier varies; the configured municipality "Configured" lets the offline test
     * see that a device that never answers keeps its own information.
     */
    private static String station(String identifier) {
        return "{\"identifier\":\"" + identifier + "\",\"name\":\"" + identifier + "\",\"number\":1,\"protocol\":\"OPENWEATHER\",\"period\":60,\"polling\":1,\"municipality\":\"Configured\",\"installedSensors\":[1,2,3,4,5,6,7,14,26]}";
    }

    @BeforeAll
    public static void start() throws Exception {
        byte[] document = Files.readAllBytes(TestServer.BASEDIR.resolve("stubs/openweather/openweather.json"));
        // The replacements match the exact text "id": 500 and "id": 600, spacing included; if the
        // JSON file is reformatted they match nothing and "tornado" reads the plain document.
        byte[] tornado = new String(document).replace("\"id\": 500", "\"id\": 781").replace("\"id\": 600", "\"id\": 800").getBytes();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        for (String name : new String[] {"openweather", "tornado"}) {
            // body is a new local for each pass, so each handler answers with its own bytes.
            byte[] body = name.equals("tornado") ? tornado : document;
            server.createContext("/" + name + ".json", exchange -> {
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
        }
        server.start();
        // The Meteos list of the main configuration is emptied and given only "down", with a URL
        // on a free port where nothing listens.
        ObjectNode configuration = TestServer.configuration();
        ((ObjectNode) configuration.withArray("Meteos").removeAll().addObject()).put("Identifier", "down").put("URL", "http://127.0.0.1:" + TestServer.freePort() + "/openweather.json");
        Path specific = Path.of("art.servers.meteoserver.specific.json");
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        // "up" and "tornado" get their URLs only from this file, written in the working directory.
        Files.writeString(specific, "[{\"Identifier\":\"up\",\"URL\":\"" + url + "/openweather.json\"},{\"Identifier\":\"tornado\",\"URL\":\"" + url + "/tornado.json\"}]");
        TestServer.start(configuration, "[" + station("up") + "," + station("tornado") + "," + station("down") + "]");
        // The file is deleted once start has returned, so the server has to read it during start.
        Files.delete(specific);
    }

    @Test
    public void readsTheDocumentIntoSensors() throws Exception {
        Meteo up = TestServer.device("up");
        TestServer.waitFor(() -> up.getDeviceStatus().existSensor(5) != null && up.getDeviceStatus().getSensor(5).errorCode == 0);
        MeteoStatus status = up.getDeviceStatus();
        assertEquals(27.16, status.getSensor(5).main);
        assertEquals(93, status.getSensor(6).main);
        assertEquals(1012, status.getSensor(2).main);
        assertEquals(1500, status.getSensor(7).main);
        assertEquals(5.14, status.getSensor(4).main);
        assertEquals(240, status.getSensor(3).main);
        assertEquals(0.25, status.getSensor(14).main);
        assertEquals(0.4, status.getSensor(26).main);
        assertEquals(6, status.getPresentWeather());
        // Once the device answers, the document's city and coordinates replace the configured
        // information.
        assertEquals("Warsaw", up.getDeviceInformation().municipality);
        assertEquals(52.23, up.getDeviceInformation().latitude);
        assertEquals(0, up.getAlarm("alarm_offline"));
    }

    @Test
    public void aTornadoOutranksALaterClearSky() throws Exception {
        Meteo tornado = TestServer.device("tornado");
        TestServer.waitFor(() -> tornado.getDeviceStatus().existSensor(1) != null && tornado.getDeviceStatus().getSensor(1).errorCode == 0);
        assertEquals(2, tornado.getDeviceStatus().getPresentWeather());
    }

    @Test
    public void goesOfflineWhenTheUrlDoesNotAnswer() throws Exception {
        Meteo down = TestServer.device("down");
        TestServer.waitFor(() -> down.getAlarm("alarm_offline") > 0);
        assertEquals("Configured", down.getDeviceInformation().municipality);
    }
}
