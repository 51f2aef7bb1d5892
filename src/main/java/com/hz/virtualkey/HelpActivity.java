/*
 * Shows the help screen, whose only view comes from the help layout through setUpView.
 */
package com.hz.virtualkey;

import android.os.Bundle;

public class HelpActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUpView();
	}

	@Override
	void setUpView() {
		setContentView(R.layout.help);
	}
}
