/*
 * Shows the user's chat threads in a RecyclerView and handles taps and long presses on each row.
 * onBindViewHolder fills a ChatListVh from the Thread at that position with the last message,
 * formatted time, mentor badge, and a title and avatar chosen by participant count. A tap opens
 * ChatActivity for that thread. A long press offers a bottom sheet to delete the chat or view the
 * first participant's profile. Deleting goes through a confirmation dialog and an API call, and on
 * status "200" asks the FragmentChat callback to reload its threads.
 */
package com.synodex.chat.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.synodex.R;
import com.synodex.chat.fragments.FragmentChat;
import com.synodex.chat.model.BottomSheetIcon;
import com.synodex.chat.model.Participant;
import com.synodex.chat.model.Thread;
import com.synodex.chat.ui.ChatActivity;
import com.synodex.jobcreate.model.ApplyJobModel;
import com.synodex.profile.ui.ProfileActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;
import com.synodex.views.bottomsheet.OnDialogResultListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes for onCreateViewHolder; getItemViewType below returns DEFAULT for every
     * position.
     */
    public final int HEADER = 0, DEFAULT = 1;
    Context context;
    FragmentChat callBack;
    /**
     * Holds the Thread from the latest bind only; every onBindViewHolder call overwrites it, so
     * the click handlers read chatListAl instead.
     */
    Thread thread;
    /**
     * Stored by reference and shared with the caller; getItemCount treats null as an empty list.
     */
    List<Thread> chatListAl;

    public ChatListAdapter(Context context, List<Thread> chatListAl, FragmentChat callBack) {
        this.context = context;
        this.chatListAl = chatListAl;
        this.callBack = callBack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than HEADER falls back to a chat row.
        switch (viewType) {
            case HEADER:
                return new HeaderVh(LayoutInflater.from(context).inflate(R.layout.chat_header_row, parent, false));
            case DEFAULT:
                return new ChatListVh(LayoutInflater.from(context).inflate(R.layout.chat_list_row, parent, false));
            default:
                return new ChatListVh(LayoutInflater.from(context).inflate(R.layout.chat_list_row, parent, false));
        }


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Header holders have nothing to bind; only chat rows are filled in.
        if (holder instanceof ChatListVh) {
            final ChatListVh holderChat = (ChatListVh) holder;

            if (chatListAl != null) {
                thread = chatListAl.get(position);
                if (holder instanceof ChatListVh) {

                    holderChat.tv_chat_last_msg.setText(thread.getLatestMsg());
                    // Reformats the server timestamp into a weekday name with a 12-hour time; the
                    // parsing is done in Utility.
                    holderChat.tv_chat_time.setText(Utility.getValueFromDate(thread.getUpdatedAt(), "yyyy-MM-dd HH:mm:ss", "EEEE, hh:mm a"));
                    // Each bind sets this again on the recycled holder, which lets onClick open
                    // the chat.
                    holderChat.isChatThread = true;
                    // Both branches set visibility, so a recycled row never keeps the badge from
                    // another thread.
                    if (thread.isMentorship_thread()) {
                        holderChat.img_mentor.setVisibility(View.VISIBLE);
                    } else {
                        holderChat.img_mentor.setVisibility(View.GONE);
                    }
                    // One participant gets that person's name and photo. Two or more get a joined
                    // name and a placeholder. A null or empty participant list gets an empty name
                    // and the default placeholder.
                    if (thread.getParticipants() != null && thread.getParticipants().size() == 1) {
                        holderChat.tv_chat_name.setText(thread.getParticipants().get(0).getName());
                        if (!TextUtils.isEmpty(thread.getParticipants().get(0).getProfilePicture())) {

                            // Loads as a bitmap so setResource can wrap it in a circular drawable;
                            // the gender placeholder shows while it loads.
                            Glide.with(context)
                                    .load(thread.getParticipants().get(0).getProfilePicture())
                                    .asBitmap()
                                    .fitCenter()
                                    .placeholder(Utility.getProfilePlaceholder(thread.getParticipants().get(0).getGender()))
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
                            // Without a photo URL, only the gender placeholder is shown, with no
                            // circular crop.
                            Glide.with(context).load(Utility.getProfilePlaceholder(thread.getParticipants().get(0).getGender()))
                                    .into(holderChat.img_chat_profile);

                        }


                    } else {
                        if (thread.getParticipants() != null && thread.getParticipants().size() >= 2) {


                            StringBuilder stringBuilder = new StringBuilder();

                            // Example: names A and B give "A, B"; with five participants the
                            // result is "A, B and 3 other", the count being size minus the two
                            // names shown.
                            if (thread.getParticipants().size() == 2) {
                                stringBuilder.append(thread.getParticipants().get(0).getName() +
                                        ", " +
                                        thread.getParticipants().get(1).getName());
                            } else if (thread.getParticipants().size() > 2) {
                                stringBuilder.append(thread.getParticipants().get(0).getName() +
                                        ", " +
                                        thread.getParticipants().get(1).getName() +
                                        " and " + (thread.getParticipants().size() - 2) + " other");
                            }
                            holderChat.tv_chat_name.setText(stringBuilder);
                            // Multi-participant threads show the first participant's gender
                            // placeholder and never a photo.
                            Glide.with(context).load(Utility.getProfilePlaceholder(thread.getParticipants().size() != 0 ? thread.getParticipants().get(0).getGender() : "")).into(holderChat.img_chat_profile);
                        } else {
                            holderChat.tv_chat_name.setText("");
                            Glide.with(context).load(Utility.getProfilePlaceholder("")).into(holderChat.img_chat_profile);
                        }
                    }
                }

            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return DEFAULT;
        }
        return DEFAULT;
    }

    @Override
    public int getItemCount() {
        return chatListAl != null ? chatListAl.size() : 0;
    }

    public class HeaderVh extends RecyclerView.ViewHolder {
        public HeaderVh(View itemView) {
            super(itemView);
        }
    }

    /**
     * Only "Yes" reaches deleteThread; "Cancel" just closes the dialog.
     */
    private void deleteDialog(final String thread_id) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Are you sure! Do you want to delete this chat?");
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteThread(thread_id);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    void deleteThread(String thread_id) {

        // Sends the thread id and Constants.USER_ID as a string. enqueue runs the request in the
        // background, and on Android Retrofit delivers the callbacks below on the main thread,
        // where the toasts can be shown.
        Call<ApplyJobModel> call = new ApiManager().getService(context).deleteThread(thread_id, "" + Constants.USER_ID);
        call.enqueue(new Callback<ApplyJobModel>() {
            @Override
            public void onResponse(Call<ApplyJobModel> call, Response<ApplyJobModel> response) {
                ApplyJobModel applyJobModel = response.body();

                // A non-null body comes with a successful HTTP status. Its message is shown
                // whatever the code, but only code "200" refreshes the list.
                if (applyJobModel != null) {
                    Toast.makeText(context, applyJobModel.getStatusMessage().getMessage(), Toast.LENGTH_SHORT).show();
                    if (applyJobModel.getStatusMessage().getCode().equals("200")) {
                        notifyDataSetChanged();
                        // After redrawing from the current list, asks the fragment to fetch the
                        // threads again (passing 1), so the deleted thread drops out.
                        callBack.getChatThreads(1);
                    }
                } else {
                    // For an error status the body is null, so the error body is parsed with Gson
                    // into the same model to show the server's message. Read or parse failures are
                    // only printed.
                    try {
                        Gson gson = new Gson();
                        applyJobModel = gson.fromJson(response.errorBody().string(), ApplyJobModel.class);
                        if (applyJobModel != null && applyJobModel.getStatusMessage() != null) {
                            Toast.makeText(context, applyJobModel.getStatusMessage().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException | JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Network failures show a toast and leave the list as it is.
            @Override
            public void onFailure(Call<ApplyJobModel> call, Throwable t) {
                Toast.makeText(context, "Could not delete this chat. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * ButterKnife fills the annotated fields from the row view in the constructor. The whole card
     * takes both tap and long press.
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
        View img_mentor;

        /**
         * Only true after onBindViewHolder has run for this holder; until then, taps open nothing.
         */
        boolean isChatThread = false;

        public ChatListVh(View itemView) {
            super(itemView);
            // Must run before the listeners are set, because chatCardlL is null until bound.
            ButterKnife.bind(this, itemView);


            chatCardlL.setOnClickListener(this);
            chatCardlL.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try {
                int id = v.getId();
                if (id == chatCardlL.getId()) {

                    if (isChatThread) {
                        // Passes "0" as group_id, where GroupAdapter passes a real group id. The
                        // name and profile_id come from the first participant.
                        if (chatListAl != null && chatListAl.get(getAdapterPosition()) != null)
                            context.startActivity(new Intent(context, ChatActivity.class)
                                    .putExtra("thread_id", chatListAl.get(getAdapterPosition()).getThreadId())
                                    .putExtra("group_id", "0")
                                    .putExtra("name", chatListAl.get(getAdapterPosition()).getParticipants().get(0).getName())
                                    .putExtra("profile_id", chatListAl.get(getAdapterPosition()).getParticipants().get(0).getUser_id())
                            );

                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Read once and captured by the bottom-sheet callback, which runs later when an item
            // is picked.
            final int position = getAdapterPosition();

            int id = v.getId();


            if (id == R.id.chatCardlL && position != RecyclerView.NO_POSITION) {
                // The sheet reports the picked entry's index, so this order fixes the switch
                // below: 0 is delete, 1 is view profile.
                ArrayList<BottomSheetIcon> bottomSheetIcons = new ArrayList<>();
                bottomSheetIcons.add(new BottomSheetIcon(R.mipmap.delete, "Delete this chat"));
                bottomSheetIcons.add(new BottomSheetIcon(R.mipmap.account_circle, "View profile"));


                // With a null callBack, no sheet is shown, but the press is still consumed.
                if (callBack != null && callBack instanceof FragmentChat) {
                    Utility.showBottomsheetWithIcon(context, bottomSheetIcons, new OnDialogResultListener() {
                        @Override
                        public void onItemClicked(Object result) {
                            int index = (int) result;

                            switch (index) {
                                case 0:
                                    deleteDialog(chatListAl.get(position).getThreadId());
                                    break;
                                case 1:
                                    // The profile opens only when participants exist, using the
                                    // first participant's user id under "profileid".
                                    if (chatListAl.get(position).getParticipants() != null && chatListAl.get(position).getParticipants().size() != 0) {
                                        Intent intent = new Intent(context, ProfileActivity.class);
                                        intent.putExtra("profileid", chatListAl.get(position).getParticipants().get(0).getUser_id());
                                        context.startActivity(intent);
                                    }
                                    break;

                            }
                        }
                    });
                }


            }
            // Returning true consumes the long press, so releasing the finger does not also open
            // the chat.
            return true;
        }
    }
}
