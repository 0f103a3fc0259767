package com.suit.lib.creation;

import java.io.File;
import java.util.Comparator;

class NewestFirstComparator implements Comparator<File> {

	@Override
	public int compare(File first, File second) {
		return Long.compare(second.lastModified(), first.lastModified());
	}
}
