/*
 * Checks that each of the four listener peers forwards its callback to Runtime.handler as an
 * n_-prefixed method with the same arguments, under the type name TypeManager recorded for that
 * instance. It also checks that monodroidAddReference and monodroidClearReferences fill and empty
 * refList, and that anonymous subclasses are never registered. listen runs before every test and
 * overwrites call, and assertCall reads call afterwards.
 */
import static org.junit.Assert.*;

import android.content.Context;
import android.support.v4.view.*;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import java.util.Arrays;
import mono.android.*;
import mono.com.eyeem.recyclerviewtools.*;
import mono.com.ogaclejapan.smarttablayout.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith (RobolectricTestRunner.class)
public class PeersTest
{
	// Last handler call as {managedType, peer, method, args}; it stays null when no call arrives,
	// so assertCall then fails.
	Object[] call;
	Context context = RuntimeEnvironment.getApplication ();
	RecyclerView list = new RecyclerView (context);

	// A real SmartTabLayout on a ViewPager with three titled pages.
	static SmartTabLayout tabs (Context context)
	{
		ViewPager pager = new ViewPager (context);
		// Supplies three pages titled "Page 0" to "Page 2"; isViewFromObject returning false means
		// no page view is ever matched.
		pager.setAdapter (new PagerAdapter ()
		{
			public int getCount ()
			{
				return 3;
			}

			public boolean isViewFromObject (View view, Object object)
			{
				return false;
			}

			public CharSequence getPageTitle (int position)
			{
				return "Page " + position;
			}
		});
		SmartTabLayout tabs = new SmartTabLayout (context);
		tabs.setViewPager (pager);
		return tabs;
	}

	// The last call came from peer's method, under the type that peer was activated with.
	void assertCall (Object peer, String method, Object... args)
	{
		// The expected type is null for an instance never passed to Activate. assertArrayEquals
		// compares the nested args arrays element by element, so a boxed Integer 2 equals the int
		// 2 passed in.
		assertArrayEquals (new Object[] { TypeManager.peers.get (peer), peer, method, args }, call);
	}

	@Before
	public void listen ()
	{
		mono.android.Runtime.handler = (managedType, peer, method, args) -> call = new Object[] { managedType, peer, method, args };
	}

	@Test
	public void tabClick ()
	{
		SmartTabLayout tabs = tabs (context);
		var peer = new SmartTabLayout_OnTabClickListenerImplementor ();
		tabs.setOnTabClickListener (peer);
		// The third tab is clicked, so the expected position is 2.
		tabs.getTabAt (2).performClick ();
		assertCall (peer, "n_onTabClicked", 2);
	}

	@Test
	public void stripScroll ()
	{
		var peer = new SmartTabLayout_OnScrollChangeListenerImplementor ();
		peer.onScrollChanged (30, 10);
		assertCall (peer, "n_onScrollChanged", 30, 10);
	}

	@Test
	public void itemClick ()
	{
		View item = new View (context);
		RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder (item) {};
		var peer = new OnItemClickListenerImplementor ();
		// The id 1L << 40 (1099511627776) does not fit in an int, so the test only passes if the
		// long comes through unchanged.
		peer.onItemClick (list, item, 4, 1L << 40, holder);
		assertCall (peer, "n_onItemClick", list, item, 4, 1L << 40, holder);
	}

	@Test
	public void loadMore ()
	{
		var peer = new LoadMoreOnScrollListener_ListenerImplementor ();
		peer.onLoadMore (list);
		assertCall (peer, "n_onLoadMore", list);
	}

	@Test
	public void referencesStayUntilCleared () throws Exception
	{
		for (IGCUserPeer peer : new IGCUserPeer[] { new SmartTabLayout_OnTabClickListenerImplementor (), new SmartTabLayout_OnScrollChangeListenerImplementor (), new OnItemClickListenerImplementor (), new LoadMoreOnScrollListener_ListenerImplementor () }) {
			// refList is not public, so it is read through reflection.
			var references = peer.getClass ().getDeclaredField ("refList");
			references.setAccessible (true);
			// Clears first so that the check does not depend on what construction left in refList.
			peer.monodroidClearReferences ();
			peer.monodroidAddReference (list);
			peer.monodroidAddReference (list);
			peer.monodroidAddReference (null);
			// Duplicates and null are kept in insertion order.
			assertEquals (Arrays.asList (list, list, null), references.get (peer));
			peer.monodroidClearReferences ();
			assertEquals (Arrays.asList (), references.get (peer));
		}
	}

	@Test
	public void subclassesAreNotActivated ()
	{
		// peers is an IdentityHashMap, so containsKey asks whether this exact subclass instance
		// was passed to Activate.
		for (Object peer : new Object[] { new SmartTabLayout_OnTabClickListenerImplementor () {}, new SmartTabLayout_OnScrollChangeListenerImplementor () {}, new OnItemClickListenerImplementor () {}, new LoadMoreOnScrollListener_ListenerImplementor () {} })
			assertFalse (TypeManager.peers.containsKey (peer));
	}
}
