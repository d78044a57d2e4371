/*
 * A SAX handler that fills the caller's list while the parser walks the document. Its only state
 * is a flag telling whether the type element being read matches typename.
 */
package com.welreren.weixin.deam.util;

import com.welreren.weixin.deam.bean.LoseWeight;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads Dream Dictionary.xml: each &lt;type name="..."&gt; holds &lt;item name="..." file="..."/&gt;
 * entries. Only the items of the type named in the constructor are added to the list.
 */
public class LoseWeight_Handler extends DefaultHandler {
	private List<LoseWeight> list;
	private String typename;
	private boolean inType = false;

	public LoseWeight_Handler(List<LoseWeight> list, String typename) {
		this.list = list;
		this.typename = typename;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) {
		if ("type".equals(qName)) {
			// For example, with typename "A", items under type name="A" are added and items under
			// type name="B" are skipped.
			inType = attributes.getValue("name").equals(typename);
		} else if ("item".equals(qName) && inType) {
			list.add(new LoseWeight(attributes.getValue("name"), attributes
					.getValue("file")));
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		if ("type".equals(qName)) {
			// Cleared at the end of each type, so items outside any type element are never added.
			inType = false;
		}
	}
}
