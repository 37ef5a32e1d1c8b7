/*
 * The data file is read once, at construction, so later edits to it are not seen by a running
 * endpoint. Each checkData call rebuilds the whole reply. Every meteo line goes into the single
 * meteo pack and every service line into the single service pack. Alarm lines go only to the
 * service alarm list, so the meteo alarm list stays empty. Lines starting with any other word,
 * including blank lines, are skipped. A line with too few fields or a field that will not parse
 * fails the whole call as a WebServiceException.
 */
package standins;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.GregorianCalendar;
import java.util.List;

import javax.jws.WebService;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceException;

import trax.rc30.*;

/**
 * Stand-in for an RC30/RC12 station (a device, not rebuilt): a JAX-WS endpoint on 127.0.0.1
 * implementing MeteoPortType. checkData answers status 0 with a meteo and a service data pack
 * dated now, built from the data file; every other operation answers that it is not supported.
 * Data file lines: "meteo|service channel main min max valid error" and "alarm channel value".
 *
 * Usage: java standins.StationRC30 port datafile
 */
@WebService(endpointInterface = "trax.rc30.MeteoPortType", targetNamespace = "http://traxelektronik.pl/rc30/protocol", serviceName = "MeteoPortTypeService", portName = "MeteoPortType")
public class StationRC30 implements MeteoPortType {
    //<editor-fold defaultstate="collapsed" desc="Variables">
    private static final String NOT_SUPPORTED = "Operation not supported";
    private final List<String> lline;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Constructor">
    public StationRC30(Path data) throws Exception {
        lline = Files.readAllLines(data);
    }

    /** Publishes the station at http://127.0.0.1:port/. */
    public static Endpoint publish(int port, Path data) throws Exception {
        return Endpoint.publish("http://127.0.0.1:" + port + "/", new StationRC30(data));
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="checkData">
    public CheckDataResponse checkData(CheckDataRequest request) {
        try {
            XMLGregorianCalendar now = DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar());
            CheckDataResponse response = new CheckDataResponse();
            response.setOperationCode("checkData");
            response.setDateTime(now);
            response.setStatusCode(0);
            response.setDeviceId("RC30 stand-in");
            response.setVersion("1");
            response.setMeteoData(new DataPackList());
            response.setServiceData(new DataPackList());
            response.setMeteoAlarm(new AlarmList());
            response.setServiceAlarm(new AlarmList());
            DataPack meteo = new DataPack(), service = new DataPack();
            meteo.setDateTime(now);
            service.setDateTime(now);
            response.getMeteoData().getData().add(meteo);
            response.getServiceData().getData().add(service);
            for (String line : lline) {
                String[] field = line.trim().split("\\s+");
                if (field[0].equals("alarm")) {
                    Alarm alarm = new Alarm();
                    alarm.setDt(now);
                    alarm.setChannel(Integer.parseInt(field[1]));
                    alarm.setValue(Integer.parseInt(field[2]));
                    response.getServiceAlarm().getAlarm().add(alarm);
                } else if (field[0].equals("meteo") || field[0].equals("service")) {
                    Measurement measurement = new Measurement();
                    measurement.setChannel(Integer.parseInt(field[1]));
                    measurement.setMain(Double.valueOf(field[2]));
                    measurement.setMin(Double.valueOf(field[3]));
                    measurement.setMax(Double.valueOf(field[4]));
                    measurement.setValid(Double.parseDouble(field[5]));
                    measurement.setError(Integer.valueOf(field[6]));
                    (field[0].equals("meteo") ? meteo : service).getMeasurement().add(measurement);
                }
            }
            return response;
        } catch (Exception e) {
            throw new WebServiceException(e);
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Not supported">
    public Response ping(PingRequest request) { throw new WebServiceException(NOT_SUPPORTED); }
    public CheckDataRangeResponse checkDataRange(CheckDataRangeRequest request) { throw new WebServiceException(NOT_SUPPORTED); }
    public Response pushData(PushDataRequest request) { throw new WebServiceException(NOT_SUPPORTED); }
    public Response pushAlarm(PushAlarmRequest request) { throw new WebServiceException(NOT_SUPPORTED); }
    public Response setServiceAuthorization(SetServiceAuthorizationRequest request) { throw new WebServiceException(NOT_SUPPORTED); }
    public Response setUserAuthorization(SetUserAuthorizationRequest request) { throw new WebServiceException(NOT_SUPPORTED); }
    public CheckAuthorizationResponse checkServiceAuthorization(CheckServiceAuthorizationRequest request) { throw new WebServiceException(NOT_SUPPORTED); }
    public CheckAuthorizationResponse checkUserAuthorization(CheckUserAuthorizationRequest request) { throw new WebServiceException(NOT_SUPPORTED); }
    public Response setSoapCfg(SetSoapCfgRequest request) { throw new WebServiceException(NOT_SUPPORTED); }
    public CheckSoapCfgResponse checkSoapCfg(CheckSoapCfgRequest request) { throw new WebServiceException(NOT_SUPPORTED); }
    public Response setChannelCfg(SetChannelCfgRequest request) { throw new WebServiceException(NOT_SUPPORTED); }
    public CheckChannelCfgResponse checkChannelCfg(CheckChannelCfgRequest request) { throw new WebServiceException(NOT_SUPPORTED); }
    public Response setVmsCfg(SetVmsCfgRequest request) { throw new WebServiceException(NOT_SUPPORTED); }
    public CheckVmsCfgResponse checkVmsCfg(CheckVmsCfgRequest request) { throw new WebServiceException(NOT_SUPPORTED); }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="main">
    public static void main(String[] args) throws Exception {
        publish(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("RC30 station on http://127.0.0.1:" + args[0] + "/");
    }
    //</editor-fold>
}
