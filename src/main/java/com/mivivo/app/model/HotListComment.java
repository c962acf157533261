/*
 * Holds one page of HotComment items in a list, which can be replaced as a whole or grown one item
 * at a time.
 */
package com.mivivo.app.model;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class HotListComment extends Entity {

	private List<HotComment> list = new ArrayList<HotComment>();

	public int getPageSize() {
		return list.size();
	}

	public List<HotComment> getlist() {
		return list;
	}

	public void Setlist(List<HotComment> list) {
		this.list = list;
	}

	public void addItem(HotComment app) {
		list.add(app);
	}

}
