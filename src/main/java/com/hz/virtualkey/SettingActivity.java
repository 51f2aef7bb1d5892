/*
 * Links the phone to the PC. setUpView fills the three fields from ProjectEnvironment and wires
 * the link button to link, which checks the fields and opens a Connecter on a new thread behind a
 * progress dialog. The outcome is then handled on the main thread. Only a connection that opened
 * changes the shared address and ports and goes into ConnecterPool, after which the screen closes.
 */
package com.hz.virtualkey;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.hz.virtualkey.net.Connecter;
import com.hz.virtualkey.net.ConnecterPool;
import com.hz.virtualkey.utils.ProjectEnvironment;

/**
 * Links to the PC: its address, command port and screen port are typed in, and the connection is
 * kept in ConnecterPool for the other screens.
 */
public class SettingActivity extends BaseActivity {

	private EditText mEditTextIp;
	private EditText mEditTextPort;
	private EditText mEditTextPortScreen;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUpView();
	}

	@Override
	void setUpView() {
		setContentView(R.layout.setting);
		mEditTextIp = (EditText) findViewById(R.id.editTextIp);
		mEditTextPort = (EditText) findViewById(R.id.editTextPort);
		mEditTextPortScreen = (EditText) findViewById(R.id.editTextPortScreen);
		// The fields start from the last linked values, or from the defaults before any link.
		mEditTextIp.setText(ProjectEnvironment.STRING_HOST_IP);
		mEditTextPort.setText(String.valueOf(ProjectEnvironment.INT_DEFAULT_PORT));
		mEditTextPortScreen.setText(String.valueOf(ProjectEnvironment.INT_DEFAULT_PORT_IMG));
		findViewById(R.id.buttonLink).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				link();
			}
		});
	}

	private void link() {
		final String ip = mEditTextIp.getText().toString().trim();
		final String port = mEditTextPort.getText().toString().trim();
		final String portScreen = mEditTextPortScreen.getText().toString().trim();
		// Any blank field stops the link with a toast; the text is trimmed first, so spaces alone
		// count as blank.
		if (ip.length() == 0 || port.length() == 0 || portScreen.length() == 0) {
			Toast.makeText(this, R.string.setting_activity_setting_inputrtip, Toast.LENGTH_SHORT).show();
			return;
		}
		final ProgressDialog progress = ProgressDialog.show(this, null, getString(R.string.setting_activity_setting_linking));
		// Connecting waits on the network, so it runs off the main thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				Connecter connecter = null;
				try {
					// A command port that is not a number throws here, inside the catch, so it
					// ends as a failed link rather than a crash of the thread.
					connecter = new Connecter(ip, Integer.parseInt(port));
				} catch (Exception e) {
					e.printStackTrace();
				}
				// A final copy lets the main-thread runnable read the outcome; null means the
				// connection did not open.
				final Connecter linked = connecter;
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						progress.dismiss();
						if (linked == null) {
							Toast.makeText(SettingActivity.this, R.string.setting_activity_setting_link_fail, Toast.LENGTH_LONG).show();
							return;
						}
						// Shared values change only after a successful link, so a failed try
						// leaves the previous PC's settings in place.
						ProjectEnvironment.STRING_HOST_IP = ip;
						ProjectEnvironment.INT_DEFAULT_PORT = Integer.parseInt(port);
						ProjectEnvironment.INT_DEFAULT_PORT_IMG = Integer.parseInt(portScreen);
						// putConnector closes any connection this one replaces.
						ConnecterPool.putConnector("ConnecterPool", linked);
						Toast.makeText(SettingActivity.this, R.string.setting_activity_setting_link_yourhost, Toast.LENGTH_SHORT).show();
						finish();
					}
				});
			}
		}).start();
	}
}
