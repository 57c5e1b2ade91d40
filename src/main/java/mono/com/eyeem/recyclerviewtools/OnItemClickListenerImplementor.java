/*
 * Bridges the item-click callback to a managed object: class initialization registers the method
 * table with the mono.android runtime, construction activates the managed peer, and onItemClick
 * passes the RecyclerView, clicked View, int, long and ViewHolder unchanged to native code.
 */
package mono.com.eyeem.recyclerviewtools;

public class OnItemClickListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.eyeem.recyclerviewtools.OnItemClickListener
{
	/** @hide */
	public static final String __md_methods;
	static {
		// Each entry pairs the native method name with its JNI signature, here (RecyclerView,
		// View, int, long, ViewHolder) returning void, and the handler the runtime binds it to;
		// the trailing empty string closes the concatenation.
		__md_methods = 
				"n_onItemClick:(Landroid/support/v7/widget/RecyclerView;Landroid/view/View;IJLandroid/support/v7/widget/RecyclerView$ViewHolder;)V:GetOnItemClick_Landroid_support_v7_widget_RecyclerView_Landroid_view_View_IJLandroid_support_v7_widget_RecyclerView_ViewHolder_Handler:Com.Eyeem.Recyclerviewtools.IOnItemClickListenerInvoker, RecyclerViewToolsBinding\n" +
						"";
		mono.android.Runtime.register ("Com.Eyeem.Recyclerviewtools.IOnItemClickListenerImplementor, RecyclerViewToolsBinding", OnItemClickListenerImplementor.class, __md_methods);
	}


	public OnItemClickListenerImplementor ()
	{
		super ();
		if (getClass () == OnItemClickListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Eyeem.Recyclerviewtools.IOnItemClickListenerImplementor, RecyclerViewToolsBinding", "", this, new java.lang.Object[] {  });
	}


	public void onItemClick (android.support.v7.widget.RecyclerView p0, android.view.View p1, int p2, long p3, android.support.v7.widget.RecyclerView.ViewHolder p4)
	{
		n_onItemClick (p0, p1, p2, p3, p4);
	}

	private native void n_onItemClick (android.support.v7.widget.RecyclerView p0, android.view.View p1, int p2, long p3, android.support.v7.widget.RecyclerView.ViewHolder p4);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Calling this before any add is a no-op, because the list is only allocated inside
	 * monodroidAddReference.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
