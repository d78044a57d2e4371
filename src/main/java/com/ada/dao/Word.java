/*
 * Plain holder for one search history row, filled by WordDao.all from the name and searchtime
 * columns and written by addToTrack.
 */
package com.ada.dao;

/**
 * One search history entry: the query and the time it was last searched.
 */
public class Word {

	private String name;
	private long searchtime;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getSearchtime() {
		return searchtime;
	}

	public void setSearchtime(long searchtime) {
		this.searchtime = searchtime;
	}
}
