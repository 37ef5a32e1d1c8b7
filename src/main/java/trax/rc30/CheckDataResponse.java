package trax.rc30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CheckDataResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CheckDataResponse">
 *   &lt;complexContent>
 *     &lt;extension base="HeaderResponse">
 *       &lt;sequence>
 *         &lt;element name="meteoData" type="DataPackList" nillable="true"/>
 *         &lt;element name="serviceData" type="DataPackList" nillable="true"/>
 *         &lt;element name="meteoAlarm" type="AlarmList" nillable="true"/>
 *         &lt;element name="serviceAlarm" type="AlarmList" nillable="true"/>
 *         &lt;element name="done" type="{http://www.w3.org/2001/XMLSchema}double" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckDataResponse", propOrder = {
    "meteoData",
    "serviceData",
    "meteoAlarm",
    "serviceAlarm",
    "done"
})
public class CheckDataResponse
    extends HeaderResponse
{

    // All five parts are nillable, so a null sends an explicit nil; callers reading a response
    // must null-check each list before calling its getter.
    @XmlElement(required = true, nillable = true)
    protected DataPackList meteoData;
    // serviceData uses the same DataPackList type as meteoData; which one is filled depends on the
    // request flags, not on this class.
    @XmlElement(required = true, nillable = true)
    protected DataPackList serviceData;
    // meteoAlarm and serviceAlarm are separate AlarmList objects; each may be nil independently.
    @XmlElement(required = true, nillable = true)
    protected AlarmList meteoAlarm;
    @XmlElement(required = true, nillable = true)
    protected AlarmList serviceAlarm;
    // done is a boxed Double that may be nil; unboxing without a check throws
    // NullPointerException.
    @XmlElement(required = true, type = Double.class, nillable = true)
    protected Double done;

    /**
     * Gets the value of the meteoData property.
     * 
     * @return
     *     possible object is
     *     {@link DataPackList }
     *     
     */
    public DataPackList getMeteoData() {
        return meteoData;
    }

    /**
     * Sets the value of the meteoData property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataPackList }
     *     
     */
    public void setMeteoData(DataPackList value) {
        this.meteoData = value;
    }

    /**
     * Gets the value of the serviceData property.
     * 
     * @return
     *     possible object is
     *     {@link DataPackList }
     *     
     */
    public DataPackList getServiceData() {
        return serviceData;
    }

    /**
     * Sets the value of the serviceData property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataPackList }
     *     
     */
    public void setServiceData(DataPackList value) {
        this.serviceData = value;
    }

    /**
     * Gets the value of the meteoAlarm property.
     * 
     * @return
     *     possible object is
     *     {@link AlarmList }
     *     
     */
    public AlarmList getMeteoAlarm() {
        return meteoAlarm;
    }

    /**
     * Sets the value of the meteoAlarm property.
     * 
     * @param value
     *     allowed object is
     *     {@link AlarmList }
     *     
     */
    public void setMeteoAlarm(AlarmList value) {
        this.meteoAlarm = value;
    }

    /**
     * Gets the value of the serviceAlarm property.
     * 
     * @return
     *     possible object is
     *     {@link AlarmList }
     *     
     */
    public AlarmList getServiceAlarm() {
        return serviceAlarm;
    }

    /**
     * Sets the value of the serviceAlarm property.
     * 
     * @param value
     *     allowed object is
     *     {@link AlarmList }
     *     
     */
    public void setServiceAlarm(AlarmList value) {
        this.serviceAlarm = value;
    }

    /**
     * Gets the value of the done property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getDone() {
        return done;
    }

    /**
     * Sets the value of the done property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setDone(Double value) {
        this.done = value;
    }

}
