/*
 * Polls a weather web service for one meteo device and publishes the readings as that device's
 * sensor status. run loops until interrupted or told to exit, calling update once per polling
 * period whenever the server is enabled. update works on a serialized clone of the shared device:
 * it fetches and parses the remote document, then fills one sensor entry per reading. It hands the
 * clone to online on success or offline on any failure, and both pass the live device and the
 * clone to the model's updateDevice.
 */
package art.servers.meteoserver.controller;

import art.library.interop.InteropParameters;
import art.library.interop.serialization.Serialization;
import art.library.interop.web.HttpsRequest;
import art.library.model.devices.Device;
import art.library.model.devices.DeviceAction;
import art.library.model.devices.meteo.Meteo;
import art.library.model.devices.meteo.MeteoInformation;
import art.library.model.devices.meteo.MeteoStatus;
import art.library.model.devices.meteo.status.MeteoStatusSensor;
import art.library.model.transactions.traces.Trace;
import art.library.utils.common.TimeUtils;
import art.servers.ServerException;
import art.servers.Shared;
import art.servers.controller.ControllerDevice;
import art.servers.meteoserver.configuration.Configuration;
import art.servers.meteoserver.configuration.ConfigurationMeteo;
import art.servers.meteoserver.openweather.OpenWeather;
import art.servers.meteoserver.openweather.OpenWeatherWeather;

import java.util.ArrayList;
import java.util.List;

public class ControllerMeteoOpenweather extends ControllerDevice{
	
	/**
	 * The live device held by the model; update never edits it directly, it edits a clone and
	 * passes both copies to the model.
	 */
	private Meteo
		meteo=null;
	
	/**
	 * Prefix for every trace line this controller prints: a localized label followed by the device
	 * name.
	 */
	private String
		name=null;
			
	public ControllerMeteoOpenweather(Meteo meteo){
		
		super(meteo);
		
		this.meteo=meteo;
		
		this.name=Shared.getMessage("Controller openweather") + " "+meteo.information.name;

	}
	
	public void run(){
		
		Shared.println(Trace.getTraceInformation(Shared.getApplicationName(),
				this.name,Shared.getMessage("Starting"),Shared.getMessage("Success")),true);
		
		// The exit flag and interruption are only checked between cycles, so a stop request waits
		// for the running update and sleep to end.
		while(!this.isInterrupted()&&!this.exit){
		
			long timestamp=System.currentTimeMillis();
			
			try{
				
				if(Shared.isServerEnabled()) this.update();
		
			}catch(Exception exception){
				
				Shared.println(this.name,exception);
				
			}
			
			// se espera para la siguiente comprobación.
			
			try{
				
				// Subtracts the time the update took so cycles start one polling period apart:
				// with polling 60 and a 2500 ms update the thread sleeps 57500 ms; an update
				// longer than the period gives a negative wait and the next cycle starts at once.
				long timetowait=this.meteo.getDeviceInformation().polling*1000-(System.currentTimeMillis()-timestamp);
				
				if(timetowait>0){
					
					try{

						sleep(timetowait);
						
					}catch(Exception e){
						// no se hace nada
					}

				}
			
			}catch(Exception e){
				// no se hace nada
			}

		}
		
		// When the loop ends for a device still in the model, the live device is marked offline; a
		// device already removed is only reported.
		if(!Shared.model.existsDevice(this.meteo.getIdentifier())){
			
			Shared.println(this.name,Shared.getMessage("Device no longer exists"));
			
		}else{

			Shared.println(Trace.getTraceInformation(Shared.getApplicationName(),
					this.name,Shared.getMessage("Finishing"),Shared.getMessage("Success")),true);
			
			this.meteo.setAlarm("alarm_offline",true);

		}
		
	}
	
	/**
	 * Builds no actions, so every command sent to this controller returns an empty array.
	 */
	public DeviceAction[] sendCommands(InteropParameters parameters) throws ServerException {

		try{
			
			List<DeviceAction> ldeviceaction=new ArrayList<DeviceAction>();
			
			return ldeviceaction.toArray(new DeviceAction[ldeviceaction.size()]);

		}catch(Exception exception){

			throw new ServerException(exception);

		}
		
	}
	
	private void update() throws Exception{
		
		// Cloning happens outside the try below, so a cloning failure reaches run's handler
		// instead of marking the device offline.
		Meteo
			meteoclone=(Meteo) Serialization.clone(this.meteo);
		
		try{
			
			// estructuras a nivel de device.
			
			MeteoStatus
				meteoStatus=meteoclone.getDeviceStatus();
			
			// Keeps the last cycle's readings as the previous list and starts the current list
			// empty before it is rebuilt.
			meteoStatus.lsensorPrevious.clear();
			meteoStatus.lsensorPrevious.addAll(meteoStatus.lsensor);
			meteoStatus.lsensor.clear();
			
			//////////////////////////////////////////////////////////////
			// query data.
			//////////////////////////////////////////////////////////////
			
			Configuration
				configuration=(Configuration) Shared.configuration;

			ConfigurationMeteo
				configurationMeteo=configuration.getConfigurationMeteo(meteoclone.getIdentifier());

			byte[]
				body=new byte[0];
			
			// A GET with an empty body to the URL configured for this device; any transport,
			// configuration or parsing error below falls through to offline.
			byte[]
				data=HttpsRequest.request(configurationMeteo.url,"get","","","",body,2000,15000);
			
			OpenWeather
				openWeather=(OpenWeather) Serialization.deserialize(OpenWeather.class,data);

			// Each installed sensor type first gets an entry marked failed (valid 0, error 1,
			// status 3); only the readings found in the response overwrite their entry as good.
			MeteoInformation
				information=meteoclone.getDeviceInformation();
			
			// inicialmente se consideran erróneos.
			
			for(Integer sensorNumber:information.installedSensors){
				
				MeteoStatusSensor
					sensor=new MeteoStatusSensor();
				
				sensor.type=sensorNumber;
				sensor.name=sensor.getName();
				sensor.valid=0;
				sensor.totalMeasurements=1;
				sensor.correctMeasurements=0;
				sensor.errorCode=1;
				sensor.status=3;
				
				meteoStatus.lsensor.add(sensor);

			}
			
			information.municipality=openWeather.name;
			
			// Coordinates are only overwritten when the response carries them, so earlier values
			// survive a response without coordinates.
			if(openWeather.coord!=null){
				
				information.latitude=openWeather.coord.lat;
				information.longitude=openWeather.coord.lon;

			}
			
			// The measurement time is taken from the device's configured period, not from any time
			// in the response.
			long
				measurementTimestamp=TimeUtils.thisperiod(information.period);

			meteoStatus.setMeasurementTimestamp(Device.getDate(measurementTimestamp));

			//////////////////////////////////////////////////////////////
			// temperature/humidity/pressure.
			//////////////////////////////////////////////////////////////
			
			if(openWeather.main!=null){
				
				MeteoStatusSensor
					sensorTemperature=meteoStatus.getSensor(5);
				
				sensorTemperature.units="ºC";
				
				// The response value is divided by 10, then truncated (not rounded) to two
				// decimals: a result of 12.349 becomes 1234 and then 12.34.
				double
					temperature=openWeather.main.temp/10;
				
				int
					itemperature=(int)(temperature*100);

				temperature=itemperature/100d;
				
				sensorTemperature.main=temperature;
				
				sensorTemperature.minimum=sensorTemperature.main;
				sensorTemperature.maximum=sensorTemperature.main;
				sensorTemperature.valid=100;
				sensorTemperature.totalMeasurements=1;
				sensorTemperature.correctMeasurements=1;
				sensorTemperature.errorCode=0;
				sensorTemperature.status=1;

				MeteoStatusSensor
					sensorHumidity=meteoStatus.getSensor(6);
				
				sensorHumidity.units="%";
				
				double
					humidity=openWeather.main.humidity;
				
				// Same two-decimal truncation as temperature, for example 71.987 becomes 71.98.
				int
					ihumidity=(int)(humidity*100);
				
				humidity=ihumidity/100d;
				
				sensorHumidity.main=humidity;

				sensorHumidity.minimum=sensorHumidity.main;
				sensorHumidity.maximum=sensorHumidity.main;
				sensorHumidity.valid=100;
				sensorHumidity.totalMeasurements=1;
				sensorHumidity.correctMeasurements=1;
				sensorHumidity.errorCode=0;
				sensorHumidity.status=1;

				MeteoStatusSensor
					sensorPressure=meteoStatus.getSensor(2);
				
				sensorPressure.units="hPa";
				// Pressure is stored as received, with no scaling or truncation.
				sensorPressure.main=openWeather.main.pressure;

				sensorPressure.minimum=sensorPressure.main;
				sensorPressure.maximum=sensorPressure.main;
				sensorPressure.valid=100;
				sensorPressure.totalMeasurements=1;
				sensorPressure.correctMeasurements=1;
				sensorPressure.errorCode=0;
				sensorPressure.status=1;

			}
			
			//////////////////////////////////////////////////////////////
			// visibility (siempre)
			//////////////////////////////////////////////////////////////
			
			MeteoStatusSensor
				sensorVisibility=meteoStatus.getSensor(7);
			
			// Unlike the other readings, visibility is set and marked valid whether or not the
			// response carries it.
			sensorVisibility.units="m";
			sensorVisibility.main=openWeather.visibility;

			sensorVisibility.minimum=sensorVisibility.main;
			sensorVisibility.maximum=sensorVisibility.main;
			sensorVisibility.valid=100;
			sensorVisibility.totalMeasurements=1;
			sensorVisibility.correctMeasurements=1;
			sensorVisibility.errorCode=0;
			sensorVisibility.status=1;

			//////////////////////////////////////////////////////////////
			// wind
			//////////////////////////////////////////////////////////////

			if(openWeather.wind!=null){
				
				MeteoStatusSensor
					sensorWindSpeed=meteoStatus.getSensor(4);
				
				sensorWindSpeed.units="m/s";
				
				double
					windspeed=openWeather.wind.speed;
				
				int
					iwindspeed=(int)(windspeed*100);
				
				windspeed=iwindspeed/100d;
				
				sensorWindSpeed.main=windspeed;
				
				sensorWindSpeed.minimum=sensorWindSpeed.main;
				sensorWindSpeed.maximum=sensorWindSpeed.main;
				sensorWindSpeed.valid=100;
				sensorWindSpeed.totalMeasurements=1;
				sensorWindSpeed.correctMeasurements=1;
				sensorWindSpeed.errorCode=0;
				sensorWindSpeed.status=1;

				MeteoStatusSensor
					sensorWindDirection=meteoStatus.getSensor(3);
				
				sensorWindDirection.units="º";
				// Wind direction is stored as received in degrees; only speed is truncated to two
				// decimals.
				sensorWindDirection.main=openWeather.wind.deg;

				sensorWindDirection.minimum=sensorWindDirection.main;
				sensorWindDirection.maximum=sensorWindDirection.main;
				sensorWindDirection.valid=100;
				sensorWindDirection.totalMeasurements=1;
				sensorWindDirection.correctMeasurements=1;
				sensorWindDirection.errorCode=0;
				sensorWindDirection.status=1;

			}
			
			//////////////////////////////////////////////////////////////
			// rain
			//////////////////////////////////////////////////////////////
			
			if(openWeather.rain!=null){
				
				MeteoStatusSensor
					sensorRain=meteoStatus.getSensor(14);
				
				sensorRain.units="mm";
				// The rain amount for the last hour is used.
				sensorRain.main=openWeather.rain.h1;

				sensorRain.minimum=sensorRain.main;
				sensorRain.maximum=sensorRain.main;
				sensorRain.valid=100;
				sensorRain.totalMeasurements=1;
				sensorRain.correctMeasurements=1;
				sensorRain.errorCode=0;
				sensorRain.status=1;

			}else{
				
				MeteoStatusSensor
					sensorRain=meteoStatus.getSensor(14);
				
				sensorRain.units="mm";
				// A response with no rain block counts as a valid reading of 0 mm, not as a
				// missing one.
				sensorRain.main=0;

				sensorRain.minimum=sensorRain.main;
				sensorRain.maximum=sensorRain.main;
				sensorRain.valid=100;
				sensorRain.totalMeasurements=1;
				sensorRain.correctMeasurements=1;
				sensorRain.errorCode=0;
				sensorRain.status=1;

			}
			
			//////////////////////////////////////////////////////////////
			// snow
			//////////////////////////////////////////////////////////////
			
			if(openWeather.snow!=null){
				
				MeteoStatusSensor
					sensorSnow=meteoStatus.getSensor(26);
				
				sensorSnow.units="mm";
				sensorSnow.main=openWeather.snow.h1;

				sensorSnow.minimum=sensorSnow.main;
				sensorSnow.maximum=sensorSnow.main;
				sensorSnow.valid=100;
				sensorSnow.totalMeasurements=1;
				sensorSnow.correctMeasurements=1;
				sensorSnow.errorCode=0;
				sensorSnow.status=1;

			}else{
				
				// As with rain, no snow block gives a valid reading of 0 mm.
				MeteoStatusSensor
					sensorSnow=meteoStatus.getSensor(26);
				
				sensorSnow.units="mm";
				sensorSnow.main=0;

				sensorSnow.minimum=sensorSnow.main;
				sensorSnow.maximum=sensorSnow.main;
				sensorSnow.valid=100;
				sensorSnow.totalMeasurements=1;
				sensorSnow.correctMeasurements=1;
				sensorSnow.errorCode=0;
				sensorSnow.status=1;

			}
			
			//////////////////////////////////////////////////////////////
			// weather
			//////////////////////////////////////////////////////////////
			
			double
				presentWeather=0;
			
			// Folds every condition code in the response into one present-weather value; later
			// codes may only overwrite some earlier ones, so the result depends on both priority
			// and order.
			for(OpenWeatherWeather weather:openWeather.weather){
				
				switch(weather.id){

					// group 2: tormenta.
					//==================
					
					case 200:
					case 201:
					case 202:
					case 210:
					case 211:
					case 212:
					case 221:
					case 230:
					case 231:
					case 232:
						
					// group 3: llovizna.
					//===================
					
					case 300:
					case 301:
					case 302:
					
					case 310:
					case 311:
					case 312:
					case 313:
					case 314:
					case 321:

					// group 4: lluvia.
					//=================
					
					case 500:
					case 501:
					case 502:
					case 503:
					case 504:
					case 511:
					case 520:
					case 521:
					case 522:
					case 531:
					
					case 771:

						// Thunderstorm, drizzle, rain and code 771 give 4, overwriting anything
						// except 5 or 6; since mist-like codes also overwrite 4, ids 701 then 500
						// end at 4 while 500 then 701 end at 3.
						if(presentWeather!=5&&presentWeather!=6) presentWeather=4;

						break;
						
					// group 6: nieve.
					//================
					
					case 600:
					case 601:
					case 602:
					case 611:
					case 612:
					case 613:
					case 615:
					case 616:
					case 620:
					case 621:
					case 622:
						
						// Snow codes always win and set 6 whatever came before.
						presentWeather=6;
						
						break;
						
					// group 7.
					//==========
					
					case 701: //	mist
					case 711: //	Smoke
					case 721: //	Haze
					case 731: //	sand/ dust whirls
					case 741: //	fog
					case 751: //	sand
					case 761: //	dust
					case 762: //	volcanic ash

						if(presentWeather!=5&&presentWeather!=6) presentWeather=3;

						break;
					
					case 781: //	tornado

						// Tornado gives 2 only over 0 or 1.
						if(presentWeather!=5&&presentWeather!=6&&presentWeather!=3&&presentWeather!=4) presentWeather=2;

						break;
						
					case 800: //	clear sky
					case 801: //	few clouds
					case 802: //	scattered clouds
					case 803: //	broken clouds
					case 804: //	overcast clouds
						
					default:
						
						// Clear, cloudy and every unlisted code give 1 only when nothing else was
						// set: ids 800 then 500 end at 4, and 500 then 800 stay at 4.
						if(presentWeather!=5&&presentWeather!=6&&presentWeather!=3&&presentWeather!=4&&presentWeather!=2) presentWeather=1;

						break;

				}
				
			}
			
			// A value still at 0 means the response listed no conditions, so the present-weather
			// sensor is stored as failed.
			if(presentWeather==0){
				
				MeteoStatusSensor
					sensorPresentWeather=meteoStatus.getSensor(1);
				
				sensorPresentWeather.units="";
				sensorPresentWeather.main=presentWeather;

				sensorPresentWeather.minimum=sensorPresentWeather.main;
				sensorPresentWeather.maximum=sensorPresentWeather.main;
				sensorPresentWeather.valid=0;
				sensorPresentWeather.totalMeasurements=1;
				sensorPresentWeather.correctMeasurements=0;
				sensorPresentWeather.errorCode=1;
				sensorPresentWeather.status=3;

			}else{
				
				MeteoStatusSensor
					sensorPresentWeather=meteoStatus.getSensor(1);
				
				sensorPresentWeather.units="";
				sensorPresentWeather.main=presentWeather;

				sensorPresentWeather.minimum=sensorPresentWeather.main;
				sensorPresentWeather.maximum=sensorPresentWeather.main;
				sensorPresentWeather.valid=100;
				sensorPresentWeather.totalMeasurements=1;
				sensorPresentWeather.correctMeasurements=1;
				sensorPresentWeather.errorCode=0;
				sensorPresentWeather.status=1;

			}
			
			online(this.meteo,meteoclone);
			
		}catch(Exception exception){

			offline(this.meteo,meteoclone);

		}
		
	}
	
	private void offline(Meteo meteo,Meteo meteoclone) throws Exception{
		
		// Alarms are cleared only on the transition into offline; while already offline they are
		// kept.
		if(meteoclone.getAlarm("alarm_offline")<=0){
	
			meteoclone.getDeviceAlarms().clear();
		
		}

		meteoclone.setAlarm("alarm_offline",true);

		// A message is printed only when the clone's status differs from the live device's.
		if(meteo.status!=meteoclone.status){
			
			String
				message=Shared.getMessage("Meteo offline");
			
			Shared.println(this.name,message);
		
		}

		Shared.model.updateDevice(this.meteo,meteoclone);

	}

	private void online(Meteo meteo,Meteo meteoclone) throws Exception{
		
		// Clearing the offline alarm is the only alarm change on success; other alarms carried by
		// the clone are kept.
		meteoclone.setAlarm("alarm_offline",false);

		if(meteo.status!=meteoclone.status){
			
			String
				message=Shared.getMessage("Meteo online");

			Shared.println(this.name,message);
				
		}

		Shared.model.updateDevice(this.meteo,meteoclone);

	}

}
