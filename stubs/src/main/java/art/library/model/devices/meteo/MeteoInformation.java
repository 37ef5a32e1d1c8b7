/*
 * Plain public fields with defaults, a name getter, and three nested connection holders, of which
 * the two with an ERU or DSC211 connection default their timeout to 5000.
 */
package art.library.model.devices.meteo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's library (art.library): the configured description of a meteo station
 * and how to reach it. Periods and polling are in seconds, timeouts in ms.
 */
public class MeteoInformation {
    public String identifier = null;
    public String name = null;
    public int number = 0;
    public String municipality = null;
    public double latitude = 0;
    public double longitude = 0;
    public int period = 60;
    public int polling = 60;
    public String protocol = null;
    public String manufacturer = null;
    public List<Integer> installedSensors = new ArrayList<Integer>();
    public String firmwareVersion = null;
    public String serialNumber = null;
    public Connection connection = new Connection();
    public ConnectionEru connectionEru = new ConnectionEru();
    public ConnectionDSC211 connectionDSC211 = new ConnectionDSC211();

    public String getName() {
        return name;
    }

    public static class Connection {
        public String address = null;
        public int port = 0;
        public String user = null;
        public String password = null;
    }

    public static class ConnectionEru {
        public String eru = null;
        public int meteoNumber = 0;
        public String address = null;
        public int port = 0;
        public int timeout = 5000;
    }

    public static class ConnectionDSC211 {
        public int number = 0;
        public String address = null;
        public int port = 0;
        public int timeout = 5000;
    }
}
