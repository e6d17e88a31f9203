/*
 * Shows a list of categories in a RecyclerView, each row with a name and a tinted icon; tapping a
 * row opens the job-creation screen with that category's slug name as the "CATEGORY_ID" extra. The
 * adapter keeps the list it was given rather than a copy, so changes to that list and the row
 * positions must stay in step. Each view holder switches its row to the primary colour while a
 * finger goes down and puts back the default colours on any other touch event.
 */
package com.synodex.jobcreate.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.synodex.R;
import com.synodex.jobcreate.CreateJobActivity;
import com.synodex.jobcreate.model.Category;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    List<Category> data;
    Context context;

    public CategoryAdapter(List<Category> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_category_list,parent,false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        // position indexes straight into data, so it must be below data.size(), the count that
        // getItemCount reports.
        Category category = data.get(position);
        holder.textView.setText(category.getName());

        Glide
                .with(holder.imageView.getContext())
                .load(category.getDrawableId())
                .into(holder.imageView);
        // The icon tint is set again on every bind, so a recycled row that was left in the pressed
        // colour goes back to light_displayname.
        holder.imageView.setColorFilter(ContextCompat.getColor(holder.imageView.getContext(), R.color.light_displayname));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener {

        @BindView(R.id.tv_category)
        TextView textView;
        @BindView(R.id.img_category)
        ImageView imageView;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            itemView.setOnTouchListener(this);
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(view.getContext(), CreateJobActivity.class);
            // The category is looked up at the holder's current adapter position at click time, so
            // the extra matches the row as it is now shown.
            intent.putExtra("CATEGORY_ID", data.get(getAdapterPosition()).getSlugName());
            view.getContext().startActivity(intent);

        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            // Only ACTION_DOWN picks colorPrimary; every other action, including a move right
            // after the press, restores the default icon and text colours.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                imageView.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.colorPrimary));
                textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorPrimary));
            } else {
                imageView.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.light_displayname));
                textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.medium_black));

            }
            // Returning false leaves the touch unconsumed, so the row still gets its click and
            // onClick runs.
            return false;
        }

    }
}
