package sony.ucp;

import java.io.IOException;

/**
 * Keeps the connection to the unit: while there is none it connects to the IP Address setting,
 * once a second, and then makes the reads that a connection needs.
 */
public class SocketOpenerThread implements Runnable {
	private ScreenInfo screenInfo;
	private DataLanClient dataLanClient = DataLanClient.getInstance();
	private volatile boolean running = false;

	public SocketOpenerThread(ScreenInfo screenInfo) {
		this.screenInfo = screenInfo;
	}

	public void start() {
		running = true;
		new Thread(this).start();
	}

	public void stop() {
		running = false;
	}

	/** Closes the connection. */
	public void destroy() {
		running = false;
		dataLanClient.close();
	}

	public void run() {
		while (running) {
			if (!dataLanClient.isStreamConnection()) {
				screenInfo.disconnected();
				try {
					dataLanClient.open(screenInfo.ipAddress);
					screenInfo.connected();
				} catch (IOException e) {
				} catch (SecurityException e) {
				}
			}
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
			}
		}
	}
}
