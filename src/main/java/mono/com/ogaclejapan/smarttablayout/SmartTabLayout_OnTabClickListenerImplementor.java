/*
 * Forwards tab-click notifications, carrying one int, from the tab layout to a managed object
 * through a native method registered with the mono.android runtime.
 */
package mono.com.ogaclejapan.smarttablayout;

public class SmartTabLayout_OnTabClickListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.ogaclejapan.smarttablayout.SmartTabLayout.OnTabClickListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onTabClicked:(I)V:GetOnTabClicked_IHandler:Com.Ogaclejapan.Smarttablayout.SmartTabLayout/IOnTabClickListenerInvoker, SmartTabsBinding\n" +
			"";
		mono.android.Runtime.register ("Com.Ogaclejapan.Smarttablayout.SmartTabLayout+IOnTabClickListenerImplementor, SmartTabsBinding", SmartTabLayout_OnTabClickListenerImplementor.class, __md_methods);
	}


	public SmartTabLayout_OnTabClickListenerImplementor ()
	{
		super ();
		// Subclass instances skip this call; the empty string and empty array pass no constructor
		// arguments to the managed side.
		if (getClass () == SmartTabLayout_OnTabClickListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Ogaclejapan.Smarttablayout.SmartTabLayout+IOnTabClickListenerImplementor, SmartTabsBinding", "", this, new java.lang.Object[] {  });
	}


	public void onTabClicked (int p0)
	{
		n_onTabClicked (p0);
	}

	private native void n_onTabClicked (int p0);

	private java.util.ArrayList refList;
	/**
	 * Each added object stays strongly reachable from this peer until monodroidClearReferences
	 * empties the list.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
