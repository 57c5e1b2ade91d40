// Replacement for RecyclerViewTools' OnItemClickListener (no registry serves it).
package com.eyeem.recyclerviewtools;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface OnItemClickListener
{
	void onItemClick (RecyclerView parent, View view, int position, long id, RecyclerView.ViewHolder holder);
}
