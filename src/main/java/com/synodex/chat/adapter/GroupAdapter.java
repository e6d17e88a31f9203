/*
 * Lists the user's groups in a RecyclerView, reusing the chat row layout. onBindViewHolder fills
 * each row from the Group at that position with the name, a one-line description, the formatted
 * time, and either a circular group image or a default pattern. A tap opens ChatActivity with the
 * group's name, thread id and group id. A long press offers a single "Group details" entry that
 * opens GroupDetailsActivity.
 */
package com.synodex.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.synodex.R;
import com.synodex.chat.model.BottomSheetIcon;
import com.synodex.chat.model.Group;
import com.synodex.chat.ui.ChatActivity;
import com.synodex.chat.ui.GroupDetailsActivity;
import com.synodex.utils.Utility;
import com.synodex.views.bottomsheet.OnDialogResultListener;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Overwritten by every bind; the click handlers read from chatListAl instead.
     */
    private Group group;
    Context context;
    /**
     * Must not be null, because getItemCount and onBindViewHolder use it without a check.
     */
    List<Group> chatListAl;

    public GroupAdapter(Context context, List<Group> chatListAl) {
        this.context = context;
        this.chatListAl = chatListAl;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so every holder is a ChatListVh, which the cast in
        // onBindViewHolder relies on.
        return new ChatListVh(LayoutInflater.from(context).inflate(R.layout.chat_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        group = chatListAl.get(position);
        final ChatListVh holderChat = (ChatListVh) holder;
        holderChat.tv_chat_name.setText(group.getName());
        // Keeps a long description from growing the row past one line.
        holderChat.tv_chat_last_msg.setMaxLines(1);
        holderChat.tv_chat_last_msg.setText(group.getDescription());
        holderChat.tv_chat_time.setText(Utility.getValueFromDate(group.getDatetime(), "yyyy-MM-dd HH:mm:ss", "EEEE, hh:mm a"));
        // The mentor badge in the shared layout is always hidden for groups.
        holderChat.img_mentor.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(group.getGroupImageUrl())) {


            // Loads as a bitmap so setResource can make it circular; the placeholder for an empty
            // gender shows while it loads.
            Glide.with(context)
                    .load(group.getGroupImageUrl())
                    .asBitmap()
                    .fitCenter()
                    .placeholder(Utility.getProfilePlaceholder(""))
                    .into(new BitmapImageViewTarget(holderChat.img_chat_profile) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            holderChat.img_chat_profile.setImageDrawable(circularBitmapDrawable);
                        }
                    });


        } else {
            // Without an image URL, the default pattern is shown with no circular crop.
            Glide.with(context).load(R.mipmap.default_pattern)
                    .into(holderChat.img_chat_profile);
        }

    }

    @Override
    public int getItemCount() {
        return chatListAl.size();
    }


    /**
     * ButterKnife fills the annotated fields from the row view, and the card gets both the tap and
     * long-press listeners.
     */
    public class ChatListVh extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        @BindView(R.id.chatCardlL)
        LinearLayout chatCardlL;

        @BindView(R.id.tv_chat_name)
        TextView tv_chat_name;

        @BindView(R.id.tv_chat_last_msg)
        TextView tv_chat_last_msg;

        @BindView(R.id.tv_chat_time)
        TextView tv_chat_time;

        @BindView(R.id.img_chat_profile)
        ImageView img_chat_profile;

        @BindView(R.id.img_mentor)
        ImageView img_mentor;


        public ChatListVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            chatCardlL.setOnClickListener(this);
            chatCardlL.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // The NO_POSITION check skips rows that are being removed or not yet laid out. Ids go
            // through String.valueOf, like the string extras ChatListAdapter sends.
            if (v.getId() == chatCardlL.getId() && getAdapterPosition() != RecyclerView.NO_POSITION) {
                context.startActivity(new Intent(context, ChatActivity.class)
                        .putExtra("name", chatListAl.get(getAdapterPosition()).getName())
                        .putExtra("thread_id", String.valueOf(chatListAl.get(getAdapterPosition()).getThreadId()))
                        .putExtra("group_id", String.valueOf(chatListAl.get(getAdapterPosition()).getGroupId()))
                );
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // Captured for the bottom-sheet callback, which runs later when the entry is picked.
            final int position = getAdapterPosition();

            int id = view.getId();

            if (id == R.id.chatCardlL && position != RecyclerView.NO_POSITION) {
                ArrayList<BottomSheetIcon> bottomSheetIcons = new ArrayList<>();
                // With a single entry, the sheet can only report index 0.
                bottomSheetIcons.add(new BottomSheetIcon(R.mipmap.account_circle, "Group details"));

                Utility.showBottomsheetWithIcon(context, bottomSheetIcons, new OnDialogResultListener() {
                    @Override
                    public void onItemClicked(Object result) {
                        int index = (int) result;

                        switch (index) {
                            case 0:
                                Intent intent = new Intent(context, GroupDetailsActivity.class);
                                // The group id is passed as a string under "id".
                                intent.putExtra("id", "" + chatListAl.get(position).getGroupId());
                                context.startActivity(intent);
                                break;

                        }
                    }
                });

            }
            return true;
        }
    }
}
