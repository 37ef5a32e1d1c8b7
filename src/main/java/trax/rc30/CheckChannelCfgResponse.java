package trax.rc30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CheckChannelCfgResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CheckChannelCfgResponse">
 *   &lt;complexContent>
 *     &lt;extension base="Response">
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
@XmlType(name = "CheckChannelCfgResponse", propOrder = {
    "cfg"
})
public class CheckChannelCfgResponse
    extends Response
{

    // cfg is required but a null value is accepted here and then omitted on output.
    @XmlElement(required = true)
    protected ChannelCfg cfg;

    /**
     * Gets the value of the cfg property.
     * 
     * @return
     *     possible object is
     *     {@link ChannelCfg }
     *     
     */
    public ChannelCfg getCfg() {
        return cfg;
    }

    /**
     * Sets the value of the cfg property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChannelCfg }
     *     
     */
    public void setCfg(ChannelCfg value) {
        this.cfg = value;
    }

}
