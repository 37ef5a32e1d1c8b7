/*
 * Builds client proxies for the measurement SOAP interface on top of the standard JAX-WS Service
 * class. The default WSDL location is parsed once, when the class loads, and either the URL or the
 * parse error is kept in a static field. The constructors that take no URL read that field through
 * __getWsdlLocation. The constructors that take a URL ignore it. Once the class is built,
 * getMeteoPortType returns a proxy bound to the named port.
 */
package trax.rc30;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "MeteoPortTypeService", 
                  wsdlLocation = "file:/X:/ARTIC3/applications/meteoserver/wsdl/rc30service.wsdl",
                  targetNamespace = "http://traxelektronik.pl/rc30/protocol") 
public class MeteoPortTypeService extends Service {

    /**
     * After static init, exactly one of this field and the next is non-null.
     */
    private final static URL METEOPORTTYPESERVICE_WSDL_LOCATION;
    private final static WebServiceException METEOPORTTYPESERVICE_EXCEPTION;

    private final static QName METEOPORTTYPESERVICE_QNAME = new QName("http://traxelektronik.pl/rc30/protocol", "MeteoPortTypeService");
    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // The parse error is stored rather than thrown, so class loading always succeeds and
            // only the default constructors fail later.
            url = new URL("file:/X:/ARTIC3/applications/meteoserver/wsdl/rc30service.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        METEOPORTTYPESERVICE_WSDL_LOCATION = url;
        METEOPORTTYPESERVICE_EXCEPTION = e;
    }

    /**
     * Passing an explicit location works even when the built-in default is malformed.
     */
    public MeteoPortTypeService(URL wsdlLocation) {
        super(wsdlLocation, METEOPORTTYPESERVICE_QNAME);
    }

    public MeteoPortTypeService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MeteoPortTypeService() {
        super(__getWsdlLocation(), METEOPORTTYPESERVICE_QNAME);
    }
    
    public MeteoPortTypeService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), METEOPORTTYPESERVICE_QNAME, features);
    }

    public MeteoPortTypeService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, METEOPORTTYPESERVICE_QNAME, features);
    }

    public MeteoPortTypeService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns MeteoPortType
     */
    @WebEndpoint(name = "MeteoPortType")
    public MeteoPortType getMeteoPortType() {
        // The port QName is built anew on each call, and its local part must match the WSDL port
        // name.
        return super.getPort(new QName("http://traxelektronik.pl/rc30/protocol", "MeteoPortType"), MeteoPortType.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the
     *            <code>features</code> parameter will have their default values.
     * @return
     *     returns MeteoPortType
     */
    @WebEndpoint(name = "MeteoPortType")
    public MeteoPortType getMeteoPortType(WebServiceFeature... features) {
        return super.getPort(new QName("http://traxelektronik.pl/rc30/protocol", "MeteoPortType"), MeteoPortType.class, features);
    }

    // Fails with the error kept from static init if the default WSDL URL was malformed
    private static URL __getWsdlLocation() {
        // The same stored exception instance is rethrown on every call.
        if (METEOPORTTYPESERVICE_EXCEPTION != null) {
            throw METEOPORTTYPESERVICE_EXCEPTION;
        }
        return METEOPORTTYPESERVICE_WSDL_LOCATION;
    }

}
