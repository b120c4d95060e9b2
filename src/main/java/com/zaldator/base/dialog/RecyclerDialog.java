/*
 * Shows a list of items in a bottom sheet and reports which row was tapped. The static factory
 * builds the sheet, creates a recycler view with a simple text adapter, wires the callbacks and
 * shows the sheet. It then returns the wrapper for later show or dismiss calls. A row tap closes
 * the sheet before passing the view and position to the caller's listener. Dismiss and cancel
 * events are forwarded to listener fields only when those fields are non-null.
 */
package com.zaldator.base.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaldator.healthy.R;

import java.util.List;

public class RecyclerDialog<T> {
    private SimpleAdapter2<T> adapter;

    private com.dl7.recycler.listener.OnRecyclerViewItemClickListener itemClickListener;

    private android.support.design.widget.BottomSheetDialog bottomDialog;

    private RecyclerDialog() {}

    public void setItemClickListener(com.dl7.recycler.listener.OnRecyclerViewItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public static <M> RecyclerDialog showListDialog(Activity context, List<M> data,
                                                    com.dl7.recycler.listener.OnRecyclerViewItemClickListener listener) {
        // Raw types let one factory accept a list of any element type M without tying it to the
        // class parameter.
        final RecyclerDialog dialog = new RecyclerDialog();
        dialog.bottomDialog = new android.support.design.widget.BottomSheetDialog(context);
        dialog.setItemClickListener(listener);

        // Inflated with no parent because the sheet becomes its parent through setContentView.
        @SuppressLint("InflateParams") View rootView = context.getLayoutInflater().inflate(R.layout.layout_dialog_recylerview, null);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        dialog.adapter = new SimpleAdapter2<>(context, data);
        dialog.adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Dismisses before calling back, so a listener that opens another dialog does not
                // stack it on top of this sheet.
                dialog.dismiss();
                if (dialog.itemClickListener != null) {
                    dialog.itemClickListener.onItemClick(view, position);
                }
            }
        });
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(context, recyclerView, true, dialog.adapter);

        dialog.bottomDialog.setContentView(rootView);
        // These wrappers read dismissListener and cancelListener at event time, so a value set
        // after construction is still picked up.
        dialog.bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog1) {
                if (dialog.dismissListener != null) {
                    dialog.dismissListener.onDismiss(dialog1);
                }
            }
        });

        dialog.bottomDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface cancelListener) {
                if (dialog.cancelListener != null) {
                    dialog.cancelListener.onCancel(cancelListener);
                }
            }
        });
        // The sheet is already visible when the factory returns, so callers call show() only to
        // reopen it after dismissal.
        dialog.bottomDialog.show();

        return dialog;
    }

    public void show() {

        bottomDialog.show();
    }

    public void dismiss() {
        bottomDialog.dismiss();
    }

    private DialogInterface.OnDismissListener dismissListener;

    private DialogInterface.OnCancelListener cancelListener;

    public interface TextItem {
        String getItemText();
    }

    /**
     * Renders each item in a single text view: a String as itself, a TextItem through getItemText,
     * and anything else through toString.
     */
    static class SimpleAdapter2<T> extends com.dl7.recycler.adapter.BaseQuickAdapter<T> {

        public SimpleAdapter2(Context context, List<T> list) {
            super(context, list);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.recy_item_sim;
        }

        @Override
        protected void convert(com.dl7.recycler.adapter.BaseViewHolder holder, T item) {
            if (item instanceof String) {
                holder.setText(R.id.name, (String) item);
            } else if (item instanceof TextItem) {
                holder.setText(R.id.name, ((TextItem) item).getItemText());
            } else {
                // A null item would fail on toString, so lists passed in should not contain nulls.
                holder.setText(R.id.name, item.toString());
            }
        }
    }
}
