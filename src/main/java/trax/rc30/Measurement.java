package trax.rc30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The order of channel, valid, main, min, max, error and notice is fixed by propOrder, and that is
 * the order used on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Measurement", propOrder = {
		    "channel",
		    "valid",
		    "main",
		    "min",
		    "max",
		    "error",
		    "notice"
		})
public class Measurement {

	    // channel and valid are primitives. They are always written and default to 0 when absent
	    // on input.
	    protected int channel;
	    protected double valid;
	    // The wrapper types with nillable=true let a missing reading travel as xsi:nil and come
	    // back as null. Callers must therefore null-check main, min, max and error before unboxing
	    // them.
	    @XmlElement(required = true, nillable = true,type = Double.class)
	    protected Double main;
	    @XmlElement(required = true, nillable = true,type = Double.class)
	    protected Double min;
	    @XmlElement(required = true, nillable = true,type = Double.class)
	    protected Double max;
	    @XmlElement(required = true, nillable = true,type = Integer.class)
	    protected Integer error;
	    @XmlElement(required = true, nillable = true)
	    protected String notice;
	    /**
	     * Gets the value of the channel property.
	     * 
	     */
	    public int getChannel() {
	        return channel;
	    }

	    /**
	     * Sets the value of the channel property.
	     * 
	     */
	    public void setChannel(int value) {
	        this.channel = value;
	    }

	    /**
	     * Gets the value of the valid property.
	     * 
	     */
	    public double getValid() {
	        return valid;
	    }

	    /**
	     * Sets the value of the valid property.
	     * 
	     */
	    public void setValid(double value) {
	        this.valid = value;
	    }

	    /**
	     * Gets the value of the main property.
	     * 
	     */
	    public Double getMain() {
	        return main;
	    }

	    /**
	     * Sets the value of the main property.
	     * 
	     */
	    public void setMain(Double value) {
	        this.main = value;
	    }

	    /**
	     * Gets the value of the min property.
	     * 
	     */
	    public Double getMin() {
	        return min;
	    }

	    /**
	     * Sets the value of the min property.
	     * 
	     */
	    public void setMin(Double value) {
	        this.min = value;
	    }

	    /**
	     * Gets the value of the max property.
	     * 
	     */
	    public Double getMax() {
	        return max;
	    }

	    /**
	     * Sets the value of the max property.
	     * 
	     */
	    public void setMax(Double value) {
	        this.max = value;
	    }

	    /**
	     * Gets the value of the error property.
	     *
	     */
	    public Integer getError() {
	        return error;
	    }

	    /**
	     * Sets the value of the error property.
	     * @param value	     
	     */
	    public void setError(Integer value) {
	        this.error = value;
	    }

	    /**
	     * Gets the value of the notice property.
	     * 
	     * @return
	     *     possible object is
	     *     {@link String }
	     *     
	     */
	    public String getNotice() {
	        return notice;
	    }

	    /**
	     * Sets the value of the notice property.
	     * 
	     * @param value
	     *     allowed object is
	     *     {@link String }
	     *     
	     */
	    public void setNotice(String value) {
	        this.notice = value;
	    }

	
}
