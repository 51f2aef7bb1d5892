/*
 * Serves as the home screen: a six-cell tool grid, a host-setup button, a button that copies the
 * PC package to the sd card, and an ad banner plus offers wall from the cn.waps library. The
 * keyboard and PPT tools first ask ConnecterPool for the connector stored under the key
 * "ConnecterPool". If none exists they show a toast and shake the host button instead of opening
 * anything. The keyboard tool goes through the saved-case chooser only when cases exist. Screen
 * size is cached once in App's static fields, and the back key is handed to Exit.btexit.
 */
package com.hz.virtualkey;

import android.content.Intent;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.waps.AdView;
import cn.waps.AppConnect;
import cn.waps.UpdatePointsNotifier;

import com.hz.virtualkey.bean.AdBean;
import com.hz.virtualkey.bean.GridViewAdapter;
import com.hz.virtualkey.net.Connecter;
import com.hz.virtualkey.net.ConnecterPool;
import com.hz.virtualkey.tool.Exit;
import com.hz.virtualkey.tool.MediaTool;
import com.hz.virtualkey.tool.SeariesTool;
import com.hz.virtualkey.tool.Tool;
import com.hz.virtualkey.utils.ProjectEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class MainActivity extends BaseActivity implements View.OnClickListener, UpdatePointsNotifier {

	private String tag = "MainActivity";
	private GridView mGridView = null;
	private View exitView = null;
	private CountDownLatch countDownLath;
	private Button mButtonLinkHost = null;
	private Button mButtonGetPc = null;
	private Button mButtonAgree = null;
	private Button mButtonNegative = null;
	private ImageButton mButtonImage = null;
	private List<AdBean> mArrayListAdbean = ProjectEnvironment.arrayListAdBeanDefault;

	/**
	 * These indexes place each tool's label and icon in the arrays and grid, and the click switch
	 * compares position against the same values. INT_TOOL_COUNT must stay one more than the
	 * highest index, and any reordering must change both together.
	 */
	private int INT_TOOL_COUNT = 6;
	private final int INT_TOOL_KEYBORAD = 0;
	private final int INT_TOOL_PPT = 1;
	private final int INT_TOOL_HELP = 2;
	private final int INT_TOOL_UPDATE = 3;
	private final int INT_TOOL_ABOUT = 4;
	private final int INT_TOOL_APP = 5;
	public final int INT_GO_BOX = 100;
	public final int INT_GO_SHARE = 101;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUpView();
		initScreenSize();
		countDownLath = new CountDownLatch(1);
		Tool.showWifiStrenth(this);
		// Registers this activity with MediaTool; onLoadComplete at the end plays each sample as
		// soon as it reports loaded.
		MediaTool.addLoadListener(this);
		// AppConnect is set up with this context here, before goApp asks it for the offers wall.
		AppConnect.getInstance(this);
		LinearLayout mLinearLayout = (LinearLayout) findViewById(R.id.AdLinearLayout); 
		new AdView(this, mLinearLayout).DisplayAd();
	}

	@Override
	public void setUpView() {
		setContentView(R.layout.main);
		mGridView = (GridView) findViewById(R.id.gridViewTools);
		// Cell i of the grid takes its label from descs[i] and its icon from drables[i].
		String[] descs = new String[INT_TOOL_COUNT];
		descs[INT_TOOL_KEYBORAD] = "虚拟手柄";
		descs[INT_TOOL_PPT] = "ppt遥控";
		descs[INT_TOOL_HELP] = "帮助文档";
		descs[INT_TOOL_UPDATE] = "更新版本";
		descs[INT_TOOL_ABOUT] = "关于系统";
		descs[INT_TOOL_APP] = "推荐应用";
		int drables[] = new int[INT_TOOL_COUNT];
		drables[INT_TOOL_KEYBORAD] = R.drawable.main_keyboard;
		drables[INT_TOOL_PPT] = R.drawable.main_ppt;
		drables[INT_TOOL_HELP] = R.drawable.mainhelp;
		drables[INT_TOOL_UPDATE] = R.drawable.mainupdate;
		drables[INT_TOOL_ABOUT] = R.drawable.mainabout;
		drables[INT_TOOL_APP] = R.drawable.magicbox;
		mButtonLinkHost = (Button) findViewById(R.id.buttonLinkHost);
		mButtonLinkHost.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startOtherActivity(SettingActivity.class);
			}
		});
		// Copies the PC-side package from assets to the sd card
		mButtonGetPc = (Button) findViewById(R.id.buttonGetPc);
		mButtonGetPc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// The path is fixed; an IOException from either mkdir or the copy ends in the
					// same failure toast.
					Tool.mkdir("/sdcard/虚拟键盘");
					Tool.copyAssetFile2Sdcard(MainActivity.this, "pc.rar", "/sdcard/虚拟键盘/");
					Toast.makeText(MainActivity.this, "拷贝完成,请把sd卡'虚拟键盘'文件下面内容拷贝到电脑后使用!", Toast.LENGTH_LONG).show();
				} catch (IOException e) {
					e.printStackTrace();
					Log.e(tag, "e:" + e.toString());
					Toast.makeText(MainActivity.this, "拷贝失败，请检查是否插好sdk卡！", Toast.LENGTH_SHORT).show();
				}
			}
		});	
		//自定义gridAdapter
		GridViewAdapter gridAdapter = new GridViewAdapter(this, descs, drables);
		mGridView.setAdapter(gridAdapter);
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The pool is queried on every tap; a null result means no host connection is
				// available yet.
				Connecter connector = ConnecterPool.getConnectorByKey("ConnecterPool");
				// The animation runs before the switch, so a refused tap still animates its cell.
				view.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.fadescale_in));
				switch (position) {
				case INT_TOOL_KEYBORAD: {
					if (connector == null) {
						notifyNoNet();
						return;
					}
					ArrayList<String> caselist = SeariesTool.loadCaseList(MainActivity.this);
					// A null or empty list opens the keyboard directly; for example, three saved
					// cases send the user to Forward2KeyBoardActivity to pick one.
					if (caselist == null || caselist.isEmpty()) {
						startOtherActivity(KeyBoardActivity.class);
					} else {
						startOtherActivity(Forward2KeyBoardActivity.class);
					}
					break;
				}
				case INT_TOOL_PPT:
					if (connector == null) {
						notifyNoNet();
						return;
					}
					Tool.startOtherActivity(MainActivity.this, PptAssistantActivity.class);
					break;
				case INT_TOOL_HELP:
					Tool.startOtherActivity(MainActivity.this, HelpActivity.class);
					break;
				case INT_TOOL_UPDATE:
					// No version check is made; this cell always shows the same toast.
					Toast.makeText(MainActivity.this, "您目前的版本已是最新版本！", Toast.LENGTH_SHORT).show();
					break;
				case INT_TOOL_ABOUT:
					// Same effect as startOtherActivity(AboutUsActivity.class).
					Intent i = new Intent();
					i.setClass(MainActivity.this, AboutUsActivity.class);
					startActivity(i);
					break;
				case INT_TOOL_APP:
					goApp();
					break;
				default:
					break;
				}
			}
		});
	}

	public void goApp() {
		AppConnect.getInstance(this).showOffers(this);
	}

	/**
	 * Starts the given activity with no extras, using a raw Class.
	 */
	public void startOtherActivity(Class claz) {
		Intent intent = new Intent();
		intent.setClass(MainActivity.this, claz);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
	}

	private void initScreenSize() {
		// The fields are filled only while either is still 0, so the first creation stores the
		// display size and later creations keep it.
		if (App.screenHeight == 0 || App.screenWidth == 0) {
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			App.screenHeight = dm.heightPixels;
			App.screenWidth = dm.widthPixels;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK: {
			// Returning true consumes the back key, so the activity does not finish by default;
			// Exit.btexit handles leaving.
			Exit.btexit(this);
			return true;
		}
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	public void notifyNoNet() {
		Toast.makeText(MainActivity.this, this.getResources().getString(R.string.mouse_activity_net), Toast.LENGTH_LONG).show();
		Animation animation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.shake);
		// Shaking the host button points the user to where a connection is set up.
		mButtonLinkHost.startAnimation(animation);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
	}

	@Override
	public void getUpdatePointsFailed(String error) {
	}

	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
		// The BaseActivity handling runs first, then the loaded sample is played by its id.
		super.onLoadComplete(soundPool, sampleId, status);
		MediaTool.play(sampleId);
	}
}
