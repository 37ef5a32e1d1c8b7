/*
 * Chooses and starts the polling controller for a meteo device by its protocol name, compared
 * without regard to case. RC30 and RC12 share one controller class, and each new controller is
 * added to the shared controller list before its thread starts.
 */
package art.servers.meteoserver.controller;

import art.library.model.devices.Device;
import art.library.model.devices.meteo.Meteo;
import art.servers.Shared;
import art.servers.controller.ControllerDevice;

public class FactoryController extends art.servers.controller.FactoryController{
	
	public ControllerDevice addController(Device device){
		
		ControllerDevice
			controller=null;
		
		try{
			
			Meteo
				meteo=(Meteo)device;
			
			if(meteo.getDeviceInformation().protocol.equalsIgnoreCase("RC30")||
					meteo.getDeviceInformation().protocol.equalsIgnoreCase("RC12")){

				controller=new ControllerMeteoRC30(meteo);

				Shared.lcontroller.add(controller);
				
				controller.start();
			
			}else if(meteo.getDeviceInformation().protocol.equalsIgnoreCase("DGT ERU")){

				controller=new ControllerMeteoDGTERU(meteo);
				
				Shared.lcontroller.add(controller);
				
				controller.start();

			}else if(meteo.getDeviceInformation().protocol.equalsIgnoreCase("DSC211")){

				controller=new ControllerMeteoDSC211(meteo);
				
				Shared.lcontroller.add(controller);
				
				controller.start();
				
			}else if(meteo.getDeviceInformation().protocol.equalsIgnoreCase("OPENWEATHER")){
				
				controller=new ControllerMeteoOpenweather(meteo);

				Shared.lcontroller.add(controller);
				
				controller.start();

			}

		}catch(Exception exception){

			// A device that is not a Meteo, or any failure while building or starting, is only
			// printed; the method still returns whatever controller was assigned, null when no
			// protocol matched.
			exception.printStackTrace();

		}
		
		return controller;

	}

	public void removeController(ControllerDevice controller){
		
	}

}
