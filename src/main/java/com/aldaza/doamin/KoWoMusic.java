package com.aldaza.doamin;

/**
 * 搜索结果中的一首铃声：名称和下载地址
 */
public class KoWoMusic {
	private String name;
	private String url;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
