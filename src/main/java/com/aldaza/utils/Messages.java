/*
 * Negative numbers name the hot and new lists, 1 to 6 the categories ButtonsAdapter shows, and 11
 * to 13 those GoodsAdapter shows.
 */
package com.aldaza.utils;

/**
 * 分类号对应的分类名, 其余分类号为空串
 */
public class Messages {

	public static String getMessage(int type) {
		switch (type) {
		case -1:
			return "热门铃声";
		case -2:
			return "最新铃声";
		case 1:
			return "流行金曲";
		case 2:
			return "搞笑铃声";
		case 3:
			return "经典老歌";
		case 4:
			return "影视金曲";
		case 5:
			return "动漫游戏";
		case 6:
			return "短信铃声";
		case 11:
			return "精品推荐";
		case 12:
			return "网络热歌";
		case 13:
			return "英文歌曲";
		}
		return "";
	}
}
