/*
 * Drives a real SmartTabLayout and the four listener peers under Robolectric: tab clicks, a
 * measure, layout and scroll of the strip, and direct calls to the RecyclerView listeners. The
 * handler prints the managed type, method name and arguments of each call that reaches it rather
 * than asserting them.
 */
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import java.util.Arrays;
import mono.com.eyeem.recyclerviewtools.*;
import mono.com.ogaclejapan.smarttablayout.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

// The host's and the app's part: each call that reaches the managed side is printed.
@RunWith (RobolectricTestRunner.class)
public class Example
{
	@Test
	public void run ()
	{
		// Runtime.call invokes handler with no null check, so the handler must be set before any
		// peer is touched.
		mono.android.Runtime.handler = (managedType, peer, method, args) -> System.out.println (managedType + " " + method + " " + Arrays.toString (args));
		SmartTabLayout tabs = PeersTest.tabs (RuntimeEnvironment.getApplication ());
		tabs.setOnTabClickListener (new SmartTabLayout_OnTabClickListenerImplementor ());
		tabs.setOnScrollChangeListener (new SmartTabLayout_OnScrollChangeListenerImplementor ());
		tabs.getTabAt (1).performClick ();
		tabs.getTabAt (2).performClick ();
		// Height spec 0 is UNSPECIFIED with size 0, so only the width is fixed at 50 and the strip
		// picks its own height.
		tabs.measure (View.MeasureSpec.makeMeasureSpec (50, View.MeasureSpec.EXACTLY), 0);
		tabs.layout (0, 0, 50, tabs.getMeasuredHeight ());
		tabs.scrollTo (40, 0);
		RecyclerView list = new RecyclerView (tabs.getContext ());
		View item = new View (tabs.getContext ());
		// Called directly on the peer with position 0 and id 7.
		new OnItemClickListenerImplementor ().onItemClick (list, item, 0, 7, new RecyclerView.ViewHolder (item) {});
		new LoadMoreOnScrollListener_ListenerImplementor ().onLoadMore (list);
	}
}
