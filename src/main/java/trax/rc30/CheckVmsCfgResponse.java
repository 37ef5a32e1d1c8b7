package trax.rc30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CheckVmsCfgResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CheckVmsCfgResponse">
 *   &lt;complexContent>
 *     &lt;extension base="Response">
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
@XmlType(name = "CheckVmsCfgResponse", propOrder = {
    "cfg"
})
public class CheckVmsCfgResponse
    extends Response
{

    // cfg holds a VmsCfgList and is required; a null value is omitted on output.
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
