/*
 * A RecyclerView adapter that shows a list of Message objects as chat rows. getItemViewType marks
 * each position as incoming or outgoing by comparing the message's user id with Constants.USER_ID,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the holder according
 * to its class. Profile pictures are loaded with Glide as circular images, with a placeholder
 * chosen by gender. The list is kept by reference, so changes the caller makes to it show up on
 * the next bind or count.
 */
package com.synodex.chat.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.synodex.R;
import com.synodex.chat.model.Message;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<Message> chatAl;
    Context context;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; the two
     * must stay in step.
     */
    public final int INCOMING_MESSAGE = 1, OUTGOING_MESSAGE = 2;

    public ChatAdapter(Context context, List<Message> chatAl) {
        this.context = context;
        this.chatAl = chatAl;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case INCOMING_MESSAGE:
                return new ChatListIncomingVh(LayoutInflater.from(context).inflate(R.layout.chat_incoming_text_row, parent, false));

            case OUTGOING_MESSAGE:
                return new ChatListOutgoingVh(LayoutInflater.from(context).inflate(R.layout.chat_outgoing_text_row, parent, false));

            default:
                // Reached only by a code other than 1 or 2, which getItemViewType never returns.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Message dto = chatAl.get(position);

        if (holder instanceof ChatListIncomingVh) {
            ChatListIncomingVh vh = (ChatListIncomingVh) holder;

            vh.tv_chat_inc_name.setText(dto.getName());
            vh.tv_chat_inc_last_msg.setText(dto.getBody());
            // The stored timestamp is parsed with a 24-hour pattern and shown as the weekday name
            // with a 12-hour time and an AM/PM marker.
            vh.tv_chat_inc_time.setText(Utility.getValueFromDate(dto.getUpdatedAt(),  "yyyy-MM-dd HH:mm:ss", "EEEE, hh:mm a"));

            setProfileImage(vh.img_chat_inc_profile, dto.getGender(), dto.getProfilePicture());
        }

        else if (holder instanceof ChatListOutgoingVh) {
            ChatListOutgoingVh vh = (ChatListOutgoingVh) holder;

            vh.tv_chat_out_last_msg.setText(dto.getBody());
            vh.tv_chat_out_time.setText(Utility.getValueFromDate(dto.getUpdatedAt(),  "yyyy-MM-dd HH:mm:ss", "EEEE, hh:mm a"));

            setProfileImage(vh.img_chat_out_profile, dto.getGender(), dto.getProfilePicture());
        }
    }
    /**
     * TextUtils.isEmpty treats both null and "" as no picture, so either case takes the
     * placeholder branch.
     */
    private void setProfileImage(ImageView imageView, String gender, String profilePicture){
        if (!TextUtils.isEmpty(profilePicture)) {
            Glide.with(context)
                    .load(profilePicture)
                    .asBitmap()
                    .fitCenter()
                    .placeholder(Utility.getProfilePlaceholder(gender))
                    .into(new BitmapImageViewTarget(imageView) {
                        // Overrides the default bitmap handling so the loaded picture is shown as
                        // a circle rather than as a square.
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            imageView.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
        else {
            // With no URL, the placeholder resource itself is loaded without circular cropping.
            Glide.with(context)
                    .load(Integer.valueOf(Utility.getProfilePlaceholder(gender)))
                    .into(imageView);
        }
    }
    @Override
    public int getItemViewType(int position) {
        Message dto = chatAl.get(position);
        // Compared as strings, ignoring case: with USER_ID 42, a userId of "42" gives OUTGOING and
        // "7" gives INCOMING. getUserId must not return null.
        if (!dto.getUserId().equalsIgnoreCase(String.valueOf(Constants.USER_ID))) return INCOMING_MESSAGE;
        else return OUTGOING_MESSAGE;
    }

    @Override
    public int getItemCount() {
        return chatAl.size();
    }

    /**
     * Inner, non-static holder whose annotated fields are filled by ButterKnife.bind through
     * ChatAdapter$ChatListIncomingVh_ViewBinding.
     */
    public class ChatListIncomingVh extends RecyclerView.ViewHolder {
        @BindView(R.id.chatCardlL) View chatCardlL;
        @BindView(R.id.tv_chat_inc_name) TextView tv_chat_inc_name;
        @BindView(R.id.tv_chat_inc_last_msg) TextView tv_chat_inc_last_msg;
        @BindView(R.id.tv_chat_inc_time) TextView tv_chat_inc_time;
        @BindView(R.id.img_chat_inc_profile) ImageView img_chat_inc_profile;

        public ChatListIncomingVh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Filled the same way through ChatAdapter$ChatListOutgoingVh_ViewBinding, and has no name
     * field.
     */
    public class ChatListOutgoingVh extends RecyclerView.ViewHolder {
        @BindView(R.id.chatCardlL) View chatCardlL;
        @BindView(R.id.tv_chat_out_last_msg) TextView tv_chat_out_last_msg;
        @BindView(R.id.tv_chat_out_time) TextView tv_chat_out_time;
        @BindView(R.id.img_chat_out_profile) ImageView img_chat_out_profile;

        public ChatListOutgoingVh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
