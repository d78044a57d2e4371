package com.daldatro.eeta.cache;

/**
 * Callbacks from DownloadTask. onStateChanged fires only when the state really changes, after the
 * database update. onProgress gets the size of one read, at most 409,600 bytes, not a running
 * total.
 */
public interface TaskListener {
	/**
	 * Diese Methode wird aufgerufen, wenn sich der Downloaderstatus geändert
	 * hat. Ausgelesen kann dieser über download.getState(). Als Parameter wird
	 * der gleiche Wert übergeben. Anhand des Rückgabewertes können die Constanten
	 * aus der Klasse DownloadTask verglichen werden. Aus dem Parameter download
	 * ist der Download erkennbar, der diesen Aufruf hervorgerufen hat.
	 * 
	 * @param download
	 *            DownloadTask der den Status übermittelt
	 * @param state
	 *            ident mit download.getState()
	 */
	void onStateChanged(DownloadTask download, int state);

	/**
	 * Diese Methode wird nach dem Empfang eines Stückes aufgerufen. Der
	 * Parameter currentBytes enthält die Anzahl der vom letzten Aufruf
	 * empfangenen Bytes.
	 * 
	 * @param download
	 *            DownloadTask der den Status übermittelt
	 * @param currentBytes
	 *            empfangene bytes
	 */
	void onProgress(DownloadTask download, long currentBytes);

}
