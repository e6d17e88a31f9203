/*
 * Lists the speakers of an exclusive post, one row each with a tagline, a name and a circular
 * profile photo. onBindViewHolder fills a PostDetailsViewHolder from the speaker at that position
 * and loads the photo through Glide into a target that rounds the bitmap. It also sets click
 * handlers on the name and the photo that open ProfileActivity for that speaker. A speaker id of
 * "0" yields a toast instead of opening a profile.
 */
package com.synodex.exclusive.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.synodex.R;
import com.synodex.exclusive.model.SpeakersList;
import com.synodex.profile.ui.ProfileActivity;

import java.util.ArrayList;

/**
 * Adapter class to show the speakers of an exclusive post.
 * This uses the information provided by the API response.
 */
public class ExclusiveDetailsSpeakerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    Context context;
    /**
     * The constructor replaces this empty list with the caller's list, so the item count follows
     * whatever list is passed in.
     */
    ArrayList<SpeakersList> speakersListAl = new ArrayList<>();

    /**
     * parameterised constructor
     *
     * @param context instance of the context.
     * @param al      speaker list information.
     */
    public ExclusiveDetailsSpeakerAdapter(Context context, ArrayList<SpeakersList> al) {
        this.context = context;
        speakersListAl = al;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is not used.
        return new PostDetailsViewHolder(LayoutInflater.from(context).inflate(R.layout.excusive_details_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final PostDetailsViewHolder holder1 = (PostDetailsViewHolder) holder;
        holder1.commentTextTv.setText(speakersListAl.get(position).getSpeaker_tagline());
        holder1.nameTv.setText(speakersListAl.get(position).getSpeaker_name());

        // With an image URL, the default profile mipmap shows as a placeholder while the bitmap
        // loads. Without one, that mipmap itself is loaded, so a recycled row does not keep
        // another speaker's photo.
        if (!TextUtils.isEmpty(speakersListAl.get(position).getSpeaker_image())) {
            Glide.with(context)
                    .load(speakersListAl.get(position).getSpeaker_image())
                    .asBitmap()
                    .fitCenter()
                    .placeholder(R.mipmap.profile)
                    .into(new BitmapImageViewTarget(holder1.profilePicIv) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            holder1.profilePicIv.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } else
            Glide.with(context).load(R.mipmap.profile).into(holder1.profilePicIv);

        // Listeners are set again on every bind, replacing the ones from the row's previous
        // speaker.
        holder1.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, ProfileActivity.class);
                i.putExtra("profileid", speakersListAl.get(position).getSpeaker_id());
                // The id goes into the intent before the check, but the activity starts only when
                // the id is not "0" (compared ignoring case).
                if (!speakersListAl.get(position).getSpeaker_id().equalsIgnoreCase("0"))
                    context.startActivity(i);
                else
                    Toast.makeText(context, "user doesn't exist", Toast.LENGTH_SHORT).show();
            }
        });

        // Same handling as the name, so tapping the photo or the name behaves the same way.
        holder1.profilePicIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, ProfileActivity.class);
                i.putExtra("profileid", speakersListAl.get(position).getSpeaker_id());
                if (!speakersListAl.get(position).getSpeaker_id().equalsIgnoreCase("0"))
                    context.startActivity(i);
                else
                    Toast.makeText(context, "user doesn't exist", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return speakersListAl.size();
    }

    /**
     * viewholder for the specific elements of layout file.
     */
    class PostDetailsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up by id once per holder in the constructor and reused on every bind.
         */
        private TextView nameTv, commentTextTv;
        ImageView profilePicIv;

        public PostDetailsViewHolder(View itemView) {
            super(itemView);
            profilePicIv = (ImageView) itemView.findViewById(R.id.profilePicIv);
            commentTextTv = (TextView) itemView.findViewById(R.id.commentTextTv);
            nameTv = (TextView) itemView.findViewById(R.id.nameTv);


        }
    }
}
