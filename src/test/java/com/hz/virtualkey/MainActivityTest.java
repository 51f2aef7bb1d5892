/*
 * Exercises the launcher screen: start builds it from the launcher intent through the whole
 * Robolectric setup, and clickTool clicks a grid cell and returns the activity intent that click
 * started, or null. The tests cover the six tools, the ad banner and notices, the tools that need
 * a PC link, the back-key exit question and copying the pc.rar asset to external storage.
 */
package com.hz.virtualkey;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestCase {

	private MainActivity start() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.hz.virtualkey");
		return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
	}

	private Intent clickTool(MainActivity main, int position) {
		GridView grid = (GridView) main.findViewById(R.id.gridViewTools);
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
		// getNextStartedActivity removes the intent it returns, so each call sees only what the
		// newest click started; null means the click started nothing.
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void startShowsSixToolsTheAdBannerAndTheWifiNotice() {
		// Zeroed first so the check below proves start measured the screen, not an earlier test.
		App.screenWidth = 0;
		MainActivity main = start();
		GridView grid = (GridView) main.findViewById(R.id.gridViewTools);
		assertEquals(6, grid.getAdapter().getCount());
		TextView label = (TextView) grid.getAdapter().getView(1, null, grid).findViewById(R.id.textLabel);
		assertEquals("ppt遥控", label.getText().toString());
		// Exactly one child in AdLinearLayout after one start: the banner.
		assertEquals(1, ((LinearLayout) main.findViewById(R.id.AdLinearLayout)).getChildCount());
		assertTrue(ShadowToast.getTextOfLatestToast().contains("WiFi"));
		assertTrue(App.screenWidth > 0 && App.screenHeight > 0);
	}

	@Test
	public void helpAboutUpdateAndAppsAnswer() {
		MainActivity main = start();
		assertEquals(HelpActivity.class.getName(), clickTool(main, 2).getComponent().getClassName());
		assertEquals(AboutUsActivity.class.getName(), clickTool(main, 4).getComponent().getClassName());
		clickTool(main, 3);
		assertEquals("您目前的版本已是最新版本！", ShadowToast.getTextOfLatestToast());
		clickTool(main, 5);
		// The text AppConnect.showOffers toasts.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("推荐应用"));
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
		// The help layout nests its text one level down: content, then a ViewGroup, then the
		// TextView.
		ViewGroup helpText = (ViewGroup) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(help.getString(R.string.app_how_to_use), ((TextView) helpText.getChildAt(0)).getText().toString());
		AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
		TextView aboutText = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(aboutText.getText().toString().startsWith("虚拟键盘"));
	}

	@Test
	public void keyboardAndSlideshowNeedALink() {
		MainActivity main = start();
		for (int tool : new int[] { 0, 1 }) {
			// Cleared each round so the toast read below belongs to this click, not to the start
			// notice or the previous tool.
			ShadowToast.reset();
			assertEquals(null, clickTool(main, tool));
			assertEquals(main.getString(R.string.mouse_activity_net), ShadowToast.getTextOfLatestToast());
			// The link button has an animation set at this point.
			assertNotNull(main.findViewById(R.id.buttonLinkHost).getAnimation());
		}
	}

	@Test
	public void backAsksBeforeLeaving() {
		MainActivity main = start();
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs anything the button click posted before isFinishing is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(main.isFinishing());
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(main.getString(R.string.question_exit), shadowOf(ask).getMessage().toString());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}

	@Test
	public void getPcCopiesThePackageOrSaysItFailed() throws Exception {
		MainActivity main = start();
		File dir = new File("/sdcard/虚拟键盘");
		File copy = new File(dir, "pc.rar");
		// Deleted first so a copy left by an earlier run cannot pass the byte comparison.
		copy.delete();
		main.findViewById(R.id.buttonGetPc).performClick();
		byte[] asset = Files.readAllBytes(new File("src/main/assets/pc.rar").toPath());
		assertArrayEquals(asset, Files.readAllBytes(copy.toPath()));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("拷贝完成"));
		// A plain file where the folder should be: the copy cannot be made.
		copy.delete();
		// The folder can be deleted only once it is empty, hence the copy goes first;
		// createNewFile then puts a plain file in its place.
		dir.delete();
		try {
			assertTrue(dir.createNewFile());
			main.findViewById(R.id.buttonGetPc).performClick();
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith("拷贝失败"));
		} finally {
			// Removed again so later runs can create the folder.
			dir.delete();
		}
	}
}
