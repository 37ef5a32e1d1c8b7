package trax.rc30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SetVmsCfgRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SetVmsCfgRequest">
 *   &lt;complexContent>
 *     &lt;extension base="HeaderRequest">
 *       &lt;sequence>
 *         &lt;element name="cfg" type="VmsCfgList"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetVmsCfgRequest", propOrder = {
    "cfg"
})
public class SetVmsCfgRequest
    extends HeaderRequest
{

    // The cfg element is required, but JAXB only enforces that when schema validation is on; a
    // null here marshals with no cfg element at all.
    @XmlElement(required = true)
    protected VmsCfgList cfg;

    /**
     * Gets the value of the cfg property.
     * 
     * @return
     *     possible object is
     *     {@link VmsCfgList }
     *     
     */
    public VmsCfgList getCfg() {
        // Returns the held list itself, so changes made through it alter this request.
        return cfg;
    }

    /**
     * Sets the value of the cfg property.
     * 
     * @param value
     *     allowed object is
     *     {@link VmsCfgList }
     *     
     */
    public void setCfg(VmsCfgList value) {
        this.cfg = value;
    }

}
