// Replacement for RecyclerViewTools' LoadMoreOnScrollListener, which no registry here serves:
// only its Listener, told when a list nears its end.
package com.eyeem.recyclerviewtools;

import android.support.v7.widget.RecyclerView;

public class LoadMoreOnScrollListener
{
	public interface Listener
	{
		void onLoadMore (RecyclerView view);
	}
}
