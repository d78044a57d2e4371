/*
 * Gson target for Mp3Service.search; list is null when the reply lacks it.
 */
package com.aldaza.doamin;

import java.util.List;

/**
 * 搜索接口的回复：{"list":[{"name":..,"url":..},..]}
 */
public class SoList {
	private List<KoWoMusic> list;

	public List<KoWoMusic> getList() {
		return list;
	}
}
