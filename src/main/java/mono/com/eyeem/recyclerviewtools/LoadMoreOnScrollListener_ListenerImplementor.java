/*
 * Bridges a Java load-more callback to a managed object: the static block registers this class and
 * its method table with the mono.android runtime, the constructor activates the managed peer, and
 * onLoadMore forwards each call through a native method.
 */
package mono.com.eyeem.recyclerviewtools;

public class LoadMoreOnScrollListener_ListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.eyeem.recyclerviewtools.LoadMoreOnScrollListener.Listener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onLoadMore:(Landroid/support/v7/widget/RecyclerView;)V:GetOnLoadMore_Landroid_support_v7_widget_RecyclerView_Handler:Com.Eyeem.Recyclerviewtools.LoadMoreOnScrollListener/IListenerInvoker, RecyclerViewToolsBinding\n" +
			"";
		mono.android.Runtime.register ("Com.Eyeem.Recyclerviewtools.LoadMoreOnScrollListener+IListenerImplementor, RecyclerViewToolsBinding", LoadMoreOnScrollListener_ListenerImplementor.class, __md_methods);
	}


	public LoadMoreOnScrollListener_ListenerImplementor ()
	{
		super ();
		// Activation runs only when the instance is exactly this class, so subclass instances skip
		// this call.
		if (getClass () == LoadMoreOnScrollListener_ListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Eyeem.Recyclerviewtools.LoadMoreOnScrollListener+IListenerImplementor, RecyclerViewToolsBinding", "", this, new java.lang.Object[] {  });
	}


	public void onLoadMore (android.support.v7.widget.RecyclerView p0)
	{
		n_onLoadMore (p0);
	}

	private native void n_onLoadMore (android.support.v7.widget.RecyclerView p0);

	/**
	 * Holds objects handed over by the runtime so they stay reachable; it is created on the first
	 * add and emptied, not dropped, on clear.
	 */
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
