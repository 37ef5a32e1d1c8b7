/**
 * Binds this package's JAXB types to one namespace, qualifying their local elements too.
 */
@XmlSchema(namespace = "http://traxelektronik.pl/rc30/protocol", elementFormDefault = XmlNsForm.QUALIFIED)
package trax.rc30;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
