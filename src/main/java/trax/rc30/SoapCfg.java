package trax.rc30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SoapCfg complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SoapCfg">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="usessl" type="{http://www.w3.org/2001/XMLSchema}boolean" nillable="true"/>
 *         &lt;element name="targets" type="NotifyTargetList" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SoapCfg", propOrder = {
    "usessl",
    "targets"
})
public class SoapCfg {

    // Nillable and required together mean a null value is written as an element marked xsi:nil
    // rather than left out, so the receiver always sees usessl.
    @XmlElement(required = true, type = Boolean.class, nillable = true)
    protected Boolean usessl;
    // Same nil rule as usessl: a null targets list still produces an element, marked nil.
    @XmlElement(required = true, nillable = true)
    protected NotifyTargetList targets;

    /**
     * Gets the value of the usessl property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isUsessl() {
        // May return null when usessl was sent as nil, so unboxing it directly can throw.
        return usessl;
    }

    /**
     * Sets the value of the usessl property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUsessl(Boolean value) {
        this.usessl = value;
    }

    /**
     * Gets the value of the targets property.
     * 
     * @return
     *     possible object is
     *     {@link NotifyTargetList }
     *     
     */
    public NotifyTargetList getTargets() {
        // Returns the shared list object; edits through it change this config.
        return targets;
    }

    /**
     * Sets the value of the targets property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotifyTargetList }
     *     
     */
    public void setTargets(NotifyTargetList value) {
        this.targets = value;
    }

}
