/*
 * Shows a fixed list of eight post categories in a vertical RecyclerView, under a centered title
 * and a back button. onCreate binds the views first, because initToolbar and initViews both read
 * the bound fields. The list and this activity are handed to CategoryAdapter, which fills the
 * rows.
 */
package com.synodex.jobcreate;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.R;
import com.synodex.jobcreate.adapter.CategoryAdapter;
import com.synodex.jobcreate.model.Category;
import com.synodex.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class JobCategoryActivity extends AppCompatActivity {
    @BindView(R.id.list_category)
    RecyclerView listCategory;
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;

    @BindView(R.id.menu_back)
    ImageButton menuBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_category);
        ButterKnife.bind(this);
        initToolbar();
        initViews();
    }

    private void initToolbar() {
        tvActivityTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        tvActivityTitle.setText(getResources().getString(R.string.change_category));
        // The back icon is rotated a quarter turn clockwise.
        menuBack.setRotation(90);

    }

    private void initViews() {
        // Row order here is display order. The slug strings in the third argument are the same
        // strings CreateJobActivity.setFragmentLayout switches on, and the fourth argument is a
        // mipmap resource.
        List<Category> categories = new ArrayList<>();
        categories.add(new Category(24, "Status", "user-status-update", R.mipmap.ic_mode_edit));
        categories.add(new Category(4, "Opportunity", "opportunities", R.mipmap.ic_mode_edit));
        categories.add(new Category(20, "Blog", "synodex-blogs", R.mipmap.ic_mode_edit));
        categories.add(new Category(101, "Photo", "photo", R.mipmap.ic_mode_edit));
        categories.add(new Category(102, "Event", "event", R.mipmap.ic_calendar));
        categories.add(new Category(103, "Campaign", "campaign", R.mipmap.ic_compaign));
        categories.add(new Category(2, "Newsletter", "newsletter", R.mipmap.ic_mode_edit));
        categories.add(new Category(55, "Documents", "synodex-documents", R.mipmap.ic_mode_edit));

        CategoryAdapter adapter = new CategoryAdapter(categories, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        listCategory.setLayoutManager(mLayoutManager);
        // Dividers follow the layout manager's orientation, which is vertical by default, so
        // horizontal lines separate the rows.
        listCategory.addItemDecoration(new DividerItemDecoration(this, mLayoutManager.getOrientation()));
        listCategory.setAdapter(adapter);
    }

    /**
     * Also the click handler for the toolbar back button; it only runs the default back behaviour.
     */
    @Override
    @OnClick(R.id.menu_back)
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        Utility.hideSoftKeyboard(this);
    }
}
