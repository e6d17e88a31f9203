/*
 * Shows a list of notifications in a RecyclerView, one row per NotificationModel with its sender
 * and message. Each row is inflated from notification_row and held as a NotificationVh, which
 * looks up its two text views once. Binding then fills those views from the list entry at the
 * row's position.
 */
package com.synodex.notification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.R;
import com.synodex.notification.modelclass.NotificationModel;

import java.util.ArrayList;

public class NotificationAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference rather than copied, so getItemCount and binding read the caller's own
     * list; changes to that list show once the adapter is notified.
     */
    ArrayList<NotificationModel> notiData;
    Context context;

    public NotificationAdaptor(Context context, ArrayList<NotificationModel> notiData) {
        this.context = context;
        this.notiData = notiData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params are resolved against it.
        return new NotificationVh(LayoutInflater.from(context).inflate(R.layout.notification_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Every holder comes from onCreateViewHolder as a NotificationVh, so this check passes for
        // each row this adapter creates.
        if (viewHolder instanceof NotificationVh) {
            NotificationVh notificationVh = (NotificationVh) viewHolder;
            notificationVh.tvSender.setText(notiData.get(i).getSenderName());
            notificationVh.tvMessage.setText(notiData.get(i).getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return notiData.size();
    }

    /**
     * A row: the sender and the message text.
     */
    public class NotificationVh extends RecyclerView.ViewHolder {
        TextView tvSender;
        TextView tvMessage;

        /**
         * Looks up both text views once per holder, so binding a recycled row only sets text and
         * does no view search.
         */
        public NotificationVh(@NonNull View itemView) {
            super(itemView);
            tvSender = itemView.findViewById(R.id.tv_notification_sender);
            tvMessage = itemView.findViewById(R.id.tv_notification_message);
        }
    }

}
