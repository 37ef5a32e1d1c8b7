/*
 * Polls a remote service for one meteo station and copies the result into the shared model from
 * this controller's own thread. On each cycle, update() clones the live device and asks for
 * generic alarms first. If those set alarm_offline, it stops there and reports the station
 * offline. Otherwise it also reads the detail alarms and the current data, then reports it online.
 * Each read sends the same four parameters to the connectionEru endpoint, checks the header of the
 * integer reply and hands the payload to the shared protocol analyser, which writes into the
 * clone. The live device changes only through Shared.model.updateDevice(device, clone).
 */
package art.servers.meteoserver.controller;

import art.library.interop.InteropParameter;
import art.library.interop.InteropParameters;
import art.library.interop.InteropResponse;
import art.library.interop.serialization.Serialization;
import art.library.model.devices.meteo.Meteo;
import art.library.model.transactions.traces.Trace;
import art.servers.Shared;
import art.servers.controller.ControllerDevice;
import art.servers.meteoserver.protocols.DGT.MeteoDGTProtocolAnalyser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ControllerMeteoDGTERU extends ControllerDevice {

  private SimpleDateFormat   sdh            = new SimpleDateFormat("HH:mm");
  private boolean            connected      = false;
  private long               lastTimestamp  = 0;
  private int                status         = 3;
  /**
   * Stays true until the first online or offline message is printed, so the first cycle always
   * logs the state even when the offline alarm has not changed.
   */
  private boolean            firstTime      = true;
  private String             name           = null;
  /**
   * Live model object; update() works on clones of it and never writes to it directly.
   */
  private Meteo             device          = null;
  private final MeteoDGTProtocolAnalyser protocolAnalyser = new MeteoDGTProtocolAnalyser();

  public ControllerMeteoDGTERU(Meteo meteo) {
    super(meteo);
    this.device = meteo;
    // Localized prefix plus the device name; used as the source label of every trace line.
    name = Shared.getMessage("Controller meteo") + " " + meteo.information.name;
  }

  /** Task's method (do not invoke directly).
   */
  public void run() {

    Shared.println(Trace.getTraceInformation(Shared.getApplicationName(), name,  Shared.getMessage("Starting"), Shared.getMessage("Success")),true);
    //TRACE initial conditions
    status = 1;
    //Task main loop
    while (!isInterrupted() && !exit) {
      //Timestamp
      long startTimestamp = System.currentTimeMillis();
      //Get meteorological information
      try {
        // While the server is disabled, the cycle only waits and the device is not refreshed.
        // Exceptions are printed and the loop keeps going.
        if (Shared.isServerEnabled()) this.update();
      } catch (Exception e) {
        e.printStackTrace();
      }
      //Timeout
      long stopTimestamp = startTimestamp + (device.getDeviceInformation().polling*1000);
      // The deadline counts from the start of the cycle, so the wait includes the time update()
      // took. For example, with a 10 s polling period and a 3 s update, it waits about 7 s. The 50
      // ms steps let exit or an interrupt end the wait quickly.
      while (System.currentTimeMillis() <  stopTimestamp && !exit && !isInterrupted()) {
        try {
          sleep(50);
        } catch (Exception e) {
          // Restores the interrupt flag, so both loop conditions see it and the task ends.
          interrupt();
        }
      }
      //Check meteorological controller status (device exists?)
      if (!Shared.model.existsDevice(device.getIdentifier())) {
        Shared.println(name, Shared.getMessage("Device no longer exists"));
        // Ends the task after this cycle once the device has been removed from the model.
        exit=true;
      }
    }
    Shared.println(Trace.getTraceInformation(Shared.getApplicationName(), name, Shared.getMessage("Finishing"), Shared.getMessage("Success")),true);

  }


  /** Get and process meteorological information.
   * @throws Exception
   */
  private void update() throws Exception {

    //Clone the meteorological status
    Meteo deviceclone = (Meteo) Serialization.clone(device);
    //Read and analyse information from meteorological
    try {
      // Generic alarms must come first because the offline decision below depends on what the
      // analyser set from them.
      this.readGenericAlarms(deviceclone);
      if(deviceclone.getAlarm("alarm_offline")>0){
        this.offline(deviceclone);
        return;
      }
      this.readDetailAlarms(deviceclone);
      this.readCurrentData(deviceclone);
      this.online(deviceclone);
    } catch (Exception exception) {
      exception.printStackTrace();
      // Any failure in the three reads, such as a network error, a bad cast or a short reply,
      // marks the clone offline, even if some reads already updated it.
      this.offline(deviceclone);
    }
  }

  private void readGenericAlarms(Meteo deviceclone) throws Exception{

   try{
     Object[] lobject;
     List<Integer> lbytes = null;

     //Invoke DGT service
     InteropParameters parameters = new InteropParameters();
     // The operation name picks the block the service returns. The three read methods differ only
     // here and in which analyser method they call.
     parameters.addParameter(new InteropParameter("operation", "getMeteoEAG"));
     parameters.addParameter(new InteropParameter("language", "en-GB"));
     parameters.addParameter(new InteropParameter("device", deviceclone.getDeviceInformation().connectionEru.eru));
     parameters.addParameter(new InteropParameter("meteo", ""+deviceclone.getDeviceInformation().connectionEru.meteoNumber));

     InteropResponse response = (InteropResponse) Serialization.invoke("get",parameters, deviceclone.getDeviceInformation().connectionEru.address,deviceclone.getDeviceInformation().connectionEru.port,deviceclone.getDeviceInformation().connectionEru.timeout);

     //Get binary response
     lobject = Arrays.copyOf(response.getValue(), response.getValue().length, Object[].class);
     lbytes = new ArrayList<Integer>();
     for (Object object: lobject) lbytes.add((Integer) object);

	 //Check meteo number
	 int meteoNumber = lbytes.get(1);
	 // Element 1 of the reply echoes the station number. On a mismatch, this block is skipped
	 // silently and update() carries on as if the read had succeeded. A reply with fewer than two
	 // elements throws instead.
	 if (meteoNumber != deviceclone.getDeviceInformation().connectionEru.meteoNumber) return;

     //Get information byte array
     int[] information = new int[lbytes.size()-2];
     // Drops the two header elements. For example, [x, 5, 10, 20] with meteo number 5 gives [10,
     // 20].
     for (int index=2; index<lbytes.size(); index++) information[index-2] = lbytes.get(index);

	 //Invoke meteo protocol analyser
     protocolAnalyser.analyseResponseEAG(deviceclone, information);
   } catch (Exception e) {
      e.printStackTrace();
      // Rethrown so that update() switches the station to offline.
      throw e;
   }
  }

  private void readDetailAlarms(Meteo deviceclone) throws Exception{
   try{
	   Object[] lobject;
	   List<Integer> lbytes = null;

	   //Invoke DGT service
	   InteropParameters parameters = new InteropParameters();
	   parameters.addParameter(new InteropParameter("operation", "getMeteoEAD"));
	   parameters.addParameter(new InteropParameter("language", "en-GB"));
	   parameters.addParameter(new InteropParameter("device", deviceclone.getDeviceInformation().connectionEru.eru));
	   parameters.addParameter(new InteropParameter("meteo", ""+deviceclone.getDeviceInformation().connectionEru.meteoNumber));

	   InteropResponse response = (InteropResponse) Serialization.invoke("get",parameters, deviceclone.getDeviceInformation().connectionEru.address,deviceclone.getDeviceInformation().connectionEru.port,deviceclone.getDeviceInformation().connectionEru.timeout);

	   //Get binary response
	   lobject = Arrays.copyOf(response.getValue(), response.getValue().length, Object[].class);
	   lbytes = new ArrayList<Integer>();
	   for (Object object: lobject) lbytes.add((Integer) object);

	   //Check meteo number
	   int meteoNumber = lbytes.get(1);
	   if (meteoNumber != deviceclone.getDeviceInformation().connectionEru.meteoNumber) return;

	   //Get information byte array
	   int[] information = new int[lbytes.size()-2];
	   for (int index=2; index<lbytes.size(); index++) information[index-2] = lbytes.get(index);

	   //Invoke meteo protocol analyser
	   protocolAnalyser.analyseResponseEAD(deviceclone, information);
	 } catch (Exception e) {
	   e.printStackTrace();
	   throw e;
	 }

  }
  /**
   * Same request and header handling as the alarm reads, using the current-data operation.
   */
  private void readCurrentData(Meteo deviceclone)  throws Exception{
	  try{
		   Object[] lobject;
		   List<Integer> lbytes = null;

		   //Invoke DGT service
		   InteropParameters parameters = new InteropParameters();
		   parameters.addParameter(new InteropParameter("operation", "getMeteoDup"));
		   parameters.addParameter(new InteropParameter("language", "en-GB"));
		   parameters.addParameter(new InteropParameter("device", deviceclone.getDeviceInformation().connectionEru.eru));
		   parameters.addParameter(new InteropParameter("meteo", ""+deviceclone.getDeviceInformation().connectionEru.meteoNumber));

		   InteropResponse response = (InteropResponse) Serialization.invoke("get",parameters, deviceclone.getDeviceInformation().connectionEru.address,deviceclone.getDeviceInformation().connectionEru.port,deviceclone.getDeviceInformation().connectionEru.timeout);

		   //Get binary response
		   lobject = Arrays.copyOf(response.getValue(), response.getValue().length, Object[].class);
		   lbytes = new ArrayList<Integer>();
		   for (Object object: lobject) lbytes.add((Integer) object);

		   //Check meteo number
		   int meteoNumber = lbytes.get(1);
		   if (meteoNumber != deviceclone.getDeviceInformation().connectionEru.meteoNumber) return;

		   //Get information byte array
		   int[] information = new int[lbytes.size()-2];
		   for (int index=2; index<lbytes.size(); index++) information[index-2] = lbytes.get(index);

		   //Invoke meteo protocol analyser
		   protocolAnalyser.analyseResponseDUP(deviceclone, information);
		 } catch (Exception e) {
		   // Rethrown without printing; the handler in update() prints it.
		   throw e;
		 }

  }
  /**
   * Alarms are cleared and alarm_offline is set only on the transition from online, judged by the
   * live device rather than the clone. If the station was already offline, the clone keeps
   * whatever alarms the analyser set.
   */
  private void offline(Meteo meteoclone) throws Exception{
    //Update model if device was online before
    if (device.alarms.alarm_offline <= 0) {
      //Clear all sensor alarms
      meteoclone.getDeviceAlarms().clear();
      //Set offline alarm
      meteoclone.setAlarm("alarm_offline", true);
    }
    //Print status message
    if (device.alarms.alarm_offline <= 0 || firstTime) {
      // Reached on the online-to-offline transition or on the first cycle, so a station that
      // starts offline is still logged once.
      firstTime = false;
      String message = Shared.getMessage("Meteo offline");
      Shared.println(name, message);
    }
    //Update model information (if difference)
    Shared.model.updateDevice(device, meteoclone);
  }
  private void online(Meteo meteoclone) throws Exception{
    //Meteo online and not previously?
    if (device.alarms.alarm_offline>0 || firstTime) {
      // Logs once when the live device was offline before, or on the first cycle.
      firstTime = false;
      String message = Shared.getMessage("Meteo online");
      Shared.println(name, message);
    }
    //Clear all alarm
    meteoclone.setAlarm("alarm_offline", false);
    // Runs after all three analysers, so it overrides any alarm_invalid they set. It also clears
    // the offline flag again before the model update.
    meteoclone.setAlarm("alarm_invalid", false);
    //Update model information (if difference)
    Shared.model.updateDevice(device, meteoclone);
  }
}
