/*
 * Integer codes for sensor type, sensor health and availability, grouped as public static fields
 * with no behavior.
 */
package art.servers.meteoserver.protocols.DGT;

public class MeteoDGTConstants {
	
	public static int ETD_SENSOR_TYPE_DOUBLE = 1;
	public static int ETD_SENSOR_TYPE_SIMPLE = 2;
	
	public static int METEO_SENSOR_OK = 0;
	public static int METEO_SENSOR_FAILURE = 1;
	
	public static int METEO_DUP_NOT_AVAILABLE = 0;
	public static int METEO_DUP_AVAILABLE = 1;
	
}
