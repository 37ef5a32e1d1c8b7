/*
 * Decodes the DGT meteo station replies EAG, EAD and DUP, each given as an int array of byte
 * values, into a Meteo device's sensor list and named alarms. Each public analyser first creates
 * the device status through createMeteoStatus when it is null. It then reads fields in order with
 * a moving pointer. DUP first resets the known sensors through clearMeteoStatus. It then maps each
 * protocol sensor type to a model type with getSensorTypeModel, finds the matching entry with
 * getSensorStatus and decodes its ASCII digits in getDataValue. Alarms set during decoding stay on
 * the device and are read again later, as alarm_visibility is by the DUP present weather fallback.
 */
package art.servers.meteoserver.protocols.DGT;

import art.library.model.devices.Device;
import art.library.model.devices.meteo.Meteo;
import art.library.model.devices.meteo.MeteoStatus;
import art.library.model.devices.meteo.status.MeteoStatusSensor;
import art.library.utils.common.NumberUtils;
import art.library.utils.common.TimeUtils;

/**
 * Holds no fields, so all state read and written lives in the Meteo passed to each call.
 */
public class MeteoDGTProtocolAnalyser {

	public MeteoDGTProtocolAnalyser() {
	}

	/**
	 * EAG: general status and alarms of the station.
	 * 
	 * - status bit 0x01 (standby) -> normal state
	 * 
	 * - status bit 0x02 (off line) -> alarm_offline
	 * 
	 * - status bit 0x04 (abnormal state) -> alarm_abnormal_state
	 * 
	 * - alarms bit 0x01 (error de terminal) -> alarm_terminal
	 * 
	 * - alarms bit 0x02 (obertura porta) -> alarm_open_door
	 * 
	 * - alarms bit 0x04 (fallo tensio red) -> alarm_mains_voltage_error
	 * 
	 * - alarms bit 0x08 (tension baterias baja) -> alarm_batteries_low
	 * 
	 * - alarms bit 0x10 (tensio red cortada) -> alarm_power_stopped
	 * 
	 * - alarms bit 0x20 (baterias desconectadas) -> alarm_batteries_disconnected
	 * 
	 * @param device
	 * @param information
	 */
	public void analyseResponseEAG(Meteo device, int[] information) throws Exception {
		// The new status takes the device period and a timestamp for the current period; any
		// failure while reading the device information propagates out of this method.
		if (device.status == null) {
			device.status = createMeteoStatus(device);
		}
		System.out.println(Device.getDate(System.currentTimeMillis()) + " - " + device.getIdentifier() + " 1.EAG");
		// information[0] is the status bitmask and information[1] the alarm bitmask; an array
		// shorter than two throws before any alarm is changed.
		int status = information[0];
		System.out.println(Device.getDate(System.currentTimeMillis()) + " - " + device.getIdentifier() + " 2.EAG: "
				+ status);
		int alarms = information[1];
		System.out.println(Device.getDate(System.currentTimeMillis()) + " - " + device.getIdentifier() + " 3.EAG: "
				+ alarms);

		// The status bits are not exclusive: standby clears both state alarms, but a later 0x02 or
		// 0x04 bit overrides that, so status 0x05 first clears alarm_abnormal_state and then sets
		// it.
		if ((status & 0x01) != 0) { // Standby -> normal state
			device.setAlarm("alarm_offline", false);
			device.setAlarm("alarm_abnormal_state", false);
		}
		if ((status & 0x02) != 0) {
			// Off line status
			if (device.getAlarm("alarm_offline") <= 0) {
				// getAlarm of 0 or less counts as not yet offline, so every device alarm is wiped
				// only on the first offline reply; alarm_offline is then set again on the emptied
				// set.
				device.getDeviceAlarms().clear();
			}
			device.setAlarm("alarm_offline", true);
			device.setAlarm("alarm_abnormal_state", false);
			// Returning here ignores the alarm bitmask, so the alarms wiped above stay cleared for
			// as long as the station reports offline.
			return;
		} else if ((status & 0x04) != 0) {
			device.setAlarm("alarm_offline", false);
			device.setAlarm("alarm_abnormal_state", true); // Estat no determinat
		}

		// Terminal error
		device.setAlarm("alarm_terminal", (alarms & 0x01) != 0);
		// Door opened
		device.setAlarm("alarm_open_door", (alarms & 0x02) != 0);
		// Mains voltage error
		device.setAlarm("alarm_mains_voltage_error", (alarms & 0x04) != 0);
		// Batteries low
		device.setAlarm("alarm_batteries_low", (alarms & 0x08) != 0);
		// Power stopped
		device.setAlarm("alarm_power_stopped", (alarms & 0x10) != 0);
		// Batteries disconnected
		device.setAlarm("alarm_batteries_disconnected", (alarms & 0x20) != 0);
	}

	/**
	 * Alarmes del ResponseEAD: Meteo
	 * 
	 * Failure in the sensor or incorrect operation, the sensor must be checked .
	 */
	public void analyseResponseEAD(Meteo device, int[] information) throws Exception {
		if (device.status == null) {
			device.status = createMeteoStatus(device);
		}
		// Layout read here: two serial number bytes, then one byte each for system state, alarm
		// bitmask, number of alerts, alerts and sensor count, then four bytes per sensor (type,
		// two informational bytes, alarm).
		int pointer = 0;
		NumberUtils.getInt(information[pointer + 1], information[pointer]); // Serial number
		pointer += 2;
		int meteoState = information[pointer++]; // System State
		int alarms = information[pointer++]; // Alarm status
		int numberOfAlerts = information[pointer++]; // Meteo alarms
		int alerts = information[pointer++]; // Meteo alarms
		int numberOfSensors = information[pointer++]; // Number of sensors

		// A sensor count of 0 skips the loop and clears alarm_broken_sensors; a negative count
		// makes this allocation throw out of the method before any alarm is set.
		int[] sensorsType = new int[numberOfSensors];
		int[] sensorsAlarms = new int[numberOfSensors];

		MeteoStatus meteoStatus = device.getDeviceStatus();
		
		// Set by any listed sensor that reports failure; after the loop it decides
		// alarm_broken_sensors.
		boolean existSensorAlarm = false;
		
		for (int i = 0; i < numberOfSensors; i++) {
			// An index past the array end is caught per sensor and printed, and the loop goes on
			// with the advanced pointer; the alarm bitmask below is applied either way.
			try {
				sensorsType[i] = information[pointer++]; // Sensor type
				NumberUtils.getInt(information[pointer + 1], information[pointer]); // Informational data
				pointer += 2;
				sensorsAlarms[i] = information[pointer++]; // Sensor alarm
				// Information
				int type = getSensorTypeModel(sensorsType[i]);
				// The lookup is by model type, so two listed sensors with the same protocol type
				// share one entry; an unknown protocol type maps to 0 and is kept as a type 0
				// entry.
				MeteoStatusSensor sensorStatus = getSensorStatus(meteoStatus, type);
				if (sensorStatus == null) {
					sensorStatus = new MeteoStatusSensor();
					sensorStatus.type = type;
					if (sensorsAlarms[i] == MeteoDGTConstants.METEO_SENSOR_OK) {
						// nothing to do for a new sensor that reports OK
					}
					// The entry is added before its alarm is checked, so the branches below also
					// set the errorCode of a sensor seen for the first time.
					meteoStatus.lsensor.add(sensorStatus);
				}

				// Failure writes errorCode 21 and OK writes 0; any other alarm byte leaves
				// errorCode as it was.
				if (sensorsAlarms[i] == MeteoDGTConstants.METEO_SENSOR_FAILURE) {
					existSensorAlarm = true; 
					// Sensor Failure or incorrect operation
					sensorStatus.type = type;
					sensorStatus.errorCode = 21;
				} else if (sensorsAlarms[i] == MeteoDGTConstants.METEO_SENSOR_OK) {
					// Sensor OK
					sensorStatus.type = type;
					sensorStatus.errorCode = 0;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Terminal error
		device.setAlarm("alarm_terminal", (alarms & 0x01) != 0);
		// Door opened
		device.setAlarm("alarm_open_door", (alarms & 0x02) != 0);
		// Mains voltage error
		device.setAlarm("alarm_mains_voltage_error", (alarms & 0x04) != 0);
		// Batteries low
		device.setAlarm("alarm_batteries_low", (alarms & 0x08) != 0);
		// Power stopped
		device.setAlarm("alarm_power_stopped", (alarms & 0x10) != 0);
		// Batteries disconnected
		device.setAlarm("alarm_batteries_disconnected", (alarms & 0x20) != 0);
		// Sensors broken
		device.setAlarm("alarm_broken_sensors", existSensorAlarm);
	}

	/**
	 * DUP
	 * 
	 * @param device
	 * @param information
	 * @throws Exception
	 */
	public void analyseResponseDUP(Meteo device, int[] information) throws Exception {
		if (device.status == null) {
			device.status = createMeteoStatus(device);
		}
		// Layout: availability byte, day, month, two year bytes, hour, minutes, seconds, two bytes
		// of tenths of a second, class count, then per class a type byte and valid-sensor count,
		// and per sensor a number byte, two length bytes and that many data bytes.
		int pointer = 0;
		int available = information[pointer++];
		System.out.println(device.getIdentifier() + " 1.AnalyseDUP - Available: " + available);
		// Every known sensor is reset to status 7, errorCode 1 and main 0 before decoding, so a
		// sensor absent from this reply does not keep its last value.
		clearMeteoStatus(device);

		MeteoStatus meteoStatus = device.getDeviceStatus();
		// When not available, both sensor lists are emptied and nothing more is read, so a
		// one-byte reply is enough.
		if (available == MeteoDGTConstants.METEO_DUP_NOT_AVAILABLE) { // Not available
			meteoStatus.lsensor.clear();
			meteoStatus.lsensorPrevious.clear();
			return;
		}

		// measurement date, TAC timestamp
		int day = information[pointer++];
		int month = information[pointer++];
		int year = NumberUtils.getInt(information[pointer + 1], information[pointer]);
		pointer += 2;
		int hour = information[pointer++];
		int minutes = information[pointer++];
		int seconds = information[pointer++];
		NumberUtils.getInt(information[pointer + 1], information[pointer]); //As a multiple of 0.1 second
		pointer += 2;
		// The tenths of a second are skipped, so the measurement timestamp has whole-second
		// resolution.
		long measurementTimestamp = TimeUtils.toTimestamp(day, month, year, hour, minutes, seconds);
		int numberOfSensorsClasses = information[pointer++];
		meteoStatus.setMeasurementTimestamp(Device.getDate(measurementTimestamp));
		if (device.getIdentifier().equalsIgnoreCase("meteo.4")) {
			System.out.println(device.getIdentifier() + " 2.AnalyseDUP - #sensors: " + numberOfSensorsClasses + " - TS: "
					+ Device.getDate(measurementTimestamp));
		}
		// Set once any class maps to model type 1. It is tested inside the class loop, so the
		// fallback below runs after each class processed before a present weather class arrives.
		boolean hasPresentWeather = false;
		for (int i = 0; i < numberOfSensorsClasses; i++) {
			try {
				int sensorType = information[pointer++];
				int type = getSensorTypeModel(sensorType);
				int numberValidSensors = information[pointer++];
				if (type == 1)
					hasPresentWeather = true;
				if (device.getIdentifier().equalsIgnoreCase("meteo.4")) {
					System.out.println(device.getIdentifier() + " 3." + i + ".AnalyseDUP - Type: " + sensorType + " - "
							+ type + " - #validsensors: " + numberValidSensors);
				}
				for (int j = 0; j < numberValidSensors; j++) {
					int sensorNumber = information[pointer++]; // Sensor number
					// A length larger than the bytes left, or a negative one, throws outside the
					// inner try; the per-class catch then prints it and drops the rest of that
					// class.
					int datalen = NumberUtils.getInt(information[pointer + 1], information[pointer]); // Measurements length
					pointer += 2;
					int[] data = new int[datalen];
					System.arraycopy(information, pointer, data, 0, datalen);
					pointer += datalen;
					try {
						if (device.getIdentifier().equalsIgnoreCase("meteo.4")) {
							System.out.println(device.getIdentifier() + " 6." + i + ".AnalyseDUP - Sensor: "
									+ sensorNumber + " - DataLen: " + datalen);
						}
						// Entries come from EAD or from the present weather fallback; if none
						// exists, the null entry makes the next write throw, and the measurement
						// is dropped and printed only for meteo.4.
						MeteoStatusSensor sensor = getSensorStatus(meteoStatus, type);
						// Meteosensor Status
						sensor.valid = 100;
						sensor.totalMeasurements = 1;
						sensor.correctMeasurements = 1;
						sensor.status = 1;
						sensor.errorCode = 0;
						sensor.errorMessage = "";
						// Several valid sensors in one class all write into the same model-type
						// entry, so the last one decoded wins.
						getDataValue(device, sensor, sensorType, data);
						if (device.getIdentifier().equalsIgnoreCase("meteo.4")) {
							System.out.println(
									device.getIdentifier() + " 7." + i + ".AnalyseDUP - Data: " + sensor.main);
						}
					} catch (Exception e) {
						if (device.getIdentifier().equalsIgnoreCase("meteo.4"))
							e.printStackTrace();
					}
				}
				// Por si no envian el tipo de tiempo por el evento de climatologia creamos este sensor.
				if (hasPresentWeather == false) {
					// The road state entry (model 9) is read from its current main, so it reflects
					// this reply only if the road state class came earlier in the same reply;
					// otherwise the value is from an earlier one.
					try {
						MeteoStatusSensor presentWeatherSensor = getSensorStatus(meteoStatus, 1);
						// A newly created entry starts at status 8 and valid 0, but the lines
						// below overwrite it at once with status 1 and valid 100.
						if (presentWeatherSensor == null) { // Not exist
							presentWeatherSensor = new MeteoStatusSensor();
							presentWeatherSensor.type = 1;
							presentWeatherSensor.main = 0;
							presentWeatherSensor.valid = 0;
							presentWeatherSensor.totalMeasurements = 0;
							presentWeatherSensor.correctMeasurements = 0;
							presentWeatherSensor.status = 8;
							meteoStatus.lsensor.add(presentWeatherSensor);
						}
						MeteoStatusSensor roadStateSensor = getSensorStatus(meteoStatus, 9);
						presentWeatherSensor.valid = 100;
						presentWeatherSensor.totalMeasurements = 1;
						presentWeatherSensor.correctMeasurements = 1;
						presentWeatherSensor.status = 1;
						presentWeatherSensor.errorCode = 0;
						presentWeatherSensor.errorMessage = "";
						presentWeatherSensor.units = "-";
						// Road state 1 gives present weather 1, states 2 to 5 give 4, and state 6
						// gives 6. Any other value, or no road state sensor, keeps the previous
						// main, which is 0 for a sensor just created above.
						if (roadStateSensor != null) switch ((int) roadStateSensor.main) {
						case 1:
							presentWeatherSensor.main = 1;
							break;
						case 2:
							presentWeatherSensor.main = 4;
							break;
						case 3:
							presentWeatherSensor.main = 4;
							break;
						case 4:
							presentWeatherSensor.main = 4;
							break;
						case 5:
							presentWeatherSensor.main = 4;
							break;
						case 6:
							presentWeatherSensor.main = 6;
							break;
						}
						// An active visibility alarm overrides the road state mapping and forces
						// 3. Because alarms persist on the device, a visibility alarm raised by an
						// earlier reply still counts here.
						if (device.getAlarm("alarm_visibility") > 0) {
							presentWeatherSensor.main = 3;
						}
						// Minimum and maximum equal main, as this is treated as a single sample.
						presentWeatherSensor.minimum = presentWeatherSensor.main;
						presentWeatherSensor.maximum = presentWeatherSensor.main;
					} catch (Exception e) { }		
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}

	/**
	 * Decodes the ASCII digits of a measurement into the sensor value.
	 * 
	 * @param device
	 * @param sensor
	 * @param sensorType
	 * @param data
	 */
	private void getDataValue(Meteo device, MeteoStatusSensor sensor, int sensorType, int[] data) {
		// Digits arrive as ASCII codes, so 48 ('0') is subtracted from each, and a leading 45
		// ('-') makes the value negative. Dispatch is on sensor.type, the model type, not on the
		// sensorType argument. A short array throws inside the try and is swallowed, leaving any
		// partial values.
		try {
			if (sensor.type == 5) {
				double sign = 1;
				if (data[0] == 45)
					sign = -1;
				// Sign byte, two integer digits and two decimals: bytes '-','0','5','2','7' give
				// -(0*10 + 5 + 0.2 + 0.07) = -5.27.
				sensor.main = ((data[1] - 48) * 10) + (data[2] - 48) + ((data[3] - 48) * 0.1) + ((data[4] - 48) * 0.01);
				sensor.main = sign * sensor.main;
				// Scaling by 100 and casting to int truncates toward zero to two decimals, for
				// negative values as well.
				int main = (int) (sensor.main * 100);
				sensor.main = (main / 100.0);
				sensor.valid = 100;
				sensor.totalMeasurements = 1;
				sensor.correctMeasurements = 1;
				sensor.status = 1;
				sensor.units = "ºC";
			} else if (sensor.type == 6) {
				// Three integer digits: '0','8','5' gives 85 %; the scale-by-10 truncation leaves
				// whole numbers unchanged.
				sensor.main = ((data[0] - 48) * 100) + ((data[1] - 48) * 10) + (data[2] - 48);
				int main = (int) (sensor.main * 10);
				sensor.main = (main / 10.0);
				sensor.valid = 100;
				sensor.units = "%";
				sensor.totalMeasurements = 1;
				sensor.correctMeasurements = 1;
				sensor.status = 1;

			} else if (sensor.type == 2) {
				// Four integer digits: '1','0','1','3' gives 1013 mbar.
				sensor.main = ((data[0] - 48) * 1000) + ((data[1] - 48) * 100) + ((data[2] - 48) * 10) + (data[3] - 48);
				int main = (int) sensor.main;
				sensor.main = main;
				sensor.valid = 100;
				sensor.units = "mbar";
				sensor.totalMeasurements = 1;
				sensor.correctMeasurements = 1;
				sensor.status = 1;
			} else if (sensor.type == 7) {
				sensor.main = ((data[0] - 48) * 1000) + ((data[1] - 48) * 100) + ((data[2] - 48) * 10) + (data[3] - 48);
				int main = (int) sensor.main;
				sensor.main = main;
				sensor.valid = 100;
				sensor.units = "m";
				sensor.totalMeasurements = 1;
				sensor.correctMeasurements = 1;
				sensor.status = 1;
				// Visibility below 500 m raises alarm_visibility, and 500 or more clears it; the
				// DUP present weather fallback reads this alarm.
				device.setAlarm("alarm_visibility", sensor.main < 500);
			} else if (sensor.type == 8) {
				// Two integer digits and one decimal: '0','2','5' gives 0 + 2 + 0.5 = 2.5 mm/h.
				sensor.main = ((data[0] - 48) * 10) + (data[1] - 48) + ((data[2] - 48) * 0.1);
				sensor.valid = 100;
				sensor.units = "mm/h";
				sensor.totalMeasurements = 1;
				sensor.correctMeasurements = 1;
				sensor.status = 1;
				int main = (int) (sensor.main * 10);
				sensor.main = (main / 10.0);
			} else if (sensor.type == 25) {
				// Three integer digits and one decimal: '0','1','2','3' gives 0 + 10 + 2 + 0.3 =
				// 12.3 l/m2.
				sensor.main = (data[0] - 48) * 100 + ((data[1] - 48) * 10) + (data[2] - 48) + ((data[3] - 48) * 0.1);
				sensor.valid = 100;
				sensor.units = "l/m2";
				sensor.totalMeasurements = 1;
				sensor.correctMeasurements = 1;
				sensor.status = 1;
				int main = (int) (sensor.main * 10);
				sensor.main = (main / 10.0);
			} else if (sensor.type == 21) {
				// Digits 0 to 4 map to 1, 2, 4, 3, 5; any other digit leaves main as it was, which
				// is 0 after the DUP reset.
				int main = data[0] - 48;
				if (main == 0)
					sensor.main = 1;
				if (main == 1)
					sensor.main = 2;
				if (main == 2)
					sensor.main = 4;
				if (main == 3)
					sensor.main = 3;
				if (main == 4)
					sensor.main = 5;
				sensor.valid = 100;
				sensor.units = "-";
				sensor.totalMeasurements = 1;
				sensor.correctMeasurements = 1;
				sensor.status = 1;
			} else if (sensor.type == 14) {
				// One integer digit and two decimals: '1','2','5' gives 1 + 0.2 + 0.05 = 1.25 mm.
				sensor.main = (data[0] - 48) + ((data[1] - 48) * 0.1) + ((data[2] - 48) * 0.01);
				sensor.valid = 100;
				sensor.units = "mm";
				sensor.totalMeasurements = 1;
				sensor.correctMeasurements = 1;
				sensor.status = 1;
				int main = (int) (sensor.main * 100);
				sensor.main = (main / 100.0);
			} else if (sensor.type == 26) {
				// Four integer digits; the scale-by-100 truncation leaves whole numbers unchanged.
				sensor.main = ((data[0] - 48) * 1000) + ((data[1] - 48) * 100) + ((data[2] - 48) * 10) + (data[3] - 48);
				int main = (int) (sensor.main * 100);
				sensor.main = (main / 100.0);
				sensor.valid = 100;
				sensor.units = "mm";
				sensor.totalMeasurements = 1;
				sensor.correctMeasurements = 1;
				sensor.status = 1;
			} else if (sensor.type == 4) {
				// Two integer digits and one decimal: '1','5','3' gives 15.3 m/s.
				sensor.main = ((data[0] - 48) * 10) + ((data[1] - 48)) + ((data[2] - 48) * 0.1);
				sensor.valid = 100;
				sensor.units = "m/s";
				sensor.totalMeasurements = 1;
				sensor.correctMeasurements = 1;
				sensor.status = 1;
				int main = (int) (sensor.main * 10);
				sensor.main = main / 10.0;
				// The bands do not overlap: above 30 is red, above 20 up to 30 is orange, above 13
				// up to 20 is yellow. So 15.3 sets only yellow, and 13 or less clears all three.
				if (sensor.main > 30) {
					device.setAlarm("alarm_wind_red", true);
				} else {
					device.setAlarm("alarm_wind_red", false);
				}
				if (sensor.main > 20 && sensor.main <= 30) {
					device.setAlarm("alarm_wind_orange", true);
				} else {
					device.setAlarm("alarm_wind_orange", false);
				}
				if (sensor.main > 13 && sensor.main <= 20) {
					device.setAlarm("alarm_wind_yellow", true);
				} else {
					device.setAlarm("alarm_wind_yellow", false);
				}
			} else if (sensor.type == 3) {
				// Three integer digits of direction: '2','7','0' gives 270º.
				sensor.main = ((data[0] - 48) * 100) + ((data[1] - 48) * 10) + (data[2] - 48);
				int main = (int) sensor.main;
				sensor.main = main;
				sensor.valid = 100;
				sensor.units = "º";
				sensor.totalMeasurements = 1;
				sensor.correctMeasurements = 1;
				sensor.status = 1;
			} else if (sensor.type == 27) {
				// Only digits 1 and 2 are kept; any other digit leaves main as it was.
				int main = data[0] - 48;
				if (main == 1)
					sensor.main = 1;
				if (main == 2)
					sensor.main = 2;
				sensor.valid = 100;
				sensor.units = "-";
				sensor.totalMeasurements = 1;
				sensor.correctMeasurements = 1;
				sensor.status = 1;
			} else if (sensor.type == 9) {
				// Digits 1 to 6 map to themselves except 3 and 4, which are swapped; any other
				// digit leaves main as it was.
				int main = data[0]-48;
				if (main == 1) sensor.main = 1;
				if (main == 2) sensor.main = 2;
				if (main == 3) sensor.main = 4;
				if (main == 4) sensor.main = 3;
				if (main == 5) sensor.main = 5;
				if (main == 6) sensor.main = 6;
				sensor.valid = 100;
				sensor.units = "-";
				sensor.totalMeasurements = 1;
				sensor.correctMeasurements = 1;
				sensor.status = 1;
				// Values 2 to 6 each set exactly one road alarm and clear the other four; 1 clears
				// all five, and any other value leaves them untouched.
				switch ((int) sensor.main) {
				case 1:
					device.setAlarm("alarm_road_moist", false);
					device.setAlarm("alarm_road_wet", false);
					device.setAlarm("alarm_road_flooded", false);
					device.setAlarm("alarm_road_slippery", false);
					device.setAlarm("alarm_road_snowed", false);
					break;
				case 2:
					device.setAlarm("alarm_road_moist", true);
					device.setAlarm("alarm_road_wet", false);
					device.setAlarm("alarm_road_flooded", false);
					device.setAlarm("alarm_road_slippery", false);
					device.setAlarm("alarm_road_snowed", false);
					break;
				case 3:
					device.setAlarm("alarm_road_moist", false);
					device.setAlarm("alarm_road_wet", true);
					device.setAlarm("alarm_road_flooded", false);
					device.setAlarm("alarm_road_slippery", false);
					device.setAlarm("alarm_road_snowed", false);
					break;
				case 4:
					device.setAlarm("alarm_road_moist", false);
					device.setAlarm("alarm_road_wet", false);
					device.setAlarm("alarm_road_flooded", true);
					device.setAlarm("alarm_road_slippery", false);
					device.setAlarm("alarm_road_snowed", false);
					break;
				case 5:
					device.setAlarm("alarm_road_moist", false);
					device.setAlarm("alarm_road_wet", false);
					device.setAlarm("alarm_road_flooded", false);
					device.setAlarm("alarm_road_slippery", true);
					device.setAlarm("alarm_road_snowed", false);
					break;
				case 6:
					device.setAlarm("alarm_road_moist", false);
					device.setAlarm("alarm_road_wet", false);
					device.setAlarm("alarm_road_flooded", false);
					device.setAlarm("alarm_road_slippery", false);
					device.setAlarm("alarm_road_snowed", true);
					break;
				}
			} else if (sensor.type == 10) {
				// Same signed layout as type 5 (sign byte, two integer digits, two decimals,
				// truncated to two decimals); types 28, 29 and 30 below decode exactly the same
				// way.
				double sign = 1;
				if (data[0] == 45)
					sign = -1;
				sensor.main = ((data[1] - 48) * 10) + (data[2] - 48) + ((data[3] - 48) * 0.1)
						+ ((data[4] - 48) * 0.01);
				sensor.main = sign * sensor.main;
				sensor.valid = 100;
				sensor.units = "ºC";
				sensor.totalMeasurements = 1;
				sensor.correctMeasurements = 1;
				sensor.status = 1;
				int main = (int) (sensor.main * 100);
				sensor.main = (main / 100.0);
			} else if (sensor.type == 28) {
				double sign = 1;
				if (data[0] == 45)
					sign = -1;
				sensor.main = ((data[1] - 48) * 10) + (data[2] - 48) + ((data[3] - 48) * 0.1)
						+ ((data[4] - 48) * 0.01);
				sensor.main = sign * sensor.main;
				sensor.valid = 100;
				sensor.units = "ºC";
				sensor.totalMeasurements = 1;
				sensor.correctMeasurements = 1;
				sensor.status = 1;
				int main = (int) (sensor.main * 100);
				sensor.main = (main / 100.0);
			} else if (sensor.type == 29) {
				double sign = 1;
				if (data[0] == 45)
					sign = -1;
				sensor.main = ((data[1] - 48) * 10) + (data[2] - 48) + ((data[3] - 48) * 0.1)
						+ ((data[4] - 48) * 0.01);
				sensor.main = sign * sensor.main;
				sensor.valid = 100;
				sensor.units = "ºC";
				sensor.totalMeasurements = 1;
				sensor.correctMeasurements = 1;
				sensor.status = 1;
				int main = (int) (sensor.main * 100);
				sensor.main = (main / 100.0);
			} else if (sensor.type == 30) {
				double sign = 1;
				if (data[0] == 45)
					sign = -1;
				sensor.main = ((data[1] - 48) * 10) + (data[2] - 48) + ((data[3] - 48) * 0.1)
						+ ((data[4] - 48) * 0.01);
				sensor.main = sign * sensor.main;
				sensor.valid = 100;
				sensor.units = "ºC";
				sensor.totalMeasurements = 1;
				sensor.correctMeasurements = 1;
				sensor.status = 1;
				int main = (int) (sensor.main * 100);
				sensor.main = (main / 100.0);
			} else if (sensor.type == 31) {
				// Same three-digit percentage layout as type 6.
				sensor.main = ((data[0] - 48) * 100) + ((data[1] - 48) * 10) + (data[2] - 48);
				int main = (int) (sensor.main * 10);
				sensor.main = (main / 10.0);
				sensor.valid = 100;
				sensor.units = "%";
				sensor.totalMeasurements = 1;
				sensor.correctMeasurements = 1;
				sensor.status = 1;
			} else if (sensor.type == 32) {
				// Types 32, 33 and 34 share this four-integer-digit layout.
				sensor.main = ((data[0] - 48) * 1000) + ((data[1] - 48) * 100) + ((data[2] - 48) * 10) + (data[3] - 48);
				int main = (int) (sensor.main * 10);
				sensor.main = (main / 10.0);
				sensor.valid = 100;
				sensor.units = "w/m2";
				sensor.totalMeasurements = 1;
				sensor.correctMeasurements = 1;
				sensor.status = 1;
			} else if (sensor.type == 33) {
				sensor.main = ((data[0] - 48) * 1000) + ((data[1] - 48) * 100) + ((data[2] - 48) * 10) + (data[3] - 48);
				int main = (int) (sensor.main * 10);
				sensor.main = (main / 10.0);
				sensor.valid = 100;
				sensor.units = "w/m2";
				sensor.totalMeasurements = 1;
				sensor.correctMeasurements = 1;
				sensor.status = 1;
			} else if (sensor.type == 34) {
				sensor.main = ((data[0] - 48) * 1000) + ((data[1] - 48) * 100) + ((data[2] - 48) * 10) + (data[3] - 48);
				int main = (int) (sensor.main * 10);
				sensor.main = (main / 10.0);
				sensor.valid = 100;
				sensor.units = "w/m2";
				sensor.totalMeasurements = 1;
				sensor.correctMeasurements = 1;
				sensor.status = 1;
			} else if (sensor.type == 1) {
				// Digits 1 to 4 map to 1, 3, 4, 6; any other digit leaves main as it was.
				int main = data[0] - 48;
				if (main == 1)
					sensor.main = 1;
				if (main == 2)
					sensor.main = 3;
				if (main == 3)
					sensor.main = 4;
				if (main == 4)
					sensor.main = 6;
				sensor.valid = 100;
				sensor.units = "-";
				sensor.totalMeasurements = 1;
				sensor.correctMeasurements = 1;
				sensor.status = 1;
				// Only these four values update the weather alarms. A present weather value built
				// by the DUP fallback never passes through here, so the fallback does not change
				// them.
				switch ((int) sensor.main) {
				case 1:
					device.setAlarm("alarm_weather_fog", false);
					device.setAlarm("alarm_weather_rain", false);
					device.setAlarm("alarm_weather_snow", false);
					device.setAlarm("alarm_weather_unknown", false);
					break;
				case 3:
					device.setAlarm("alarm_weather_fog", true);
					device.setAlarm("alarm_weather_rain", false);
					device.setAlarm("alarm_weather_snow", false);
					device.setAlarm("alarm_weather_unknown", false);
					break;
				case 4:
					device.setAlarm("alarm_weather_fog", false);
					device.setAlarm("alarm_weather_rain", true);
					device.setAlarm("alarm_weather_snow", false);
					device.setAlarm("alarm_weather_unknown", false);
					break;
				case 6:
					device.setAlarm("alarm_weather_fog", false);
					device.setAlarm("alarm_weather_rain", false);
					device.setAlarm("alarm_weather_snow", true);
					device.setAlarm("alarm_weather_unknown", false);
					break;
				}
				
			}
			// Skipped when decoding throws, so minimum and maximum keep their previous values in
			// that case.
			sensor.maximum = sensor.main;
			sensor.minimum = sensor.main;
		} catch (Exception e) {
		}
	}

	// Maps the DGT protocol sensor type to the model sensor type
	private int getSensorTypeModel(int meteoType) {
		// Protocol types 1 to 22 each map to a distinct model type; for example, protocol 13 maps
		// to model 9, whose decoding sets the road alarms.
		switch (meteoType) {
		case 1:
			return 5;
		case 2:
			return 6;
		case 3:
			return 2;
		case 4:
			return 7;
		case 5:
			return 8;
		case 6:
			return 25;
		case 7:
			return 21;
		case 8:
			return 14;
		case 9:
			return 26;
		case 10:
			return 4;
		case 11:
			return 3;
		case 12:
			return 27;
		case 13:
			return 9;
		case 14:
			return 10;
		case 15:
			return 28;
		case 16:
			return 29;
		case 17:
			return 30;
		case 18:
			return 31;
		case 19:
			return 32;
		case 20:
			return 33;
		case 21:
			return 34;
		case 22:
			return 1;
		}
		// Any other protocol type gives 0, for which getDataValue has no branch, so only minimum
		// and maximum are copied from main.
		return 0;
	}

	/**
	 * Linear search that returns the first entry with the given model type, or null; EAD adds a
	 * type only when it is absent, which keeps one entry per type.
	 */
	private MeteoStatusSensor getSensorStatus(MeteoStatus meteoStatus, int typeSensor) {
		for (MeteoStatusSensor sensor : meteoStatus.lsensor) {
			if (sensor.type == typeSensor) {
				return sensor;
			}
		}
		return null;
	}

	/**
	 * The timestamp starts at TimeUtils.thisperiod of the device period until a DUP reply supplies
	 * a measurement time.
	 */
	private MeteoStatus createMeteoStatus(Meteo device) throws Exception {
		try {
			MeteoStatus meteoStatus = new MeteoStatus();
			meteoStatus.period = device.getDeviceInformation().period;
			meteoStatus.setMeasurementTimestamp(Device.getDate(TimeUtils.thisperiod(device.getDeviceInformation().period)));
			return meteoStatus;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Needs a non-null device status, which the lazy creation at the start of DUP provides; the
	 * period and timestamp are reset as in createMeteoStatus.
	 */
	private void clearMeteoStatus(Meteo device) throws Exception {
		try {
			MeteoStatus meteoStatus = device.getDeviceStatus();
			meteoStatus.period = device.getDeviceInformation().period;
			meteoStatus.setMeasurementTimestamp(Device.getDate(TimeUtils.thisperiod(device.getDeviceInformation().period)));

			for (MeteoStatusSensor sensorStatus : device.getDeviceStatus().lsensor) {
				clearMeteoStatusSensor(device, sensorStatus);
				sensorStatus.errorCode = 1;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Resets to an empty, invalid reading (status 7, errorCode 1, main 0); units, minimum, maximum
	 * and errorMessage keep their old values.
	 */
	private void clearMeteoStatusSensor(Meteo device, MeteoStatusSensor sensorStatus) {
		sensorStatus.errorCode = 1;
		sensorStatus.main = 0;
		sensorStatus.valid = 0;
		sensorStatus.totalMeasurements = 0;
		sensorStatus.correctMeasurements = 0;
		sensorStatus.status = 7;
	}
}
