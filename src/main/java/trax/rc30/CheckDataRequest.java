package trax.rc30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CheckDataRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CheckDataRequest">
 *   &lt;complexContent>
 *     &lt;extension base="HeaderRequest">
 *       &lt;sequence>
 *         &lt;element name="data" type="ContentWithDtEnable" nillable="true"/>
 *         &lt;element name="alarm" type="ContentEnable" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckDataRequest", propOrder = {
    "data",
    "alarm"
})
public class CheckDataRequest
    extends HeaderRequest
{

    // data and alarm are nillable: null marshals as an explicit nil element, which keeps both
    // members of the sequence present while meaning no selection.
    @XmlElement(required = true, nillable = true)
    protected ContentWithDtEnable data;
    // Unlike data, this selection has no time range, only the two flags in ContentEnable.
    @XmlElement(required = true, nillable = true)
    protected ContentEnable alarm;

    /**
     * Gets the value of the data property.
     * 
     * @return
     *     possible object is
     *     {@link ContentWithDtEnable }
     *     
     */
    public ContentWithDtEnable getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContentWithDtEnable }
     *     
     */
    public void setData(ContentWithDtEnable value) {
        this.data = value;
    }

    /**
     * Gets the value of the alarm property.
     * 
     * @return
     *     possible object is
     *     {@link ContentEnable }
     *     
     */
    public ContentEnable getAlarm() {
        return alarm;
    }

    /**
     * Sets the value of the alarm property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContentEnable }
     *     
     */
    public void setAlarm(ContentEnable value) {
        this.alarm = value;
    }

}
