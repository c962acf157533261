/*
 * Holds one page of HotBlog items; getPageSize counts the items actually in the list, while
 * getItemCount returns the separate Count field.
 */
package com.mivivo.app.model;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class HotList extends Entity {


	private int Count;
	private int catalog;
	private List<HotBlog> list = new ArrayList<HotBlog>();

	public int getPageSize() {
		return list.size();
	}


	public int getItemCount() {
		return Count;
	}

	public List<HotBlog> getHotlist() {
		return list;
	}

	public void SetHotlist(List<HotBlog> list) {
		this.list = list;
	}

	public void addItem(HotBlog app) {
		list.add(app);
	}

}
