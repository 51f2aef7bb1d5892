/*
 * Tests how the gamepad is reached: from the main screen's first tool and from the saved-case
 * list. save writes a one-key case straight through SeariesTool, so cases exist without using the
 * gamepad screen.
 */
package com.hz.virtualkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.hz.virtualkey.tool.SeariesTool;
import com.hz.virtualkey.utils.ProjectEnvironment;
import com.hz.virtualkey.views.PointFBean;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class Forward2KeyBoardActivityTest extends AppTestCase {

	private static void save(String caseName) throws Exception {
		ArrayList<PointFBean> keys = new ArrayList<PointFBean>();
		keys.add(new PointFBean(50, 50, "A"));
		SeariesTool.savePointFList(RuntimeEnvironment.getApplication(), caseName, keys);
	}

	@Test
	public void theKeyboardToolOpensTheGamepadOrTheSavedCases() throws Exception {
		try (ServerSocket pc = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
			// The first tool is tried with a live command link; the screen link points at a closed
			// port.
			link(pc, closedPort());
			MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
			GridView grid = (GridView) main.findViewById(R.id.gridViewTools);
			grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
			// With no saved case, cell 0 must open the gamepad directly.
			assertEquals(KeyBoardActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
			save("race");
			grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
			// Once a case exists, the same click must open the case list instead.
			assertEquals(Forward2KeyBoardActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void aTapOpensTheCaseItsRowShowsEvenAfterADelete() throws Exception {
		save("fly");
		save("race");
		save("shoot");
		Forward2KeyBoardActivity forward = Robolectric.buildActivity(Forward2KeyBoardActivity.class).setup().get();
		ListView cases = (ListView) forward.findViewById(R.id.listViewHistoryCase);
		// The three names are listed as loadCaseList sorts them: fly, race, shoot.
		assertEquals(3, cases.getAdapter().getCount());
		// Row 1 of fly, race, shoot is race.
		cases.performItemClick(null, 1, 1);
		assertEquals("race", shadowOf(forward).getNextStartedActivity().getStringExtra(ProjectEnvironment.STRING_CASE_KEY));
		// A long press on row 0 deletes fly, both from the files and from the list.
		cases.getOnItemLongClickListener().onItemLongClick(cases, null, 0, 0);
		assertEquals(2, cases.getAdapter().getCount());
		assertEquals("[race, shoot]", SeariesTool.loadCaseList(forward).toString());
		// After the delete, row 1 must be shoot, so the rows follow the list as it now stands.
		cases.performItemClick(null, 1, 1);
		assertEquals("shoot", shadowOf(forward).getNextStartedActivity().getStringExtra(ProjectEnvironment.STRING_CASE_KEY));
		// The plain button opens an empty gamepad, with no case extra.
		forward.findViewById(R.id.buttonLink2KeyBoard).performClick();
		Intent empty = shadowOf(forward).getNextStartedActivity();
		assertEquals(KeyBoardActivity.class.getName(), empty.getComponent().getClassName());
		assertNull(empty.getStringExtra(ProjectEnvironment.STRING_CASE_KEY));
	}
}
