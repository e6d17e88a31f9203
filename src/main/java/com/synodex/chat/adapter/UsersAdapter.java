/*
 * Lists connected users in a RecyclerView and opens a one-to-one chat screen when a row is tapped.
 * getItemViewType turns a null first entry into a header row and everything else into a user row;
 * onCreateViewHolder inflates the matching layout and onBindViewHolder fills user rows with name,
 * display name, batch and a circular Glide-loaded picture. UserListVh handles the tap itself,
 * reading the tapped entry from the adapter's list by its adapter position and starting
 * ChatActivity with that user's ID and name.
 */
package com.synodex.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.synodex.R;
import com.synodex.chat.ui.ChatActivity;
import com.synodex.network.model.ConnectionUsers;
import com.synodex.utils.Utility;

import java.util.ArrayList;

public class UsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Kept as a plain Context and used for inflating, for Glide and for starting ChatActivity.
     */
    Context context;
    /**
     * May be null; getItemCount then reports zero and binding is skipped.
     */
    ArrayList<ConnectionUsers> userListAl;
    /**
     * View type codes returned by getItemViewType; HEADER is used only at position 0.
     */
    public final int HEADER = 0;
    public final int DEFAULT = 1;

    public UsersAdapter(FragmentActivity context, ArrayList<ConnectionUsers> chatListAl) {
        this.context = context;
        this.userListAl = chatListAl;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unknown view types also get a user row, so only HEADER produces the header layout.
        switch (viewType) {
            case HEADER:
                return new HeaderVh(LayoutInflater.from(context).inflate(R.layout.chat_header_row, parent, false));
            case DEFAULT:
                return new UserListVh(LayoutInflater.from(context).inflate(R.layout.chat_list_row, parent, false));
            default:
                return new UserListVh(LayoutInflater.from(context).inflate(R.layout.chat_list_row, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UserListVh) {
            UserListVh holderChat = (UserListVh) holder;
            // Binding is skipped when the adapter has no list.
            if (userListAl != null && holderChat instanceof UserListVh) {
                holderChat.isChatThread = false;
                // For a null entry past position 0, the name, display name and batch texts are
                // left as they were; only the mentor icon below is set.
                if (userListAl.get(position) != null) {
                    holderChat.tv_chat_name.setText(userListAl.get(position).getUserName());

                    // An empty picture string uses the gender placeholder; with a URL the
                    // placeholder shows while loading and also replaces a failed load.
                    if (!userListAl.get(position).getProfilePicture().equalsIgnoreCase("")) {
                        Glide.with(context)
                                .load(userListAl.get(position).getProfilePicture())
                                .asBitmap()
                                .placeholder(Utility.getProfilePlaceholder(userListAl.get(position).getUserGender()))
                                .error(Utility.getProfilePlaceholder(userListAl.get(position).getUserGender()))
                                .centerCrop()
                                .into(new BitmapImageViewTarget(holderChat.img_chat_profile) {
                                    // The bitmap is cropped to fill the view, then shown as a
                                    // circular drawable.
                                    @Override
                                    protected void setResource(Bitmap resource) {
                                        RoundedBitmapDrawable circularBitmapDrawable =
                                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                        circularBitmapDrawable.setCircular(true);
                                        holderChat.img_chat_profile.setImageDrawable(circularBitmapDrawable);
                                    }
                                });

                        // The display name is set in both branches, so a reused row never
                        // keeps the previous user's text.
                        holderChat.tv_chat_last_msg.setText(userListAl.get(position).getDisplayName());
                    } else {
                        Glide.with(context)
                                .load(Utility.getProfilePlaceholder(userListAl.get(position).getUserGender()))
                                .into(holderChat.img_chat_profile);
                        holderChat.tv_chat_last_msg.setText(userListAl.get(position).getDisplayName());
                    }
                    // A batch value X is shown as "Batch of X"; clearing the text when there is
                    // none stops a recycled row from showing another user's batch.
                    if (userListAl.get(position).getBatch() != null) {
                        holderChat.tv_chat_time.setText("Batch of " + userListAl.get(position).getBatch());
                    } else {
                        holderChat.tv_chat_time.setText("");
                    }

                }

                // The mentor icon is hidden on every user row bound here, whatever the entry
                // holds.
                holderChat.img_mentor.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Only a null entry at the first position is shown as the header
        if (userListAl != null && position == 0 && userListAl.get(position) == null) {
            return HEADER;
        }
        return DEFAULT;
    }


    @Override
    public int getItemCount() {
        // Null entries count as rows, so the header entry is included in the size.
        if (userListAl != null) {
            return userListAl.size();
        }
        return 0;
    }


    /**
     * The header row has no fields to bind; its content comes from chat_header_row alone.
     */
    public class HeaderVh extends RecyclerView.ViewHolder {

        public HeaderVh(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class UserListVh extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_chat_name)
        TextView tv_chat_name;
        @BindView(R.id.tv_chat_last_msg)
        TextView tv_chat_last_msg;
        @BindView(R.id.tv_chat_time)
        TextView tv_chat_time;
        @BindView(R.id.img_chat_profile)
        ImageView img_chat_profile;
        @BindView(R.id.chatCardlL)
        LinearLayout userCardlL;
        @BindView(R.id.img_mentor)
        ImageView img_mentor;

        boolean isChatThread = false;

        public UserListVh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the card is given this listener, and the holder serves as it.
            userCardlL.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            try{
                // The id check ties the action to the card view.
                if (view.getId() == userCardlL.getId()) {
                    // The adapter position is read at tap time, so the entry matches the row's
                    // current place in the list; a null entry opens nothing.
                    if (userListAl != null && userListAl.get(getAdapterPosition()) != null) {
                        // ChatActivity receives group_id "0", the user's ID under both recipients
                        // and profile_id, and the user name under name.
                        context.startActivity(new Intent(context, ChatActivity.class).putExtra("group_id", "0")
                                .putExtra("recipients", userListAl.get(getAdapterPosition()).getID())
                                .putExtra("name", userListAl.get(getAdapterPosition()).getUserName())
                                .putExtra("profile_id", userListAl.get(getAdapterPosition()).getID()));
                    }
                }
            }catch (Exception e) {
                // Any exception from reading the entry or starting the activity ends here, and the
                // tap then does nothing.
                e.getMessage();
            }

        }
    }

}
