/*
 * Tests the two Gddkia XML endpoints of the running server, which are protected by the user name
 * and password from the configuration. Two stations are written in reverse number order and given
 * sensors through Model.updateDevice. The tests then check that stations come out sorted by
 * number, with their name, district, position and gauges. They also check that requests with
 * missing or wrong credentials are refused.
 */
package art.servers.meteoserver.controller;

import art.library.interop.serialization.Serialization;
import art.library.interop.web.HttpsRequest;
import art.library.model.devices.Device;
import art.library.model.devices.meteo.Meteo;
import art.library.model.devices.meteo.status.MeteoStatusSensor;
import art.servers.Shared;
import art.servers.TestServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The Gddkia endpoints as MeteoServer starts them, from config/'s Base64 credentials, with two
 * stations in the model (listed in the file out of number order) whose sensors are set through
 * Model.updateDevice.
 */
public class ControllerGddkiaTest {
    private static final String DESCRIPTION = "/wp-content/meteodescription.php", MEASUREMENTS = "/wp-content/meteomeasurements.php";
    /**
     * Set once in start from the port Gddkia actually bound, since the configuration asks for port
     * 0.
     */
    private static int port;

    private static String station(int number, String name) {
        // The identifier, number and district follow the number, so station 2 is m2 in "District
        // 2". The fixed latitude 52.5 and longitude -3.25 drive the geoposition check.
        return "{\"identifier\":\"m" + number + "\",\"name\":\"" + name + "\",\"number\":" + number + ",\"protocol\":\"NONE\",\"municipality\":\"District " + number + "\",\"latitude\":52.5,\"longitude\":-3.25,\"period\":60}";
    }

    private static MeteoStatusSensor sensor(int type, double main, double maximum) {
        MeteoStatusSensor sensor = new MeteoStatusSensor();
        sensor.type = type;
        sensor.main = main;
        sensor.maximum = maximum;
        return sensor;
    }

    @BeforeAll
    public static void start() throws Exception {
        // Station 2 comes first and its name holds "&", so both the sorting by number and the XML
        // escaping are exercised.
        TestServer.start(TestServer.configuration(), "[" + station(2, "B & C") + "," + station(1, "A") + "]");
        for (Device device : Shared.model.getDevices()) {
            Meteo clone = (Meteo) Serialization.clone(device);
            int number = clone.getDeviceInformation().number;
            // Sensor type 5 gets number + 0.46, that is 1.46 and 2.46, which the measurements show
            // as 1.5 and 2.5. Type 19 gets 1.6 and 2.6.
            clone.status.lsensor.add(sensor(5, number + 0.46, 0));
            clone.status.lsensor.add(sensor(4, 12, 20));
            clone.status.lsensor.add(sensor(9, 3, 3));
            clone.status.lsensor.add(sensor(19, number + 0.6, 0));
            // Status times are a fixed base plus the number in minutes, so station 2 gets
            // 1797000000000 + 2 × 60000 = 1797000120000 ms.
            clone.status.setMeasurementTimestamp(Device.getDate(1797000000000L + number * 60000L));
            Shared.model.updateDevice(device, clone);
        }
        // The Gddkia controller is the first entry of lcontroller, as MeteoServerTest also
        // asserts.
        ControllerGddkia gddkia = (ControllerGddkia) Shared.lcontroller.get(0);
        // The server field is filled on the controller's own thread, so the test waits for it
        // before reading the port.
        TestServer.waitFor(() -> gddkia.server != null);
        port = gddkia.server.getAddress().getPort();
    }

    private static NodeList get(String path, String element) throws Exception {
        // Sends the configured user name and password with timeouts of 5000 ms, then parses the
        // reply as XML.
        byte[] data = HttpsRequest.request("http://127.0.0.1:" + port + path, "get", "gddkia", "secret", null, null, 5000, 5000);
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(data));
        return document.getElementsByTagName(element);
    }

    /**
     * Returns the value attribute of the named gauge, or null when there is none, so a missing
     * gauge fails the assertEquals.
     */
    private static String gauge(Element gauges, String name) {
        NodeList lgauge = gauges.getElementsByTagName("gauge");
        for (int i = 0; i < lgauge.getLength(); i++) {
            if (((Element) lgauge.item(i)).getAttribute("name").equals(name)) return ((Element) lgauge.item(i)).getAttribute("value");
        }
        return null;
    }

    @Test
    public void publishesStationsByNumberWithTheirGauges() throws Exception {
        NodeList stations = get(DESCRIPTION, "station");
        assertEquals(2, stations.getLength());
        Element first = (Element) stations.item(0), second = (Element) stations.item(1);
        // Ids come out 1 then 2, although the file lists station 2 first.
        assertEquals("1", first.getAttribute("id"));
        assertEquals("2", second.getAttribute("id"));
        // The parsed name shows "&" again, so it was escaped in transit.
        assertEquals("B & C", second.getElementsByTagName("name").item(0).getTextContent());
        assertEquals("District 2", second.getElementsByTagName("district").item(0).getTextContent());
        // Coordinates appear with five decimals and their sign, followed by N and W.
        assertEquals("52.50000N,-3.25000W", second.getElementsByTagName("geoposition").item(0).getTextContent());
        // Station 2 describes 11 measurements, although only four sensors were set.
        assertEquals(11, second.getElementsByTagName("measurement").getLength());

        NodeList lgauges = get(MEASUREMENTS, "gauges");
        assertEquals(2, lgauges.getLength());
        Element gauges = (Element) lgauges.item(1);
        assertEquals("2", gauges.getAttribute("id"));
        // Only the first 19 characters are compared, that is the date and the time to the second.
        assertEquals(Device.getDate(1797000120000L).substring(0, 19), gauges.getAttribute("updated"));
        assertEquals("2.5", gauge(gauges, "temp_200cm"));
        assertEquals("12.0", gauge(gauges, "windspeed"));
        assertEquals("20.0", gauge(gauges, "windspeedmax"));
        assertEquals("2", gauge(gauges, "surface_state"));
        // No humidity sensor was set, yet the gauge still reads 0.0.
        assertEquals("0.0", gauge(gauges, "humidity"));
        assertEquals("2.6", gauge(gauges, "dew_point"));
        // item(0) is station 1, whose 1.46 shows as 1.5.
        assertEquals("1.5", gauge((Element) lgauges.item(0), "temp_200cm"));
    }

    @Test
    public void asksForTheConfiguredCredentials() throws Exception {
        for (String path : new String[]{DESCRIPTION, MEASUREMENTS}) {
            // With no credentials the server answers 401, which HttpsRequest raises as an
            // IOException with the message "HTTP 401".
            IOException refused = assertThrows(IOException.class, () -> HttpsRequest.request("http://127.0.0.1:" + port + path, "get", null, null, null, null, 5000, 5000));
            assertEquals("HTTP 401", refused.getMessage());
            // A wrong password is refused too; its message is not checked.
            assertThrows(IOException.class, () -> HttpsRequest.request("http://127.0.0.1:" + port + path, "get", "gddkia", "wrong", null, null, 5000, 5000));
            // Correct credentials get a non-empty reply on both paths.
            assertTrue(HttpsRequest.request("http://127.0.0.1:" + port + path, "get", "gddkia", "secret", null, null, 5000, 5000).length > 0);
        }
    }
}
