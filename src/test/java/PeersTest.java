import static org.junit.Assert.*;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import java.lang.reflect.Field;
import java.util.Arrays;
import mono.android.IGCUserPeer;
import mono.android.Runtime;
import mono.android.TypeManager;
import mono.com.eyeem.recyclerviewtools.*;
import mono.com.ogaclejapan.smarttablayout.*;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class PeersTest
{
	Object[] call;
	Context context = RuntimeEnvironment.getApplication ();

	@Before
	public void listen ()
	{
		Runtime.handler = (managedType, peer, method, args) -> call = new Object[] { managedType, peer, method, args };
	}

	// A real SmartTabLayout on a ViewPager with three titled pages.
	static SmartTabLayout tabs (Context context)
	{
		ViewPager pager = new ViewPager (context);
		pager.setAdapter (new PagerAdapter ()
		{
			public int getCount ()
			{
				return 3;
			}

			public boolean isViewFromObject (View view, Object object)
			{
				return view == object;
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

	// The arguments of the last call, checked to come from peer's method under the type it was activated with.
	Object[] arguments (Object peer, String method)
	{
		assertEquals (TypeManager.peers.get (peer), call[0]);
		assertSame (peer, call[1]);
		assertEquals (method, call[2]);
		return (Object[]) call[3];
	}

	@Test
	public void tabClick ()
	{
		SmartTabLayout tabs = tabs (context);
		SmartTabLayout_OnTabClickListenerImplementor peer = new SmartTabLayout_OnTabClickListenerImplementor ();
		tabs.setOnTabClickListener (peer);
		tabs.getTabAt (2).performClick ();
		assertArrayEquals (new Object[] { 2 }, arguments (peer, "n_onTabClicked"));
	}

	@Test
	public void stripScroll ()
	{
		SmartTabLayout_OnScrollChangeListenerImplementor peer = new SmartTabLayout_OnScrollChangeListenerImplementor ();
		peer.onScrollChanged (30, 10);
		assertArrayEquals (new Object[] { 30, 10 }, arguments (peer, "n_onScrollChanged"));
	}

	@Test
	public void itemClick ()
	{
		RecyclerView list = new RecyclerView (context);
		View item = new View (context);
		RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder (item) {};
		OnItemClickListenerImplementor peer = new OnItemClickListenerImplementor ();
		peer.onItemClick (list, item, 4, 1L << 40, holder);
		assertArrayEquals (new Object[] { list, item, 4, 1L << 40, holder }, arguments (peer, "n_onItemClick"));
	}

	@Test
	public void loadMore ()
	{
		RecyclerView list = new RecyclerView (context);
		LoadMoreOnScrollListener_ListenerImplementor peer = new LoadMoreOnScrollListener_ListenerImplementor ();
		peer.onLoadMore (list);
		assertArrayEquals (new Object[] { list }, arguments (peer, "n_onLoadMore"));
	}

	@Test
	public void referencesStayUntilCleared () throws Exception
	{
		Object kept = new Object ();
		for (IGCUserPeer peer : new IGCUserPeer[] { new SmartTabLayout_OnTabClickListenerImplementor (), new SmartTabLayout_OnScrollChangeListenerImplementor (), new OnItemClickListenerImplementor (), new LoadMoreOnScrollListener_ListenerImplementor () }) {
			Field references = peer.getClass ().getDeclaredField ("refList");
			references.setAccessible (true);
			peer.monodroidClearReferences ();
			assertNull (references.get (peer));
			peer.monodroidAddReference (kept);
			peer.monodroidAddReference (kept);
			peer.monodroidAddReference (null);
			assertEquals (Arrays.asList (kept, kept, null), references.get (peer));
			peer.monodroidClearReferences ();
			assertEquals (Arrays.asList (), references.get (peer));
		}
	}

	@Test
	public void subclassesAreNotActivated ()
	{
		for (Object peer : new Object[] { new SmartTabLayout_OnTabClickListenerImplementor () {}, new SmartTabLayout_OnScrollChangeListenerImplementor () {}, new OnItemClickListenerImplementor () {}, new LoadMoreOnScrollListener_ListenerImplementor () {} })
			assertFalse (TypeManager.peers.containsKey (peer));
	}
}
