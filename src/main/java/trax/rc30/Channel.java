package trax.rc30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Channel complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Channel">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="enable" type="{http://www.w3.org/2001/XMLSchema}boolean" nillable="true"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dsc" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="unit" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="accuracy" type="{http://www.w3.org/2001/XMLSchema}int" nillable="true"/>
 *         &lt;element name="afactor" type="{http://www.w3.org/2001/XMLSchema}double" nillable="true"/>
 *         &lt;element name="bfactor" type="{http://www.w3.org/2001/XMLSchema}double" nillable="true"/>
 *         &lt;element name="lo" type="{http://www.w3.org/2001/XMLSchema}double" nillable="true"/>
 *         &lt;element name="hi" type="{http://www.w3.org/2001/XMLSchema}double" nillable="true"/>
 *         &lt;element name="formula" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="save" type="{http://www.w3.org/2001/XMLSchema}boolean" nillable="true"/>
 *         &lt;element name="meteo" type="{http://www.w3.org/2001/XMLSchema}boolean" nillable="true"/>
 *         &lt;element name="alarm" type="{http://www.w3.org/2001/XMLSchema}int" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Channel", propOrder = {
    "enable",
    "id",
    "name",
    "dsc",
    "unit",
    "accuracy",
    "afactor",
    "bfactor",
    "lo",
    "hi",
    "formula",
    "save",
    "meteo",
    "alarm"
})
public class Channel {

    // Most fields are boxed and nillable so a null marshals as xsi:nil="true" rather than being
    // dropped, keeping every element of the sequence present.
    @XmlElement(required = true, type = Boolean.class, nillable = true)
    protected Boolean enable;
    // id is the one primitive here besides none other; it cannot express nil, and a missing id
    // unmarshals as 0.
    protected int id;
    // name is required but not nillable, so a null is omitted instead of written as nil, which
    // breaks the required sequence.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true, nillable = true)
    protected String dsc;
    @XmlElement(required = true, nillable = true)
    protected String unit;
    // Boxed Integer lets accuracy carry an explicit nil distinct from 0.
    @XmlElement(required = true, type = Integer.class, nillable = true)
    protected Integer accuracy;
    // afactor and bfactor are nillable doubles; callers must check for null before unboxing or
    // they get a NullPointerException.
    @XmlElement(required = true, type = Double.class, nillable = true)
    protected Double afactor;
    @XmlElement(required = true, type = Double.class, nillable = true)
    protected Double bfactor;
    // lo and hi are independent nullable doubles; nothing here enforces lo not above hi.
    @XmlElement(required = true, type = Double.class, nillable = true)
    protected Double lo;
    @XmlElement(required = true, type = Double.class, nillable = true)
    protected Double hi;
    @XmlElement(required = true, nillable = true)
    protected String formula;
    // Boolean getters named isSave, isMeteo and isEnable return a boxed value that may be null, so
    // using them directly in a condition can throw on unboxing.
    @XmlElement(required = true, type = Boolean.class, nillable = true)
    protected Boolean save;
    @XmlElement(required = true, type = Boolean.class, nillable = true)
    protected Boolean meteo;
    // alarm here is an Integer value, not an AlarmList; nil is allowed and distinct from 0.
    @XmlElement(required = true, type = Integer.class, nillable = true)
    protected Integer alarm;

    /**
     * Gets the value of the enable property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnable() {
        // May return null when the element was nil; treat null as unknown rather than false.
        return enable;
    }

    /**
     * Sets the value of the enable property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnable(Boolean value) {
        this.enable = value;
    }

    /**
     * Gets the value of the id property.
     * 
     */
    public int getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(int value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the dsc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDsc() {
        return dsc;
    }

    /**
     * Sets the value of the dsc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDsc(String value) {
        this.dsc = value;
    }

    /**
     * Gets the value of the unit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUnit() {
        return unit;
    }

    /**
     * Sets the value of the unit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUnit(String value) {
        this.unit = value;
    }

    /**
     * Gets the value of the accuracy property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getAccuracy() {
        return accuracy;
    }

    /**
     * Sets the value of the accuracy property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setAccuracy(Integer value) {
        this.accuracy = value;
    }

    /**
     * Gets the value of the afactor property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getAfactor() {
        return afactor;
    }

    /**
     * Sets the value of the afactor property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setAfactor(Double value) {
        this.afactor = value;
    }

    /**
     * Gets the value of the bfactor property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getBfactor() {
        return bfactor;
    }

    /**
     * Sets the value of the bfactor property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setBfactor(Double value) {
        this.bfactor = value;
    }

    /**
     * Gets the value of the lo property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getLo() {
        return lo;
    }

    /**
     * Sets the value of the lo property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setLo(Double value) {
        this.lo = value;
    }

    /**
     * Gets the value of the hi property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getHi() {
        return hi;
    }

    /**
     * Sets the value of the hi property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setHi(Double value) {
        this.hi = value;
    }

    /**
     * Gets the value of the formula property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormula() {
        return formula;
    }

    /**
     * Sets the value of the formula property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormula(String value) {
        this.formula = value;
    }

    /**
     * Gets the value of the save property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSave() {
        return save;
    }

    /**
     * Sets the value of the save property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSave(Boolean value) {
        this.save = value;
    }

    /**
     * Gets the value of the meteo property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isMeteo() {
        return meteo;
    }

    /**
     * Sets the value of the meteo property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setMeteo(Boolean value) {
        this.meteo = value;
    }

    /**
     * Gets the value of the alarm property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getAlarm() {
        // Returns null when the element was nil; unboxing into int without a check throws.
        return alarm;
    }

    /**
     * Sets the value of the alarm property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setAlarm(Integer value) {
        this.alarm = value;
    }

}
