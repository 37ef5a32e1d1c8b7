package trax.rc30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SetChannelCfgRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SetChannelCfgRequest">
 *   &lt;complexContent>
 *     &lt;extension base="HeaderRequest">
 *       &lt;sequence>
 *         &lt;element name="cfg" type="ChannelCfg"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetChannelCfgRequest", propOrder = { "cfg" })
public class SetChannelCfgRequest extends HeaderRequest {

    // cfg is required but not nillable: if this field is null when marshalled, the element is left
    // out rather than written as nil.
    @XmlElement(required = true)
    protected ChannelCfg cfg;

    /**
     * Gets the value of the cfg property.
     * 
     * @return possible object is {@link ChannelCfg }
     * 
     */
    public ChannelCfg getCfg() {
        return cfg;
    }

    /**
     * Sets the value of the cfg property.
     * 
     * @param value
     *            allowed object is {@link ChannelCfg }
     * 
     */
    public void setCfg(ChannelCfg value) {
        this.cfg = value;
    }

}
