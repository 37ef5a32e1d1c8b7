package art.servers.meteoserver.controller;

import art.library.interop.InteropParameters;
import art.library.interop.serialization.Serialization;
import art.library.model.devices.DeviceAction;
import art.library.model.devices.DeviceActionResult;
import art.library.model.devices.meteo.Meteo;
import art.library.model.devices.meteo.MeteoCommands;
import art.library.model.devices.meteo.MeteoStatus;
import art.library.model.transactions.traces.Trace;
import art.servers.ServerException;
import art.servers.Shared;
import art.servers.controller.ControllerDevice;
import art.servers.meteoserver.protocols.DSC211.MeteoDSC211Protocol;

import java.util.ArrayList;
import java.util.List;

/** Controls any DSC211 meteo.
 */
public class ControllerMeteoDSC211 extends ControllerDevice {
	
	private Meteo                      meteo    = null;
	private String                     name     = null;
	private MeteoDSC211Protocol        protocol = null;

	public ControllerMeteoDSC211(Meteo meteo) {
		super(meteo);
		this.meteo = meteo;
    name = Shared.getMessage("Controller DSC211") + " " + meteo.information.name;
		protocol = new MeteoDSC211Protocol();
	}
	
  /** Task's method (do not invoke directly).
   */
	public void run() {
    Shared.println(Trace.getTraceInformation(Shared.getApplicationName(), name, Shared.getMessage("Starting"), Shared.getMessage("Success")), true);
    //Task main loop
    while (!isInterrupted() && !exit) {
      //Timestamp
      long startTimestamp = System.currentTimeMillis();
      //Get meteo information
      try {
        if (Shared.isServerEnabled()) update();
      } catch (Exception e) {
        Shared.println(name, e);
      }
      //Timeout
			try {
				// The wait is the polling period minus the time the update took, so with polling 5
				// and a 1.2 s update it is 3.8 s. If the update overran, there is no sleep at all.
				long timetowait = (meteo.getDeviceInformation().polling*1000)-(System.currentTimeMillis()-startTimestamp); 
        if (timetowait> 0) try {sleep(timetowait);} catch (Exception e) {};
			} catch (Exception e) {};
    }
    //Check meteo controller status (device exists?)
    if (!Shared.model.existsDevice(meteo.getIdentifier())) Shared.println(name, Shared.getMessage("Device no longer exists")); else {
      Shared.println(Trace.getTraceInformation(Shared.getApplicationName(), name, Shared.getMessage("Finishing"), Shared.getMessage("Success")), true);
      // Marks the live device object directly, not through updateDevice.
      meteo.setAlarm("alarm_offline", true);
    }
	}
	
  /**
   * Only a reset value of exactly 1 produces an action. Any other command set returns an empty
   * array. Errors, including a bad body, are wrapped in ServerException.
   */
  public DeviceAction[] sendCommands(InteropParameters parameters) throws ServerException {
  
    try {
      List<DeviceAction> result = new ArrayList<DeviceAction>();
      //Deserialize body content
      MeteoCommands meteoCommands = (MeteoCommands) Serialization.deserialize(MeteoCommands.class, (String) parameters.getParameterValue("body-content"));
      //Send commands
      if (meteoCommands.reset == 1) {
        result.add(reset(parameters, meteoCommands));
      } 
      //Return actions
      return result.toArray(new DeviceAction[result.size()]);
    } catch (Exception exception) {
      throw new ServerException(exception);
    }

  }
		
  /** Get and process meteorological information.
   * @throws Exception 
   */
	private void update() throws Exception {
		//Clone the meteo status
    Meteo meteoclone = (Meteo) Serialization.clone(meteo);
    //Initialize sensors
    try {
        // Initialize the status of sensors
        MeteoStatus meteoStatus = meteoclone.getDeviceStatus();
    	// Keep previous sensor list
  		meteoStatus.lsensorPrevious.clear();
  		meteoStatus.lsensorPrevious.addAll(meteoStatus.lsensor);
      // Clear previous list of sensors
  		meteoStatus.lsensor.clear();
      // Read current sensor information (update vector list).
			protocol.update(meteoclone);
			Shared.println(name,"ONLINE");
      //Meteo online and not previously?
      online(meteo, meteoclone);
    } catch (Exception exception) { 
    	Shared.println(name,"OFFLINE");
      offline(meteo, meteoclone);
    }
	}
	

  private void offline(Meteo meteo, Meteo meteoclone) throws Exception{
    //Update model if device was online before
    if (meteoclone.getAlarm("alarm_offline")<=0) {
      //Clear all sensor alarms
      meteoclone.getDeviceAlarms().clear();
    }
    //Set offline alarm
    meteoclone.setAlarm("alarm_offline", true);
    //Print status message
    if (meteo.status != meteoclone.status) {
		  String message = Shared.getMessage("Meteo offline");
			Shared.println(name, message);
    }
    //Update model information (if difference)
    Shared.model.updateDevice(this.meteo, meteoclone);
  }
  private void online(Meteo meteo, Meteo meteoclone) throws Exception{     
    //Clear all meteo(offline) alarm
    meteoclone.setAlarm("alarm_offline", false);
    //Print status message
    if (meteo.status != meteoclone.status) {
      String message = Shared.getMessage("Meteo online");
      Shared.println(name, message);
    }
    //Update model information (if difference)
    Shared.model.updateDevice(this.meteo, meteoclone);    
  }
  
  /**
   * A reset that completes gives result 1. A failed reset gives result 2 with the exception
   * message. Both outcomes are recorded in the model and returned; neither one throws.
   */
  private DeviceAction reset(InteropParameters parameters, MeteoCommands meteoCommand) {
      
    //Get resquest parameters
    String language = (String) parameters.getParameterValue("language");
    
    //Create device-action with to invoking parameters
    DeviceAction action = new DeviceAction(this.meteo, parameters, meteoCommand);
    action.actionName = meteoCommand.getActionName();
        
    //Send command and set result
    try {
      DeviceActionResult actionResult;
      MeteoDSC211Protocol.RESET(meteo);
      actionResult = new DeviceActionResult((byte) 1);
      action.setResult(actionResult);
      Shared.model.addAction(action);
      //Return action
      return action;
    } catch (Exception exception) {
      DeviceActionResult actionResult = new DeviceActionResult((byte) 2, exception.getMessage());
      action.setResult(actionResult);
      Shared.model.addAction(action);
      //Return action
      return action;
    }
  }

}
