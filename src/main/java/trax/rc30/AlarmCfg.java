package trax.rc30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AlarmCfg complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AlarmCfg">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="code" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="cmd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="textFieldList" type="TextFieldList"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmCfg", propOrder = {
    "code",
    "cmd",
    "textFieldList"
})
public class AlarmCfg {

    // code is a primitive, so an absent element reads as 0 rather than null.
    protected int code;
    // cmd and textFieldList are required by the schema, yet the setters accept null and
    // marshalling then simply omits the element.
    @XmlElement(required = true)
    protected String cmd;
    @XmlElement(required = true)
    protected TextFieldList textFieldList;

    /**
     * Gets the value of the code property.
     * 
     */
    public int getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     */
    public void setCode(int value) {
        this.code = value;
    }

    /**
     * Gets the value of the cmd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCmd() {
        return cmd;
    }

    /**
     * Sets the value of the cmd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCmd(String value) {
        this.cmd = value;
    }

    /**
     * Gets the value of the textFieldList property.
     * 
     * @return
     *     possible object is
     *     {@link TextFieldList }
     *     
     */
    public TextFieldList getTextFieldList() {
        return textFieldList;
    }

    /**
     * Sets the value of the textFieldList property.
     * 
     * @param value
     *     allowed object is
     *     {@link TextFieldList }
     *     
     */
    public void setTextFieldList(TextFieldList value) {
        this.textFieldList = value;
    }

}
