/*
 * Forwards scroll-change notifications from the tab layout to a managed object. Registration with
 * the mono.android runtime happens once, in the static block, before any instance exists. Each
 * constructed instance of exactly this class then activates its managed peer, and onScrollChanged
 * hands both ints straight to native code.
 */
package mono.com.ogaclejapan.smarttablayout;

public class SmartTabLayout_OnScrollChangeListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.ogaclejapan.smarttablayout.SmartTabLayout.OnScrollChangeListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The signature (II)V declares two int parameters and a void return, which must match
		// n_onScrollChanged for the runtime to bind it.
		__md_methods = 
			"n_onScrollChanged:(II)V:GetOnScrollChanged_IIHandler:Com.Ogaclejapan.Smarttablayout.SmartTabLayout/IOnScrollChangeListenerInvoker, SmartTabsBinding\n" +
			"";
		mono.android.Runtime.register ("Com.Ogaclejapan.Smarttablayout.SmartTabLayout+IOnScrollChangeListenerImplementor, SmartTabsBinding", SmartTabLayout_OnScrollChangeListenerImplementor.class, __md_methods);
	}


	public SmartTabLayout_OnScrollChangeListenerImplementor ()
	{
		super ();
		if (getClass () == SmartTabLayout_OnScrollChangeListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Ogaclejapan.Smarttablayout.SmartTabLayout+IOnScrollChangeListenerImplementor, SmartTabsBinding", "", this, new java.lang.Object[] {  });
	}


	public void onScrollChanged (int p0, int p1)
	{
		n_onScrollChanged (p0, p1);
	}

	private native void n_onScrollChanged (int p0, int p1);

	private java.util.ArrayList refList;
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
