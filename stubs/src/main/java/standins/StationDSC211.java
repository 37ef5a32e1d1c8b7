package standins;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for a DSC211 station (a device, not rebuilt): a TCP server on 127.0.0.1 that answers
 * each command with the lines MeteoDSC211Protocol reads. The MES 16 reply is the station's time
 * line followed by the sensor line of the data file ("number value;number value;..."), ended by
 * '='. Each RESET is printed.
 *
 * Usage: java standins.StationDSC211 port datafile
 */
public class StationDSC211 extends Thread {
    //<editor-fold defaultstate="collapsed" desc="Variables">
    private final ServerSocket server;
    private final String sensors;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Constructor">
    public StationDSC211(int port, Path data) throws Exception {
        sensors = Files.readString(data).trim();
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        setDaemon(true);
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public void close() throws Exception {
        server.close();
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Station">
    public void run() {
        while (server.isClosed() == false) {
            try (Socket socket = server.accept()) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                OutputStream os = socket.getOutputStream();
                String line;
                while ((line = reader.readLine()) != null && line.equals("CLOSE") == false) {
                    Date now = new Date();
                    String reply = "";
                    if (line.startsWith("OPEN")) reply = ">\r\n";
                    else if (line.equals("VER")) reply = "VER\r\nDSC211 stand-in\r\n>\r\n";
                    else if (line.equals("SN")) reply = "SN\r\n0000\r\n>\r\n";
                    else if (line.equals("DATE")) reply = "DATE\r\n" + new SimpleDateFormat("yyyy-MM-dd").format(now) + "\r\n\r\n>\r\n";
                    else if (line.equals("TIME")) reply = "TIME\r\n" + new SimpleDateFormat("HH:mm:ss").format(now) + "\r\n\r\n>\r\n";
                    else if (line.equals("MES 16")) reply = "\r\n" + new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(now) + ",16\r\n" + sensors + "=\r\n";
                    else if (line.startsWith("RESET")) System.out.println(line);
                    os.write(reply.getBytes());
                    os.flush();
                }
            } catch (Exception e) {
                if (server.isClosed() == false) System.err.println(e);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        StationDSC211 station = new StationDSC211(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("DSC211 station on 127.0.0.1:" + station.getPort());
        station.run();
    }
    //</editor-fold>
}
