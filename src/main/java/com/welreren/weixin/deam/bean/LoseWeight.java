/*
 * An immutable pair of an entry name and an asset file name, built by LoseWeight_Handler from an
 * item element and shown by name in Gview.
 */
package com.welreren.weixin.deam.bean;

import java.io.Serializable;

/**
 * One entry of the dream dictionary: its name and the asset file its text is in.
 */
public class LoseWeight implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	private String file;

	public LoseWeight(String name, String file) {
		this.name = name;
		this.file = file;
	}

	public String getName() {
		return name;
	}

	public String getFile() {
		return file;
	}
}
