/*
 * Stand-in for the platform's "file:" connections on the Memory Stick, which MicroEmulator's
 * Connector loads for URLs that start with file:. Paths under /mnt are files of the host folder
 * that se.imsys.FileSystemControl maps. Only the members that the application calls.
 */
package com.sun.cdc.io.j2me.file;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connection;
import javax.microedition.io.StreamConnection;

import com.sun.cdc.io.ConnectionBaseInterface;

import se.imsys.FileSystemControl;

public class Protocol implements ConnectionBaseInterface, StreamConnection {
	private File file;

	/** The connection to a path on the card; its streams fail while the card is absent. */
	public Connection openPrim(String name, int mode, boolean timeouts) {
		Protocol connection = new Protocol();
		connection.file = FileSystemControl.file(name);
		return connection;
	}

	public InputStream openInputStream() throws IOException {
		if (file == null) {
			throw new IOException("no memory stick");
		}
		return new FileInputStream(file);
	}

	public DataInputStream openDataInputStream() throws IOException {
		return new DataInputStream(openInputStream());
	}

	/** Writes the file; refused while the card is locked. */
	public OutputStream openOutputStream() throws IOException {
		if (file == null || FileSystemControl.memoryStickError() != 0) {
			throw new IOException("memory stick absent or locked");
		}
		return new FileOutputStream(file);
	}

	public DataOutputStream openDataOutputStream() throws IOException {
		return new DataOutputStream(openOutputStream());
	}

	public void close() {
	}
}
