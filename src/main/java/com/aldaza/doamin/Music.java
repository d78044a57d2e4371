/*
 * Plain bean for one online ringtone; id stays 0 when the reply has none, as with KoWoMusic search
 * results.
 */
package com.aldaza.doamin;

/**
 * 一首在线铃声: 服务器给出的 id, 名字和文件地址 (gson 按字段名 id, name, url 读写)
 */
public class Music {
	private int id;
	private String name;
	private String url;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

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
