package art.library.model.devices.meteo.status;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's library (art.library): the history of a meteo station aggregated by
 * period, one entry a period.
 */
public class MeteoStatusAggregation {
    public String device = null;
    public String name = null;
    public int type = 0;
    public long timestamp1 = 0;
    public long timestamp2 = 0;
    public int aggregationPeriod = 0;
    public List<MeteoStatusAggregationSensor> ldata = new ArrayList<MeteoStatusAggregationSensor>();
}
