package trax.rc30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CheckAuthorizationRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CheckAuthorizationRequest">
 *   &lt;complexContent>
 *     &lt;extension base="HeaderRequest">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckAuthorizationRequest")
@XmlSeeAlso({
    // XmlSeeAlso makes JAXB register both subclasses, so an abstract-typed field can be marshalled
    // with xsi:type naming the concrete request.
    CheckUserAuthorizationRequest.class,
    CheckServiceAuthorizationRequest.class
})
public abstract class CheckAuthorizationRequest
    extends HeaderRequest
{


}
