package trax.rc30;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TextFieldList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TextFieldList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="textField" type="TextField"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TextFieldList", propOrder = {
    "textField"
})
public class TextFieldList {

    // Stays null until first read or until unmarshalling fills it, so an empty list and an unset
    // one marshal the same.
    protected List<TextField> textField;

    /**
     * Gets the value of the textField property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the textField property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTextField().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TextField }
     * 
     * 
     */
    public List<TextField> getTextField() {
        // Lazy creation means this getter never returns null, and callers fill the list by adding
        // to it.
        if (textField == null) {
            textField = new ArrayList<TextField>();
        }
        return this.textField;
    }

}
