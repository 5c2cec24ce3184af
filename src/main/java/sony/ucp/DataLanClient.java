package sony.ucp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * The one connection of an application to the unit: a socket to the IP Address setting on PORT
 * (the system property ucp.port overrides it), carrying lines that end with CR LF.
 * Panel to unit: "read addr", "put addr#value"; unit to panel: "addr#value".
 */
public class DataLanClient {
	public static final int PORT = 5001;

	private static DataLanClient client = new DataLanClient();

	private StreamConnection connection;
	private InputStream in;
	private OutputStream out;

	public static DataLanClient getInstance() {
		return client;
	}

	static int port() {
		String port = System.getProperty("ucp.port");
		try {
			return port == null ? PORT : Integer.parseInt(port);
		} catch (NumberFormatException e) {
			return PORT;
		}
	}

	/** Connects to the unit at address, closing any earlier connection. */
	public void open(String address) throws IOException {
		close();
		StreamConnection c = (StreamConnection) Connector.open("socket://" + address + ":" + port());
		try {
			InputStream i = c.openInputStream();
			OutputStream o = c.openOutputStream();
			synchronized (this) {
				connection = c;
				in = i;
				out = o;
			}
		} catch (IOException e) {
			c.close();
			throw e;
		}
	}

	public synchronized boolean isStreamConnection() {
		return connection != null;
	}

	/** Sends one line; a line that cannot be sent closes the connection. */
	public synchronized void send(String line) {
		if (out == null) {
			return;
		}
		try {
			out.write((line + "\r\n").getBytes());
			out.flush();
		} catch (IOException e) {
			close();
		}
	}

	/** Waits for the next line from the unit; null when there is no connection or it ended. */
	public String readLine() {
		InputStream i;
		synchronized (this) {
			i = in;
		}
		if (i == null) {
			return null;
		}
		StringBuffer line = new StringBuffer();
		try {
			for (int b; (b = i.read()) != '\n';) {
				if (b < 0) {
					throw new IOException("closed");
				}
				if (b != '\r') {
					line.append((char) b);
				}
			}
			return line.toString();
		} catch (IOException e) {
			synchronized (this) {
				if (in == i) {
					close();
				}
			}
			return null;
		}
	}

	public synchronized void close() {
		if (connection != null) {
			try {
				in.close();
				out.close();
				connection.close();
			} catch (IOException e) {
			}
		}
		connection = null;
		in = null;
		out = null;
	}
}
