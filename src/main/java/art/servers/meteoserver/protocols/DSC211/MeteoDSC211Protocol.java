/*
 * Polls a DSC211 weather device over a TCP socket using CRLF-terminated text commands. update
 * opens the socket with open, then runs OPEN, VER, MES16 and CLOSE in that order on the same
 * connection, and closes the socket in a finally block. VER only logs the firmware, serial number
 * and the gap between the device clock and the local clock. MES16 fills the device's own status
 * object in place, through getTimestamp and getSensors. RESET is a separate path that sends OPEN
 * and RESET and reads no reply.
 */
package art.servers.meteoserver.protocols.DSC211;

import art.library.model.devices.Device;
import art.library.model.devices.meteo.Meteo;
import art.library.model.devices.meteo.MeteoInformation;
import art.library.model.devices.meteo.MeteoStatus;
import art.library.model.devices.meteo.status.MeteoStatusSensor;
import art.servers.meteoserver.Shared;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.text.SimpleDateFormat;

public class MeteoDSC211Protocol {

	private static byte[] MESSAGE_END = new byte[]{7, 13, 10};

	/**
	 * Sends OPEN and then RESET for the configured device number without reading any answer; the
	 * socket is closed even if a write throws.
	 */
	public static void RESET(final Meteo meteo)throws Exception{
		Socket socket = open(meteo);
		try{
			OutputStream os = socket.getOutputStream();
			os.write(("OPEN " + meteo.getDeviceInformation().connectionDSC211.number + "\r\n").getBytes());
			os.flush();
			os.write(("RESET " + meteo.getDeviceInformation().connectionDSC211.number + "\r\n").getBytes());
			os.flush();
		}finally{
			close(socket);
		}
	}

	/**
	 * OPEN must run first so that the later commands reach the addressed device. The returned
	 * status is the same object MES16 fills, because both take it from meteo.getDeviceStatus().
	 * Errors are logged, rethrown, and the socket is still closed.
	 */
	public MeteoStatus update(final Meteo meteo)throws Exception{
		MeteoStatus status = meteo.getDeviceStatus();
		Socket socket = open(meteo);
		try{
			Shared.println(meteo.getIdentifier(), "Socket: " + socket.getRemoteSocketAddress().toString());
			OPEN(meteo, socket);
			VER(meteo, socket);
			MES16(meteo, socket);
			CLOSE(meteo, socket);
			return status;

		}catch(Exception e){
			Shared.println(meteo.getIdentifier(), e);
			throw e;
		}finally{
			close(socket);
		}
	}


	/**
	 * Reads at most four reply lines and stops at the first one holding '>'; the fourth line is
	 * logged without being checked. If the stream ends, readLine returns null and indexOf throws.
	 */
	public void OPEN(final Meteo meteo, Socket socket)throws Exception{
		InputStream is = socket.getInputStream();
		OutputStream os = socket.getOutputStream();

		BufferedReader reader = new BufferedReader(new InputStreamReader(is));

		String line = "";

		Shared.println(meteo.getIdentifier(), "1.OPEN");
		os.write(("OPEN " + meteo.getDeviceInformation().connectionDSC211.number + "\r\n").getBytes());
		os.flush();

		line = reader.readLine();
		if(line.indexOf(">") < 0){
			Shared.println(meteo.getIdentifier(), "L1b: " + line);

			line = reader.readLine();
			if(line.indexOf(">") < 0){
				Shared.println(meteo.getIdentifier(), "L2b: " + line);

				line = reader.readLine();
				if(line.indexOf(">") < 0){

					Shared.println(meteo.getIdentifier(), "L3b: " + line);

					line = reader.readLine();
					Shared.println(meteo.getIdentifier(), "L4: " + line);
				}else{
					Shared.println(meteo.getIdentifier(), "L3: " + line);
				}
			}else{
				Shared.println(meteo.getIdentifier(), "L2: " + line);
			}
		}else{
			Shared.println(meteo.getIdentifier(), "L1: " + line);
		}
	}

	/**
	 * Writes the CLOSE command only; nothing is read back, and update closes the socket right
	 * after.
	 */
	public void CLOSE(final Meteo meteo, Socket socket)throws Exception{
		socket.getOutputStream().write(("CLOSE" + "\r\n").getBytes());
	}

	/**
	 * Sends VER, SN, DATE and TIME in turn. For each reply it skips one line and keeps the next. A
	 * date that fails to parse throws to update.
	 */
	public static void VER(final Meteo meteo, Socket socket)throws Exception{
		MeteoInformation information =  new MeteoInformation();

		InputStream is = socket.getInputStream();
		OutputStream os = socket.getOutputStream();

		BufferedReader reader = new BufferedReader(new InputStreamReader(is));

		String line = "";
		String localDate = "";

		os.write(("VER" + "\r\n").getBytes());
		os.flush();

		line = reader.readLine();
		line = reader.readLine();
		information.firmwareVersion = line;
		Shared.println(meteo.getIdentifier(), "FW: " + information.firmwareVersion);

		// One more line is read after each kept value before the next command is sent. DATE and
		// TIME are each followed by two lines instead.
		line = reader.readLine();
		os.write(("SN" + "\r\n").getBytes());
		os.flush();

		line = reader.readLine();
		line = reader.readLine();
		information.serialNumber = line;
		Shared.println(meteo.getIdentifier(), "SN: " + information.serialNumber);

		line = reader.readLine();
		localDate = "";
		os.write(("DATE" + "\r\n").getBytes());
		os.flush();

		line = reader.readLine();
		line = reader.readLine();
		localDate += " " + line;

		line = reader.readLine();
		line = reader.readLine();
		os.write(("TIME" + "\r\n").getBytes());
		os.flush();

		line = reader.readLine();
		line = reader.readLine();
		localDate += " " + line;

		line = reader.readLine();
		Shared.println(meteo.getIdentifier(), "LINE1: " + line);

		line = reader.readLine();
		Shared.println(meteo.getIdentifier(), "LINE2: " + line);

		// The date and time are joined with single spaces and trimmed, so " 2014-10-04 23:06:15"
		// parses to that instant. The reply must match this pattern.
		SimpleDateFormat formato1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long timestampMillis = formato1.parse(localDate.trim()).getTime();
		// The absolute clock gap in milliseconds is only logged and changes no state.
		long dif = Math.abs(System.currentTimeMillis()-timestampMillis);

		Shared.println(meteo.getIdentifier(), "TS: " + Device.getDate(timestampMillis) + ", DIF: " + dif);
	}

	/**
	 * Sends the MES 16 command and parses the timestamp line and the
	 * sensor line of the response, which ends with '='.
	 */
	public static MeteoStatus MES16(final Meteo meteo, Socket socket)throws Exception{

		// Sensor entries are appended to this object's lsensor list.
		MeteoStatus status = meteo.getDeviceStatus();

		InputStream is = socket.getInputStream();
		OutputStream os = socket.getOutputStream();

		BufferedReader reader = new BufferedReader(new InputStreamReader(is));

		String comando = "MES 16" + "\r\n";
		os.write(comando.getBytes());
		os.flush();
		// Bytes are read straight from the raw stream until byte 61 ('='), which is not kept. A
		// closed stream (-1) throws a plain Exception, and the socket timeout bounds each read.
		int dato = 0;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();

		while(true ){
			dato = is.read();
			if (dato == -1){
				throw new Exception();
			}
			if(dato==61) {
				//Alcanzado el codigo de fin:
				//Convertir el resultado a String:
				String sensorsBytes = new String(bos.toByteArray());

				// Splitting accepts both CRLF and LF line ends. Empty lines from leading breaks
				// are passed over by the search below.
				String []lines = sensorsBytes.split("\\r?\\n");
				int firstLine = -1;

				//Encontramos la primera linea:
				for(int i=0;i<lines.length;i++){
					if(lines[i].length()>0){
						if(firstLine<0){
							firstLine = i;
						}
					}
				}

				//Analizar la marca de tiempo:
				getTimestamp(lines[firstLine], status);

				//Analizar los sensores:
				getSensors(lines[firstLine+1], meteo, status);

				bos.close();

				return status;
			}
			else {
				bos.write(dato);
			}
		}

	}

	/**
	 * Only the text before the first comma is parsed. The pattern has two spaces between date and
	 * time, as in the sample "2014-10-04  23:06".
	 */
	private static void getTimestamp(String line, MeteoStatus result)throws Exception{
		//2014-10-04  23:06
		long timestamp_millis = 0;

		SimpleDateFormat formato1 = new SimpleDateFormat("yyyy-MM-dd  HH:mm");

		//Dividir la linea por pos comas
		String []params = line.split(",");
		timestamp_millis = formato1.parse(params[0]).getTime();

		Shared.println("DSC211", "MES TS: " + Device.getDate(timestamp_millis));

		result.setMeasurementTimestampMillis(Device.getDate(timestamp_millis));
	}


	/**
	 * First adds a failed placeholder for every installed sensor: valid 0, 0 of 1 correct,
	 * errorCode 1, status 3. Entries in the ';'-separated line then overwrite the sensors they
	 * match. Each entry is split on whitespace into a number and a value. An entry with leading
	 * whitespace yields an empty first token, so parseInt throws.
	 */
	private static void getSensors(String line, Meteo meteo, MeteoStatus status)throws Exception{
		MeteoInformation information = meteo.getDeviceInformation();

		MeteoStatusSensor sensor;
		for(Integer sensor_number : information.installedSensors){
			sensor = new MeteoStatusSensor();
			sensor.type = sensor_number;
			sensor.valid = 0d;
			sensor.totalMeasurements = 1;
			sensor.correctMeasurements = 0;
			sensor.errorCode  = 1;
			sensor.status = 3;
			status.lsensor.add(sensor);
		}


		//Dividir la linea por punto y coma
		String []sensors = line.split(";");

		for(String sensor_number_value : sensors){
			try {
				Shared.println(meteo.getIdentifier(), "SENSOR: " + sensor_number_value);

				//Extraer los parametros:
				String []params = sensor_number_value.split("\\s+");

				int sensorNumber = Integer.parseInt(params[0]);

				Shared.println(meteo.getIdentifier(), "SENSOR NUMBER: " + sensorNumber);

				int type = 0;
				String units = null;

				// Reading 66 is written into the sensor of type 9. Its value is zero-padded to
				// three digits w, r and s, and only s sets main. For example, 42 becomes "042",
				// giving s=2 and main 2. A value above 999 keeps only its first three digits.
				if(sensorNumber == 66){
					//Sensor de estado de contaminacion y avisos:
					MeteoStatusSensor sensor_contamination = status.getSensor(9);

					int status_wrs = Integer.parseInt(params[1]);

					int status_w = Integer.parseInt(String.format("%03d", status_wrs).substring(0,1));
					int status_r = Integer.parseInt(String.format("%03d", status_wrs).substring(1,2));
					int status_s = Integer.parseInt(String.format("%03d", status_wrs).substring(2,3));

					Shared.println(meteo.getIdentifier(), "SENSOR 66: " + status_wrs + ", " + status_w + ", " + status_r + ", " +status_s);


				    // The switch uses the state digit, so only the states 1, 2, 3, 5, 6, 7 and 9
				    // give a nonzero main; for example 105 gives state 5.
				    switch(status_s)
				    {
				        case 1: sensor_contamination.main = 1d; break;
				        case 2: sensor_contamination.main = 2d; break;
				        case 3: sensor_contamination.main = 3d; break;
				        case 5: sensor_contamination.main = 9d; break;
				        case 6: sensor_contamination.main = 6d; break;
				        case 7: sensor_contamination.main = 7d; break;
				        case 9: sensor_contamination.main = 8d; break;
				        default: sensor_contamination.main = 0d; break;
				    }

					sensor_contamination.minimum = sensor_contamination.main;
					sensor_contamination.maximum = sensor_contamination.main;

					// A main of 0 marks the reading failed with the placeholder values; any other
					// mapped state counts as one valid measurement.
					if(sensor_contamination.main==0){
						sensor_contamination.valid = 0d;
						sensor_contamination.totalMeasurements = 1;
						sensor_contamination.correctMeasurements = 0;
						sensor_contamination.errorCode  = 1;
						sensor_contamination.status = 3;
					}else{
						sensor_contamination.valid = 100d;
						sensor_contamination.totalMeasurements = 1;
						sensor_contamination.correctMeasurements = 1;
						sensor_contamination.errorCode  = 0;
						sensor_contamination.status = 1;
					}

				}else if(sensorNumber == 71){
					//Sensor de estado de contaminacion y avisos:
					//A B
					int a_b = Integer.parseInt(params[1]);

					int a = Integer.parseInt(String.format("%02d", a_b).substring(0,1));
					int b = Integer.parseInt(String.format("%02d", a_b).substring(1,2));

					Shared.println(meteo.getIdentifier(), "SENSOR 71: " + a_b + ", " + a + ", " + b);

					switch(a){
						case 1://window contaminated
							meteo.setAlarm("alarm_window_contamined", status.getMeasurementTimestampMillis());
							break;
						case 2://window heavily contaminated
							meteo.setAlarm("alarm_window_contamined_heavily", status.getMeasurementTimestampMillis());
							break;
					}

					switch(b){
						case 1: meteo.setAlarm("alarm_cpu_hardware_warning", status.getMeasurementTimestampMillis()); break;
						case 2: meteo.setAlarm("alarm_transmitter_hardware_warning", status.getMeasurementTimestampMillis()); break;
						case 3: meteo.setAlarm("alarm_excessive_ambient_light", status.getMeasurementTimestampMillis()); break;
						case 4: meteo.setAlarm("alarm_visibility", status.getMeasurementTimestampMillis()); break;
					}
				}else{
					// Maps device sensor numbers to status types and units. Numbers not listed
					// keep type 0 and null units.
					switch(sensorNumber)
					{
						case 1: { type = 5; units = "ºC"; } break;
						case 68: { type = 35; units = "%";} break;
						case 72: { type = 14; units = "mm";} break;
						case 73: { type = 36; units = "mm";} break;
						case 74: { type = 26; units = "mm";} break;
						case 14: { type = 101; units = "V";} break;
					}

					sensor = status.getSensor(type);

					// Units are set before the value is parsed, so an entry with a bad or missing
					// value still changes the units before the catch skips it.
					sensor.units = units;
					//Valor principal:
					sensor.main = Double.parseDouble(params[1]);

					sensor.minimum = sensor.main;
					sensor.maximum = sensor.main;
					sensor.valid = 100d;
					sensor.totalMeasurements = 1;
					sensor.correctMeasurements = 1;
					sensor.errorCode  = 0;
					sensor.status = 1;
				}
			}catch(Exception e){
				Shared.printstack(meteo.getIdentifier(), e);
			}
		}
	}


	/**
	 * A failed connection throws its own error to the caller.
	 */
	private static Socket open(final Meteo meteo)throws Exception{
		MeteoInformation information =  meteo.getDeviceInformation();
		Socket socket = new Socket(information.connectionDSC211.address,information.connectionDSC211.port);
		// Read timeout in milliseconds; a silent device makes a read throw SocketTimeoutException,
		// while 0 would wait forever.
		socket.setSoTimeout(information.connectionDSC211.timeout);
		return socket;
	}

	/**
	 * Exceptions from close are swallowed so that a finally block never hides the error already
	 * being thrown.
	 */
	private static void close(Socket socket){
		try{socket.close();}catch(Exception e){}
	}
}
