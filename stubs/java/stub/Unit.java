/*
 * Stand-in for the unit: the frame with its CPU and up to 17 boards, which the panels drive over
 * TCP. It keeps a table address -> value, seeded from a properties file, and serves the panels'
 * lines (CR LF):
 *   read <addr>          answers "<addr>#<value>" (the value empty when unknown)
 *   put <addr>#<value>   stores the value and sends "<addr>#<value>" to every connected panel
 *   put <addr>#Unity     (a knob's reset) sets the address back to its seed value and sends it;
 *   put <addr>           so does a put that carries no value
 * A line typed on its standard input as "<addr>#<value>" is stored and sent to the panels the same
 * way, as a board raising an Error or Warning would. It prints every line it receives.
 *
 *   java -cp target/classes stub.Unit <port> [seed.properties]
 */
package stub;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Properties;
import java.util.Vector;

public class Unit implements Runnable {
	private final Properties seed;
	private final Properties table = new Properties();
	private final ServerSocket server;
	private final Vector panels = new Vector();

	public Unit(int port, Properties seed) throws IOException {
		this.seed = seed;
		table.putAll(seed);
		server = new ServerSocket(port, 10, InetAddress.getByName("127.0.0.1"));
	}

	public static void main(String[] args) throws IOException {
		Properties seed = new Properties();
		if (args.length > 1) {
			InputStream in = new FileInputStream(args[1]);
			seed.load(in);
			in.close();
		}
		Unit unit = new Unit(Integer.parseInt(args[0]), seed);
		new Thread(unit).start();
		System.out.println("unit: listening on 127.0.0.1:" + args[0]);
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null;) {
			if (line.indexOf('#') > 0) {
				unit.store(line);
			}
		}
	}

	/** Accepts panels until the server socket is closed. */
	public void run() {
		try {
			while (true) {
				final Socket panel = server.accept();
				panels.addElement(panel);
				new Thread() {
					public void run() {
						serve(panel);
					}
				}.start();
			}
		} catch (IOException e) {
		}
	}

	public void close() throws IOException {
		server.close();
		for (int i = 0; i < panels.size(); i++) {
			((Socket) panels.elementAt(i)).close();
		}
	}

	/** The stored value of an address, null when unknown. */
	public String value(String address) {
		return table.getProperty(address);
	}

	private void serve(Socket panel) {
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(panel.getInputStream(), "UTF-8"));
			for (String line; (line = in.readLine()) != null;) {
				System.out.println("unit < " + line);
				received(line);
				if (line.startsWith("read ")) {
					String address = line.substring(5);
					send(panel, address + "#" + table.getProperty(address, ""));
				} else if (line.startsWith("put ")) {
					String put = line.substring(4);
					int hash = put.indexOf('#');
					if (hash < 0 || put.substring(hash + 1).equals("Unity")) {
						// a reset: the address goes back to its seed value
						String address = hash < 0 ? put : put.substring(0, hash);
						put = address + "#" + seed.getProperty(address, "");
					}
					store(put);
				}
			}
		} catch (IOException e) {
		}
		panels.removeElement(panel);
		try {
			panel.close();
		} catch (IOException e) {
		}
	}

	/** Called with every line received; tests wait on it. */
	protected void received(String line) {
	}

	/** Stores "addr#value" (or "addr", an empty value) and sends it to every panel. */
	public void store(String line) {
		int hash = line.indexOf('#');
		String address = hash < 0 ? line : line.substring(0, hash);
		String value = hash < 0 ? "" : line.substring(hash + 1);
		table.setProperty(address, value);
		for (int i = 0; i < panels.size(); i++) {
			send((Socket) panels.elementAt(i), address + "#" + value);
		}
	}

	private void send(Socket panel, String line) {
		try {
			OutputStream out = panel.getOutputStream();
			synchronized (panel) {
				out.write((line + "\r\n").getBytes("UTF-8"));
				out.flush();
			}
		} catch (IOException e) {
		}
	}
}
