/*
 * Three flags, all false when the object is made, that MusicUtils.setMyRingtones reads to choose
 * which default sounds a file becomes; when none is set it only shows a prompt.
 */
package com.aldaza.doamin;

/**
 * 本地播放器的三个开关：设为来电铃声、短信铃声、闹钟铃声
 */
public class CheckWork {
	private boolean isringtones;
	private boolean isnotifications;
	private boolean isalarms;

	public boolean isIsringtones() {
		return isringtones;
	}

	public void setIsringtones(boolean isringtones) {
		this.isringtones = isringtones;
	}

	public boolean isIsnotifications() {
		return isnotifications;
	}

	public void setIsnotifications(boolean isnotifications) {
		this.isnotifications = isnotifications;
	}

	public boolean isIsalarms() {
		return isalarms;
	}

	public void setIsalarms(boolean isalarms) {
		this.isalarms = isalarms;
	}
}
