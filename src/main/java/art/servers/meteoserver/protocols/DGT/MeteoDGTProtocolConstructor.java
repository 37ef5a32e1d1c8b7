/*
 * Declares an empty class with no fields or methods.
 */
package art.servers.meteoserver.protocols.DGT;

public class MeteoDGTProtocolConstructor {

}
