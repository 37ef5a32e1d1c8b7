/*
 * Declares the remote SOAP operations of the measurement service as a JAX-WS interface, which a
 * generated client proxy or a server endpoint implements. Each method takes exactly one request
 * object and returns one response object, and both travel as whole elements of the SOAP body. The
 * set*, push* and ping operations all return the generic Response type, while each check*
 * operation returns its own response type. The two authorization checks share one response type
 * and one result element name. The SOAP action of each operation is the interface name, a hash
 * sign, and the operation name.
 */
package trax.rc30;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The service name given here has to match the port name that the client Service subclass passes
 * to getPort. The target namespace has to match the namespace of every WebParam and WebResult
 * below, or the request and response elements will not resolve against the WSDL.
 */
@WebService(targetNamespace = "http://traxelektronik.pl/rc30/protocol", name = "MeteoPortType")
@XmlSeeAlso({
    // Listing the factory makes JAXB bring the classes it references into the context built for
    // this interface. Those classes include response subtypes that no method signature names
    // directly.
    ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface MeteoPortType {


    /**
     * 
     * @param pingRequest
     * @return
     *     returns trax.rc30.Response
     */
    @WebMethod(operationName = "ping", action = "MeteoPortType#ping")
    @WebResult(name = "response", targetNamespace = "http://traxelektronik.pl/rc30/protocol", partName = "response")
    public Response ping(
        @WebParam(partName = "pingRequest", name = "pingRequest", targetNamespace = "http://traxelektronik.pl/rc30/protocol")
        PingRequest pingRequest);

    /**
     * 
     * @param checkDataRangeRequest
     * @return
     *     returns trax.rc30.CheckDataRangeResponse
     */
    @WebMethod(operationName = "checkDataRange", action = "MeteoPortType#checkDataRange")
    @WebResult(name = "checkDataRangeResponse", targetNamespace = "http://traxelektronik.pl/rc30/protocol", partName = "checkDataRangeResponse")
    public CheckDataRangeResponse checkDataRange(
        @WebParam(partName = "checkDataRangeRequest", name = "checkDataRangeRequest", targetNamespace = "http://traxelektronik.pl/rc30/protocol")
        CheckDataRangeRequest checkDataRangeRequest);

    /**
     * 
     * @param checkDataRequest
     * @return
     *     returns trax.rc30.CheckDataResponse
     */
    @WebMethod(operationName = "checkData", action = "MeteoPortType#checkData")
    @WebResult(name = "checkDataResponse", targetNamespace = "http://traxelektronik.pl/rc30/protocol", partName = "checkDataResponse")
    public CheckDataResponse checkData(
        @WebParam(partName = "checkDataRequest", name = "checkDataRequest", targetNamespace = "http://traxelektronik.pl/rc30/protocol")
        CheckDataRequest checkDataRequest);

    /**
     * 
     * @param pushDataRequest
     * @return
     *     returns trax.rc30.Response
     */
    @WebMethod(operationName = "pushData", action = "MeteoPortType#pushData")
    @WebResult(name = "response", targetNamespace = "http://traxelektronik.pl/rc30/protocol", partName = "response")
    public Response pushData(
        @WebParam(partName = "pushDataRequest", name = "pushDataRequest", targetNamespace = "http://traxelektronik.pl/rc30/protocol")
        PushDataRequest pushDataRequest);

    /**
     * 
     * @param pushAlarmRequest
     * @return
     *     returns trax.rc30.Response
     */
    @WebMethod(operationName = "pushAlarm", action = "MeteoPortType#pushAlarm")
    @WebResult(name = "response", targetNamespace = "http://traxelektronik.pl/rc30/protocol", partName = "response")
    public Response pushAlarm(
        @WebParam(partName = "pushAlarmRequest", name = "pushAlarmRequest", targetNamespace = "http://traxelektronik.pl/rc30/protocol")
        PushAlarmRequest pushAlarmRequest);

    /**
     * 
     * @param setServiceAuthorizationRequest
     * @return
     *     returns trax.rc30.Response
     */
    @WebMethod(operationName = "setServiceAuthorization", action = "MeteoPortType#setServiceAuthorization")
    @WebResult(name = "response", targetNamespace = "http://traxelektronik.pl/rc30/protocol", partName = "response")
    public Response setServiceAuthorization(
        @WebParam(partName = "setServiceAuthorizationRequest", name = "setServiceAuthorizationRequest", targetNamespace = "http://traxelektronik.pl/rc30/protocol")
        SetServiceAuthorizationRequest setServiceAuthorizationRequest);

    /**
     * 
     * @param setUserAuthorizationRequest
     * @return
     *     returns trax.rc30.Response
     */
    @WebMethod(operationName = "setUserAuthorization", action = "MeteoPortType#setUserAuthorization")
    @WebResult(name = "response", targetNamespace = "http://traxelektronik.pl/rc30/protocol", partName = "response")
    public Response setUserAuthorization(
        @WebParam(partName = "setUserAuthorizationRequest", name = "setUserAuthorizationRequest", targetNamespace = "http://traxelektronik.pl/rc30/protocol")
        SetUserAuthorizationRequest setUserAuthorizationRequest);

    /**
     * 
     * @param checkServiceAuthorizationRequest
     * @return
     *     returns trax.rc30.CheckAuthorizationResponse
     */
    @WebMethod(operationName = "checkServiceAuthorization", action = "MeteoPortType#checkServiceAuthorization")
    @WebResult(name = "checkAuthorizationResponse", targetNamespace = "http://traxelektronik.pl/rc30/protocol", partName = "checkAuthorizationResponse")
    public CheckAuthorizationResponse checkServiceAuthorization(
        @WebParam(partName = "checkServiceAuthorizationRequest", name = "checkServiceAuthorizationRequest", targetNamespace = "http://traxelektronik.pl/rc30/protocol")
        CheckServiceAuthorizationRequest checkServiceAuthorizationRequest);

    /**
     * 
     * @param checkUserAuthorizationRequest
     * @return
     *     returns trax.rc30.CheckAuthorizationResponse
     */
    @WebMethod(operationName = "checkUserAuthorization", action = "MeteoPortType#checkUserAuthorization")
    @WebResult(name = "checkAuthorizationResponse", targetNamespace = "http://traxelektronik.pl/rc30/protocol", partName = "checkAuthorizationResponse")
    public CheckAuthorizationResponse checkUserAuthorization(
        @WebParam(partName = "checkUserAuthorizationRequest", name = "checkUserAuthorizationRequest", targetNamespace = "http://traxelektronik.pl/rc30/protocol")
        CheckUserAuthorizationRequest checkUserAuthorizationRequest);

    /**
     * 
     * @param setSoapCfgRequest
     * @return
     *     returns trax.rc30.Response
     */
    @WebMethod(operationName = "setSoapCfg", action = "MeteoPortType#setSoapCfg")
    @WebResult(name = "response", targetNamespace = "http://traxelektronik.pl/rc30/protocol", partName = "response")
    public Response setSoapCfg(
        @WebParam(partName = "setSoapCfgRequest", name = "setSoapCfgRequest", targetNamespace = "http://traxelektronik.pl/rc30/protocol")
        SetSoapCfgRequest setSoapCfgRequest);

    /**
     * 
     * @param checkSoapCfgRequest
     * @return
     *     returns trax.rc30.CheckSoapCfgResponse
     */
    @WebMethod(operationName = "checkSoapCfg", action = "MeteoPortType#checkSoapCfg")
    @WebResult(name = "checkSoapCfgResponse", targetNamespace = "http://traxelektronik.pl/rc30/protocol", partName = "checkSoapCfgResponse")
    public CheckSoapCfgResponse checkSoapCfg(
        @WebParam(partName = "checkSoapCfgRequest", name = "checkSoapCfgRequest", targetNamespace = "http://traxelektronik.pl/rc30/protocol")
        CheckSoapCfgRequest checkSoapCfgRequest);

    /**
     * 
     * @param setChannelCfgRequest
     * @return
     *     returns trax.rc30.Response
     */
    @WebMethod(operationName = "setChannelCfg", action = "MeteoPortType#setChannelCfg")
    @WebResult(name = "response", targetNamespace = "http://traxelektronik.pl/rc30/protocol", partName = "response")
    public Response setChannelCfg(
        @WebParam(partName = "setChannelCfgRequest", name = "setChannelCfgRequest", targetNamespace = "http://traxelektronik.pl/rc30/protocol")
        SetChannelCfgRequest setChannelCfgRequest);

    /**
     * 
     * @param checkChannelCfgRequest
     * @return
     *     returns trax.rc30.CheckChannelCfgResponse
     */
    @WebMethod(operationName = "checkChannelCfg", action = "MeteoPortType#checkChannelCfg")
    @WebResult(name = "checkChannelCfgResponse", targetNamespace = "http://traxelektronik.pl/rc30/protocol", partName = "checkChannelCfgResponse")
    public CheckChannelCfgResponse checkChannelCfg(
        @WebParam(partName = "checkChannelCfgRequest", name = "checkChannelCfgRequest", targetNamespace = "http://traxelektronik.pl/rc30/protocol")
        CheckChannelCfgRequest checkChannelCfgRequest);

    /**
     * 
     * @param setVmsCfgRequest
     * @return
     *     returns trax.rc30.Response
     */
    @WebMethod(operationName = "setVmsCfg", action = "MeteoPortType#setVmsCfg")
    @WebResult(name = "response", targetNamespace = "http://traxelektronik.pl/rc30/protocol", partName = "response")
    public Response setVmsCfg(
        @WebParam(partName = "setVmsCfgRequest", name = "setVmsCfgRequest", targetNamespace = "http://traxelektronik.pl/rc30/protocol")
        SetVmsCfgRequest setVmsCfgRequest);

    /**
     * 
     * @param checkVmsCfgRequest
     * @return
     *     returns trax.rc30.CheckVmsCfgResponse
     */
    @WebMethod(operationName = "checkVmsCfg", action = "MeteoPortType#checkVmsCfg")
    @WebResult(name = "checkVmsCfgResponse", targetNamespace = "http://traxelektronik.pl/rc30/protocol", partName = "checkVmsCfgResponse")
    public CheckVmsCfgResponse checkVmsCfg(
        @WebParam(partName = "checkVmsCfgRequest", name = "checkVmsCfgRequest", targetNamespace = "http://traxelektronik.pl/rc30/protocol")
        CheckVmsCfgRequest checkVmsCfgRequest);

}
