package trax.rc30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VmsCfg complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VmsCfg">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mode" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="ip" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="port" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="alarmID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="clearCmd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="alarmCfgList" type="AlarmCfgList"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmsCfg", propOrder = {
    "mode",
    "ip",
    "port",
    "alarmID",
    "clearCmd",
    "alarmCfgList"
})
public class VmsCfg {

    // Primitive, so an unset mode is written as false.
    protected boolean mode;
    @XmlElement(required = true)
    protected String ip;
    // Primitive port and alarmID are always marshalled; zero is indistinguishable from absent.
    protected int port;
    protected int alarmID;
    @XmlElement(required = true)
    protected String clearCmd;
    // Required, but nothing here stops it being null; it is then simply omitted on output.
    @XmlElement(required = true)
    protected AlarmCfgList alarmCfgList;

    /**
     * Gets the value of the mode property.
     * 
     */
    public boolean isMode() {
        // The boolean getter uses the "is" prefix, which JAXB and bean tools expect for a
        // primitive boolean.
        return mode;
    }

    /**
     * Sets the value of the mode property.
     * 
     */
    public void setMode(boolean value) {
        this.mode = value;
    }

    /**
     * Gets the value of the ip property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIp() {
        return ip;
    }

    /**
     * Sets the value of the ip property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIp(String value) {
        this.ip = value;
    }

    /**
     * Gets the value of the port property.
     * 
     */
    public int getPort() {
        // No range check is made here, so any int, including negatives or values above 65535, is
        // kept and sent.
        return port;
    }

    /**
     * Sets the value of the port property.
     * 
     */
    public void setPort(int value) {
        this.port = value;
    }

    /**
     * Gets the value of the alarmID property.
     * 
     */
    public int getAlarmID() {
        return alarmID;
    }

    /**
     * Sets the value of the alarmID property.
     * 
     */
    public void setAlarmID(int value) {
        this.alarmID = value;
    }

    /**
     * Gets the value of the clearCmd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClearCmd() {
        return clearCmd;
    }

    /**
     * Sets the value of the clearCmd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClearCmd(String value) {
        this.clearCmd = value;
    }

    /**
     * Gets the value of the alarmCfgList property.
     * 
     * @return
     *     possible object is
     *     {@link AlarmCfgList }
     *     
     */
    public AlarmCfgList getAlarmCfgList() {
        return alarmCfgList;
    }

    /**
     * Sets the value of the alarmCfgList property.
     * 
     * @param value
     *     allowed object is
     *     {@link AlarmCfgList }
     *     
     */
    public void setAlarmCfgList(AlarmCfgList value) {
        this.alarmCfgList = value;
    }

}
