package trax.rc30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access and propOrder fix the order of url, authorization, data and alarm in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotifyTarget", propOrder = {
		    "url",
		    "authorization",
		    "data",
		    "alarm"
		})
public class NotifyTarget {
	   // url is required but not nillable, so a null value is left out of the output and the
	   // result no longer conforms to the schema.
	   @XmlElement(required = true)
	    protected String url;
	    // These three elements are nillable, so a null is written as xsi:nil="true" and the
	    // element stays present.
	    @XmlElement(required = true, nillable = true)
	    protected Authorization authorization;
	    @XmlElement(required = true, nillable = true)
	    protected ContentEnable data;
	    @XmlElement(required = true, nillable = true)
	    protected ContentEnable alarm;

	    /**
	     * Gets the value of the url property.
	     * 
	     * @return
	     *     possible object is
	     *     {@link String }
	     *     
	     */
	    public String getUrl() {
	        return url;
	    }

	    /**
	     * Sets the value of the url property.
	     * 
	     * @param value
	     *     allowed object is
	     *     {@link String }
	     *     
	     */
	    public void setUrl(String value) {
	        this.url = value;
	    }

	    /**
	     * Gets the value of the authorization property.
	     * 
	     * @return
	     *     possible object is
	     *     {@link Authorization }
	     *     
	     */
	    public Authorization getAuthorization() {
	        return authorization;
	    }

	    /**
	     * Sets the value of the authorization property.
	     * 
	     * @param value
	     *     allowed object is
	     *     {@link Authorization }
	     *     
	     */
	    public void setAuthorization(Authorization value) {
	        this.authorization = value;
	    }

	    /**
	     * Gets the value of the data property.
	     * 
	     * @return
	     *     possible object is
	     *     {@link ContentEnable }
	     *     
	     */
	    public ContentEnable getData() {
	        return data;
	    }

	    /**
	     * Sets the value of the data property.
	     * 
	     * @param value
	     *     allowed object is
	     *     {@link ContentEnable }
	     *     
	     */
	    public void setData(ContentEnable value) {
	        this.data = value;
	    }

	    /**
	     * Gets the value of the alarm property.
	     * 
	     * @return
	     *     possible object is
	     *     {@link ContentEnable }
	     *     
	     */
	    public ContentEnable getAlarm() {
	        return alarm;
	    }

	    /**
	     * Sets the value of the alarm property.
	     * 
	     * @param value
	     *     allowed object is
	     *     {@link ContentEnable }
	     *     
	     */
	    public void setAlarm(ContentEnable value) {
	        this.alarm = value;
	    }

	
}
