/*
 * Test helpers that write the configuration and device files MeteoServer.main reads from the
 * working directory, then start it. Tests can also look devices up and wait for a controller to
 * reach a state. Each configuration gets a fresh listener port, and the history goes to a shared
 * in-memory H2 database.
 */
package art.servers;

import art.library.interop.InteropParameter;
import art.library.interop.InteropParameters;
import art.library.model.devices.Device;
import art.library.model.devices.meteo.Meteo;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

/**
 * Starts MeteoServer.main in the working directory from config/'s configuration, with the given
 * stations, the listener on a free port, Gddkia on port 0 and the history in memory.
 */
public class TestServer {
    /**
     * Tests fail to load without the basedir system property, since Path.of rejects null.
     */
    public static final Path BASEDIR = Path.of(System.getProperty("basedir"));

    public static ObjectNode configuration() throws Exception {
        ObjectNode configuration = (ObjectNode) new ObjectMapper().readTree(BASEDIR.resolve("config/art.servers.meteoserver.json").toFile());
        // These keys are the @JsonProperty names of Configuration.
        configuration.put("Listener port", freePort());
        configuration.put("Historical database", "jdbc:h2:mem:test;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE");
        ((ObjectNode) configuration.get("Gddkia")).put("Port", 0);
        return configuration;
    }

    /** Returns the listener port. */
    public static int start(ObjectNode configuration, String meteos) throws Exception {
        // The file names are the application name plus .json and plus .meteos.json, as Server and
        // Model look them up.
        new ObjectMapper().writeValue(new File("art.servers.meteoserver.json"), configuration);
        Files.writeString(Path.of("art.servers.meteoserver.meteos.json"), meteos);
        MeteoServer.main(new String[0]);
        return configuration.get("Listener port").asInt();
    }

    public static int freePort() throws Exception {
        // The socket is closed before returning, so the port is only likely still free when the
        // server binds it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    public static InteropParameters parameters(String... nameValues) {
        InteropParameters parameters = new InteropParameters();
        // Arguments come as name, value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // on the last name.
        for (int i = 0; i < nameValues.length; i += 2) parameters.addParameter(new InteropParameter(nameValues[i], nameValues[i + 1]));
        return parameters;
    }

    public static Meteo device(String identifier) {
        for (Device device : Shared.model.getDevices()) {
            if (device.getIdentifier().equals(identifier)) return (Meteo) device;
        }
        // Returns null when no device of the model has that identifier.
        return null;
    }

    public static void waitFor(BooleanSupplier condition) throws Exception {
        // Polls every 100 ms for up to 15 s, then fails the test with an AssertionError.
        long end = System.currentTimeMillis() + 15000;
        while (condition.getAsBoolean() == false) {
            if (System.currentTimeMillis() > end) throw new AssertionError("Condition not met in 15 s");
            Thread.sleep(100);
        }
    }
}
