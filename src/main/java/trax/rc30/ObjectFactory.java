package trax.rc30;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the trax.rc30 package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _CheckDataRangeResponse_QNAME = new QName("http://traxelektronik.pl/rc30/protocol",
            "checkDataRangeResponse");
    private final static QName _CheckServiceAuthorizationRequest_QNAME = new QName("http://traxelektronik.pl/rc30/protocol",
            "checkServiceAuthorizationRequest");
    /**
     * Element names are case sensitive and must keep the exact lower camel case the schema uses,
     * such as "pushAlarmRequest".
     */
    private final static QName _PushAlarmRequest_QNAME = new QName("http://traxelektronik.pl/rc30/protocol", "pushAlarmRequest");
    private final static QName _CheckDataRequest_QNAME = new QName("http://traxelektronik.pl/rc30/protocol", "checkDataRequest");
    private final static QName _CheckSoapCfgResponse_QNAME = new QName("http://traxelektronik.pl/rc30/protocol",
            "checkSoapCfgResponse");
    /**
     * statusCode, statusText, userName and password are global elements with simple content, so
     * they have no class of their own and exist only as QName constants with JAXBElement
     * factories.
     */
    private final static QName _StatusCode_QNAME = new QName("http://traxelektronik.pl/rc30/protocol", "statusCode");
    private final static QName _CheckChannelCfgRequest_QNAME = new QName("http://traxelektronik.pl/rc30/protocol",
            "checkChannelCfgRequest");
    private final static QName _StatusText_QNAME = new QName("http://traxelektronik.pl/rc30/protocol", "statusText");
    private final static QName _Response_QNAME = new QName("http://traxelektronik.pl/rc30/protocol", "response");
    private final static QName _CheckVmsCfgResponse_QNAME = new QName("http://traxelektronik.pl/rc30/protocol",
            "checkVmsCfgResponse");
    /**
     * userName is paired with a CollapsedStringAdapter on its factory method below, unlike
     * password, which uses this same kind of QName but gets no adapter.
     */
    private final static QName _UserName_QNAME = new QName("http://traxelektronik.pl/rc30/protocol", "userName");
    private final static QName _SetUserAuthorizationRequest_QNAME = new QName("http://traxelektronik.pl/rc30/protocol",
            "setUserAuthorizationRequest");
    private final static QName _CheckSoapCfgRequest_QNAME = new QName("http://traxelektronik.pl/rc30/protocol",
            "checkSoapCfgRequest");
    private final static QName _CheckChannelCfgResponse_QNAME = new QName("http://traxelektronik.pl/rc30/protocol",
            "checkChannelCfgResponse");
    private final static QName _CheckDataResponse_QNAME = new QName("http://traxelektronik.pl/rc30/protocol",
            "checkDataResponse");
    private final static QName _CheckVmsCfgRequest_QNAME = new QName("http://traxelektronik.pl/rc30/protocol", "checkVmsCfgRequest");
    private final static QName _PushDataRequest_QNAME = new QName("http://traxelektronik.pl/rc30/protocol", "pushDataRequest");
    private final static QName _SetVmsCfgRequest_QNAME = new QName("http://traxelektronik.pl/rc30/protocol", "setVmsCfgRequest");
    private final static QName _CheckDataRangeRequest_QNAME = new QName("http://traxelektronik.pl/rc30/protocol",
            "checkDataRangeRequest");
    /**
     * password has no whitespace adapter, so leading, trailing and inner spaces pass through
     * unchanged.
     */
    private final static QName _Password_QNAME = new QName("http://traxelektronik.pl/rc30/protocol", "password");
    private final static QName _PingRequest_QNAME = new QName("http://traxelektronik.pl/rc30/protocol", "pingRequest");
    private final static QName _CheckUserAuthorizationRequest_QNAME = new QName("http://traxelektronik.pl/rc30/protocol",
            "checkUserAuthorizationRequest");
    private final static QName _SetServiceAuthorizationRequest_QNAME = new QName("http://traxelektronik.pl/rc30/protocol",
            "setServiceAuthorizationRequest");
    private final static QName _CheckAuthorizationResponse_QNAME = new QName("http://traxelektronik.pl/rc30/protocol",
            "checkAuthorizationResponse");
    private final static QName _SetSoapCfgRequest_QNAME = new QName("http://traxelektronik.pl/rc30/protocol", "setSoapCfgRequest");
    private final static QName _SetChannelCfgRequest_QNAME = new QName("http://traxelektronik.pl/rc30/protocol",
            "setChannelCfgRequest");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: trax.rc30
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CheckUserAuthorizationRequest }
     *
     */
    public CheckUserAuthorizationRequest createCheckUserAuthorizationRequest() {
        // The no-argument create methods return new, empty beans. Every field starts as null, so
        // fields marked required must be set before marshalling or the element comes out nil or
        // missing.
        return new CheckUserAuthorizationRequest();
    }

    /**
     * Create an instance of {@link CheckAuthorizationResponse }
     *
     */
    public CheckAuthorizationResponse createCheckAuthorizationResponse() {
        // CheckAuthorizationResponse is listed in Response's @XmlSeeAlso, so it is also reachable
        // when Response is the declared type.
        return new CheckAuthorizationResponse();
    }

    /**
     * Create an instance of {@link SetSoapCfgRequest }
     *
     */
    public SetSoapCfgRequest createSetSoapCfgRequest() {
        return new SetSoapCfgRequest();
    }

    /**
     * Create an instance of {@link SetServiceAuthorizationRequest }
     *
     */
    public SetServiceAuthorizationRequest createSetServiceAuthorizationRequest() {
        return new SetServiceAuthorizationRequest();
    }

    /**
     * Create an instance of {@link SetChannelCfgRequest }
     *
     */
    public SetChannelCfgRequest createSetChannelCfgRequest() {
        return new SetChannelCfgRequest();
    }

    /**
     * Create an instance of {@link PingRequest }
     *
     */
    public PingRequest createPingRequest() {
        return new PingRequest();
    }

    /**
     * Create an instance of {@link CheckDataRangeRequest }
     *
     */
    public CheckDataRangeRequest createCheckDataRangeRequest() {
        // This no-argument method overloads createCheckDataRangeRequest(CheckDataRangeRequest)
        // further down. Java tells the two apart only by their parameter list.
        return new CheckDataRangeRequest();
    }

    /**
     * Create an instance of {@link CheckDataResponse }
     *
     */
    public CheckDataResponse createCheckDataResponse() {
        return new CheckDataResponse();
    }

    /**
     * Create an instance of {@link CheckVmsCfgRequest }
     *
     */
    public CheckVmsCfgRequest createCheckVmsCfgRequest() {
        return new CheckVmsCfgRequest();
    }

    /**
     * Create an instance of {@link PushDataRequest }
     *
     */
    public PushDataRequest createPushDataRequest() {
        return new PushDataRequest();
    }

    /**
     * Create an instance of {@link SetVmsCfgRequest }
     *
     */
    public SetVmsCfgRequest createSetVmsCfgRequest() {
        return new SetVmsCfgRequest();
    }

    /**
     * Create an instance of {@link CheckSoapCfgRequest }
     *
     */
    public CheckSoapCfgRequest createCheckSoapCfgRequest() {
        return new CheckSoapCfgRequest();
    }

    /**
     * Create an instance of {@link CheckChannelCfgResponse }
     *
     */
    public CheckChannelCfgResponse createCheckChannelCfgResponse() {
        return new CheckChannelCfgResponse();
    }

    /**
     * Create an instance of {@link CheckVmsCfgResponse }
     *
     */
    public CheckVmsCfgResponse createCheckVmsCfgResponse() {
        return new CheckVmsCfgResponse();
    }

    /**
     * Create an instance of {@link SetUserAuthorizationRequest }
     *
     */
    public SetUserAuthorizationRequest createSetUserAuthorizationRequest() {
        return new SetUserAuthorizationRequest();
    }

    /**
     * Create an instance of {@link CheckChannelCfgRequest }
     *
     */
    public CheckChannelCfgRequest createCheckChannelCfgRequest() {
        return new CheckChannelCfgRequest();
    }

    /**
     * Create an instance of {@link Response }
     *
     */
    public Response createResponse() {
        // Response is the base that the Check*Cfg and CheckAuthorization responses extend through
        // @XmlSeeAlso. A plain Response carries only what HeaderResponse defines.
        return new Response();
    }

    /**
     * Create an instance of {@link PushAlarmRequest }
     *
     */
    public PushAlarmRequest createPushAlarmRequest() {
        return new PushAlarmRequest();
    }

    /**
     * Create an instance of {@link CheckDataRangeResponse }
     *
     */
    public CheckDataRangeResponse createCheckDataRangeResponse() {
        return new CheckDataRangeResponse();
    }

    /**
     * Create an instance of {@link CheckServiceAuthorizationRequest }
     *
     */
    public CheckServiceAuthorizationRequest createCheckServiceAuthorizationRequest() {
        return new CheckServiceAuthorizationRequest();
    }

    /**
     * Create an instance of {@link CheckDataRequest }
     *
     */
    public CheckDataRequest createCheckDataRequest() {
        return new CheckDataRequest();
    }

    /**
     * Create an instance of {@link CheckSoapCfgResponse }
     *
     */
    public CheckSoapCfgResponse createCheckSoapCfgResponse() {
        return new CheckSoapCfgResponse();
    }

    /**
     * Create an instance of {@link Measurement }
     *
     */
    public Measurement createMeasurement() {
        // The types from here on (Measurement, lists, Cfg types, headers) have no matching
        // @XmlElementDecl. They occur only nested inside other elements, not as document roots.
        return new Measurement();
    }

    /**
     * Create an instance of {@link TextFieldList }
     *
     */
    public TextFieldList createTextFieldList() {
        return new TextFieldList();
    }

    /**
     * Create an instance of {@link Authorization }
     *
     */
    public Authorization createAuthorization() {
        return new Authorization();
    }

    /**
     * Create an instance of {@link AlarmCfgList }
     *
     */
    public AlarmCfgList createAlarmCfgList() {
        return new AlarmCfgList();
    }

    /**
     * Create an instance of {@link VmsCfgList }
     *
     */
    public VmsCfgList createVmsCfgList() {
        return new VmsCfgList();
    }

    /**
     * Create an instance of {@link NotifyTarget }
     *
     */
    public NotifyTarget createNotifyTarget() {
        return new NotifyTarget();
    }

    /**
     * Create an instance of {@link ContentEnable }
     *
     */
    public ContentEnable createContentEnable() {
        return new ContentEnable();
    }

    /**
     * Create an instance of {@link NotifyTargetList }
     *
     */
    public NotifyTargetList createNotifyTargetList() {
        return new NotifyTargetList();
    }

    /**
     * Create an instance of {@link TextField }
     *
     */
    public TextField createTextField() {
        return new TextField();
    }

    /**
     * Create an instance of {@link ContentWithDtEnable }
     *
     */
    public ContentWithDtEnable createContentWithDtEnable() {
        return new ContentWithDtEnable();
    }

    /**
     * Create an instance of {@link DataPackList }
     *
     */
    public DataPackList createDataPackList() {
        return new DataPackList();
    }

    /**
     * Create an instance of {@link SoapCfg }
     *
     */
    public SoapCfg createSoapCfg() {
        return new SoapCfg();
    }

    /**
     * Create an instance of {@link AlarmList }
     *
     */
    public AlarmList createAlarmList() {
        return new AlarmList();
    }

    /**
     * Create an instance of {@link Channel }
     *
     */
    public Channel createChannel() {
        return new Channel();
    }

    /**
     * Create an instance of {@link HeaderResponse }
     *
     */
    public HeaderResponse createHeaderResponse() {
        return new HeaderResponse();
    }

    /**
     * Create an instance of {@link HeaderRequest }
     *
     */
    public HeaderRequest createHeaderRequest() {
        // HeaderRequest is the common superclass of every request type shown here. Fields it adds
        // are shared by all of them.
        return new HeaderRequest();
    }

    /**
     * Create an instance of {@link Alarm }
     *
     */
    public Alarm createAlarm() {
        return new Alarm();
    }

    /**
     * Create an instance of {@link DataPack }
     *
     */
    public DataPack createDataPack() {
        return new DataPack();
    }

    /**
     * Create an instance of {@link ChannelCfgList }
     *
     */
    public ChannelCfgList createChannelCfgList() {
        return new ChannelCfgList();
    }

    /**
     * Create an instance of {@link ChannelCfg }
     *
     */
    public ChannelCfg createChannelCfg() {
        return new ChannelCfg();
    }

    /**
     * Create an instance of {@link VmsCfg }
     *
     */
    public VmsCfg createVmsCfg() {
        return new VmsCfg();
    }

    /**
     * Create an instance of {@link AlarmCfg }
     *
     */
    public AlarmCfg createAlarmCfg() {
        return new AlarmCfg();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckDataRangeResponse }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link CheckDataRangeResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://traxelektronik.pl/rc30/protocol", name = "checkDataRangeResponse")
    public JAXBElement<CheckDataRangeResponse> createCheckDataRangeResponse(CheckDataRangeResponse value) {
        // The declared type is passed as CheckDataRangeResponse.class, which keeps the element's
        // type fixed even when value is null. The third argument, null, marks this as a global
        // element with no enclosing scope.
        return new JAXBElement<CheckDataRangeResponse>(_CheckDataRangeResponse_QNAME, CheckDataRangeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckServiceAuthorizationRequest }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link CheckServiceAuthorizationRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://traxelektronik.pl/rc30/protocol", name = "checkServiceAuthorizationRequest")
    public JAXBElement<CheckServiceAuthorizationRequest> createCheckServiceAuthorizationRequest(CheckServiceAuthorizationRequest value) {
        // The constructor call is split over two lines only for length. The QName, the class and
        // the null scope follow the same pattern as every other wrapper.
        return new JAXBElement<CheckServiceAuthorizationRequest>(_CheckServiceAuthorizationRequest_QNAME,
                CheckServiceAuthorizationRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link PushAlarmRequest }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link PushAlarmRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://traxelektronik.pl/rc30/protocol", name = "pushAlarmRequest")
    public JAXBElement<PushAlarmRequest> createPushAlarmRequest(PushAlarmRequest value) {
        // A JAXBElement built with a null value reports isNil() as true, so this method accepts
        // null and produces a nil element instead of throwing.
        return new JAXBElement<PushAlarmRequest>(_PushAlarmRequest_QNAME, PushAlarmRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckDataRequest }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link CheckDataRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://traxelektronik.pl/rc30/protocol", name = "checkDataRequest")
    public JAXBElement<CheckDataRequest> createCheckDataRequest(CheckDataRequest value) {
        // The returned wrapper holds the very object passed in, so later changes to value show up
        // when it is marshalled.
        return new JAXBElement<CheckDataRequest>(_CheckDataRequest_QNAME, CheckDataRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckSoapCfgResponse }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link CheckSoapCfgResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://traxelektronik.pl/rc30/protocol", name = "checkSoapCfgResponse")
    public JAXBElement<CheckSoapCfgResponse> createCheckSoapCfgResponse(CheckSoapCfgResponse value) {
        // A response wrapper, used when the response object itself must be marshalled as a root
        // element, since its class carries no @XmlRootElement.
        return new JAXBElement<CheckSoapCfgResponse>(_CheckSoapCfgResponse_QNAME, CheckSoapCfgResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link Integer }
     *         {@code >}
     */
    @XmlElementDecl(namespace = "http://traxelektronik.pl/rc30/protocol", name = "statusCode")
    public JAXBElement<Integer> createStatusCode(Integer value) {
        // The value is a boxed Integer, so null is allowed and gives a nil statusCode rather than
        // 0. Passing Integer.class keeps the declared type fixed whatever value holds.
        return new JAXBElement<Integer>(_StatusCode_QNAME, Integer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckChannelCfgRequest }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link CheckChannelCfgRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://traxelektronik.pl/rc30/protocol", name = "checkChannelCfgRequest")
    public JAXBElement<CheckChannelCfgRequest> createCheckChannelCfgRequest(CheckChannelCfgRequest value) {
        return new JAXBElement<CheckChannelCfgRequest>(_CheckChannelCfgRequest_QNAME, CheckChannelCfgRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }
     *         {@code >}
     */
    @XmlElementDecl(namespace = "http://traxelektronik.pl/rc30/protocol", name = "statusText")
    public JAXBElement<String> createStatusText(String value) {
        // statusText is a plain String element without an adapter, so its whitespace is kept
        // exactly as given.
        return new JAXBElement<String>(_StatusText_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Response }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link Response }
     *         {@code >}
     */
    @XmlElementDecl(namespace = "http://traxelektronik.pl/rc30/protocol", name = "response")
    public JAXBElement<Response> createResponse(Response value) {
        // Passing Response.class as the declared type lets a subclass value, such as a
        // CheckVmsCfgResponse, be written with an xsi:type attribute under this same element name.
        return new JAXBElement<Response>(_Response_QNAME, Response.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckVmsCfgResponse }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link CheckVmsCfgResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://traxelektronik.pl/rc30/protocol", name = "checkVmsCfgResponse")
    public JAXBElement<CheckVmsCfgResponse> createCheckVmsCfgResponse(CheckVmsCfgResponse value) {
        return new JAXBElement<CheckVmsCfgResponse>(_CheckVmsCfgResponse_QNAME, CheckVmsCfgResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }
     *         {@code >}
     */
    @XmlElementDecl(namespace = "http://traxelektronik.pl/rc30/protocol", name = "userName")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createUserName(String value) {
        // The CollapsedStringAdapter applies to the element's string value: leading and trailing
        // whitespace is trimmed and inner runs are reduced to one space, so "  jan   k " becomes
        // "jan k". Removing the adapter changes how names compare after a round trip.
        return new JAXBElement<String>(_UserName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SetUserAuthorizationRequest }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link SetUserAuthorizationRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://traxelektronik.pl/rc30/protocol", name = "setUserAuthorizationRequest")
    public JAXBElement<SetUserAuthorizationRequest> createSetUserAuthorizationRequest(SetUserAuthorizationRequest value) {
        // SetUserAuthorizationRequest inherits its single authorization field from the abstract
        // SetAuthorizationRequest.
        return new JAXBElement<SetUserAuthorizationRequest>(_SetUserAuthorizationRequest_QNAME, SetUserAuthorizationRequest.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckSoapCfgRequest }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link CheckSoapCfgRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://traxelektronik.pl/rc30/protocol", name = "checkSoapCfgRequest")
    public JAXBElement<CheckSoapCfgRequest> createCheckSoapCfgRequest(CheckSoapCfgRequest value) {
        return new JAXBElement<CheckSoapCfgRequest>(_CheckSoapCfgRequest_QNAME, CheckSoapCfgRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckChannelCfgResponse }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link CheckChannelCfgResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://traxelektronik.pl/rc30/protocol", name = "checkChannelCfgResponse")
    public JAXBElement<CheckChannelCfgResponse> createCheckChannelCfgResponse(CheckChannelCfgResponse value) {
        return new JAXBElement<CheckChannelCfgResponse>(_CheckChannelCfgResponse_QNAME, CheckChannelCfgResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckDataResponse }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link CheckDataResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://traxelektronik.pl/rc30/protocol", name = "checkDataResponse")
    public JAXBElement<CheckDataResponse> createCheckDataResponse(CheckDataResponse value) {
        return new JAXBElement<CheckDataResponse>(_CheckDataResponse_QNAME, CheckDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckVmsCfgRequest }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link CheckVmsCfgRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://traxelektronik.pl/rc30/protocol", name = "checkVmsCfgRequest")
    public JAXBElement<CheckVmsCfgRequest> createCheckVmsCfgRequest(CheckVmsCfgRequest value) {
        return new JAXBElement<CheckVmsCfgRequest>(_CheckVmsCfgRequest_QNAME, CheckVmsCfgRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link PushDataRequest }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link PushDataRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://traxelektronik.pl/rc30/protocol", name = "pushDataRequest")
    public JAXBElement<PushDataRequest> createPushDataRequest(PushDataRequest value) {
        return new JAXBElement<PushDataRequest>(_PushDataRequest_QNAME, PushDataRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SetVmsCfgRequest }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link SetVmsCfgRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://traxelektronik.pl/rc30/protocol", name = "setVmsCfgRequest")
    public JAXBElement<SetVmsCfgRequest> createSetVmsCfgRequest(SetVmsCfgRequest value) {
        return new JAXBElement<SetVmsCfgRequest>(_SetVmsCfgRequest_QNAME, SetVmsCfgRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckDataRangeRequest }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link CheckDataRangeRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://traxelektronik.pl/rc30/protocol", name = "checkDataRangeRequest")
    public JAXBElement<CheckDataRangeRequest> createCheckDataRangeRequest(CheckDataRangeRequest value) {
        return new JAXBElement<CheckDataRangeRequest>(_CheckDataRangeRequest_QNAME, CheckDataRangeRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }
     *         {@code >}
     */
    @XmlElementDecl(namespace = "http://traxelektronik.pl/rc30/protocol", name = "password")
    public JAXBElement<String> createPassword(String value) {
        // Unlike createUserName, this method has no collapsing adapter, so "  pw " keeps all of
        // its spaces. Adding one would change the stored secret.
        return new JAXBElement<String>(_Password_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PingRequest }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link PingRequest }
     *         {@code >}
     */
    @XmlElementDecl(namespace = "http://traxelektronik.pl/rc30/protocol", name = "pingRequest")
    public JAXBElement<PingRequest> createPingRequest(PingRequest value) {
        // PingRequest adds no fields to HeaderRequest, so a ping element carries only the header
        // content.
        return new JAXBElement<PingRequest>(_PingRequest_QNAME, PingRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckUserAuthorizationRequest }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link CheckUserAuthorizationRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://traxelektronik.pl/rc30/protocol", name = "checkUserAuthorizationRequest")
    public JAXBElement<CheckUserAuthorizationRequest> createCheckUserAuthorizationRequest(CheckUserAuthorizationRequest value) {
        return new JAXBElement<CheckUserAuthorizationRequest>(_CheckUserAuthorizationRequest_QNAME,
                CheckUserAuthorizationRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SetServiceAuthorizationRequest }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link SetServiceAuthorizationRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://traxelektronik.pl/rc30/protocol", name = "setServiceAuthorizationRequest")
    public JAXBElement<SetServiceAuthorizationRequest> createSetServiceAuthorizationRequest(SetServiceAuthorizationRequest value) {
        // Shares the SetAuthorizationRequest base with the user variant. Only the element name and
        // the class tell them apart on the wire.
        return new JAXBElement<SetServiceAuthorizationRequest>(_SetServiceAuthorizationRequest_QNAME,
                SetServiceAuthorizationRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckAuthorizationResponse }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link CheckAuthorizationResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://traxelektronik.pl/rc30/protocol", name = "checkAuthorizationResponse")
    public JAXBElement<CheckAuthorizationResponse> createCheckAuthorizationResponse(CheckAuthorizationResponse value) {
        // A single response type, checkAuthorizationResponse, answers both the user and the
        // service authorization checks.
        return new JAXBElement<CheckAuthorizationResponse>(_CheckAuthorizationResponse_QNAME, CheckAuthorizationResponse.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetSoapCfgRequest }
     * {@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link SetSoapCfgRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://traxelektronik.pl/rc30/protocol", name = "setSoapCfgRequest")
    public JAXBElement<SetSoapCfgRequest> createSetSoapCfgRequest(SetSoapCfgRequest value) {
        return new JAXBElement<SetSoapCfgRequest>(_SetSoapCfgRequest_QNAME, SetSoapCfgRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SetChannelCfgRequest }{@code >}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link SetChannelCfgRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://traxelektronik.pl/rc30/protocol", name = "setChannelCfgRequest")
    public JAXBElement<SetChannelCfgRequest> createSetChannelCfgRequest(SetChannelCfgRequest value) {
        // Every wrapper method follows the same pattern: a QName constant, the value's own class,
        // a null scope, then the value. Adding an element means adding all four in step, together
        // with an @XmlElementDecl that matches the QName.
        return new JAXBElement<SetChannelCfgRequest>(_SetChannelCfgRequest_QNAME, SetChannelCfgRequest.class, null, value);
    }

}
