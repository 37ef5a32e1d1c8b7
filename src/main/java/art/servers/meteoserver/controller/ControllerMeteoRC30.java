/*
 * Polls an RC30 weather web service once per polling period and turns each response into the
 * sensor list and alarm flags of one Meteo device. run keeps a loop going that calls connect
 * whenever no port is ready and then update, sleeping for whatever is left of the period. update
 * works on a serialized clone: it sends a CheckData request, maps every measurement channel to a
 * status sensor through getMeteoStatusSensor and its per-kind helpers, applies service alarms and
 * derived sensors, and hands the old and new device to the shared model. On a failed poll it drops
 * the connection, and only after a configured grace period does it clear the alarms and sensors
 * and raise the offline alarm. The visibilityMeasurement field is filled while scanning a data
 * pack and read later by visibility, so channel 526 must be scanned before the other measurements
 * of the same pack.
 */
package art.servers.meteoserver.controller;

import art.library.interop.serialization.Serialization;
import art.library.model.devices.Device;
import art.library.model.devices.meteo.Meteo;
import art.library.model.devices.meteo.MeteoAlarms;
import art.library.model.devices.meteo.MeteoInformation;
import art.library.model.devices.meteo.MeteoStatus;
import art.library.model.devices.meteo.status.MeteoStatusSensor;
import art.library.model.transactions.traces.Trace;
import art.library.utils.common.TimeUtils;
import art.servers.Shared;
import art.servers.controller.ControllerDevice;
import art.servers.meteoserver.configuration.Configuration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.Map;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.BindingProvider;

import trax.rc30.Alarm;
import trax.rc30.CheckDataRequest;
import trax.rc30.CheckDataResponse;
import trax.rc30.ContentEnable;
import trax.rc30.ContentWithDtEnable;
import trax.rc30.DataPack;
import trax.rc30.Measurement;
import trax.rc30.MeteoPortType;
import trax.rc30.MeteoPortTypeService;

public class ControllerMeteoRC30 extends ControllerDevice {
	/**
	 * Live device held by the model; update only reads it and passes it as the old state to
	 * updateDevice, while all changes go to a clone.
	 */
	private Meteo meteo = null;
	/**
	 * The factory, service and port are set together by connect, only after every step of building
	 * them has succeeded.
	 */
	private DatatypeFactory datatypeFactory = null;
	private MeteoPortType meteoPort = null;
	private MeteoPortTypeService meteoService = null;
	/**
	 * False means the next cycle rebuilds the port first; every failed update sets it back to
	 * false.
	 */
	private boolean connected = false;
	private String name = null;
	/**
	 * Start of the current offline grace period in epoch milliseconds, or -1 while polls succeed.
	 * Because it starts at construction time, a device that never answers gets its offline alarm
	 * once secondsForOffline have passed since the controller was created.
	 */
	private long lastTsOffline = System.currentTimeMillis(); // We use it to wait a long period of time to activate offline alarm.
	/**
	 * Channel 526 measurement of the data pack being processed, or null; visibility copies its
	 * error onto the visibility sensor.
	 */
	private Measurement visibilityMeasurement = null;

	/**
	 * Constructor
	 */
	public ControllerMeteoRC30(Meteo meteo) {
		super(meteo);
		this.meteo = meteo;
		// The same name labels the thread and prefixes every log line of this controller.
		name = Shared.getMessage("Controller RC30") + " " + meteo.information.name;
		super.setName(name);
	}

	/**
	 * Run thread
	 */
	public void run() {
		Shared.println(Trace.getTraceInformation(Shared.getApplicationName(), name, Shared.getMessage("Starting"), Shared.getMessage("Success")), true);
		// exit is inherited; the loop stops when it is set or when the thread is interrupted.
		while (isInterrupted() == false && exit == false) {
			long startTimestamp = System.currentTimeMillis();
			try {
				// While the server is disabled the device is neither contacted nor updated; each
				// cycle only logs.
				if (Shared.isServerEnabled()) {
					// If connect fails, update still runs; its request then fails inside update's
					// own try block and takes the offline path there.
					if (connected == false) {
						connect();
					}
					update();
				} else {
					Shared.println(name, Shared.getMessage("Disabled"));
				}
			} catch (Exception e) {
				e.printStackTrace();
				Shared.println(name, e);
			}
			try {
				// Waits only for what is left of the period. Example: polling 60 s and a cycle of
				// 2500 ms give 60000 - 2500 = 57500 ms; a cycle longer than the period starts the
				// next one at once.
				long timetowait = meteo.getDeviceInformation().polling * 1000 - (System.currentTimeMillis() - startTimestamp);
				if (timetowait > 0) {
					try {
						sleep(timetowait);
					} catch (Exception e2) {
					}
				}
			} catch (Exception e2) {
			}
		}
		// A device removed from the model ends silently; one that still exists is marked offline,
		// because no thread will poll it any more.
		if (Shared.model.existsDevice(meteo.getIdentifier()) == false) {
			Shared.println(name, Shared.getMessage("Device no longer exists"));
			return;
		} else {
			Shared.println(Trace.getTraceInformation(Shared.getApplicationName(), name, Shared.getMessage("Finishing"), Shared.getMessage("Success")), true);
			meteo.setAlarm("alarm_offline", true);
		}
	}

	/**
	 * Connect to RC30 meteo server.
	 */
	private void connect() {
		try {
			MeteoInformation meteoInformation = meteo.getDeviceInformation();
			// Everything is built in locals and copied to the fields at the end, so a failure here
			// leaves the previous port and factory in place.
			DatatypeFactory datatypeFactory = DatatypeFactory.newInstance();
			// The service description is loaded from the classpath; the address it contains is
			// replaced just below.
			MeteoPortTypeService meteoService = new MeteoPortTypeService(MeteoPortTypeService.class.getResource("/rc30service.wsdl"));
			MeteoPortType meteoPort = meteoService.getMeteoPortType();
			// Connect and request timeouts are both set to the polling period, so a call cannot
			// outlast one cycle by much.
			setTimeout(meteoPort, meteoInformation.polling);

			String endpointURL = "http://" + meteoInformation.connection.address + ":" + meteoInformation.connection.port;
			BindingProvider bindingProvider = (BindingProvider) meteoPort;
			bindingProvider.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpointURL);
			this.meteoService = meteoService;
			this.meteoPort = meteoPort;
			this.datatypeFactory = datatypeFactory;
			connected = true;
			String message = Shared.getMessage("Connected");
			Shared.println(name, message);
		} catch (Exception exception) {
			Shared.println(name, exception);
			connected = false;
		}
	}

	/**
	 * Set timeout for webservice connection
	 */
	private void setTimeout(MeteoPortType meteoPort, int timeout) {
		try {
			// Seconds to milliseconds, e.g. a polling value of 30 gives 30000 ms for both
			// timeouts.
			int connectionTimeOutInMs = timeout * 1000;
			BindingProvider bindingProvider = (BindingProvider) meteoPort;
			Map<String, Object> context = bindingProvider.getRequestContext();
			// The same values go under the key names of the JDK-bundled JAX-WS runtime and of the
			// standalone reference implementation, so whichever runtime is in use picks them up.
			context.put("com.sun.xml.internal.ws.connect.timeout", connectionTimeOutInMs);
			context.put("com.sun.xml.internal.ws.request.timeout", connectionTimeOutInMs);
			context.put("com.sun.xml.ws.request.timeout", connectionTimeOutInMs);
			context.put("com.sun.xml.ws.connect.timeout", connectionTimeOutInMs);
		} catch (Exception exception) {
			// A failure here is only logged; the call then runs without these timeouts.
			exception.printStackTrace();
			Shared.println(name, exception);
		}
	}

	/**
	 * Update meteo data
	 */
	private void update() throws Exception {
		// The clone collects every change; the live device is replaced only through updateDevice.
		// This line is outside the try, so a failed clone goes up to run.
		Meteo meteoclone = (Meteo) Serialization.clone(meteo);
		try {
			MeteoInformation meteoInformation = meteoclone.getDeviceInformation();
			// Prepare data
			CheckDataRequest datarequest = new CheckDataRequest();
			// Both flag objects ask for meteo and service content: contentWithDtEnable selects the
			// data packs and contentEnable selects the alarms.
			ContentEnable contentEnable = new ContentEnable();
			contentEnable.setMeteo(true);
			contentEnable.setService(true);
			ContentWithDtEnable contentWithDtEnable = new ContentWithDtEnable();
			contentWithDtEnable.setMeteo(true);
			contentWithDtEnable.setService(true);
			datarequest.setUserName(meteoInformation.connection.user);
			datarequest.setPassword(meteoInformation.connection.password);
			datarequest.setOperationCode("HeaderRequest");
			// The request time is the current UTC second from getCalendar, which needs the factory
			// that connect set up.
			datarequest.setDateTime(getCalendar());
			datarequest.setDeviceId(Shared.getApplicationName());
			datarequest.setData(contentWithDtEnable);
			datarequest.setAlarm(contentEnable);
			// Recollect data
			setTimeout(meteoPort, meteoInformation.polling);
			// Any transport or service fault throws here and goes to the catch block below, which
			// handles offline.
			CheckDataResponse response = meteoPort.checkData(datarequest);
			// A response arrived, so offline and abnormal state are cleared first; abnormal state
			// may be raised again below for a timestamp in the future.
			meteoclone.setAlarm("alarm_offline", false);
			meteoclone.setAlarm("alarm_abnormal_state", false);
			generalStatus(meteoclone, response.getStatusCode());
			MeteoStatus meteoStatus = meteoclone.getDeviceStatus();

			// If general status is correct then process data
			if (response.getStatusCode() == 0) {
				// Store sensor status
				List<MeteoStatusSensor> lsensorStatus = new ArrayList<MeteoStatusSensor>();
				// The sensors from the previous poll are copied before the list is emptied, so
				// lsensorPrevious can be filled from them below.
				lsensorStatus.addAll(meteoStatus.lsensor);
				meteoStatus.lsensor.clear();
				// Store sensor list
				List<DataPack> lmeteodata = response.getMeteoData().getData();
				// Service packs are added after the meteo packs, and both are processed in one
				// loop.
				lmeteodata.addAll(response.getServiceData().getData());

				List<Alarm> lservicealarm = response.getServiceAlarm().getAlarm();
				// The period start from TimeUtils is only the fallback, used when no pack has a
				// date in the past.
				long timestamp = TimeUtils.thisperiod(meteoclone.getDeviceInformation().period);
				// Check if any data from previous date
				for (DataPack data : lmeteodata) {
					// Calculate date from datapack
					long timestampData = getTimestamp(data.getDateTime());
					if (timestampData < System.currentTimeMillis()) {
						timestamp = timestampData;
					}
				}
				// Process data packs
				boolean clearPrevious = true;
				for (DataPack data : lmeteodata) {
					// Store date from datapack and check if in future
					if (timestamp > System.currentTimeMillis()) {
						// If it is in future then use date from local
						long timestampOk = TimeUtils.thisperiod(meteoclone.getDeviceInformation().period);
						if (timestampOk > meteoStatus.getMeasurementTimestampMillis() && clearPrevious) {
							// However if previous date is older, then make a big
							// difference and clear previous sensors status
							meteoStatus.lsensorPrevious.clear();
							meteoStatus.lsensorPrevious.addAll(lsensorStatus);
						}
						// Set error because data is in future
						meteoclone.setAlarm("alarm_abnormal_state", true);
						meteoStatus.setMeasurementTimestampMillis(Device.getDate(timestampOk));
					} else {
						// Keep previous sensor status
						// Do it only if date is older
						// Otherwise we will notify false errors
						// Only do it with first dataset and previous request data.
						if (timestamp > meteoStatus.getMeasurementTimestampMillis() && clearPrevious) {
							meteoStatus.lsensorPrevious.clear();
							meteoStatus.lsensorPrevious.addAll(lsensorStatus);
						}
						// Store timestamp
						meteoStatus.setMeasurementTimestampMillis(Device.getDate(timestamp));
						// Process measurements
						List<Measurement> lmeasurement = data.getMeasurement();
						// Keep channel 526, its error is applied to the visibility sensor
						visibilityMeasurement = null;
						// This pass has to finish before the mapping pass, because visibility
						// reads the field. If several 526 measurements appear, the last one is
						// used.
						for (Measurement measurement : lmeasurement) {
							if (measurement.getChannel() == 526) {
								try {
									System.out.println(meteo.getIdentifier() + " - 1.Channel 526: " + measurement);
									System.out.println(meteo.getIdentifier() + " - 2.Channel 526: " + measurement.getError());
									visibilityMeasurement = measurement;
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}

						// Other sensors
						for (Measurement measurement : lmeasurement) {
							try {
								MeteoStatusSensor meteoStatusSensor = getMeteoStatusSensor(meteoclone, measurement);
								if (meteoStatusSensor != null) {
									MeteoStatusSensor existingSensor = meteoStatus.existSensor(meteoStatusSensor.type);
									if (existingSensor == null) {
										meteoStatus.lsensor.add(meteoStatusSensor);
									} else {
										// If it is not correct then overwrite it
										// with a correct one
										if (meteoStatusSensor.errorCode == 0 && existingSensor.errorCode != 0) {
											meteoStatus.lsensor.remove(existingSensor);
											meteoStatus.lsensor.add(meteoStatusSensor);
										}
									}
								}
							} catch (Exception e) {
								// Sensor is not added
							}
						}
					}
					// Now only process first dataset
					clearPrevious = false;
				}

				// Process services alarms
				for (Alarm alarm : lservicealarm) {
					alarmService(meteoclone, alarm);
				}
			}
			// Derived sensors. If general error --> do not process it.
			if (meteoclone.getAlarm("alarm_abnormal_state") <= 0) {
				derivedCalculations(meteoclone);
			}
			// Notify changes
			if (meteo.alarms.alarm_offline > 0) {
				String message = Shared.getMessage("Meteo online");
				Shared.println(name, message);
			}
			// Resets the grace period, so the next failure starts a new countdown in
			// activateOfflineAlarm.
			if (meteoclone.getAlarm("alarm_offline") <= 0) {
				// Reset offline alarm
				lastTsOffline = -1;
			}
			// Slippery road alarm from the warning sensor
			MeteoStatusSensor sensor = meteoclone.getDeviceStatus().getSensor(23);
			if (sensor != null && sensor.main >= 5) {
				meteoclone.setAlarm("alarm_road_slippery", true);
			}

			// We return because we must restore meteo's alarm_offline.
			// In case of true error then restore it.
			Shared.model.updateDevice(meteo, meteoclone);
			return;
		} catch (Exception exception) {
			exception.printStackTrace();
			Shared.println(name, exception);
			// Forces connect to build a new port on the next cycle.
			connected = false;
			// Until the grace period has passed, a failed poll changes nothing in the model,
			// because the clone is simply dropped.
			if (activateOfflineAlarm()) {
				// Keep the old alarm or create a new one
				long alarm = meteoclone.getAlarm("alarm_offline");
				if (alarm <= 0) {
					meteoclone.getDeviceAlarms().clear();
					alarm = System.currentTimeMillis();
				} else {
					// Clear other alarms because only offline is important now
					meteoclone.getDeviceAlarms().clear();
				}
				meteoclone.setAlarm("alarm_offline", alarm);
				// Sensors are emptied so that no stale values are shown while the device is
				// offline.
				clearDataValues(meteoclone);
				Shared.model.updateDevice(meteo, meteoclone);
			}
			return;
		}
	}

	/**
	 * Process general status.
	 */
	private void generalStatus(Meteo meteo, int status) {
		// Every call writes all four alarms, so status 0 clears them all and -1 raises only
		// authentication; a negative code outside these four raises none.
		meteo.setAlarm("alarm_authentication", status == -1);
		meteo.setAlarm("alarm_software", status == -2);
		meteo.setAlarm("alarm_request_response", status == -10);
		meteo.setAlarm("alarm_main_power", status == -41);
	}

	/**
	 * Process service alarms
	 */
	private void alarmService(Meteo meteo, Alarm alarm) {
		// Only channels 213, 400 and 401 are mapped. Each is active when its value is nonzero and
		// carries the alarm's own time; other channels are ignored.
		switch (alarm.getChannel()) {
		case 213:
			meteo.setAlarm("alarm_maintenance_terminal", alarm.getValue() != 0, getTimestamp(alarm.getDt()));
			break;
		case 400:
			meteo.setAlarm("alarm_open_door", alarm.getValue() != 0, getTimestamp(alarm.getDt()));
			break;
		case 401:
			meteo.setAlarm("alarm_main_power", alarm.getValue() != 0, getTimestamp(alarm.getDt()));
			break;
		default:
			break;
		}
	}

	/**
	 * Update sensors values
	 */
	private MeteoStatusSensor getMeteoStatusSensor(Meteo meteo, Measurement measurement) {
		// Starts as one correct measurement with errorCode 0. With a null error these defaults
		// stay, and errorMessage is the notice as given, which may be null.
		MeteoStatusSensor sensor = new MeteoStatusSensor();
		// Process measurement error.
		sensor.errorCode = 0;
		sensor.totalMeasurements = 1;
		sensor.correctMeasurements = 1;
		sensor.status = 1;
		sensor.errorMessage = measurement.getNotice();
		sensor.valid = measurement.getValid();
		sensor.channel = measurement.getChannel();
		if (measurement.getError() != null) {
			if (measurement.getError().intValue() == 0) {
				sensor.correctMeasurements = 1;
				sensor.status = 1;
			} else {
				sensor.correctMeasurements = 0;
				sensor.status = 3;
			}
			// Device errors -1 to -18 become errorCode 2 to 19 (error -n gives n + 1), 0 stays 0,
			// and any other value becomes 1. Example: -3 gives 4, and 7 gives 1.
			switch (measurement.getError()) {
			case -18:
				sensor.errorCode = 19;
				break;
			case -17:
				sensor.errorCode = 18;
				break;
			case -16:
				sensor.errorCode = 17;
				break;
			case -15:
				sensor.errorCode = 16;
				break;
			case -14:
				sensor.errorCode = 15;
				break;
			case -13:
				sensor.errorCode = 14;
				break;
			case -12:
				sensor.errorCode = 13;
				break;
			case -11:
				sensor.errorCode = 12;
				break;
			case -10:
				sensor.errorCode = 11;
				break;
			case -9:
				sensor.errorCode = 10;
				break;
			case -8:
				sensor.errorCode = 9;
				break;
			case -7:
				sensor.errorCode = 8;
				break;
			case -6:
				sensor.errorCode = 7;
				break;
			case -5:
				sensor.errorCode = 6;
				break;
			case -4:
				sensor.errorCode = 5;
				break;
			case -3:
				sensor.errorCode = 4;
				break;
			case -2:
				sensor.errorCode = 3;
				break;
			case -1:
				sensor.errorCode = 2;
				break;
			case 0:
				sensor.errorCode = 0;
				break;
			default:
				sensor.errorCode = 1;
				break;
			}
			sensor.errorMessage = (measurement.getNotice() == null) ? "" : measurement.getNotice();
		}
		// Several channels share a type, for example 21, 25 and 180 all give type 5 in ºC, and
		// update keeps one per type. Channels not listed here, including 526, return null and are
		// dropped.
		switch (measurement.getChannel()) {
		case 0:
			sensor.type = 2;
			sensor.units = "hPa";
			break;
		case 1:
			sensor.type = 22;
			sensor.units = "hPa";
			break;
		case 10:
			sensor.type = 3;
			sensor.units = "º";
			break;
		case 11:
			return wind(meteo, measurement, sensor);
		case 12:
			sensor.type = 3;
			sensor.units = "º";
			break;
		case 13:
			return wind(meteo, measurement, sensor);
		case 20:
			sensor.type = 20;
			sensor.units = "ºC";
			break;
		case 21:
			sensor.type = 5;
			sensor.units = "ºC";
			break;
		case 22:
			sensor.type = 6;
			sensor.units = "%";
			break;
		case 25:
			sensor.type = 5;
			sensor.units = "ºC";
			break;
		case 26:
			sensor.type = 6;
			sensor.units = "%";
			break;
		case 30:
			sensor.type = 12;
			sensor.units = "ºC";
			break;
		case 32:
			sensor.type = 10;
			sensor.units = "ºC";
			break;
		case 33:
			sensor.type = 11;
			sensor.units = "ºC";
			break;
		case 38:
			sensor.type = 8;
			sensor.units = "mm/h";
			break;
		case 40:
			sensor.type = 10;
			sensor.units = "ºC";
			break;
		case 41:
			sensor.type = 11;
			sensor.units = "ºC";
			break;
		case 45:
			sensor.type = 14;
			sensor.units = "mm";
			break;
		case 46:
			sensor.type = 12;
			sensor.units = "ºC";
			break;
		case 60:
			return visibility(meteo, measurement, sensor);
		case 63:
			return presentWeatherSynop(meteo, measurement, sensor);
		case 66:
			sensor.type = 25;
			sensor.units = "mm/h";
			break;
		case 70:
			return visibility(meteo, measurement, sensor);
		case 71:
			return presentWeatherSynop(meteo, measurement, sensor);
		case 72:
			sensor.type = 8;
			sensor.units = "mm/h";
			break;
		case 90:
			sensor.type = 11;
			sensor.units = "ºC";
			break;
		case 150:
			return visibility(meteo, measurement, sensor);
		case 160:
			sensor.type = 10;
			sensor.units = "ºC";
			break;
		case 180:
			sensor.type = 5;
			sensor.units = "ºC";
			break;
		case 181:
			sensor.type = 6;
			sensor.units = "%";
			break;
		case 187:
			return wind(meteo, measurement, sensor);
		case 188:
			sensor.type = 3;
			sensor.units = "º";
			break;
		case 210:
			sensor.type = 101;
			sensor.units = "";
			try {
				// Main power is in alarm unless the value is exactly 100; a missing value throws
				// and also raises the alarm.
				meteo.setAlarm("alarm_main_power", measurement.getMain().doubleValue() != 100);
			} catch (Exception e) {
				meteo.setAlarm("alarm_main_power", true);
			}
			break;
		case 211:
			sensor.type = 102;
			sensor.units = "V";
			try {
				// Channel 211 is marked correct and valid 100 whatever its error, although
				// errorCode keeps the mapped value. Battery disconnected is raised when the value
				// is 0 or missing.
				sensor.correctMeasurements = 1;
				sensor.status = 1;
				sensor.valid = 100;
				meteo.setAlarm("alarm_battery_disconnected", measurement.getMain().doubleValue() == 0);
			} catch (Exception e) {
				meteo.setAlarm("alarm_battery_disconnected", true);
			}
			break;
		case 252:
			sensor.type = 17;
			sensor.units = "ºC";
			break;
		case 302:
			// 0= Normal, 1= Presencia de sal
			return salt(meteo, measurement, sensor);
		case 303:
			return warning(meteo, measurement, sensor);
		case 305:
			sensor.type = 15;
			sensor.units = "ºC";
			break;
		case 306:
			sensor.type = 16;
			sensor.units = "ºC";
			break;
		case 312:
			sensor.type = 19;
			sensor.units = "ºC";
			break;
		case 317:
			return fallType(meteo, measurement, sensor);
		case 325:
			return roadState(meteo, measurement, sensor);
		case 520:
			sensor.type = 18;
			sensor.units = "";
			break;
		case 671:
			return presentWeatherSynop(meteo, measurement, sensor);
		default:
			return null;
		}
		// Missing main, min or max become 0. The helper methods above return early and set these
		// values themselves.
		sensor.main = (measurement.getMain() == null) ? 0 : measurement.getMain().doubleValue();
		sensor.minimum = (measurement.getMin() == null) ? 0 : measurement.getMin().doubleValue();
		sensor.maximum = (measurement.getMax() == null) ? 0 : measurement.getMax().doubleValue();
		return sensor;
	}

	/**
	 * Meteo codes, mapped by manufacturer.
	 */

	private MeteoStatusSensor presentWeatherSynop(Meteo meteo, Measurement measurement, MeteoStatusSensor sensor) {
		// Type 1 scale: 0 unknown, 1 clear, 3 fog, 4 rain, 5 snow and rain, 6 snow. The
		// manufacturer name, compared without case, picks the code table, and every branch writes
		// all four weather alarms. Example: Vaisala code 61 gives 4, "Rain". A null manufacturer
		// throws, and update then drops the measurement.
		sensor.type = 1;
		sensor.units = "";
		if (meteo.getDeviceInformation().manufacturer.equalsIgnoreCase("Vaisala")) {
			if (measurement.getMain() == null) {
				sensor.main = 0;
				sensor.minimum = 0;
				sensor.maximum = 0;
				sensor.units = "Unknown";
				meteo.setAlarm("alarm_weather_fog", false);
				meteo.setAlarm("alarm_weather_rain", false);
				meteo.setAlarm("alarm_weather_snow", false);
				meteo.setAlarm("alarm_weather_unknown", true);
			} else {
				switch (measurement.getMain().intValue()) {
				case 4:
				case 0:
				case 5:
					// clear
					sensor.main = 1;
					sensor.minimum = 1;
					sensor.maximum = 1;
					sensor.units = "Clear";
					meteo.setAlarm("alarm_weather_fog", false);
					meteo.setAlarm("alarm_weather_rain", false);
					meteo.setAlarm("alarm_weather_snow", false);
					meteo.setAlarm("alarm_weather_unknown", false);
					break;
				case 10:
				case 30:
					// fog
					// mist
					sensor.main = 3;
					sensor.minimum = 3;
					sensor.maximum = 3;
					sensor.units = "Fog";
					meteo.setAlarm("alarm_weather_fog", true);
					meteo.setAlarm("alarm_weather_rain", false);
					meteo.setAlarm("alarm_weather_snow", false);
					meteo.setAlarm("alarm_weather_unknown", false);
					break;
				case 22:
				case 41:
				case 42:
				case 51:
				case 52:
				case 53:
				case 60:
				case 61:
				case 62:
				case 63:
					// drizzle
					// rain
					sensor.main = 4;
					sensor.minimum = 4;
					sensor.maximum = 4;
					sensor.units = "Rain";
					meteo.setAlarm("alarm_weather_rain", true);
					meteo.setAlarm("alarm_weather_fog", false);
					meteo.setAlarm("alarm_weather_snow", false);
					meteo.setAlarm("alarm_weather_unknown", false);
					break;
				case 67:
				case 68:
					// rain and snow
					sensor.main = 5;
					sensor.minimum = 5;
					sensor.maximum = 5;
					sensor.units = "Snow and rain";
					meteo.setAlarm("alarm_weather_rain", true);
					meteo.setAlarm("alarm_weather_snow", true);
					meteo.setAlarm("alarm_weather_fog", false);
					meteo.setAlarm("alarm_weather_unknown", false);
					break;
				case 71:
				case 72:
				case 73:
					// snow
					sensor.main = 6;
					sensor.minimum = 6;
					sensor.maximum = 6;
					sensor.units = "Snow";
					meteo.setAlarm("alarm_weather_snow", true);
					meteo.setAlarm("alarm_weather_fog", false);
					meteo.setAlarm("alarm_weather_rain", false);
					meteo.setAlarm("alarm_weather_unknown", false);
					break;
				default:
					sensor.main = 0;
					sensor.minimum = 0;
					sensor.maximum = 0;
					meteo.setAlarm("alarm_weather_unknown", true);
					meteo.setAlarm("alarm_weather_fog", false);
					meteo.setAlarm("alarm_weather_rain", false);
					meteo.setAlarm("alarm_weather_snow", false);
					break;
				}
			}
		} else if (meteo.getDeviceInformation().manufacturer.equalsIgnoreCase("Biral")) {
			if (measurement.getMain() == null) {
				sensor.main = 0;
				sensor.minimum = 0;
				sensor.maximum = 0;
				sensor.units = "Unknown";
				meteo.setAlarm("alarm_weather_unknown", true);
				meteo.setAlarm("alarm_weather_fog", false);
				meteo.setAlarm("alarm_weather_rain", false);
				meteo.setAlarm("alarm_weather_snow", false);
			} else {
				switch (measurement.getMain().intValue()) {
				case 4:
				case 0:
				case 5:
					// clear
					sensor.main = 1;
					sensor.minimum = 1;
					sensor.maximum = 1;
					sensor.units = "Clear";
					meteo.setAlarm("alarm_weather_fog", false);
					meteo.setAlarm("alarm_weather_rain", false);
					meteo.setAlarm("alarm_weather_snow", false);
					meteo.setAlarm("alarm_weather_unknown", false);
					break;
				case 10:
				case 20:
				case 30:
				case 31:
				case 32:
				case 33:
				case 34:
					// fog
					// mist
					sensor.main = 3;
					sensor.minimum = 3;
					sensor.maximum = 3;
					sensor.units = "Fog";
					meteo.setAlarm("alarm_weather_fog", true);
					meteo.setAlarm("alarm_weather_rain", false);
					meteo.setAlarm("alarm_weather_snow", false);
					meteo.setAlarm("alarm_weather_unknown", false);
					break;
				case 21:
				case 22:
				case 23:
				case 40:
				case 41:
				case 42:
				case 50:
				case 51:
				case 52:
				case 53:
				case 57:
				case 58:
				case 60:
				case 61:
				case 62:
				case 63:
				case 80:
				case 81:
				case 82:
				case 83:
				case 84:
					// drizzle
					// rain
					sensor.main = 4;
					sensor.minimum = 4;
					sensor.maximum = 4;
					sensor.units = "Rain";
					meteo.setAlarm("alarm_weather_rain", true);
					meteo.setAlarm("alarm_weather_fog", false);
					meteo.setAlarm("alarm_weather_snow", false);
					meteo.setAlarm("alarm_weather_unknown", false);
					break;
				case 24:
				case 70:
				case 71:
				case 72:
				case 73:
				case 74:
				case 75:
				case 76:
				case 77:
				case 78:
				case 85:
				case 86:
				case 87:
				case 89:
					// snow
					sensor.main = 6;
					sensor.minimum = 6;
					sensor.maximum = 6;
					sensor.units = "Snow";
					meteo.setAlarm("alarm_weather_snow", true);
					meteo.setAlarm("alarm_weather_fog", false);
					meteo.setAlarm("alarm_weather_rain", false);
					meteo.setAlarm("alarm_weather_unknown", false);
					break;
				case 67:
				case 68:
					// rain and snow
					sensor.main = 5;
					sensor.minimum = 5;
					sensor.maximum = 5;
					sensor.units = "Snow and rain";
					meteo.setAlarm("alarm_weather_rain", true);
					meteo.setAlarm("alarm_weather_snow", true);
					meteo.setAlarm("alarm_weather_fog", false);
					meteo.setAlarm("alarm_weather_unknown", false);
					break;
				default:
					sensor.main = 0;
					sensor.minimum = 0;
					sensor.maximum = 0;
					// For Biral, an unmapped code is kept as text in units, so the raw value can
					// still be seen.
					sensor.units = measurement.getMain().intValue() + "";
					meteo.setAlarm("alarm_weather_unknown", true);
					meteo.setAlarm("alarm_weather_fog", false);
					meteo.setAlarm("alarm_weather_rain", false);
					meteo.setAlarm("alarm_weather_snow", false);
					break;
				}
			}
		} else if (meteo.getDeviceInformation().manufacturer.equalsIgnoreCase("Biral(2)")) {
			if (measurement.getMain() == null) {
				sensor.main = 0;
				sensor.minimum = 0;
				sensor.maximum = 0;
				sensor.units = "Unknown";
				meteo.setAlarm("alarm_weather_unknown", true);
				meteo.setAlarm("alarm_weather_fog", false);
				meteo.setAlarm("alarm_weather_rain", false);
				meteo.setAlarm("alarm_weather_snow", false);
			} else {
				switch (measurement.getMain().intValue()) {
				case 4:
				case 0:
				case 5:
					// clear
					sensor.main = 1;
					sensor.minimum = 1;
					sensor.maximum = 1;
					sensor.units = "Clear";
					meteo.setAlarm("alarm_weather_fog", false);
					meteo.setAlarm("alarm_weather_rain", false);
					meteo.setAlarm("alarm_weather_snow", false);
					meteo.setAlarm("alarm_weather_unknown", false);
					break;
				case 22:
				case 40:
				case 60:
					// drizzle
					// rain
					sensor.main = 4;
					sensor.minimum = 4;
					sensor.maximum = 4;
					sensor.units = "Rain";
					meteo.setAlarm("alarm_weather_rain", true);
					meteo.setAlarm("alarm_weather_fog", false);
					meteo.setAlarm("alarm_weather_snow", false);
					meteo.setAlarm("alarm_weather_unknown", false);
					break;
				case 67:
				case 69:
					// rain and snow
					sensor.main = 5;
					sensor.minimum = 5;
					sensor.maximum = 5;
					sensor.units = "Snow and rain";
					meteo.setAlarm("alarm_weather_rain", true);
					meteo.setAlarm("alarm_weather_snow", true);
					meteo.setAlarm("alarm_weather_fog", false);
					meteo.setAlarm("alarm_weather_unknown", false);
					break;
				case 70:
				case 90:
					// snow
					sensor.main = 6;
					sensor.minimum = 6;
					sensor.maximum = 6;
					sensor.units = "Snow";
					meteo.setAlarm("alarm_weather_snow", true);
					meteo.setAlarm("alarm_weather_fog", false);
					meteo.setAlarm("alarm_weather_rain", false);
					meteo.setAlarm("alarm_weather_unknown", false);
					break;
				default:
					sensor.main = 0;
					sensor.minimum = 0;
					sensor.maximum = 0;
					sensor.units = measurement.getMain().intValue() + "";
					meteo.setAlarm("alarm_weather_unknown", true);
					meteo.setAlarm("alarm_weather_fog", false);
					meteo.setAlarm("alarm_weather_rain", false);
					meteo.setAlarm("alarm_weather_snow", false);
					break;
				}
			}
		} else {
			// Unknown manufacturer
			sensor.main = 0;
			sensor.minimum = 0;
			sensor.maximum = 0;
			meteo.setAlarm("alarm_weather_unknown", true);
			meteo.setAlarm("alarm_weather_fog", false);
			meteo.setAlarm("alarm_weather_rain", false);
			meteo.setAlarm("alarm_weather_snow", false);
		}
		return sensor;
	}

	private MeteoStatusSensor warning(Meteo meteo, Measurement measurement, MeteoStatusSensor sensor) {
		sensor.type = 23;
		sensor.units = "";
		// The raw code is moved up by one, so raw 0 becomes 1 and 0 is left for invalid readings.
		// A null main throws to the caller, which drops the measurement.
		sensor.main = measurement.getMain().intValue() + 1;
		sensor.minimum = sensor.main;
		sensor.maximum = sensor.main;
		if (measurement.getValid() <= 0) {
			sensor.main = 0;
			sensor.minimum = 0;
			sensor.maximum = 0;
		}
		return sensor;
	}

	private MeteoStatusSensor roadState(Meteo meteo, Measurement measurement, MeteoStatusSensor sensor) {
		sensor.type = 9;
		sensor.units = "";
		try {
			// Raw codes 0 to 4 become 1 (dry) to 5 (slippery), and each case writes all four road
			// alarms. A null main throws here and is swallowed, so the sensor is returned with
			// type 9 but without its main value set here.
			switch (measurement.getMain().intValue()) {
			case 0:
				sensor.main = 1;
				sensor.minimum = 1;
				sensor.maximum = 1;
				sensor.units = "Dry";
				meteo.setAlarm("alarm_road_moist", false);
				meteo.setAlarm("alarm_road_wet", false);
				meteo.setAlarm("alarm_road_flooded", false);
				meteo.setAlarm("alarm_road_slippery", false);
				break;
			case 1:
				// moist
				sensor.main = 2;
				sensor.minimum = 2;
				sensor.maximum = 2;
				sensor.units = "Moist";
				meteo.setAlarm("alarm_road_moist", true);
				meteo.setAlarm("alarm_road_wet", false);
				meteo.setAlarm("alarm_road_flooded", false);
				meteo.setAlarm("alarm_road_slippery", false);
				break;
			case 2:
				// wet
				sensor.main = 3;
				sensor.minimum = 3;
				sensor.maximum = 3;
				sensor.units = "Wet";
				meteo.setAlarm("alarm_road_wet", true);
				meteo.setAlarm("alarm_road_moist", false);
				meteo.setAlarm("alarm_road_flooded", false);
				meteo.setAlarm("alarm_road_slippery", false);
				break;
			case 3:
				// flooded
				sensor.main = 4;
				sensor.minimum = 4;
				sensor.maximum = 4;
				sensor.units = "Flooded";
				meteo.setAlarm("alarm_road_flooded", true);
				meteo.setAlarm("alarm_road_moist", false);
				meteo.setAlarm("alarm_road_wet", false);
				meteo.setAlarm("alarm_road_slippery", false);
				break;
			case 4:
				// iced
				sensor.main = 5;
				sensor.minimum = 5;
				sensor.maximum = 5;
				sensor.units = "Slippery";
				meteo.setAlarm("alarm_road_slippery", true);
				meteo.setAlarm("alarm_road_moist", false);
				meteo.setAlarm("alarm_road_wet", false);
				meteo.setAlarm("alarm_road_flooded", false);
				break;
			default:
				// Not working?
				if (measurement.getValid() > 0) {
					sensor.main = 1;
					sensor.minimum = 1;
					sensor.maximum = 1;
					sensor.units = "Dry";
					meteo.setAlarm("alarm_road_moist", false);
					meteo.setAlarm("alarm_road_wet", false);
					meteo.setAlarm("alarm_road_flooded", false);
					meteo.setAlarm("alarm_road_slippery", false);
				} else {
					sensor.main = 0;
					sensor.minimum = 0;
					sensor.maximum = 0;
					sensor.units = measurement.getMain().intValue() + "";
					meteo.setAlarm("alarm_road_moist", false);
					meteo.setAlarm("alarm_road_wet", false);
					meteo.setAlarm("alarm_road_flooded", false);
					meteo.setAlarm("alarm_road_slippery", false);
				}
				break;
			}
		} catch (Exception e) {
			// if problem going on then break it
		}
		return sensor;
	}

	/**
	 * Type 7, in meters. An error on channel 526 overrides the sensor's own error state, using the
	 * same error-code mapping as getMeteoStatusSensor.
	 */
	private MeteoStatusSensor visibility(Meteo meteo, Measurement measurement, MeteoStatusSensor sensor) {
		sensor.type = 7;
		try {
			Configuration configuration = (Configuration) Shared.configuration;
			// Load alarm from previous visibility measurement error
			if (visibilityMeasurement != null) {
				if (visibilityMeasurement.getError() != null && visibilityMeasurement.getError().intValue() != 0) {
					sensor.valid = 0;
					sensor.correctMeasurements = 0;
					sensor.status = 3;
					switch (visibilityMeasurement.getError()) {
					case -18:
						sensor.errorCode = 19;
						break;
					case -17:
						sensor.errorCode = 18;
						break;
					case -16:
						sensor.errorCode = 17;
						break;
					case -15:
						sensor.errorCode = 16;
						break;
					case -14:
						sensor.errorCode = 15;
						break;
					case -13:
						sensor.errorCode = 14;
						break;
					case -12:
						sensor.errorCode = 13;
						break;
					case -11:
						sensor.errorCode = 12;
						break;
					case -10:
						sensor.errorCode = 11;
						break;
					case -9:
						sensor.errorCode = 10;
						break;
					case -8:
						sensor.errorCode = 9;
						break;
					case -7:
						sensor.errorCode = 8;
						break;
					case -6:
						sensor.errorCode = 7;
						break;
					case -5:
						sensor.errorCode = 6;
						break;
					case -4:
						sensor.errorCode = 5;
						break;
					case -3:
						sensor.errorCode = 4;
						break;
					case -2:
						sensor.errorCode = 3;
						break;
					case -1:
						sensor.errorCode = 2;
						break;
					case 0:
						sensor.errorCode = 0;
						break;
					default:
						sensor.errorCode = 1;
						break;
					}
					sensor.errorMessage = (visibilityMeasurement.getNotice() == null)
							? ""
							: visibilityMeasurement.getNotice();
				}
			}
			// These unboxing assignments throw on a missing value; the catch below then returns
			// the sensor only partly filled.
			sensor.main = measurement.getMain();
			sensor.minimum = measurement.getMin();
			sensor.maximum = measurement.getMax();
			sensor.units = "m";
			// Low visibility is raised when errorCode is 0 and the value is under 1800 m; for
			// example, 1200 raises it. An error from the sensor itself or from channel 526 clears
			// the alarm.
			if (sensor.errorCode == 0) { // No error
				System.out.println(this.meteo.getIdentifier() + " " + sensor.errorCode + " " + sensor.errorMessage + " - "
						+ measurement.getMain().doubleValue());
				meteo.setAlarm("alarm_visibility", measurement.getMain().doubleValue() < 1800);
			} else {
				System.out.println(this.meteo.getIdentifier() + " " + sensor.errorCode + " " + sensor.errorMessage);
				meteo.setAlarm("alarm_visibility", false);
			}
			// Maximum visibility for the value.
			if (sensor.main > configuration.maxVisibilityValue) {
				sensor.main = configuration.maxVisibilityValue;
			}
			if (sensor.minimum > configuration.maxVisibilityValue) {
				sensor.minimum = configuration.maxVisibilityValue;
			}
			if (sensor.maximum > configuration.maxVisibilityValue) {
				sensor.maximum = configuration.maxVisibilityValue;
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(this.meteo.getIdentifier() + " EX_VISIB");
		}
		return sensor;
	}

	private MeteoStatusSensor wind(Meteo meteo, Measurement measurement, MeteoStatusSensor sensor) {
		sensor.type = 4;
		// A null main throws here, outside the try, and update drops the measurement.
		sensor.main = measurement.getMain();
		sensor.minimum = measurement.getMin();
		sensor.maximum = measurement.getMax();
		sensor.units = "m/s";
		try {
			// The bands do not overlap: 20.7 and above is red, 13.9 up to 20.7 is orange, 8 up to
			// 13.9 is yellow. Example: 15 m/s raises orange only. With several wind channels the
			// alarms follow the last one processed, while update chooses which sensor is kept.
			if (sensor.main >= 20.7) {
				meteo.setAlarm("alarm_wind_red", true);
			} else {
				meteo.setAlarm("alarm_wind_red", false);
			}
			if (sensor.main >= 13.9 && sensor.main < 20.7) {
				meteo.setAlarm("alarm_wind_orange", true);
			} else {
				meteo.setAlarm("alarm_wind_orange", false);
			}
			if (sensor.main >= 8 && sensor.main < 13.9) {
				meteo.setAlarm("alarm_wind_yellow", true);
			} else {
				meteo.setAlarm("alarm_wind_yellow", false);
			}
		} catch (Exception e) {
		}
		return sensor;
	}

	/**
	 * Fall types codes.
	 */
	private MeteoStatusSensor fallType(Meteo meteo, Measurement measurement, MeteoStatusSensor sensor) {
		sensor.type = 21;
		sensor.units = "";
		try {
			// Raw codes 0 to 3 become 1 (correct) to 4 (mixed); no alarms are set. An unknown code
			// with a valid reading gives 1, otherwise 0.
			switch (measurement.getMain().intValue()) {
			case 0:
				// correct
				sensor.main = 1;
				sensor.minimum = 1;
				sensor.maximum = 1;
				break;
			case 1:
				// rain
				sensor.main = 2;
				sensor.minimum = 2;
				sensor.maximum = 2;
				break;
			case 2:
				// snow
				sensor.main = 3;
				sensor.minimum = 3;
				sensor.maximum = 3;
				break;
			case 3:
				// mixed
				sensor.main = 4;
				sensor.minimum = 4;
				sensor.maximum = 4;
				break;
			default:
				// Not working?
				if (measurement.getValid() > 0) {
					sensor.main = 1;
					sensor.minimum = 1;
					sensor.maximum = 1;
				} else {
					sensor.main = 0;
					sensor.minimum = 0;
					sensor.maximum = 0;
				}
				break;
			}
		} catch (Exception e) {
			// if problem going on then break it
		}
		return sensor;
	}

	private MeteoStatusSensor salt(Meteo meteo, Measurement measurement, MeteoStatusSensor sensor) {
		sensor.type = 13;
		sensor.units = "";
		try {
			// Raw 0 becomes 1 (normal) and raw 1 becomes 2 (salt); an unknown code with a valid
			// reading gives 1, otherwise 0.
			switch (measurement.getMain().intValue()) {
			case 0:
				// normal
				sensor.main = 1;
				sensor.minimum = 1;
				sensor.maximum = 1;
				break;
			case 1:
				// sal
				sensor.main = 2;
				sensor.minimum = 2;
				sensor.maximum = 2;
				break;
			default:
				// Not working?
				if (measurement.getValid() > 0) {
					sensor.main = 1;
					sensor.minimum = 1;
					sensor.maximum = 1;
				} else {
					sensor.main = 0;
					sensor.minimum = 0;
					sensor.maximum = 0;
				}
				break;
			}
		} catch (Exception e) {
			// if problem going on then break it
		}
		return sensor;
	}

	/**
	 * Create derived sensors based on the present weather sensor.
	 */
	private void derivedCalculations(Meteo meteo) {
		// Runs in order: build a present weather sensor (type 1) from rain intensity (type 8) or
		// else fall type (21); build fall type from present weather; set the broken sensors alarm;
		// then raise the present weather value from the visibility and wind alarms.
		MeteoStatus meteoStatus = meteo.getDeviceStatus();
		MeteoAlarms meteoAlarms = meteo.getDeviceAlarms();
		// Rain intensity --> Precipitation type
		if (!meteoStatus.hasSensor(1)
				&& meteoStatus.hasSensor(8)) {
			// Convert rain intensity sensor to precipitation type sensor
			try {
				MeteoStatusSensor sensorRainIntensity = meteoStatus.getSensor(8);
				MeteoStatusSensor sensor = new MeteoStatusSensor();
				sensor.type = 1;
				sensor.errorCode = sensorRainIntensity.errorCode;
				sensor.errorMessage = sensorRainIntensity.errorMessage;
				sensor.valid = sensorRainIntensity.valid;
				double rain = sensorRainIntensity.main;
				// Any rain of 1 mm/h or more gives rain (4) in all three bands, for example 2.5
				// gives 4; below 1 gives clear (1).
				if (rain < 1) {
					sensor.main = 1;
					sensor.minimum = 1;
					sensor.maximum = 1;
					meteo.setAlarm("alarm_weather_fog", false);
					meteo.setAlarm("alarm_weather_rain", false);
					meteo.setAlarm("alarm_weather_snow", false);
					meteo.setAlarm("alarm_weather_unknown", false);
				} else if (rain >= 1 && rain < 4) {
					sensor.main = 4;
					sensor.minimum = 4;
					sensor.maximum = 4;
					meteo.setAlarm("alarm_weather_fog", false);
					meteo.setAlarm("alarm_weather_rain", true);
					meteo.setAlarm("alarm_weather_snow", false);
					meteo.setAlarm("alarm_weather_unknown", false);
				} else if (rain >= 4 && rain < 16) {
					sensor.main = 4;
					sensor.minimum = 4;
					sensor.maximum = 4;
					meteo.setAlarm("alarm_weather_fog", false);
					meteo.setAlarm("alarm_weather_rain", true);
					meteo.setAlarm("alarm_weather_snow", false);
					meteo.setAlarm("alarm_weather_unknown", false);
				} else if (rain >= 16) {
					sensor.main = 4;
					sensor.minimum = 4;
					sensor.maximum = 4;
					meteo.setAlarm("alarm_weather_fog", false);
					meteo.setAlarm("alarm_weather_rain", true);
					meteo.setAlarm("alarm_weather_snow", false);
					meteo.setAlarm("alarm_weather_unknown", false);
				}
				meteoStatus.lsensor.add(sensor);
			} catch (Exception e) {
			}
		} else if (!meteoStatus.hasSensor(1)
				&& meteoStatus.hasSensor(21)) {
			// Convert fall sensor to precipitation type sensor
			try {
				MeteoStatusSensor sensorFallType = meteoStatus.getSensor(21);
				MeteoStatusSensor sensor = new MeteoStatusSensor();
				sensor.type = 1;
				sensor.errorCode = sensorFallType.errorCode;
				sensor.errorMessage = sensorFallType.errorMessage;
				sensor.valid = sensorFallType.valid;
				// Fall type 1 to 4 maps to clear 1, rain 4, snow 6, mixed 5; any other value adds
				// the sensor without setting its main value here.
				switch ((int) sensorFallType.main) {
				case 1:
					// correct
					sensor.main = 1;
					sensor.minimum = 1;
					sensor.maximum = 1;
					meteo.setAlarm("alarm_weather_fog", false);
					meteo.setAlarm("alarm_weather_rain", false);
					meteo.setAlarm("alarm_weather_snow", false);
					meteo.setAlarm("alarm_weather_unknown", false);
					break;
				case 2:
					// rain
					sensor.main = 4;
					sensor.minimum = 4;
					sensor.maximum = 4;
					sensor.units = "Rain";
					meteo.setAlarm("alarm_weather_rain", true);
					meteo.setAlarm("alarm_weather_fog", false);
					meteo.setAlarm("alarm_weather_snow", false);
					meteo.setAlarm("alarm_weather_unknown", false);
					break;
				case 3:
					// snow
					sensor.main = 6;
					sensor.minimum = 6;
					sensor.maximum = 6;
					sensor.units = "Snow";
					meteo.setAlarm("alarm_weather_snow", true);
					meteo.setAlarm("alarm_weather_fog", false);
					meteo.setAlarm("alarm_weather_rain", false);
					meteo.setAlarm("alarm_weather_unknown", false);
					break;
				case 4:
					// mixed. Snow and rain
					sensor.main = 5;
					sensor.minimum = 5;
					sensor.maximum = 5;
					sensor.units = "Snow and rain";
					meteo.setAlarm("alarm_weather_snow", true);
					meteo.setAlarm("alarm_weather_rain", true);
					meteo.setAlarm("alarm_weather_fog", false);
					meteo.setAlarm("alarm_weather_unknown", false);
					break;
				default:
					break;
				}
				meteoStatus.lsensor.add(sensor);
			} catch (Exception e) {
			}
		}
		// Fall sensor from precipitation type. Always!
		if (meteoStatus.hasSensor(1)
				&& !meteoStatus.hasSensor(21)) {
			try {
				MeteoStatusSensor sensorPresentWeather = meteoStatus.getSensor(1);
				MeteoStatusSensor sensor = new MeteoStatusSensor();
				sensor.type = 21;
				sensor.errorCode = sensorPresentWeather.errorCode;
				sensor.errorMessage = sensorPresentWeather.errorMessage;
				sensor.valid = sensorPresentWeather.valid;
				// Rain 4 becomes 2, mixed 5 becomes 4, snow 6 becomes 3, codes 1 to 3 (including
				// fog) become clear 1, and anything else gives 0.
				switch ((int) sensorPresentWeather.main) {
				case 4:
					// rain
					sensor.main = 2;
					sensor.minimum = 2;
					sensor.maximum = 2;
					sensor.units = "Rain";
					break;
				case 5:
					// mixed. Snow and rain
					sensor.main = 4;
					sensor.minimum = 4;
					sensor.maximum = 4;
					sensor.units = "Snow and rain";
					break;
				case 6:
					// snow
					sensor.main = 3;
					sensor.minimum = 3;
					sensor.maximum = 3;
					sensor.units = "Snow";
					break;
				case 1:
				case 2:
				case 3:
					// clear
					sensor.main = 1;
					sensor.minimum = 1;
					sensor.maximum = 1;
					sensor.units = "Clear";
					break;
				default:
					// unknown
					sensor.main = 0;
					sensor.minimum = 0;
					sensor.maximum = 0;
					sensor.units = "Unknown";
					break;
				}
				meteoStatus.lsensor.add(sensor);
			} catch (Exception e) {
			}
		}
		// Broken sensors
		meteo.setAlarm("alarm_broken_sensors", meteoStatus.getBrokenSensors() > 0);
		// Alarms: force weather
		if (meteoAlarms.alarm_visibility > 0 && meteoStatus.getPresentWeather() < 3) {
			meteoStatus.setPresentWeather(3);
			meteo.setAlarm("alarm_weather_fog", true);
		}
		if (meteoAlarms.alarm_wind_yellow > 0 && meteoStatus.getPresentWeather() < 2) {
			meteoStatus.setPresentWeather(2);
			meteo.setAlarm("alarm_weather_wind", true);
		}
		if (meteoAlarms.alarm_wind_orange > 0 && meteoStatus.getPresentWeather() < 2) {
			meteoStatus.setPresentWeather(2);
			meteo.setAlarm("alarm_weather_wind", true);
		}
		if (meteoAlarms.alarm_wind_red > 0 && meteoStatus.getPresentWeather() < 2) {
			meteoStatus.setPresentWeather(2);
			meteo.setAlarm("alarm_weather_wind", true);
		}
		// Alarms: unset wind weather
		if (meteoAlarms.alarm_wind_yellow <= 0 && meteoAlarms.alarm_wind_orange <= 0
				&& meteoAlarms.alarm_wind_red <= 0) {
			meteo.setAlarm("alarm_weather_wind", false);
		}
	}

	private boolean activateOfflineAlarm() {
		// Returns true once secondsForOffline have passed since the first failure after the last
		// success. Example: 120 s with 30 s polling means failures at t, t+30, t+60 and t+90
		// return false, and the one at t+120 returns true. If the configuration cannot be read, it
		// returns true at once.
		try {
			Configuration configuration = (Configuration) Shared.configuration;
			if (lastTsOffline < 0) {
				lastTsOffline = System.currentTimeMillis();
			}
			// The 1000L keeps the product in long arithmetic, so large settings do not overflow
			// int.
			if (System.currentTimeMillis() - lastTsOffline < configuration.secondsForOffline * 1000L) {
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			return true;
		}
	}

	/**
	 * Clear data. Scenario if meteo is offline. We don't want old data.
	 */
	private void clearDataValues(Meteo meteoclone) {
		try {
			// Only the current sensors are removed; lsensorPrevious is left as it is.
			meteoclone.getDeviceStatus().lsensor.clear();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Get current date
	 */
	private XMLGregorianCalendar getCalendar() {
		XMLGregorianCalendar xmlGregorianCalendar = datatypeFactory.newXMLGregorianCalendar();
		// Built in UTC; Calendar months start at 0, hence the +1. Milliseconds are dropped and the
		// offset is written as 0 minutes.
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		calendar.setTimeInMillis(System.currentTimeMillis());
		xmlGregorianCalendar.setYear(calendar.get(Calendar.YEAR));
		xmlGregorianCalendar.setMonth(calendar.get(Calendar.MONTH) + 1);
		xmlGregorianCalendar.setDay(calendar.get(Calendar.DAY_OF_MONTH));
		xmlGregorianCalendar.setHour(calendar.get(Calendar.HOUR_OF_DAY));
		xmlGregorianCalendar.setMinute(calendar.get(Calendar.MINUTE));
		xmlGregorianCalendar.setSecond(calendar.get(Calendar.SECOND));
		xmlGregorianCalendar.setMillisecond(0);
		xmlGregorianCalendar.setTimezone(0);
		return xmlGregorianCalendar;
	}

	/**
	 * Calculate timestamp based on fields
	 */
	private long getTimestamp(XMLGregorianCalendar calendar) {
		// Epoch milliseconds, using the time zone carried in the XML value; a value without a zone
		// is read in the JVM default zone.
		return calendar.toGregorianCalendar().getTimeInMillis();
	}
}
