/*
 * Shows the about screen: onCreate builds its only view from the aboutus layout through setUpView.
 */
package com.hz.virtualkey;

import android.os.Bundle;

public class AboutUsActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUpView();
	}

	@Override
	void setUpView() {
		setContentView(R.layout.aboutus);
	}
}
