package trax.rc30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SetSoapCfgRequest complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SetSoapCfgRequest">
 *   &lt;complexContent>
 *     &lt;extension base="HeaderRequest">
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
@XmlType(name = "SetSoapCfgRequest", propOrder = { "cfg" })
public class SetSoapCfgRequest extends HeaderRequest {

    // Same rule as in SetChannelCfgRequest: a null cfg is omitted on output rather than written as
    // nil. The field name cfg matches the XML element name, and the two classes differ only in the
    // SoapCfg type.
    @XmlElement(required = true)
    protected SoapCfg cfg;

    /**
     * Gets the value of the cfg property.
     *
     * @return possible object is {@link SoapCfg }
     *
     */
    public SoapCfg getCfg() {
        return cfg;
    }

    /**
     * Sets the value of the cfg property.
     *
     * @param value allowed object is {@link SoapCfg }
     *
     */
    public void setCfg(SoapCfg value) {
        this.cfg = value;
    }

}
