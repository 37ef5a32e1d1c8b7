/*
 * Feeds six timed statuses of one NONE-protocol meteo device into the shared model. It then asks
 * the running server's interop listener for aggregated sensor 5 data over chosen ranges. The tests
 * trace the average per period, the exclusion of an invalid status, and the error messages for bad
 * periods and ranges. All three tests read the same stored history, built once in start().
 */
package art.servers.meteoserver.historical;

import art.library.interop.serialization.Serialization;
import art.library.interop.serialization.SerializationException;
import art.library.model.devices.Device;
import art.library.model.devices.meteo.Meteo;
import art.library.model.devices.meteo.status.MeteoStatusAggregation;
import art.library.model.devices.meteo.status.MeteoStatusSensor;
import art.servers.Shared;
import art.servers.TestServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.text.SimpleDateFormat;

import static org.junit.jupiter.api.Assertions.*;

/**
 * getAggregationData through the interop listener as MeteoServer joins it, over the statuses that
 * Model.updateDevice stored: one each minute for six minutes (station period 60 s), the sixth
 * one invalid.
 */
public class HistoricalPeriodsTest {
    /**
     * T is a whole multiple of 120000 ms, so formatting it to seconds in aggregation() loses
     * nothing and the 60 s and 120 s periods line up with it.
     */
    private static final long T = 1797000000000L;
    private static final double[] TEMPERATURE = {1, 2, 3, 5, 7, 8};
    /**
     * Index of the sixth minute, stored with valid 0 and no correct measurement.
     */
    private static final int INVALID = 5;
    private static int port;

    @BeforeAll
    public static void start() throws Exception {
        port = TestServer.start(TestServer.configuration(), "[{\"identifier\":\"m1\",\"name\":\"One\",\"number\":1,\"protocol\":\"NONE\",\"period\":60}]");
        Meteo live = (Meteo) Shared.model.getDevices()[0];
        for (int minute = 0; minute < TEMPERATURE.length; minute++) {
            // Each minute updates the live device with a fresh JSON copy, so this loop never
            // changes the live device in place.
            Meteo clone = (Meteo) Serialization.clone(live);
            MeteoStatusSensor sensor = new MeteoStatusSensor();
            sensor.type = 5;
            sensor.main = TEMPERATURE[minute];
            sensor.valid = (minute == INVALID) ? 0 : 100;
            sensor.correctMeasurements = (minute == INVALID) ? 0 : 1;
            clone.status.lsensor.clear();
            clone.status.lsensor.add(sensor);
            // Timestamps step by 60000 ms: minute 4 is T+240000 and the invalid minute 5 is
            // T+300000.
            clone.status.setMeasurementTimestamp(Device.getDate(T + minute * 60000L));
            Shared.model.updateDevice(live, clone);
        }
    }

    private static Object[] aggregation(long from, long to, int period) throws Exception {
        // Both ends are formatted in local time to the second, the same zone Device.getDate used
        // for the stored timestamps.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return Serialization.invoke("get", TestServer.parameters("operation", "getAggregationData", "meteo", "m1", "sensor", "5",
                "from", format.format(from), "to", format.format(to), "aggregationPeriod", "" + period), "127.0.0.1", port, 5000).getValue();
    }

    @Test
    public void averagesEachPeriodFromTheStoredStatuses() throws Exception {
        Object[] value = aggregation(T, T + 240000, 120);
        // value[0] arrives as generic JSON data, so it is written and read again as
        // MeteoStatusAggregation.
        MeteoStatusAggregation result = (MeteoStatusAggregation) Serialization.deserialize(MeteoStatusAggregation.class, Serialization.serialize(value[0]));
        assertEquals("m1", result.device);
        // T to T+240000 in 120 s periods gives two periods: minutes 0 and 1 average (1+2)/2 = 1.5,
        // and minutes 2 and 3 average (3+5)/2 = 4. Minute 4 at T+240000 is not counted.
        assertEquals(2, result.ldata.size());
        assertEquals(T, result.ldata.get(0).timestamp);
        assertEquals(1.5, result.ldata.get(0).sensor.main);
        assertEquals(2, result.ldata.get(0).sensor.correctMeasurements);
        assertEquals(2, result.ldata.get(0).sensor.totalMeasurements);
        assertEquals(T + 120000, result.ldata.get(1).timestamp);
        assertEquals(4, result.ldata.get(1).sensor.main);
    }

    @Test
    public void leavesAnInvalidFirstStatusOutOfTheAverage() throws Exception {
        // The period's statuses are taken in HashMap order, which puts the invalid sixth minute first
        Object[] value = aggregation(T + 240000, T + 360000, 120);
        MeteoStatusAggregation result = (MeteoStatusAggregation) Serialization.deserialize(MeteoStatusAggregation.class, Serialization.serialize(value[0]));
        assertEquals(1, result.ldata.size());
        // Minutes 4 and 5 share this period; only minute 4 (7) counts, so the mean is 7, not 7.5.
        assertEquals(7, result.ldata.get(0).sensor.main);
        assertEquals(1, result.ldata.get(0).sensor.correctMeasurements);
    }

    @Test
    public void refusesBadRangesAndPeriods() {
        // 90 s is not a multiple of the 60 s station period.
        assertEquals("Selected period must be multiple of traffic counter period",
                assertThrows(SerializationException.class, () -> aggregation(T, T + 240000, 90)).getMessage());
        assertEquals("From timestamp must be lower than to timestamp",
                assertThrows(SerializationException.class, () -> aggregation(T + 240000, T, 60)).getMessage());
        // A range that ends an hour before T holds none of the stored statuses.
        assertEquals("No data available in selected time range",
                assertThrows(SerializationException.class, () -> aggregation(T - 86400000, T - 3600000, 60)).getMessage());
    }
}
