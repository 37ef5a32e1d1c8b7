/*
 * Rebuilds a time series of aggregated meteo readings for one device from stored historical
 * snapshots. generate reads the rows of a widened time window in ascending order. The first row
 * drives initialise, which builds one empty result slot per aggregation period. Each status is
 * then placed by period into a Register, which averages its sensors into that slot when the period
 * changes or the rows end. The result holds one entry per period, carrying the chosen sensor
 * type's data.
 */
package art.servers.meteoserver.historical;

import art.library.interop.serialization.Serialization;
import art.library.model.devices.Device;
import art.library.model.devices.DevicePersistenceHistorical;
import art.library.model.devices.meteo.Meteo;
import art.library.model.devices.meteo.MeteoStatus;
import art.library.model.devices.meteo.status.MeteoStatusAggregation;
import art.library.model.devices.meteo.status.MeteoStatusAggregationSensor;
import art.library.model.devices.meteo.status.MeteoStatusSensor;
import art.servers.ServerException;
import art.servers.Shared;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class HistoricalPeriods {
	/**
	 * Last device snapshot deserialized; it stays null until the first row arrives, and generate
	 * uses that null to call initialise on the first row.
	 */
	private Meteo meteo = null;
	private String identifier = null;
	private int sensorType = -1;
	private long timestamp1 = 0;
	private long timestamp2 = 0;
	
	private String name = null;
	private String language = null;
	
	/**
	 * Seconds per output period; zero means the device period, which initialise fills in.
	 */
	private int aggregationPeriod = 0;
	private int meteoPeriod = 0;
	private int numberOfPeriods = 0;
	
	/**
	 * Collects the statuses of the period being read; rows arrive in timestamp order, so a change
	 * of position means the previous period is complete.
	 */
	private Register register = null; 
	/**
	 * One result slot per period, indexed by Register.position; it stays empty until initialise
	 * runs.
	 */
	private MeteoStatus[] lMeteoStatus = new MeteoStatus[0];
	
	private class Register {
		/**
		 * Keyed by measurement timestamp, so two rows with the same timestamp keep only the later
		 * one.
		 */
		public HashMap<Long, MeteoStatus> mstatus = new HashMap<Long, MeteoStatus>();
		public int position;
		
		public Register(int position) {
			this.position = position;
		}
		
		public void aggregation() {
			// Expected readings per period, e.g. 900 s aggregation over a 300 s device period
			// gives 3.
			int totalMeasurements = aggregationPeriod / meteo.getDeviceInformation().period;
			int correctMeasurements = 0;
	
			ArrayList<MeteoStatus> lstatus = new ArrayList<MeteoStatus>(mstatus.values());
			// mstatus is never empty here because each Register gets a put right after it is
			// created; whichever status the HashMap yields first becomes the accumulator, and its
			// sensors are changed in place.
			MeteoStatus meteoStatus = lstatus.get(0);
	
			for (int i = 0 ; i < meteoStatus.lsensor.size() ; i++) { 
	
				int correctMeasurementsSensor = meteoStatus.lsensor.get(i).correctMeasurements;
				// apuntes counts the statuses with valid readings for sensor i, starting with the
				// accumulator's own.
				int apuntes = (correctMeasurementsSensor > 0) ? 1 : 0;
				
				for (int j = 1 ; j < lstatus.size() ; j++) 
					try { 
						correctMeasurementsSensor += lstatus.get(j).lsensor.get(i).correctMeasurements;
						if (lstatus.get(j).lsensor.get(i).correctMeasurements > 0) { 
							// If the accumulator had no valid reading, its main is discarded so
							// only valid values are summed.
							if (apuntes == 0) meteoStatus.lsensor.get(i).main = 0;
							apuntes++;
							meteoStatus.lsensor.get(i).main += lstatus.get(j).lsensor.get(i).main;
						}
					} catch (Exception e) {}
		
				correctMeasurements = Math.max(correctMeasurements, correctMeasurementsSensor);
				if (apuntes > 0) {
					// Example: mains 10 (2 correct), 5 (0 correct) and 14 (3 correct) give apuntes
					// 2, a sum of 24 and a main of 12.0; a value of 12.3456 becomes 1234 and then
					// 12.34, truncated rather than rounded.
					meteoStatus.lsensor.get(i).main = meteoStatus.lsensor.get(i).main / apuntes; 
					int main = (int) (meteoStatus.lsensor.get(i).main * 100); 
					meteoStatus.lsensor.get(i).main = main / 100.0;
				}
	
				try {
					MeteoStatusSensor statusSensor = meteoStatus.lsensor.get(i);
					// The accumulator's sensor object is reused as the period's sensor, with its
					// correct count summed across all statuses.
					statusSensor.correctMeasurements = correctMeasurementsSensor;
					statusSensor.totalMeasurements = totalMeasurements;
					lMeteoStatus[position].lsensor.add(statusSensor);
				} catch (Exception e) {} 
			}
		}	
	}	
	
	/**
	 * Seconds and milliseconds are dropped from both bounds; alignment to the aggregation period
	 * waits for initialise, which needs the device period.
	 */
	public HistoricalPeriods(String identifier, int sensorType, long timestamp1, long timestamp2, int aggregationPeriod, String language) {
		Calendar calendar1 = Calendar.getInstance();
		calendar1.setTimeInMillis(timestamp1);
		calendar1.set(Calendar.SECOND, 0);
		calendar1.set(Calendar.MILLISECOND, 0);
		
		Calendar calendar2 = Calendar.getInstance();
		calendar2.setTimeInMillis(timestamp2);
		calendar2.set(Calendar.SECOND, 0);
		calendar2.set(Calendar.MILLISECOND, 0);
		
		this.identifier = identifier;
		this.sensorType = sensorType;
		this.timestamp1 = calendar1.getTimeInMillis();
		this.timestamp2 = calendar2.getTimeInMillis();
		this.aggregationPeriod = aggregationPeriod;
		this.language = language;
	}

	public MeteoStatusAggregation generate() throws ServerException {
		ResultSet result = null;
		try {
			// The query reaches 5 minutes before and 10 minutes after the range; rows outside the
			// aligned periods are dropped later by the position check.
			long timestampStart = timestamp1 - 300 * 1000; 
			long timestampEnd = timestamp2 + 600 * 1000;

			// Quotes are doubled so the identifier stays inside its SQL literal
			String safeIdentifier = (identifier == null) ? null : identifier.replace("'", "''");

			// Ascending timestamp order is required because the Register logic assumes each
			// period's rows are contiguous.
			String command = "SELECT value FROM DEVICES WHERE identifier = '" + safeIdentifier + "' AND type = '" + Meteo.class.getName() + "' " +
				"AND  timestamp >= " + timestampStart + " AND timestamp < " + timestampEnd + " ORDER BY timestamp ASC";

			String message = "From " + Device.getDate(timestamp1) + " to " + Device.getDate(timestamp2); 
			Shared.println("Historical", message);
			Shared.println("Historical", command);

			result = Shared.controllerDatabase.getHistoricalPersistance().get(0).executeQuery(command);
			while (result.next()) {
				String value = result.getString(1);
				if (meteo == null) {
					meteo = (Meteo) ((DevicePersistenceHistorical) Serialization.deserialize(DevicePersistenceHistorical.class, value)).device; 
					initialise();
				} else {
					// Retrieve object
					meteo = (Meteo) ((DevicePersistenceHistorical) Serialization.deserialize(DevicePersistenceHistorical.class, value)).device;

					// Later snapshots must share the first one's device period, since the period
					// grid and totalMeasurements depend on it.
					if (meteo.getDeviceInformation().period != meteoPeriod)
						throw new ServerException(Shared.getMessage(language, "Selected time range has several integration periods"));

					if (name == null) name = meteo.getDeviceInformation().getName();
				}

				try {
					// Separate by position
					MeteoStatus status = meteo.getDeviceStatus();

					// Example: 900 s periods from 10:00 and a measurement at 10:37 give 2220000 /
					// 900000 = 2, the third slot.
					int position = (int) ((status.getMeasurementTimestampMillis() - timestamp1) / (aggregationPeriod * 1000));
					// Integer division truncates toward zero, so a reading less than one period
					// before timestamp1 would land in slot 0; this line forces it out instead.
					if (status.getMeasurementTimestampMillis() - timestamp1 < 0) position = -1; 

					if (position >= 0 && position < numberOfPeriods) {
						// 1st time
						if (register == null) {
							register = new Register(position);
						} else if (register.position != position) {
							// The previous period has all its rows, so it is averaged into its
							// slot before the next one starts.
							register.aggregation();
							register = new Register(position);
						}

						register.mstatus.put(status.getMeasurementTimestampMillis(), status);
					}

				} catch (Exception e) {
					// A bad row is logged and skipped without ending the read.
					e.printStackTrace();
				} 
			}

			if (meteo == null) throw new ServerException("No data available in selected time range");

			// The last period has no later row to trigger its aggregation, so it is flushed here.
			if (register != null) register.aggregation();

			MeteoStatusAggregation meteoStatusAggregation = new MeteoStatusAggregation(); 

			meteoStatusAggregation.device = identifier;
			meteoStatusAggregation.name = name;
			meteoStatusAggregation.type = sensorType;

			meteoStatusAggregation.timestamp1 = timestamp1;
			meteoStatusAggregation.timestamp2 = timestamp2;
			meteoStatusAggregation.aggregationPeriod = aggregationPeriod;

			// Periods without rows still yield an entry with their start timestamp.
			for (MeteoStatus status : lMeteoStatus) {
				MeteoStatusAggregationSensor data = new MeteoStatusAggregationSensor();

				data.timestamp = status.getMeasurementTimestampMillis();
				// With sensorType below 1, entries carry only timestamps.
				if (sensorType >= 1) data.sensor = status.getSensor(sensorType);

				meteoStatusAggregation.ldata.add(data);
			}

			return meteoStatusAggregation;
		} catch (ServerException e) {
			e.printStackTrace();
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw new ServerException(e);
		} finally {
			// result is null if the query itself failed; the empty catch absorbs that as well as
			// close errors.
			try { result.close(); } catch (Exception e) {}
		}
	}


	/**
	 * Checks the request against the first snapshot and builds the period grid. Example: device
	 * period 300 s, aggregation 900 s and a range of 10:07 to 11:02 align to 10:00 and 11:00,
	 * giving 4 slots that start at 10:00, 10:15, 10:30 and 10:45.
	 */
	private void initialise() throws ServerException, Exception { 
		// Get static information
		meteoPeriod = meteo.getDeviceInformation().period;

		if (aggregationPeriod == 0) aggregationPeriod = meteoPeriod; 
		if (aggregationPeriod % meteoPeriod != 0) throw new ServerException(Shared.getMessage(language, "Selected period must be multiple of traffic counter period"));
		if (timestamp1 > timestamp2) throw new ServerException(Shared.getMessage(language, "From timestamp must be lower than to timestamp")); 
		// Both bounds move down to a period boundary, so the partial period after the aligned
		// timestamp2 is not included.
		timestamp1 -=  timestamp1 % (aggregationPeriod * 1000);
		timestamp2 -=  timestamp2 % (aggregationPeriod * 1000);
		numberOfPeriods = (int) ((timestamp2 - timestamp1) / (aggregationPeriod * 1000));
		if (numberOfPeriods > 133920) throw new ServerException(Shared.getMessage(language, "Result would produce too much registers. Select lower date range or higher period"));

		// Each slot starts with status 0, the aggregation period and its start time;
		// Register.aggregation later fills its sensor list.
		lMeteoStatus = new MeteoStatus[numberOfPeriods]; 
		long timestamp = timestamp1;
		for (int i = 0 ; i < numberOfPeriods ; i++) {
			lMeteoStatus[i] = new MeteoStatus();
			lMeteoStatus[i].setMeasurementTimestampMillis(Device.getDate(timestamp));
			lMeteoStatus[i].status = 0;
			lMeteoStatus[i].period = aggregationPeriod;
			timestamp += aggregationPeriod * 1000;
		}
	}

}
