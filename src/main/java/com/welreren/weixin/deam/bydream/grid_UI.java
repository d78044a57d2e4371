/*
 * Shows the entries of one category in a grid and opens the reader when one is tapped. onCreate
 * takes the category name from the "typename" extra, parses the bundled XML with
 * LoseWeight_Handler into a list, and gives that list to a Gview adapter. A tap sends ReadTxt the
 * tapped index along with the full list, so the reader can page to neighbouring entries.
 */
package com.welreren.weixin.deam.bydream;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.welreren.weixin.R;
import com.welreren.weixin.deam.bean.LoseWeight;
import com.welreren.weixin.deam.util.LoseWeight_Handler;
import com.welreren.weixin.weixinba.BugActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.XMLReader;

public class grid_UI extends BugActivity {
	private List<LoseWeight> loseInfo = new ArrayList<LoseWeight>();
	private String tagname;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_wall_grid);
		Bundle bundle = this.getIntent().getExtras();
		// Without extras nothing is parsed, and the grid shows the initially empty list.
		if (bundle != null) {
			tagname = bundle.getString("typename");
			loseInfo = parse(Constant.xmlURL, tagname);
		}
		GridView gv = (GridView) findViewById(R.id.gride);
		gv.setOnItemClickListener(new gvOnClickListener());
		Gview adapter = new Gview(this, loseInfo);
		gv.setAdapter(adapter);
	}

	/**
	 * Parser and I/O errors are only printed, and the method then returns whatever the handler had
	 * already put into info, possibly nothing. The finally block closes the stream whether or not
	 * parsing succeeded.
	 */
	private List<LoseWeight> parse(String xmlPath, String typename) {

		SAXParserFactory factory = SAXParserFactory.newInstance();
		List<LoseWeight> info = new ArrayList<LoseWeight>();
		InputStream is = null;

		try {
			is =this.getClassLoader().getResourceAsStream(xmlPath);
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			LoseWeight_Handler handler = new LoseWeight_Handler(info,typename);
			xmlreader.setContentHandler(handler);
			
			
			parser.parse(is,handler);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (is != null)
					is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return info;
	}

	class gvOnClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			if (loseInfo != null) {
				LoseWeight lose = loseInfo.get(position);
				
				Intent intent = new Intent(grid_UI.this,
						ReadTxt.class);
				
				Bundle bundle = new Bundle();
				// The index is sent as a string because ReadTxt reads it with getStringExtra and
				// then parses it.
				intent.putExtra("position",position+"");
				// The cast relies on loseInfo being an ArrayList, which both the field initializer
				// and parse produce.
				bundle.putSerializable("list", (Serializable) loseInfo);
				
				intent.putExtras(bundle);
				startActivity(intent);
			}
		}

	}

}
