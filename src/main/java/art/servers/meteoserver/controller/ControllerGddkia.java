/*
 * Publishes the meteo devices of the shared model over HTTP as two XML documents: a station
 * description list and a current measurement list. The thread started in the constructor tries
 * once a second to bind an HttpServer on the configured port until creation succeeds, and it stops
 * the server when the loop ends. For each request, a handler reads the devices from Shared.model,
 * sorts them by device number and builds the XML with getStation or getMeasurements. The format
 * helpers turn sensor readings into text, and the result overloads write either the body with
 * status 200 or an error with status 400.
 */
package art.servers.meteoserver.controller;

import art.library.model.devices.Device;
import art.library.model.devices.meteo.Meteo;
import art.library.model.devices.meteo.MeteoInformation;
import art.library.model.devices.meteo.MeteoStatus;
import art.library.model.devices.meteo.status.MeteoStatusSensor;
import art.library.model.transactions.traces.Trace;
import art.servers.ServerException;
import art.servers.controller.Controller;
import art.servers.meteoserver.Shared;
import art.servers.meteoserver.configuration.ConfigurationGddkia;

import com.sun.net.httpserver.BasicAuthenticator;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;

public class ControllerGddkia extends Controller {
    //<editor-fold defaultstate="collapsed" desc="Variables"> 
    private ConfigurationGddkia configuration = null;
    /**
     * Stays null until HttpServer.create succeeds in connect. run treats null as the signal to
     * retry and stops a non-null server when it exits.
     */
    protected HttpServer server = null;
    /**
     * Localised label used in the start and finish trace lines.
     */
    private String name = null;    
    //</editor-fold>        
    
    //<editor-fold defaultstate="collapsed" desc="Constructor"> 
    public ControllerGddkia(ConfigurationGddkia configuration) {
        this.configuration = configuration;
        this.name = Shared.getMessage("Controller gddkia");
        // The configuration field is assigned before the thread starts, so run and connect never
        // see it null.
        this.start();
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="run"> 
    @Override
    public void run() {       
        Shared.println(Trace.getTraceInformation(Shared.getApplicationName(), name, Shared.getMessage("Starting"), Shared.getMessage("Success")), true);  
                
        // exit is inherited from Controller. Setting it or interrupting the thread ends the loop
        // within about one second.
        while (isInterrupted() == false && exit == false) {
            try {
                // If HttpServer.create throws, connect leaves server null, and this line retries
                // on the next pass.
                if (server == null) connect();
                
                sleep(1000);
            } catch (InterruptedException e) {
                // sleep clears the interrupt flag when it throws. Setting the flag again makes
                // isInterrupted true, so the loop ends.
                interrupt();
            } catch (Exception e) { 
            }
        }
        // A delay of 0 stops the listener without waiting for exchanges that are still in
        // progress.
        if (server != null) server.stop(0);
        
        Shared.println(Trace.getTraceInformation(Shared.getApplicationName(), name, Shared.getMessage("Finishing"), Shared.getMessage("Success")), true);        
    }
    //</editor-fold>        
    
    //<editor-fold defaultstate="collapsed" desc="connect"> 
    protected void connect() {
        try {
            try {
                // These lines only print the JDK HTTP server tuning properties, or null for each
                // one that is unset. They change nothing.
                System.out.println(System.getProperty("sun.net.httpserver.idleInterval"));
                System.out.println(System.getProperty("sun.net.httpserver.maxIdleConnections"));
                System.out.println(System.getProperty("sun.net.httpserver.maxReqTime"));
                System.out.println(System.getProperty("sun.net.httpserver.maxRspTime"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            // Binds the wildcard address on the configured port. A backlog of 0 lets the system
            // choose the queue length, and port 0 picks a free ephemeral port.
            server = HttpServer.create(new InetSocketAddress(configuration.port), 0);
            HttpContext descriptionContext = server.createContext("/wp-content/meteodescription.php", new meteodescription());
            // Without a configured user, both contexts are open to any client. The Basic realm is
            // set to the user name.
            if (configuration.user != null) {
                descriptionContext.setAuthenticator(new BasicAuthenticator(configuration.user) {
                    @Override
                    public boolean checkCredentials(String user, String pwd) {
                        // Both values must match exactly. If a user is configured but no password,
                        // pwd.equals(null) is false, so every request is refused.
                        return user.equals(configuration.user) && pwd.equals(configuration.password);
                    }
                });                 
            }
            // The measurements context gets the same credential check as the description context.
            HttpContext measurementsContext = server.createContext("/wp-content/meteomeasurements.php", new meteomeasurements());
            if (configuration.user != null) {
                measurementsContext.setAuthenticator(new BasicAuthenticator(configuration.user) {
                    @Override
                    public boolean checkCredentials(String user, String pwd) {
                        return user.equals(configuration.user) && pwd.equals(configuration.password);
                    }
                });                 
            }
            // A null executor selects the default one, which runs handlers on the server's own
            // dispatcher thread, so requests are served one at a time.
            server.setExecutor(null); 
            server.start();
            Shared.println(Shared.getMessage("Listener http"), Shared.getMessage("Listening") + " (" + configuration.port + ")");
        } catch (Exception e) {
            e.printStackTrace();
            // The failure is only logged. run retries only if server is still null.
            Shared.println(Shared.getMessage("Listener http"), Shared.getMessage("Disconnected"));
        }
    }
    //</editor-fold>         
    
    //<editor-fold defaultstate="collapsed" desc="meteodescription">         
    private class meteodescription implements HttpHandler {
        //<editor-fold defaultstate="collapsed" desc="handle">
        @Override
        public void handle(HttpExchange httpExchange) throws IOException {            
            try {
                String result = "";
                result += "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r";                
                result += "<stations>";                
        
                // Stations ordered by device number
                Device [] ldevice = Shared.model.getDevices();
                // Each device is cast to Meteo. A device of another type raises
                // ClassCastException, which the catch below turns into a 400 response.
                Arrays.sort(ldevice, new Comparator() {
                    @Override
                    public int compare(Object object1, Object object2) {
                        Meteo meteo1 = (Meteo)object1;
                        Meteo meteo2 = (Meteo)object2;
                        return Integer.compare(meteo1.getDeviceInformation().number, meteo2.getDeviceInformation().number);
                    }
                });
                for (Device device : ldevice) {
                    result += getStation((Meteo)device);
                }
                
                result += "</stations>";  
                
                // The body is encoded as UTF-8 to match the encoding named in the XML declaration.
                result(httpExchange, result.getBytes(StandardCharsets.UTF_8));
                // result.length() counts characters, so when names contain non-ASCII text the
                // logged size is smaller than the number of bytes sent.
                System.out.println(Device.getDate(System.currentTimeMillis()) + " - 2.MTO_DESCRIPTION: " + server.getAddress().getAddress().getHostAddress() + " - " + result.length());
            } catch (Exception e) {
                e.printStackTrace();
                // The static type of e is Exception, so the overload that sends the full stack
                // trace with status 400 is chosen, not the ServerException one.
                result(httpExchange, e);
                if (server != null) System.out.println(Device.getDate(System.currentTimeMillis()) + " - EX.MTO_DESCRIPTION: " + server.getAddress().getAddress().getHostAddress() + " : " + e.toString());
            } finally {
                try {
                    // Closing in finally ends the exchange on both the success path and the error
                    // path.
                    httpExchange.close();
                    System.out.println(Device.getDate(System.currentTimeMillis()) + " - END.MTO_DESCRIPTION: " + server.getAddress().getAddress().getHostAddress());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        //</editor-fold>         
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="meteomeasurements">         
    private class meteomeasurements implements HttpHandler {
        //<editor-fold defaultstate="collapsed" desc="handle">
        @Override
        public void handle(HttpExchange httpExchange) throws IOException {            
            try {
                // Same flow as meteodescription, but it wraps the getMeasurements output in a data
                // element and writes no log lines.
                String result = "";
                result += "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r";                
                result += "<data>";                
        
                // Stations ordered by device number
                Device [] ldevice = Shared.model.getDevices();
                Arrays.sort(ldevice, new Comparator() {
                    @Override
                    public int compare(Object object1, Object object2) {
                        Meteo meteo1 = (Meteo)object1;
                        Meteo meteo2 = (Meteo)object2;
                        return Integer.compare(meteo1.getDeviceInformation().number, meteo2.getDeviceInformation().number);
                    }
                });
                for (Device device : ldevice) {
                    result += getMeasurements((Meteo)device);
                }                
                
                result += "</data>";  
                
                result(httpExchange, result.getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                e.printStackTrace();
                result(httpExchange, e);
            } finally {
                try {
                    httpExchange.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        //</editor-fold>         
    }
    //</editor-fold>    
    
    //<editor-fold defaultstate="collapsed" desc="getStation">         
    private String getStation(Meteo meteo) {
        // Keys the station by device number, the same id that getMeasurements puts on its gauges
        // element, so a client can pair the two documents.
        MeteoInformation information = meteo.getDeviceInformation();
        String result = "";        
        
        result += "<station id=\"" + information.number + "\">";        
        // Name and municipality pass through formatString, so characters such as & or < cannot
        // break the XML.
        result += "<name>" + formatString(information.name) + "</name>";
        result += "<district>" + formatString(information.municipality) + "</district>";
        result += "<geoposition>" + formatGeoposition(information) + "</geoposition>";          
        // This fixed list must use the same names as the gauges in getMeasurements, including the
        // space in temp -5cm.
        result += "<measurements>";        
        result += "<measurement>winddir</measurement>";        
        result += "<measurement>rain</measurement>";        
        result += "<measurement>windspeed</measurement>";        
        result += "<measurement>windspeedmax</measurement>";        
        result += "<measurement>temp_0cm</measurement>";        
        result += "<measurement>temp_200cm</measurement>";        
        result += "<measurement>temp -5cm</measurement>";        
        result += "<measurement>humidity</measurement>";        
        result += "<measurement>surface_state</measurement>";        
        result += "<measurement>slipperiness</measurement>";        
        result += "<measurement>dew_point</measurement>";        
        result += "</measurements>";        
        result += "</station>";
        
        return result;
    }
    //</editor-fold>         
    
    //<editor-fold defaultstate="collapsed" desc="getMeasurements">         
    private String getMeasurements(Meteo meteo) {         
        // If an exception occurs, for example a null status, the text appended so far is returned.
        // It is empty if the failure came before the opening tag.
        String result = "";        
        
        try {
            MeteoInformation information = meteo.getDeviceInformation();
            MeteoStatus status = meteo.getDeviceStatus();
            // A new formatter on each call keeps SimpleDateFormat, which is not thread-safe, from
            // being shared. Times use the JVM's default time zone.
            SimpleDateFormat formato1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            // For example, device 12 gives an opening tag with id="12" and an updated time in
            // yyyy-MM-dd HH:mm:ss form.
            result += "<gauges id=\"" + information.number + "\" updated=\"" + formato1.format(status.getMeasurementTimestampMillis()) + "\">";
            result += "<gauge name=\"winddir\" value=\"" + formatSensor(status.getSensor(3), false, false) + "\"/>";
            // Rain combines sensor 8's intensity with sensor 21's fall type; formatRain decides
            // between them.
            result += "<gauge name=\"rain\" value=\"" + formatRain(status.getSensor(8), status.getSensor(21)) + "\"/>";
            result += "<gauge name=\"windspeed\" value=\"" + formatSensor(status.getSensor(4), false, false) + "\"/>";
            // Sensor 4 feeds both wind gauges: its main value gives windspeed and its maximum
            // gives windspeedmax.
            result += "<gauge name=\"windspeedmax\" value=\"" + formatSensor(status.getSensor(4), true, false) + "\"/>";
            // A missing sensor prints 0.0 rather than leaving the gauge out, so every complete
            // gauges element has the same eleven gauges.
            result += "<gauge name=\"temp_0cm\" value=\"" + formatSensor(status.getSensor(10), false, false) + "\"/>";
            result += "<gauge name=\"temp_200cm\" value=\"" + formatSensor(status.getSensor(5), false, false) + "\"/>";
            result += "<gauge name=\"temp -5cm\" value=\"" + formatSensor(status.getSensor(11), false, false) + "\"/>";
            result += "<gauge name=\"humidity\" value=\"" + formatSensor(status.getSensor(6), false, false) + "\"/>";
            // These two enumerated gauges go through the enumeration path of formatSensor, which
            // shifts values down by one.
            result += "<gauge name=\"surface_state\" value=\"" + formatSensor(status.getSensor(9), false, true) + "\"/>";
            result += "<gauge name=\"slipperiness\" value=\"" + formatSensor(status.getSensor(23), false, true) + "\"/>";
            result += "<gauge name=\"dew_point\" value=\"" + formatSensor(status.getSensor(19), false, false) + "\"/>";
            result += "</gauges>";            
        } catch (Exception e) {

        }
        
        return result;
    }
    //</editor-fold>          
    
    //<editor-fold defaultstate="collapsed" desc="result">        
    public void result(HttpExchange httpExchange, byte [] data) {
        // Sends data as a 200 response with a fixed Content-Length, copying it in 8 KB chunks
        // through a buffered stream. Errors are swallowed, so the caller gets no sign of a failed
        // write.
        BufferedOutputStream bos = null;
        ByteArrayInputStream bis = null;

        try {
            // The headers must be sent before the body is written. The declared length is
            // data.length, and the copy below writes all of it.
            httpExchange.sendResponseHeaders(200, data.length);            
            bos = new BufferedOutputStream(httpExchange.getResponseBody());
            bis = new ByteArrayInputStream(data);  
            byte[] buffer = new byte[8192];
            int count = 0;

            while ((count = bis.read(buffer)) != -1) {
                bos.write(buffer, 0, count);
            }
            // The flush pushes the last partly filled buffer to the exchange before close.
            bos.flush();             
		} catch (Exception e) {
		} finally {
			// Each close has its own try, so a stream left null by an early failure, or a close
			// that throws, does not skip the other close.
			try {
				bos.close();
			} catch (Exception e) {
			}
			try {
				bis.close();
			} catch (Exception e) {
			}                                        
		}
    }
    //</editor-fold>   
    
    //<editor-fold defaultstate="collapsed" desc="result">        
    public void result(HttpExchange httpExchange, ServerException exception) {
		OutputStream os = null;

        try {
            // Sends only the exception message as the 400 body. A null message throws inside the
            // try and is swallowed, and then no response is sent.
            String message = exception.getMessage();
            // The header length counts the bytes of the body, written in the default charset.
            byte[] bytes = message.getBytes();
            httpExchange.sendResponseHeaders(400, bytes.length);            
            os = httpExchange.getResponseBody();
            os.write(bytes);
            os.close();                
		} catch (Exception e) {           
		} finally {            
			try {
				os.close();
			} catch (Exception e) {
			}			
		}
    }
    //</editor-fold>   
    
    //<editor-fold defaultstate="collapsed" desc="result">        
    public void result(HttpExchange httpExchange, Exception exception) {
		// Sends the printed stack trace of the exception as the 400 body, encoded in the default
		// charset like the message overload.
		OutputStream os = null;

        try {
			StringWriter sw = new StringWriter();
            exception.printStackTrace(new PrintWriter(sw));
			String message = sw.toString();
            byte[] bytes = message.getBytes();
            httpExchange.sendResponseHeaders(400, bytes.length);            
            os = httpExchange.getResponseBody();
            os.write(bytes);
            os.close();                
		} catch (Exception e) {           
		} finally {            
			try {
				os.close();
			} catch (Exception e) {
			}			
		}
    }
    //</editor-fold> 
    
    //<editor-fold defaultstate="collapsed" desc="formatRain">        
    private String formatRain(MeteoStatusSensor rainIntensity, MeteoStatusSensor fallType) {
        // If the fall type sensor has valid of at least 50 and main of 3, 4 or 5, the result is 4
        // whatever the intensity. Otherwise the class comes from the intensity.
        try {
            if (fallType != null && fallType.valid >= 50) {
                switch ((int)fallType.main) {
                    case 3:
                    case 4:
                    case 5:
                        return "4";                                        
                }
            }
            
            // For example, main 0.5 with maximum 2.0 gives 2.0, which is below 4, so the result is
            // 3. Exactly 16 gives 5 and 16.1 gives 6, and class 4 comes only from the fall type.
            double value = Math.max(rainIntensity.main, rainIntensity.maximum);

            if (value <= 0) return "0";
            if (value < 0.25) return "1";
            if (value < 1) return "2";
            if (value < 4) return "3";
            if (value <= 16) return "5";
            return "6";
        } catch (Exception e) {
            // A null rainIntensity reaches here through its NullPointerException and reports 0.
            return "0";
        }
    }    
    //</editor-fold>    
    
    //<editor-fold defaultstate="collapsed" desc="formatSensor">        
    private String formatSensor(MeteoStatusSensor sensor, boolean maximum, boolean enumeration) {
        // Enumerated values print as whole numbers, and a null sensor gives 0 here but 0.0 on the
        // numeric path.
        if (enumeration == true) {
            if (sensor == null) return "0";
            if (maximum == true) return formatValue(sensor.maximum);
            if (sensor.main <= 0) return "0";
            // For example, main 3.7 truncates to 3 and prints 2. Main 1 prints 0, and main 0 or
            // below also prints 0.
            return (((int)sensor.main) -1) + "";            
        }
        
        if (sensor == null) return "0.0";
        if (maximum == true) return formatValue(sensor.maximum);
        return formatValue(sensor.main);
    }    
    //</editor-fold>    
    
    //<editor-fold defaultstate="collapsed" desc="formatValue">        
    private String formatValue(double value) {        
        // The pattern keeps one decimal, uses no grouping and rounds half-even, so 12.34 gives
        // 12.3 and 2.25 gives 2.2. The replace turns a locale decimal comma into a dot.
        DecimalFormat formato = new DecimalFormat("0.0");
        return formato.format(value).replace(",", ".");
    }    
    //</editor-fold>        
    
    //<editor-fold defaultstate="collapsed" desc="formatString">        
    private String formatString(String value) {
        // & is replaced first, so the & in the entities added after it is not escaped again. A
        // null value becomes an empty element.
        if (value != null) return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "";
    }    
    //</editor-fold>        
    
    //<editor-fold defaultstate="collapsed" desc="formatGeoposition">        
    private String formatGeoposition(MeteoInformation information) {
        // Builds latitude then longitude with five decimals and a hemisphere letter, so 52.2297
        // and 21.0122 give 52.22970N,21.01220E. A coordinate of exactly 0 is left out, and then a
        // zero latitude makes the result start with a comma.
        String result = "";
        
        if (information.latitude > 0) result += String.format("%.05f", information.latitude).replace(",", ".") + "N";            
        // Negative values keep their minus sign, so -33.5 gives -33.50000S.
        if (information.latitude < 0) result += String.format("%.05f", information.latitude).replace(",", ".") + "S";                
        // Each replace runs on the formatted number before the separating comma is added, so only
        // a locale decimal comma is changed.
        if (information.longitude > 0) result += "," + String.format("%.05f", information.longitude).replace(",", ".") + "E";            
        if (information.longitude < 0) result += "," + String.format("%.05f", information.longitude).replace(",", ".") + "W";         
        
        return result;
    }    
    //</editor-fold>     
}
