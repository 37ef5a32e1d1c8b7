package standins;

import art.library.interop.InteropParameters;
import art.library.interop.InteropResponse;
import art.library.interop.serialization.Serialization;
import art.library.interop.serialization.SerializationException;
import art.servers.controller.ControllerListener;
import art.servers.controller.ListenerImplementation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a DGT ERU service (a service that commands the stations, not rebuilt), on the
 * project's own interop listener. getMeteoEAG, getMeteoEAD and getMeteoDup answer, for the asked
 * meteo number, the payload that the data file gives ({"meteo number": {"operation": [bytes]}}),
 * as [0, meteo number, payload...].
 *
 * Usage: java standins.ServiceERU port datafile
 */
public class ServiceERU extends ListenerImplementation {
    //<editor-fold defaultstate="collapsed" desc="Variables">
    private final Map<String, Map<String, List<Integer>>> mframe;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Constructor">
    public ServiceERU(File data) throws Exception {
        mframe = (Map) Serialization.deserialize(Map.class, data);
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Operations">
    public InteropResponse getMeteoEAG(InteropParameters parameters) throws SerializationException {
        return frame("getMeteoEAG", parameters);
    }

    public InteropResponse getMeteoEAD(InteropParameters parameters) throws SerializationException {
        return frame("getMeteoEAD", parameters);
    }

    public InteropResponse getMeteoDup(InteropParameters parameters) throws SerializationException {
        return frame("getMeteoDup", parameters);
    }

    private InteropResponse frame(String operation, InteropParameters parameters) throws SerializationException {
        String meteo = (String) parameters.getParameterValue("meteo");
        System.out.println(operation + " " + parameters.getParameterValue("device") + " " + meteo);
        if (mframe.containsKey(meteo) == false || mframe.get(meteo).containsKey(operation) == false) throw new SerializationException("No " + operation + " frame for meteo " + meteo);
        List<Integer> lvalue = new ArrayList<Integer>(List.of(0, Integer.parseInt(meteo)));
        lvalue.addAll(mframe.get(meteo).get(operation));
        return new InteropResponse(lvalue.toArray());
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="main">
    public static void main(String[] args) throws Exception {
        new ControllerListener(Integer.parseInt(args[0])).setListenerImplementation(new ServiceERU(new File(args[1])));
    }
    //</editor-fold>
}
