package trax.rc30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ContentEnable complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ContentEnable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="meteo" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="service" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContentEnable", propOrder = {
    "meteo",
    "service"
})
public class ContentEnable {

    // Primitive flags default to false, so an absent element reads as disabled.
    protected boolean meteo;
    protected boolean service;

    /**
     * Gets the value of the meteo property.
     * 
     */
    public boolean isMeteo() {
        return meteo;
    }

    /**
     * Sets the value of the meteo property.
     * 
     */
    public void setMeteo(boolean value) {
        this.meteo = value;
    }

    /**
     * Gets the value of the service property.
     * 
     */
    public boolean isService() {
        return service;
    }

    /**
     * Sets the value of the service property.
     * 
     */
    public void setService(boolean value) {
        this.service = value;
    }

}
