package trax.rc30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PushAlarmRequest complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="PushAlarmRequest">
 *   &lt;complexContent>
 *     &lt;extension base="HeaderRequest">
 *       &lt;sequence>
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
@XmlType(name = "PushAlarmRequest", propOrder = { "meteoAlarm", "serviceAlarm" })
public class PushAlarmRequest extends HeaderRequest {

    // required together with nillable means the element is always written. A null field is emitted
    // as an empty element carrying xsi:nil="true" and is never dropped.
    @XmlElement(required = true, nillable = true)
    protected AlarmList meteoAlarm;
    // propOrder on the class fixes meteoAlarm before serviceAlarm. Reordering these fields does
    // not change the XML order, but renaming one breaks the propOrder entry.
    @XmlElement(required = true, nillable = true)
    protected AlarmList serviceAlarm;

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
