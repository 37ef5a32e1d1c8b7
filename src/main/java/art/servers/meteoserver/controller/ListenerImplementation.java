/*
 * Handles two remote requests for the meteo server: aggregated historical readings for one device
 * and sensor over a time range, and commands forwarded to a device's controller. Both read the
 * device identifier from one of several parameter names and turn every failure into a
 * SerializationException with a message localized by the request's language parameter.
 */
package art.servers.meteoserver.controller;

import art.library.interop.InteropParameters;
import art.library.interop.InteropResponse;
import art.library.interop.serialization.SerializationException;
import art.servers.ServerException;
import art.servers.controller.Controller;
import art.servers.meteoserver.Shared;
import art.servers.meteoserver.historical.HistoricalPeriods;

public class ListenerImplementation extends art.servers.controller.ListenerImplementation{
	
	public InteropResponse getAggregationData(InteropParameters parameters) throws SerializationException{

		String
			language=(String) parameters.getParameterValue("language");

		try{
			
			//////////////////////////////////////////////////////////////
			// meteo
			//////////////////////////////////////////////////////////////

			String
				identifier=null;
			
			// The identifier comes from the first present name among meteo, identifier and device,
			// in that order; with none present it stays null.
			if(parameters.hasParameter("meteo")){
				
				identifier=(String) parameters.getParameterValue("meteo");

			}

			if(identifier==null){
				
				if(parameters.hasParameter("identifier")){
					
					identifier=(String) parameters.getParameterValue("identifier");

				}

			}
			
			if(identifier==null){
				
				if(parameters.hasParameter("device")){
					
					identifier=(String) parameters.getParameterValue("device");

				}

			}

			// from/to.
			
			long
				fromtimestamp=getTimestamp((String) parameters.getParameterValue("from")),
				totimestamp=getTimestamp((String) parameters.getParameterValue("to"));
			
			//////////////////////////////////////////////////////////////
			// sensor
			//////////////////////////////////////////////////////////////

			int
				sensor=-1;
			
			// Without a sensor parameter, -1 is passed to the historical query.
			if(parameters.hasParameter("sensor")){
				
				sensor=Integer.parseInt((String) parameters.getParameterValue("sensor"));
				
			}

			//////////////////////////////////////////////////////////////
			// aggregation.
			//////////////////////////////////////////////////////////////
			
			int
				aggregationPeriod=Integer.parseInt((String) parameters.getParameterValue("aggregationPeriod"));
						
			// aggregationPeriod has no fallback: a missing value reaches Integer.parseInt as null,
			// throws NumberFormatException and is reported through the generic handler below.
			HistoricalPeriods
				historicalPeriods=new HistoricalPeriods(identifier,sensor,
						fromtimestamp,totimestamp,aggregationPeriod,language);
			
			return new InteropResponse(historicalPeriods.generate());

		}catch(ServerException exception){
			
			// Server errors are reported by their localized message alone, while other exceptions
			// below also keep the original exception as the cause.
			throw new SerializationException(Shared.getMessage(language,exception.getMessage()));
			
		}catch(Exception exception){
			
			throw new SerializationException(Shared.getMessage(language,exception.getMessage()),exception);
			
		}
		
	}

	public InteropResponse sendCommands(InteropParameters parameters) throws SerializationException{

		String
			language=(String) parameters.getParameterValue("language");

		try{

			// Here device is read before identifier, and the meteo name used for aggregation
			// queries is not accepted.
			String
				identifier=(String) parameters.getParameterValue("device");
			
			if(identifier==null){
				
				identifier=(String) parameters.getParameterValue("identifier");

			}
			
			// A device whose controller takes no commands answers as its controller does.
			Controller
				controller=Shared.getDeviceController(identifier);
            
            return new InteropResponse(controller.sendCommands(parameters));
            
		}catch(ServerException exception){

			throw new SerializationException(Shared.getMessage(language,exception.getMessage()));

		}catch(Exception exception){
        	
        	throw new SerializationException(Shared.getMessage(language,exception.getMessage()),exception);
        	
        }
		
	}
	
}
