/*
 * Runs the virtual gamepad. onCreate lays out the key list and the key area, puts back the keys of
 * a case named in the intent, and, when SettingActivity has pooled a PC connection, wraps it in
 * RemoteOperateImpl and starts a ScreenPuller. Taps on the key area go to onTapKeyArea, which
 * places a key while the shared lock flag is off and sends a placed key's name while it is on. The
 * options menu flips that flag and saves the placed keys as a case. Pictures and lost links come
 * back through the IScreenPuller and INetCallBack methods.
 */
package com.hz.virtualkey;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.hz.virtualkey.adapter.BoxAdapter;
import com.hz.virtualkey.net.Connecter;
import com.hz.virtualkey.net.ConnecterPool;
import com.hz.virtualkey.net.INetCallBack;
import com.hz.virtualkey.net.IScreenPuller;
import com.hz.virtualkey.net.ScreenPuller;
import com.hz.virtualkey.tool.MediaTool;
import com.hz.virtualkey.tool.RemoteOperateImpl;
import com.hz.virtualkey.tool.SeariesTool;
import com.hz.virtualkey.tool.Tool;
import com.hz.virtualkey.utils.ProjectEnvironment;
import com.hz.virtualkey.views.PointFBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The virtual gamepad: while unlocked a tap on the key area places the chosen key there; once
 * locked a tap on a placed key sends it to the PC. The PC's screen, when linked, is the key area's
 * background.
 */
public class KeyBoardActivity extends BaseActivity implements IScreenPuller, INetCallBack {

	/**
	 * The names offered in the key list, in row order: a row's position indexes this list, so row
	 * 0 is UP and row 8 is A. The same text is what a placed key sends.
	 */
	private static final ArrayList<String> KEYS = new ArrayList<String>(Arrays.asList(("UP DOWN LEFT RIGHT ENTER SPACE ESC TAB "
			+ "A B C D E F G H I J K L M N O P Q R S T U V W X Y Z 0 1 2 3 4 5 6 7 8 9").split(" ")));
	/** A placed key's side in pixels; a tap within it presses the key. */
	private static final int INT_KEY_SIZE = 96;
	private TextView mTextViewChractor;
	private FrameLayout mMouseView;
	/**
	 * Null until a list row is tapped, and while it is null a tap on the unlocked key area places
	 * nothing.
	 */
	private String mCharactor = null;
	/**
	 * Every placed key in placement order, matching the views addKey puts in the key area; a save
	 * writes this list and a locked tap searches it.
	 */
	private ArrayList<PointFBean> mArrayListpf = new ArrayList<PointFBean>();
	/**
	 * Stays null when no connection was pooled, and a locked tap on a key then shows a toast
	 * instead of sending.
	 */
	private RemoteOperateImpl mRemoteOperateImpl;
	/**
	 * Volatile because it is set on the thread that builds it and read in onDestroy on the main
	 * thread; it is null until that thread finishes.
	 */
	private volatile ScreenPuller mScreenPuller;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUpView();
		MediaTool.addLoadListener(this);
		// A case name in the intent opens the screen on that saved case; without one the key area
		// starts empty.
		String caseName = getIntent().getStringExtra(ProjectEnvironment.STRING_CASE_KEY);
		if (caseName != null) {
			try {
				for (PointFBean point : SeariesTool.loadPointFList(this, caseName)) {
					addKey(point);
				}
			} catch (Exception e) {
				// If the case cannot be read, loadPointFList throws before any key is added, so
				// the key area stays empty and the toast names the case.
				e.printStackTrace();
				Toast.makeText(this, "方案读取失败:" + caseName, Toast.LENGTH_SHORT).show();
			}
		}
		// This is the key SettingActivity stores under; with no connection there is no sending and
		// no PC screen.
		Connecter connector = ConnecterPool.getConnectorByKey("ConnecterPool");
		if (connector != null) {
			mRemoteOperateImpl = new RemoteOperateImpl(connector, this);
			// ScreenPuller connects in its constructor, so it is made off the main thread.
			new Thread(new Runnable() {
				@Override
				public void run() {
					mScreenPuller = new ScreenPuller(KeyBoardActivity.this);
				}
			}).start();
		}
	}

	@Override
	void setUpView() {
		setContentView(R.layout.keyboard);
		mTextViewChractor = (TextView) findViewById(R.id.textViewChractor);
		mMouseView = (FrameLayout) findViewById(R.id.mouseView);
		ListView listViewCharactor = (ListView) findViewById(R.id.listViewCharactor);
		listViewCharactor.setAdapter(new BoxAdapter(KEYS, this));
		listViewCharactor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Only remembers the choice; nothing is placed until the key area is tapped.
				mCharactor = KEYS.get(position);
				mTextViewChractor.setText(mCharactor);
			}
		});
		mMouseView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Only the first touch of a gesture counts, so a drag places or presses one key;
				// returning true keeps the rest of the gesture coming to this listener.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					onTapKeyArea(event.getX(), event.getY());
				}
				return true;
			}
		});
	}

	/**
	 * Handles one tap at (x, y) in key-area pixels: while unlocked it places the chosen key
	 * centred there, and while locked it sends the first placed key whose square holds the point.
	 */
	private void onTapKeyArea(float x, float y) {
		if (!ProjectEnvironment.BOOLEAN_LOCK_KEYBOAED) {
			if (mCharactor == null) {
				Toast.makeText(this, R.string.keyboard_activity_noty, Toast.LENGTH_SHORT).show();
				return;
			}
			addKey(new PointFBean(x, y, mCharactor));
			return;
		}
		for (PointFBean point : mArrayListpf) {
			// A hit needs both distances under 48 pixels: a key at (100, 100) takes a tap at (90,
			// 110), since 10 and 10 are under 48, but not one at (20, 300). Keys are searched in
			// placement order, so where squares overlap the earlier key wins.
			if (Math.abs(point.x - x) < INT_KEY_SIZE / 2 && Math.abs(point.y - y) < INT_KEY_SIZE / 2) {
				// Checked only after a hit, so a miss still gets the lock notice even without a
				// connection.
				if (mRemoteOperateImpl == null) {
					Toast.makeText(this, R.string.mouse_activity_net, Toast.LENGTH_SHORT).show();
					return;
				}
				// sendCommand queues the send and returns at once; the click sound is loaded here
				// and played by onLoadComplete once it is ready.
				mRemoteOperateImpl.sendCommand(point.key);
				MediaTool.load(this, R.raw.ken_down);
				return;
			}
		}
		// Reached only when a locked tap hit no key.
		Toast.makeText(this, R.string.keyboard_activity_lock_notify, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Records the key and shows it as a square centred on its point, so a key at (100, 100) spans
	 * 52 to 148 on both axes.
	 */
	private void addKey(PointFBean point) {
		mArrayListpf.add(point);
		TextView key = new TextView(this);
		key.setText(point.key);
		key.setGravity(Gravity.CENTER);
		key.setTextColor(Color.WHITE);
		key.setBackgroundColor(0xCC1E5AA8);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(INT_KEY_SIZE, INT_KEY_SIZE);
		// The cast drops the fraction, so an x of 100.7 still gives a margin of 52.
		params.leftMargin = (int) point.x - INT_KEY_SIZE / 2;
		params.topMargin = (int) point.y - INT_KEY_SIZE / 2;
		mMouseView.addView(key, params);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_keyboard, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menuItemLock:
			// The flag lives in ProjectEnvironment, so locking here also holds for later gamepad
			// screens until it is unlocked.
			ProjectEnvironment.BOOLEAN_LOCK_KEYBOAED = true;
			Toast.makeText(this, R.string.menu_lock_already, Toast.LENGTH_SHORT).show();
			break;
		case R.id.menuItemUnLock:
			ProjectEnvironment.BOOLEAN_LOCK_KEYBOAED = false;
			Toast.makeText(this, R.string.menu_unlock_already, Toast.LENGTH_SHORT).show();
			break;
		case R.id.menuItemSave:
			showSaveDialog();
			break;
		case R.id.menuItemExit:
			finish();
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	private void showSaveDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.setTitle(R.string.keyboard_activity_file_name);
		dialog.setContentView(R.layout.dialog_savename);
		final EditText editTextFileName = (EditText) dialog.findViewById(R.id.editTextFileName);
		dialog.findViewById(R.id.buttonAgree).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String caseName = editTextFileName.getText().toString().trim();
				if (caseName.length() == 0) {
					Toast.makeText(KeyBoardActivity.this, R.string.keyboard_activity_save_hint, Toast.LENGTH_SHORT).show();
					return;
				}
				try {
					SeariesTool.savePointFList(KeyBoardActivity.this, caseName, mArrayListpf);
					Toast.makeText(KeyBoardActivity.this, "已保存:" + caseName, Toast.LENGTH_SHORT).show();
					dialog.dismiss();
				} catch (IOException e) {
					e.printStackTrace();
					Toast.makeText(KeyBoardActivity.this, R.string.keyboard_activity_save_fail, Toast.LENGTH_SHORT).show();
				}
			}
		});
		dialog.findViewById(R.id.buttonNegative).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
		// Each sound that finishes loading is played at once, so each load call gives one click.
		super.onLoadComplete(soundPool, sampleId, status);
		MediaTool.play(sampleId);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Null when the puller's thread has not finished or was never started.
		if (mScreenPuller != null) {
			mScreenPuller.killSelf();
		}
	}

	public void OnStartPullScreen() {
	}

	/** Called on ScreenPuller's thread: the picture is shown on the main thread. */
	public void OnFinishPullScreen(final Drawable drawable) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mMouseView.setBackgroundDrawable(drawable);
			}
		});
	}

	public void OnFinishPullScreenBitmap(Bitmap bmap) {
		// Wraps the puller's bitmap and goes through OnFinishPullScreen, so this picture too is
		// shown on the main thread.
		OnFinishPullScreen(new BitmapDrawable(getResources(), bmap));
	}

	public void OnInterceptedScreen(String msg) {
	}

	public void OnStart() {
	}

	public void OnFinish() {
	}

	/**
	 * RemoteOperateImpl calls this on the main thread when a send fails, which the lost-link steps
	 * need because they show a toast and start an activity.
	 */
	public void OnIntercepted(String msg) {
		Tool.doNetLost(this);
	}
}
