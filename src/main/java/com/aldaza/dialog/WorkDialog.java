/*
 * Shows a dialog bound to a running AsyncTask, whose cancel button closes the dialog and then
 * cancels that task.
 */
package com.aldaza.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;

import com.welreren.weixin.R;

public class WorkDialog extends Dialog {

	private Button cancelButton;
	AsyncTask task;

	public WorkDialog(Context context,AsyncTask task) {
		super(context);
		setContentView(R.layout.dialog_work);
		this.task=task;

		cancelButton = (Button) findViewById(R.id.canclebutton);

		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				// Passing true lets AsyncTask interrupt the background thread, and a cancelled
				// task does not deliver its result to onPostExecute.
				WorkDialog.this.task.cancel(true);
			}
		});
	}
}
