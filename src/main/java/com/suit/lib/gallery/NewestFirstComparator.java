package com.suit.lib.gallery;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by their last-modified time, newest first.
 */
class NewestFirstComparator implements Comparator<File> {

	@Override
	public int compare(File first, File second) {
		return Long.compare(second.lastModified(), first.lastModified());
	}
}
