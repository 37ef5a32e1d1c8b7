package art.library.model.devices.meteo.status;

/**
 * Stand-in for the maker's library (art.library): one sensor of a meteo status (status 1 is
 * correct, errorCode 0 is no error).
 */
public class MeteoStatusSensor {
    public int type = 0;
    public String name = null;
    public double main = 0;
    public double minimum = 0;
    public double maximum = 0;
    public double valid = 0;
    public int totalMeasurements = 0;
    public int correctMeasurements = 0;
    public int status = 0;
    public int errorCode = 0;
    public String errorMessage = null;
    public String units = null;
    public int channel = 0;

    public String getName() {
        return (name != null) ? name : "Sensor " + type;
    }
}
