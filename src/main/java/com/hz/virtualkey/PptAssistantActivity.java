/*
 * Presents a remote-control screen for slideshows. Each button sends one fixed command string
 * through a RemoteOperateImpl built on a connector taken from ConnecterPool, then loads a click
 * sound. The connector is looked up once, in setUpView. When none is found, the handler field
 * stays null and every button opens SettingActivity instead of sending anything. Sounds play
 * asynchronously: onCreate registers this activity with MediaTool, a click starts a load, and
 * onLoadComplete plays the sample the pool reports.
 */
package com.hz.virtualkey;

import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.hz.virtualkey.net.Connecter;
import com.hz.virtualkey.net.ConnecterPool;
import com.hz.virtualkey.net.INetCallBack;
import com.hz.virtualkey.tool.MediaTool;
import com.hz.virtualkey.tool.RemoteOperateImpl;
import com.hz.virtualkey.tool.Tool;
import com.hz.virtualkey.utils.ProjectEnvironment;

public class PptAssistantActivity extends BaseActivity implements INetCallBack {

    private Button mButtonPlayOrEscape;
    private Button mButtonPrevious;
    private Button mButtonNext;
    private Button mButtonUp;
    private Button mButtonDown;
    private Button mButtonOpenDocument;
    private Button mButtonCloseDocument;
    /**
     * Null when no connector was found; every click handler checks it before sending, so the
     * buttons work only after a connection was set up elsewhere.
     */
    private RemoteOperateImpl mRemoteOperateImpl;
    private Connecter connector;
    /**
     * Chooses which of two commands the play button sends next; it starts false, so the first
     * press starts the slideshow.
     */
    private boolean isPlay = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpView();
        // Registration lets the loads started by the click handlers reach onLoadComplete, which is
        // what actually plays each sound.
        MediaTool.addLoadListener(this);
    }

    @Override
    void setUpView() {

        setContentView(R.layout.ppt_help);

        // The lookup uses a literal key and may return null. The result is read only here, so a
        // connection made later is not picked up until setUpView runs again.
        connector = ConnecterPool.getConnectorByKey("ConnecterPool");
        if (connector != null) {
            mRemoteOperateImpl = new RemoteOperateImpl(connector, this);
            // The keyboard-lock flag is set only when a connector exists, and nothing in this
            // class clears it.
            ProjectEnvironment.BOOLEAN_LOCK_KEYBOAED = true;
        }
        mButtonPlayOrEscape = (Button) findViewById(R.id.buttonPptPlay);
        mButtonPlayOrEscape.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (mRemoteOperateImpl == null) {
                    gotoSettingActivity();
                } else {
                    // The sound loads before the branch, so both directions of the toggle play the
                    // same open/close sound.
                    MediaTool.load(PptAssistantActivity.this, R.raw.open_close);
                    // Toggle between starting the slideshow and leaving it
                    if (isPlay) {
                        isPlay = false;
                        mRemoteOperateImpl.sendCommand(ProjectEnvironment.STRING_COMMAND_PPT_ESC);
                        mButtonPlayOrEscape.setBackgroundResource(R.drawable.play);

                    } else {
                        isPlay = true;
                        mRemoteOperateImpl.sendCommand(ProjectEnvironment.STRING_COMMAND_PPT_F5);
                        mButtonPlayOrEscape.setBackgroundResource(R.drawable.pause);
                    }

                }

            }
        });
        mButtonPrevious = (Button) findViewById(R.id.buttonPptPrevious);
        mButtonPrevious.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (mRemoteOperateImpl == null) {
                    gotoSettingActivity();
                } else {
                    // Unlike the play button, the navigation buttons send first and load their
                    // sound afterwards.
                    mRemoteOperateImpl.sendCommand(ProjectEnvironment.STRING_COMMAND_PPT_PRE);
                    MediaTool.load(PptAssistantActivity.this, R.raw.ken_down);
                }

            }
        });

        mButtonNext = (Button) findViewById(R.id.buttonPptNext);
        mButtonNext.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (mRemoteOperateImpl == null) {
                    gotoSettingActivity();
                } else {
                    mRemoteOperateImpl.sendCommand(ProjectEnvironment.STRING_COMMAND_PPT_NEX);
                    MediaTool.load(PptAssistantActivity.this, R.raw.ken_down);
                }

            }
        });

        mButtonUp = (Button) findViewById(R.id.buttonUp);
        mButtonUp.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (mRemoteOperateImpl == null) {
                    gotoSettingActivity();
                } else {
                    mRemoteOperateImpl.sendCommand(ProjectEnvironment.STRING_COMMAND_PPT_UP);
                    MediaTool.load(PptAssistantActivity.this, R.raw.ken_down);
                }

            }
        });

        mButtonDown = (Button) findViewById(R.id.buttonDown);
        mButtonDown.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (mRemoteOperateImpl == null) {
                    gotoSettingActivity();
                } else {
                    mRemoteOperateImpl.sendCommand(ProjectEnvironment.STRING_COMMAND_PPT_DOWN);
                    MediaTool.load(PptAssistantActivity.this, R.raw.ken_down);
                }

            }
        });

        mButtonOpenDocument = (Button) findViewById(R.id.buttonOpenDocument);
        mButtonOpenDocument.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (mRemoteOperateImpl == null) {
                    gotoSettingActivity();
                    // The early return has the same effect as the else branches in the other
                    // handlers.
                    return;
                }
                mRemoteOperateImpl.sendCommand(ProjectEnvironment.STRING_COMMAND_ENTER);
                MediaTool.load(PptAssistantActivity.this, R.raw.open_close);

            }
        });

        mButtonCloseDocument = (Button) findViewById(R.id.buttonCloseDocument);
        mButtonCloseDocument.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (mRemoteOperateImpl == null) {
                    gotoSettingActivity();
                    return;
                }
                mRemoteOperateImpl.sendCommand(ProjectEnvironment.STRING_COMMAND_CLOSE);
                MediaTool.load(PptAssistantActivity.this, R.raw.open_close);

            }
        });

    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // The status argument is not examined here; the reported sample id is played as soon as
        // the pool calls back.
        super.onLoadComplete(soundPool, sampleId, status);
        MediaTool.play(sampleId);
    }


    /**
     * Shared fallback for every button when no connector was available.
     */
    private void gotoSettingActivity() {
        Tool.startOtherActivity(PptAssistantActivity.this, SettingActivity.class);

    }



    /**
     * Finish and start notifications need no handling on this screen.
     */
    public void OnFinish() {

    }

    /**
     * Only an intercepted connection is handled, and it is passed to Tool.doNetLost with this
     * activity as context.
     */
    public void OnIntercepted(String message) {
        Tool.doNetLost(this);
    }

    public void OnStart() {

    }

}
