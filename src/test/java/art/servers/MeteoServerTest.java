package art.servers;

import art.library.interop.InteropParameter;
import art.library.interop.InteropParameters;
import art.library.interop.serialization.Serialization;
import art.library.interop.serialization.SerializationException;
import art.servers.controller.Controller;
import art.servers.controller.ControllerDevice;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The start path of MeteoServer.main from the shipped config/ (on free ports, history in memory):
 * one running controller of its protocol's class per device, and the interop listener joined to
 * the listener implementation.
 */
public class MeteoServerTest {

    @Test
    public void startsOneControllerPerDeviceByProtocol() throws Exception {
        Path config = Path.of(System.getProperty("basedir"), "config");
        Files.copy(config.resolve("art.servers.meteoserver.meteos.json"), Path.of("art.servers.meteoserver.meteos.json"), StandardCopyOption.REPLACE_EXISTING);
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode configuration = (ObjectNode) mapper.readTree(config.resolve("art.servers.meteoserver.json").toFile());
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        configuration.put("Listener port", port);
        configuration.put("Historical database", "jdbc:h2:mem:start;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE");
        ((ObjectNode) configuration.get("Gddkia")).put("Port", 0);
        mapper.writeValue(new File("art.servers.meteoserver.json"), configuration);

        MeteoServer.main(new String[0]);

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
        assertEquals(5, Shared.lcontroller.size());
        assertEquals("ControllerGddkia", Shared.lcontroller.get(0).getClass().getSimpleName());

        InteropParameters parameters = new InteropParameters();
        parameters.addParameter(new InteropParameter("operation", "getAggregationData"));
        parameters.addParameter(new InteropParameter("meteo", "meteo.dsc211"));
        parameters.addParameter(new InteropParameter("from", "0"));
        parameters.addParameter(new InteropParameter("to", "" + System.currentTimeMillis()));
        parameters.addParameter(new InteropParameter("aggregationPeriod", "60"));
        SerializationException answer = assertThrows(SerializationException.class, () -> Serialization.invoke("get", parameters, "127.0.0.1", port, 5000));
        assertEquals("No data available in selected time range", answer.getMessage());
    }
}
