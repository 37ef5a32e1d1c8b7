package trax.rc30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TextField complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TextField">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dataChannel" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="precision" type="{http://www.w3.org/2001/XMLSchema}int" nillable="true"/>
 *         &lt;element name="toLower" type="{http://www.w3.org/2001/XMLSchema}boolean" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TextField", propOrder = {
    "id",
    "dataChannel",
    "precision",
    "toLower"
})
public class TextField {

    @XmlElement(required = true)
    protected String id;
    // A primitive int is always written, and an absent element reads back as 0, so 0 cannot be
    // told apart from missing.
    protected int dataChannel;
    // Boxed so that a nil precision can be kept as null instead of collapsing to 0.
    @XmlElement(required = true, type = Integer.class, nillable = true)
    protected Integer precision;
    // Boxed for the same reason as precision: nil reads as null, not false.
    @XmlElement(required = true, type = Boolean.class, nillable = true)
    protected Boolean toLower;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the dataChannel property.
     * 
     */
    public int getDataChannel() {
        return dataChannel;
    }

    /**
     * Sets the value of the dataChannel property.
     * 
     */
    public void setDataChannel(int value) {
        this.dataChannel = value;
    }

    /**
     * Gets the value of the precision property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPrecision() {
        // Callers must check for null before unboxing, since a nil precision arrives as null.
        return precision;
    }

    /**
     * Sets the value of the precision property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPrecision(Integer value) {
        this.precision = value;
    }

    /**
     * Gets the value of the toLower property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isToLower() {
        // May return null for a nil toLower; treat that separately from false.
        return toLower;
    }

    /**
     * Sets the value of the toLower property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setToLower(Boolean value) {
        this.toLower = value;
    }

}
