package trax.rc30;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This class wraps a repeated target element. An empty or null list produces no target elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotifyTargetList", propOrder = {
		    "target"
		})
public class NotifyTargetList {
	   protected List<NotifyTarget> target;

	    /**
	     * Gets the value of the target property.
	     * 
	     * <p>
	     * This accessor method returns a reference to the live list,
	     * not a snapshot. Therefore any modification you make to the
	     * returned list will be present inside the JAXB object.
	     * This is why there is not a <CODE>set</CODE> method for the target property.
	     * 
	     * <p>
	     * For example, to add a new item, do as follows:
	     * <pre>
	     *    getTarget().add(newItem);
	     * </pre>
	     * 
	     * 
	     * <p>
	     * Objects of the following type(s) are allowed in the list
	     * {@link NotifyTarget }
	     * 
	     * 
	     */
	    public List<NotifyTarget> getTarget() {
	        // The list is created lazily, so the getter never returns null, even after
	        // unmarshalling input that has no targets. Callers add items through the returned live
	        // list, which is why there is no setter.
	        if (target == null) {
	            target = new ArrayList<NotifyTarget>();
	        }
	        return this.target;
	    }

	

}
