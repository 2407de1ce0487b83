/*
 * Wraps a Dialog over an inflated layout whose four parts start hidden; each setter fills one part
 * and makes it visible, so parts never set stay hidden.
 */
package com.altato.laraver_ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.altato.laraver.R;

/**
 * Alert-style dialog with a title, a message and up to two buttons; either button runs its
 * listener and closes the dialog. Built as {@code new ConfirmDialog(ctx).builder().setTitle(...)
 * ... .show()}.
 */
public class ConfirmDialog {

    private final Context context;
    private Dialog dialog;
    private TextView titleView;
    private TextView messageView;
    private TextView negativeButton;
    private TextView positiveButton;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    /**
     * Must run before any other method: it creates the views and the dialog that the setters and
     * show() use.
     */
    public ConfirmDialog builder() {
        // Inflated with no parent; setContentView below attaches it to the dialog.
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        titleView = view.findViewById(R.id.confirm_dialog_title);
        messageView = view.findViewById(R.id.confirm_dialog_message);
        negativeButton = view.findViewById(R.id.confirm_dialog_negative);
        positiveButton = view.findViewById(R.id.confirm_dialog_positive);
        titleView.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);
        negativeButton.setVisibility(View.GONE);
        positiveButton.setVisibility(View.GONE);
        // A new dialog on each builder() call, so calling it again replaces the views and dialog
        // set up before.
        dialog = new Dialog(context);
        dialog.setContentView(view);
        return this;
    }

    public ConfirmDialog setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public ConfirmDialog setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Calling a button setter again replaces its text and click listener, since setOnClickListener
     * keeps only one listener.
     */
    public ConfirmDialog setNegativeButton(String text, View.OnClickListener listener) {
        bindButton(negativeButton, text, listener);
        return this;
    }

    public ConfirmDialog setPositiveButton(String text, View.OnClickListener listener) {
        bindButton(positiveButton, text, listener);
        return this;
    }

    /**
     * Shared by both buttons: the caller's listener runs first, then the dialog closes; a null
     * listener only closes it.
     */
    private void bindButton(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
    }

    public void show() {
        dialog.show();
    }
}
