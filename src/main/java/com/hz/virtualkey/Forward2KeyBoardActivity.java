/*
 * Lists the saved cases so one can be picked before opening the keyboard screen. Tapping a row
 * starts KeyBoardActivity with that case's file name passed as an extra under
 * ProjectEnvironment.STRING_CASE_KEY. A long press deletes the case file through SeariesTool and
 * rebuilds the list. The button opens KeyBoardActivity with no case at all. Both list listeners
 * share the single caseList built in setUpView.
 */
package com.hz.virtualkey;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.hz.virtualkey.bean.AdapterCase;
import com.hz.virtualkey.tool.SeariesTool;
import com.hz.virtualkey.tool.Tool;
import com.hz.virtualkey.utils.ProjectEnvironment;
import com.hz.virtualkey.views.PointFBean;

import java.util.ArrayList;
import java.util.List;

public class Forward2KeyBoardActivity extends BaseActivity {

	private ListView mListViewCaseList = null;
	private Button mButton2KeyBoard = null;
	private ArrayList<PointFBean> mArrayListpf;

	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		// All layout and listener setup lives in setUpView, which overrides the BaseActivity hook.
		setUpView();
	}

	@Override
	void setUpView() {
		setContentView(R.layout.forward);
		mListViewCaseList = (ListView) findViewById(R.id.listViewHistoryCase);
		// caseList is final because both anonymous listeners capture it, and the long-press
		// handler refills this same object rather than replacing it.
		final List<String> caseList = SeariesTool.loadCaseList(Forward2KeyBoardActivity.this);
		AdapterCase adapter = new AdapterCase(Forward2KeyBoardActivity.this,caseList);
		mListViewCaseList.setAdapter(adapter);		
		mListViewCaseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// position is the row index of the adapter built over caseList, so it maps
				// straight to a file name.
				String caseFileName = caseList.get(position);
				Tool.startOtherActivity2(Forward2KeyBoardActivity.this,KeyBoardActivity.class,ProjectEnvironment.STRING_CASE_KEY,caseFileName);
			}
		});
		// Long click deletes the saved case and reloads the list
		mListViewCaseList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				String caseFileName = caseList.get(position);
				SeariesTool.deletePointFList(Forward2KeyBoardActivity.this, caseFileName);
				// The outer list is refilled, so the tap handler reads the rows as they now stand.
				caseList.clear();
				caseList.addAll(SeariesTool.loadCaseList(Forward2KeyBoardActivity.this));
				// A new adapter is set so the ListView redraws with the reloaded rows.
				AdapterCase adapter = new AdapterCase(Forward2KeyBoardActivity.this,caseList);
				mListViewCaseList.setAdapter(adapter);	
				Toast.makeText(Forward2KeyBoardActivity.this, "已删除:"+caseFileName, Toast.LENGTH_SHORT).show();
				// Returning true consumes the long press, so the tap handler does not also open
				// the deleted case.
				return true;
			}
		});
		mButton2KeyBoard = (Button) findViewById(R.id.buttonLink2KeyBoard);
		mButton2KeyBoard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Without the case extra, KeyBoardActivity starts with no saved case.
				Tool.startOtherActivity(Forward2KeyBoardActivity.this, KeyBoardActivity.class);
			}
		});
	}
}
