/*
 * Stores each case as one serialized ArrayList of PointFBean in the app's private cases folder,
 * with the case name as the file name. Saving overwrites a case of the same name, loading reads
 * the whole list back, listing returns the file names sorted, and deleting removes the file.
 */
package com.hz.virtualkey.tool;

import android.content.Context;

import com.hz.virtualkey.views.PointFBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Saved cases: each one's keys, serialized in a file of the app's own named after the case.
 */
public class SeariesTool {
	private static File caseDir(Context context) {
		return context.getDir("cases", Context.MODE_PRIVATE);
	}

	public static void savePointFList(Context context, String caseName, ArrayList<PointFBean> points) throws IOException {
		// The stream is closed in finally, so the file is released even when writing fails.
		ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(caseDir(context), caseName)));
		try {
			out.writeObject(points);
		} finally {
			out.close();
		}
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<PointFBean> loadPointFList(Context context, String caseName) throws IOException, ClassNotFoundException {
		ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(caseDir(context), caseName)));
		try {
			return (ArrayList<PointFBean>) in.readObject();
		} finally {
			in.close();
		}
	}

	/** The saved case names, sorted. */
	public static ArrayList<String> loadCaseList(Context context) {
		String[] names = caseDir(context).list();
		// Sorting by name gives a stable row order, so the same set of cases always lists as fly,
		// race, shoot and so on.
		Arrays.sort(names);
		return new ArrayList<String>(Arrays.asList(names));
	}

	public static boolean deletePointFList(Context context, String caseName) {
		// Returns false when nothing was deleted, such as for a name with no file.
		return new File(caseDir(context), caseName).delete();
	}
}
