/*
 * Stand-in for the platform's directory access on the Memory Stick: a path is opened, and its
 * items are walked through a selection. Paths under /mnt are files of the host folder that
 * se.imsys.FileSystemControl maps. Only the members that the application calls.
 */
package com.sun.cldc.io.j2me.storage;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import se.imsys.FileSystemControl;

public class Protocol {
	private File target;
	private String[] items;
	private int selection = -1;

	private static File map(String name) throws IOException {
		File file = FileSystemControl.file(name);
		if (file == null) {
			throw new IOException("no memory stick: " + name);
		}
		return file;
	}

	/** Opens a file or directory; it must exist. */
	public void prim_openProtocol(String name, String mode, int flags) throws IOException {
		target = map(name);
		items = null;
		selection = -1;
		if (!target.exists()) {
			throw new IOException("not found: " + name);
		}
	}

	public boolean prim_exists() {
		return target != null && target.exists();
	}

	/** Creates a directory, which becomes the opened path. */
	public void prim_createDirectoryAndSelect(String name) throws IOException {
		File directory = map(name);
		if (!directory.isDirectory() && !directory.mkdir()) {
			throw new IOException("cannot create " + name);
		}
		target = directory;
		items = null;
	}

	private String[] items() throws IOException {
		if (target == null) {
			throw new IOException("nothing open");
		}
		if (items == null) {
			String[] names = target.list();
			items = names == null ? new String[0] : names;
			Arrays.sort(items);
		}
		return items;
	}

	/** Items of the opened directory; a directory that does not exist has none. */
	public int prim_countItems() throws IOException {
		return items().length;
	}

	public void prim_findFirstItemAndSelect() throws IOException {
		items();
		selection = 0;
	}

	public void prim_findItemAfterSelectionAndSelect() {
		selection++;
	}

	/** Selects the item of that name; when there is none, nothing is selected. */
	public void prim_findItemAndSelect(String name) throws IOException {
		selection = Arrays.asList(items()).indexOf(name);
	}

	/** Name of the selected item, "" when nothing is selected. */
	public String prim_getSelectionName() {
		return items != null && selection >= 0 && selection < items.length ? items[selection] : "";
	}

	public boolean prim_isDirectory() {
		return new File(target, prim_getSelectionName()).isDirectory();
	}

	/** Time of the selected item, in seconds. */
	public long prim_timeOf() throws IOException {
		File item = new File(target, prim_getSelectionName());
		if (!item.exists()) {
			throw new IOException("nothing selected");
		}
		return item.lastModified() / 1000;
	}
}
