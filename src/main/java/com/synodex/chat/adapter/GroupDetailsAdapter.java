/*
 * Shows the members of a group in a RecyclerView, one row per entry of the list passed to the
 * constructor. getItemViewType picks the loading row for a null entry and the member row
 * otherwise, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills member
 * rows with the name and a circular profile picture loaded by Glide, and leaves loading rows as
 * inflated. The list is kept by reference, not copied, so later changes to it show once the
 * adapter is notified.
 */
package com.synodex.chat.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.synodex.chat.model.GroupUserDetails;
import com.synodex.utils.Utility;

import java.util.List;

public class GroupDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Entries may be null; each null entry is drawn as a loading row.
     */
    List<GroupUserDetails> chatListAl;
    Context context;
    private static final int VIEW_TYPE_LOADING = 1;
    private static final int DEFAULT_VIEW = 2;

    public GroupDetailsAdapter(Context context, List<GroupUserDetails> chatListAl) {
        this.context = context;
        this.chatListAl = chatListAl;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than the loading one, unknown values included, gets a member row.
        switch (viewType) {
            case VIEW_TYPE_LOADING:
                return new LoadingViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_loading_item, parent, false));

            case DEFAULT_VIEW:
                return new ChatListVh(LayoutInflater.from(context).inflate(R.layout.group_details_list_row, parent, false));
            default:
                return new ChatListVh(LayoutInflater.from(context).inflate(R.layout.group_details_list_row, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading holders fall through untouched; only member rows are filled.
        if (holder instanceof ChatListVh) {
            ChatListVh holderChat = (ChatListVh) holder;
            holderChat.tv_chat_name.setText(chatListAl.get(position).getName());

            // With a picture URL the image is decoded as a bitmap and drawn as a circle when it
            // arrives, and the gender-based placeholder shows until then.
            if (!TextUtils.isEmpty(chatListAl.get(position).getProfilePic())) {

                Glide.with(context)
                        .load(chatListAl.get(position).getProfilePic())
                        .asBitmap()
                        .fitCenter()
                        .placeholder(Utility.getProfilePlaceholder(chatListAl.get(position).getGender()))
                        .into(new BitmapImageViewTarget(holderChat.img_chat_profile) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                // Overriding setResource wraps the decoded bitmap in a circular
                                // drawable instead of setting it directly.
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                holderChat.img_chat_profile.setImageDrawable(circularBitmapDrawable);
                            }
                        });

            }else{
                // Without a picture the placeholder resource itself is loaded into the view, so a
                // recycled row does not keep the previous member's image.
                Glide.with(context)
                        .load(Utility.getProfilePlaceholder(chatListAl.get(position).getGender()))
                        .into(holderChat.img_chat_profile);
            }
        }

    }


    @Override
    public int getItemCount() {
        // Null loading entries are counted too, since each occupies a row.
        return chatListAl.size();
    }


    public class ChatListVh extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chat_name)
        TextView tv_chat_name;
        @BindView(R.id.img_chat_profile)
        ImageView img_chat_profile;
        @BindView(R.id.chatCardlL)
        LinearLayout chatCardlL;

        public ChatListVh(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; they stay null until this call.
            ButterKnife.bind(this, itemView);
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            // Looked up by plain id; if the loading layout has no progressBar1 the field is null.
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar1);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Example: for a list [member, member, null], positions 0 and 1 give DEFAULT_VIEW (2) and
        // position 2 gives VIEW_TYPE_LOADING (1).
        return chatListAl.get(position) == null ? VIEW_TYPE_LOADING : DEFAULT_VIEW;
    }
}
