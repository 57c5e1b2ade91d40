// Replacement for RecyclerViewTools' LoadMoreOnScrollListener (no registry serves it): its Listener.
package com.eyeem.recyclerviewtools;

import android.support.v7.widget.RecyclerView;

public class LoadMoreOnScrollListener
{
	public interface Listener
	{
		void onLoadMore (RecyclerView view);
	}
}
