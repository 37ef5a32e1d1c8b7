package art.library.persistence;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Stand-in for the maker's library (art.library): one JDBC connection to the database at a URL.
 */
public class Persistence {
    private final Connection connection;

    public Persistence(String url) throws SQLException {
        connection = DriverManager.getConnection(url);
    }

    /**
     * The statement closes with the result set.
     */
    public synchronized ResultSet executeQuery(String command) throws SQLException {
        Statement statement = connection.createStatement();
        statement.closeOnCompletion();
        return statement.executeQuery(command);
    }

    public synchronized void execute(String command, Object... values) throws SQLException {
        try (PreparedStatement statement = connection.prepareStatement(command)) {
            for (int i = 0; i < values.length; i++) statement.setObject(i + 1, values[i]);
            statement.execute();
        }
    }
}
