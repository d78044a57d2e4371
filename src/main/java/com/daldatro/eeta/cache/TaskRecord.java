package com.daldatro.eeta.cache;

import com.daldatro.eeta.prefs.XorDecoder;

/**
 * Diese Klasse enthält alle Daten für einen Downloadjob. Sie dient zum speichern in der Datenbank.
 *
 */
class TaskRecord {

	/**
	 * Die URL, von der heruntergeladen wird. Bestimmt zusammen mit filePath
	 * eindeutig den Datensatz.
	 */
	public String url;

	/**
	 * Ziel für das Speichern.
	 */
	public String filePath;

	// Der Status
	public int state;

	// Anzahl empfangener Bytes bei einem Neustart wieder einspielen
	public long downloaded;

	// Angabe über die Gesamtlänge des Downloads
	public long totalBytes = -1;

	// Erstellungszeit, um alte Einträge zu entfernen
	public long createdAt;

	/**
	 * Filled from DownloadTask.getEtag, which keeps the first value it reads.
	 */
	public String etag;
	public String fileName;
	/**
	 * 1 resumes a partial file with a range request; any other value starts from the beginning.
	 */
	public int mode;
	public String mimeType;

	/**
	 * Builds a one-line dump of every field except mode, using decoded separators.
	 */
	public String toString() {
		return XorDecoder.decode( EncodedStringsAd.encodedBytes) + url
				+ XorDecoder.decode( EncodedStringsAd.encodedBytesB) + filePath
				+ XorDecoder.decode( EncodedStringsAd.encodedBytesB) + state + XorDecoder.decode( EncodedStringsAd.encodedBytesB)
				+ downloaded
				+ XorDecoder.decode( EncodedStringsAd.encodedBytesB)
				+ totalBytes
				+ XorDecoder.decode( ByteTable14.part1) + etag
				+ XorDecoder.decode( ByteTable14.part1) + fileName
				+ XorDecoder.decode( EncodedStringsAd.encodedBytesB) + mimeType
				+ XorDecoder.decode( EncodedStringsAd.encodedBytesB) + createdAt
				+ XorDecoder.decode( EncodedStringsAf.encodedBytesB);
	}

}
