/*
 * Shows a yes/no dialog over the given activity; only the positive button acts, finishing that
 * activity, while the negative one just dismisses the dialog.
 */
package com.hz.virtualkey.tool;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.hz.virtualkey.R;

public class Exit {
	/** Asks whether to leave; yes closes the activity, no keeps it. */
	public static void btexit(final Activity activity) {
		new AlertDialog.Builder(activity).setTitle(R.string.exit_app).setMessage(R.string.question_exit)
				.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.finish();
					}
				}).setNegativeButton(R.string.cancle, null).show();
	}
}
