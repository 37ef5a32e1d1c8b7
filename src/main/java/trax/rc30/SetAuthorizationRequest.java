package trax.rc30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SetAuthorizationRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SetAuthorizationRequest">
 *   &lt;complexContent>
 *     &lt;extension base="HeaderRequest">
 *       &lt;sequence>
 *         &lt;element name="authorization" type="Authorization"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetAuthorizationRequest", propOrder = { "authorization" })
@XmlSeeAlso({ SetServiceAuthorizationRequest.class, SetUserAuthorizationRequest.class })
public abstract class SetAuthorizationRequest extends HeaderRequest {

    // required is set without nillable, so a null authorization is left out of the output entirely
    // rather than written as nil, and the message then breaks the schema's mandatory element.
    @XmlElement(required = true)
    protected Authorization authorization;

    /**
     * Gets the value of the authorization property.
     * 
     * @return possible object is {@link Authorization }
     * 
     */
    public Authorization getAuthorization() {
        return authorization;
    }

    /**
     * Sets the value of the authorization property.
     * 
     * @param value
     *            allowed object is {@link Authorization }
     * 
     */
    public void setAuthorization(Authorization value) {
        this.authorization = value;
    }

}
