package trax.rc30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CheckSoapCfgResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CheckSoapCfgResponse">
 *   &lt;complexContent>
 *     &lt;extension base="Response">
 *       &lt;sequence>
 *         &lt;element name="cfg" type="SoapCfg"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckSoapCfgResponse", propOrder = {
    "cfg"
})
public class CheckSoapCfgResponse
    extends Response
{

    // cfg is required; a null is not rejected here and is simply left out on marshalling.
    @XmlElement(required = true)
    protected SoapCfg cfg;

    /**
     * Gets the value of the cfg property.
     * 
     * @return
     *     possible object is
     *     {@link SoapCfg }
     *     
     */
    public SoapCfg getCfg() {
        return cfg;
    }

    /**
     * Sets the value of the cfg property.
     * 
     * @param value
     *     allowed object is
     *     {@link SoapCfg }
     *     
     */
    public void setCfg(SoapCfg value) {
        this.cfg = value;
    }

}
