package com.aldaza.doamin;

/**
 * 搜索结果中的一首铃声：名称和下载地址 (the search reply gives no id)
 */
public class KoWoMusic extends Music {
}
