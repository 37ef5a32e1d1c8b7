package art.library.model.devices.meteo.status;

/**
 * Stand-in for the maker's library (art.library): one period of an aggregation.
 */
public class MeteoStatusAggregationSensor {
    public long timestamp = 0;
    public MeteoStatusSensor sensor = null;
}
