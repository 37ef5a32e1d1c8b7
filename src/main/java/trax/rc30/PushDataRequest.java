package trax.rc30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PushDataRequest complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="PushDataRequest">
 *   &lt;complexContent>
 *     &lt;extension base="HeaderRequest">
 *       &lt;sequence>
 *         &lt;element name="meteoData" type="DataPackList" nillable="true"/>
 *         &lt;element name="serviceData" type="DataPackList" nillable="true"/>
 *         &lt;element name="meteoAlarm" type="AlarmList" nillable="true"/>
 *         &lt;element name="serviceAlarm" type="AlarmList" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PushDataRequest", propOrder = { "meteoData", "serviceData", "meteoAlarm", "serviceAlarm" })
public class PushDataRequest extends HeaderRequest {

    // All four elements are required and nillable, so a push with no data still sends four
    // elements, each nil when its field is null.
    @XmlElement(required = true, nillable = true)
    protected DataPackList meteoData;
    @XmlElement(required = true, nillable = true)
    protected DataPackList serviceData;
    // The two alarm lists here repeat those in PushAlarmRequest, so one push can carry both data
    // and alarms in a single request.
    @XmlElement(required = true, nillable = true)
    protected AlarmList meteoAlarm;
    // Output follows the propOrder sequence: meteoData, serviceData, meteoAlarm, serviceAlarm. Any
    // field added to the class must also be named in propOrder, or the JAXB context fails to
    // build.
    @XmlElement(required = true, nillable = true)
    protected AlarmList serviceAlarm;

    /**
     * Gets the value of the meteoData property.
     *
     * @return possible object is {@link DataPackList }
     *
     */
    public DataPackList getMeteoData() {
        return meteoData;
    }

    /**
     * Sets the value of the meteoData property.
     *
     * @param value allowed object is {@link DataPackList }
     *
     */
    public void setMeteoData(DataPackList value) {
        this.meteoData = value;
    }

    /**
     * Gets the value of the serviceData property.
     *
     * @return possible object is {@link DataPackList }
     *
     */
    public DataPackList getServiceData() {
        return serviceData;
    }

    /**
     * Sets the value of the serviceData property.
     *
     * @param value allowed object is {@link DataPackList }
     *
     */
    public void setServiceData(DataPackList value) {
        this.serviceData = value;
    }

    /**
     * Gets the value of the meteoAlarm property.
     *
     * @return possible object is {@link AlarmList }
     *
     */
    public AlarmList getMeteoAlarm() {
        return meteoAlarm;
    }

    /**
     * Sets the value of the meteoAlarm property.
     *
     * @param value allowed object is {@link AlarmList }
     *
     */
    public void setMeteoAlarm(AlarmList value) {
        this.meteoAlarm = value;
    }

    /**
     * Gets the value of the serviceAlarm property.
     *
     * @return possible object is {@link AlarmList }
     *
     */
    public AlarmList getServiceAlarm() {
        return serviceAlarm;
    }

    /**
     * Sets the value of the serviceAlarm property.
     *
     * @param value allowed object is {@link AlarmList }
     *
     */
    public void setServiceAlarm(AlarmList value) {
        this.serviceAlarm = value;
    }

}
