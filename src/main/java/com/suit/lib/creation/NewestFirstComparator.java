/*
 * Comparator shared by the gallery and the saved-file grids.
 */
package com.suit.lib.creation;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by last modification time, the newest first.
 */
public class NewestFirstComparator implements Comparator<File> {

	@Override
	public int compare(File a, File b) {
		// The arguments are swapped to give descending order. Long.compare avoids the overflow
		// that subtracting two long times could cause.
		return Long.compare(b.lastModified(), a.lastModified());
	}
}
