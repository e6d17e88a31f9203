/*
 * Hosts one post form in a fragment container, either to create a post of a chosen category or to
 * edit and delete an existing post. onCreate reads the launch intent. A "postdata" or
 * "postdatadetails" list starts a post-details request, and its reply builds the form through
 * setFragmentLayout; otherwise the CATEGORY_ID extra builds an empty form at once, and a "group"
 * slug with "postdatadetails" is handed to CreatePostActivity instead. The date callback reaches
 * the form through the fragment field, while the delete dialogs and permission results look it up
 * in the container. Back first unwinds the fragment back stack, then closes the screen, reporting
 * RESULT_OK when launched with "newjob".
 */
package com.synodex.jobcreate;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.R;
import com.synodex.allupdates.model.PostDetails;
import com.synodex.allupdates.model.PostFetch;
import com.synodex.allupdates.model.PostFetchDetails;
import com.synodex.groups.CreatePostActivity;
import com.synodex.jobcreate.fragment.FragmentCampaign;
import com.synodex.jobcreate.fragment.FragmentCreateJob;
import com.synodex.jobcreate.fragment.FragmentEvent;
import com.synodex.jobcreate.fragment.FragmentNewsLetter;
import com.synodex.jobcreate.fragment.FragmentStatus;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the DatePickerDialog listener, so picked dates can be passed on to the job or event
 * form.
 */
public class CreateJobActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {
    /**
     * Holds the last toolbar text chosen by setFragmentLayout; it starts empty, so initToolbar
     * never receives null from it.
     */
    String title = "";
    boolean isNewjob = false;
    /**
     * The form being shown, set by setFragmentLayout and reassigned from the container by the
     * delete dialogs. onDateSet reads this field, so until a form exists it is null and picked
     * dates are dropped.
     */
    private Fragment fragment = null;
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    @BindView(R.id.menu_delete)
    ImageView menu_delete;


    @BindView(R.id.rl_delete)
    @Nullable
    View rl_delete;

    @BindView(R.id.menu_back)
    AppCompatImageButton menuBack;
    /**
     * Category slug that selects the form in setFragmentLayout. In edit mode it comes from the
     * "slug" extra and stays null if that extra is absent.
     */
    String slugName;
    private String whatToCrereate = "";
    private boolean confirm;
    /**
     * A single progress dialog, reused by showDialog across calls.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_job);
        ButterKnife.bind(this);
        menuBack.setVisibility(View.VISIBLE);
        // Only the presence of "newjob" matters, not its value; onBackPressed uses it to decide
        // whether to report RESULT_OK.
        isNewjob = getIntent().hasExtra("newjob");
        whatToCrereate = getIntent().getStringExtra("CREATE");

        // There are three launch modes: a "postdata" list edits a post from an edit page, a
        // "postdatadetails" list edits one from a details page, and neither means a new post of
        // the CATEGORY_ID slug. Both edit modes show the delete icon at once but build the form
        // only when the fetch replies.
        if (getIntent().getParcelableArrayListExtra("postdata") != null) {
            if (getIntent().hasExtra("slug")) {
                slugName = getIntent().getStringExtra("slug");
            }
            showDeleteIcon(true);
            fetchPostData(getIntent().getParcelableArrayListExtra("postdata"));
        } else if (getIntent().getParcelableArrayListExtra("postdatadetails") != null) {
            if (getIntent().hasExtra("slug")) {
                slugName = getIntent().getStringExtra("slug");
            }
            // Group posts are edited in CreatePostActivity
            if ("group".equalsIgnoreCase(slugName)) {
                // The list is passed on unchanged under the same key, and finish removes this
                // screen, so going back from the new screen skips it.
                ArrayList<Parcelable> arrayList = getIntent().getParcelableArrayListExtra("postdatadetails");
                Intent i = new Intent(this, CreatePostActivity.class);
                i.putParcelableArrayListExtra("postdatadetails", arrayList);
                startActivity(i);
                finish();
            } else {
                showDeleteIcon(true);
                fetchPostDataFromDetails(getIntent().getParcelableArrayListExtra("postdatadetails"));
            }
        } else {
            // Passing null post details selects the create titles and leaves "postdata" out of the
            // form's arguments.
            slugName = getIntent().getStringExtra("CATEGORY_ID");
            setFragmentLayout(getIntent().getStringExtra("CATEGORY_ID"), null);
        }
    }

    /**
     * Maps a slug to a form fragment and toolbar title. postDetails null means create; non-null
     * selects the "update" title. Only opportunities, synodex-blogs, user-status-update, blogs and
     * event put postDetails into the arguments. The other cases ignore it.
     */
    private void setFragmentLayout(String catId, ArrayList<PostFetchDetails> postDetails) {
        try {
            Bundle b = new Bundle();

            // For example, "event" with fetched details stores them under "postdata" and takes its
            // title from R.string.update_event; with null the title is "Event". A null catId makes
            // this switch throw. An unmatched slug leaves fragment untouched, which is null on a
            // first call, so setArguments below throws; both cases end in the catch.
            switch (catId) {
                case "newsletter":
                    b.putString("type", "newsletter");
                    fragment = new FragmentNewsLetter();
                    title = "Newsletter";
                    break;
                case "opportunities":
                    b.putParcelableArrayList("postdata", postDetails);
                    fragment = new FragmentCreateJob();
                    fragment.setArguments(b);
                    if (postDetails != null) {
                        title = getResources().getString(R.string.update_job);
                    } else {
                        title = getResources().getString(R.string.create_job);
                    }
                    break;

                case "synodex-blogs":
                    b.putString("type", "Blogs");
                    b.putParcelableArrayList("postdata", postDetails);
                    fragment = new FragmentNewsLetter();
                    fragment.setArguments(b);
                    if (postDetails != null) {
                        title = getResources().getString(R.string.update_blogs);
                    } else {
                        title = "Blogs";
                    }
                    break;
                case "user-status-update":
                    fragment = new FragmentStatus();
                    b.putParcelableArrayList("postdata", postDetails);
                    if (postDetails != null) {
                        title = getResources().getString(R.string.update_status);
                    } else {
                        title = "Status";
                    }
                    break;
                case "synodex-documents":
                    b.putString("type", "Document");
                    fragment = new FragmentNewsLetter();
                    title = "Document";
                    break;
                case "photo":
                    b.putString("type", "Photo");
                    fragment = new FragmentNewsLetter();
                    title = "Photo";
                    break;
                case "blogs":
                    b.putString("type", "Blogs");
                    b.putParcelableArrayList("postdata", postDetails);
                    fragment = new FragmentNewsLetter();
                    if (postDetails != null) {
                        title = getResources().getString(R.string.update_blogs);
                    } else {
                        title = "Blogs";
                    }
                    break;
                case "event":
                    b.putParcelableArrayList("postdata", postDetails);
                    fragment = new FragmentEvent();
                    if (postDetails != null) {
                        title = getResources().getString(R.string.update_event);
                    } else {
                        title = "Event";
                    }
                    break;
                case "campaign":
                    fragment = new FragmentCampaign();
                    title = "Campaign";
                    break;

            }
            // The title is set on every call, including after recreation, when the restored form
            // is kept.
            initToolbar(title);
            // Attaches the bundle in every case. This is how the "type" string reaches
            // FragmentNewsLetter and how "postdata" reaches the status, event and "blogs" forms,
            // which get no arguments earlier.
            fragment.setArguments(b);
            // After recreation the framework restores the form already in the container. Keeping
            // that form instead of adding the new one avoids two stacked forms, and the field then
            // points at the restored one.
            Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (restored != null) {
                fragment = restored;
            } else {
                // commitAllowingStateLoss lets the add go through even when it runs from the
                // network callback after the activity state has been saved; in that case the
                // transaction is not kept in the saved state.
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitAllowingStateLoss();
            }
            getSupportFragmentManager().beginTransaction().commitAllowingStateLoss();

        } catch (Exception e) {
            // Any failure to build the form is logged with the slug and closes the screen rather
            // than leaving an empty container.
            Log.e("CreateJobActivity", "Unable to show form for " + catId, e);
            finish();
        }

    }

    private void initToolbar(String title) {
        tvActivityTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        // The title is shown uppercased, so "Blogs" becomes "BLOGS". The one-argument setTextSize
        // uses scaled pixels.
        tvActivityTitle.setText(title.toUpperCase());
        tvActivityTitle.setTextSize(14);


    }

    @OnClick({R.id.rl_delete})
    @Nullable
    public void OnMenuCloseClick() {
        // Picks the confirmation dialog by which edit extra started the screen; on a create screen
        // the same button acts as back.
        if (getIntent().getParcelableArrayListExtra("postdata") != null)
            confirmDeleteDialog_OnEditPage();
        else if (getIntent().getParcelableArrayListExtra("postdatadetails") != null) {
            confirmDeleteDialog_OnDetailsPage();
        } else
            onBackPressed();
    }

    private void showDeleteIcon(boolean isEdit) {
        // The clickable container and its icon are toggled together. Both calls pass true, from
        // the edit branches of onCreate.
        rl_delete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        menu_delete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    private void confirmDeleteDialog_OnEditPage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure! Do you want to delete this feed?");
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The post id comes from element 0 of the same list that started the screen.
                ArrayList<PostDetails> status = getIntent().getParcelableArrayListExtra("postdata");
                // Looks the form up in the container instead of trusting the field, so a form
                // restored after recreation is the one asked to delete. Only the status,
                // newsletter, event and job forms get a delete call. If the fetch has not replied
                // yet, the container is empty and the tap does nothing.
                fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if (fragment instanceof FragmentStatus) {
                    ((FragmentStatus) fragment).onDeleteClick(status.get(0).getPostId());
                } else if (fragment instanceof FragmentNewsLetter) {
                    ((FragmentNewsLetter) fragment).onDeleteClick(status.get(0).getPostId());
                } else if (fragment instanceof FragmentEvent) {
                    ((FragmentEvent) fragment).onDeleteClick(status.get(0).getPostId());
                } else if (fragment instanceof FragmentCreateJob) {
                    ((FragmentCreateJob) fragment).onDeleteClick(status.get(0).getPostId());
                }

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void confirmDeleteDialog_OnDetailsPage() {
        // Unlike the edit-page dialog, this one checks connectivity first and shows the connection
        // error instead of the dialog when offline.
        if (Utility.isConnectedToInternet(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure! Do you want to delete this feed?");
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Same lookup as the edit-page dialog, but the id comes from the
                    // PostFetchDetails list.
                    ArrayList<PostFetchDetails> status = getIntent().getParcelableArrayListExtra("postdatadetails");
                    fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                    if (fragment instanceof FragmentStatus) {
                        ((FragmentStatus) fragment).onDeleteClick(status.get(0).getPostId());
                    } else if (fragment instanceof FragmentNewsLetter) {
                        ((FragmentNewsLetter) fragment).onDeleteClick(status.get(0).getPostId());
                    } else if (fragment instanceof FragmentEvent) {
                        ((FragmentEvent) fragment).onDeleteClick(status.get(0).getPostId());
                    } else if (fragment instanceof FragmentCreateJob) {
                        ((FragmentCreateJob) fragment).onDeleteClick(status.get(0).getPostId());
                    }
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            Utility.displayErrorMessage(tvActivityTitle, getResources().getString(R.string.error_internet_connection));
        }
    }

    @Override
    @OnClick({R.id.menu_back})
    @Nullable
    public void onBackPressed() {

        // Also the toolbar back button's click handler. Any fragment back stack entry is popped
        // first, and the screen closes only once the stack is empty.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            Log.i("newjob", String.valueOf(isNewjob));
            if (isNewjob) {
                // A caller that passed "newjob" gets RESULT_OK with an empty intent; otherwise the
                // result stays at the default RESULT_CANCELED.
                setResult(RESULT_OK, new Intent());
                finish();
            } else {
                finish();
            }

        }

    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Forwards the picked date to the form held in the field, with monthOfYear zero-based as
        // DatePicker supplies it. Only the job and event forms receive it.
        if (fragment instanceof FragmentCreateJob) {
            ((FragmentCreateJob) fragment).onDateSet(view, year, monthOfYear, dayOfMonth);

        } else if (fragment instanceof FragmentEvent) {
            ((FragmentEvent) fragment).onDateSet(view, year, monthOfYear, dayOfMonth);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the keyboard closed each time the screen comes back to the front.
        Utility.hideSoftKeyboard(this);
    }

    @Override
    protected void onPause() {
        // Closes the keyboard before super runs the framework's pause steps.
        Utility.hideSoftKeyboard(this);
        super.onPause();
    }

    public ProgressDialog showDialog(Context context, String title, String message) {
        // Creates the dialog once, with the first context passed, and reuses it afterwards; later
        // calls only change the title and message and show it again. The same instance is returned
        // so callers can hand it back to hideDialog.
        if (mProgressDialog == null)
            mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
        return mProgressDialog;
    }

    public void hideDialog(ProgressDialog mProgressDialog) {
        // The parameter hides the field, so this dismisses whichever dialog is passed. The field
        // is kept, so the next showDialog reuses it. Null or an already hidden dialog is ignored.
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    /**
     * Only element 0 is used, cast to PostDetails. Success means a non-null body whose status code
     * string equals "200", which is separate from the HTTP status. Any other outcome leaves the
     * container empty; onFailure also shows a connection error message.
     */
    private void fetchPostData(final ArrayList<Parcelable> status) {
        Map<String, String> map = new HashMap<>();
        // The request carries the post id from element 0 and the user id, turned into a string by
        // concatenation.
        map.put("post_id", ((PostDetails) status.get(0)).getPostId());


        map.put("user_id", Constants.USER_ID + "");

        Call<PostFetch> call = new ApiManager().getService(this).getPostDetails(map);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so they can build the form directly.
        call.enqueue(new retrofit2.Callback<PostFetch>() {
            @Override
            public void onResponse(Call<PostFetch> call, Response<PostFetch> response) {
                PostFetch postStatus = response.body();
                // A body with a code other than "200", or without post data, is ignored silently,
                // leaving the delete icon over an empty container.
                if (postStatus != null && postStatus.getPostsStatus().getCode().equals("200")) {
                    if (postStatus.getPostsData() != null) {
                        setFragmentLayout(slugName, postStatus.getPostsData().getAl());

                    }
                }

            }

            @Override
            public void onFailure(Call<PostFetch> call, Throwable t) {
                // A network failure only shows the message; the screen stays open with no form.
                Utility.displayErrorMessage(tvActivityTitle, getResources().getString(R.string.error_internet_connection));
            }
        });
    }

    /**
     * Same request and reply handling as fetchPostData, except that element 0 is cast to
     * PostFetchDetails. A "group" slug never gets here, because onCreate forwards it first.
     */
    private void fetchPostDataFromDetails(final ArrayList<Parcelable> status) {
        Map<String, String> map = new HashMap<>();
        map.put("post_id", ((PostFetchDetails) status.get(0)).getPostId());


        map.put("user_id", Constants.USER_ID + "");

        Call<PostFetch> call = new ApiManager().getService(this).getPostDetails(map);
        call.enqueue(new retrofit2.Callback<PostFetch>() {
            @Override
            public void onResponse(Call<PostFetch> call, Response<PostFetch> response) {
                PostFetch postStatus = response.body();
                if (postStatus != null && postStatus.getPostsStatus().getCode().equals("200")
                        && postStatus.getPostsData() != null)
                    setFragmentLayout(slugName, postStatus.getPostsData().getAl());
            }

            @Override
            public void onFailure(Call<PostFetch> call, Throwable t) {
                Utility.displayErrorMessage(tvActivityTitle, getResources().getString(R.string.error_internet_connection));
            }
        });
    }

    /**
     * The result is passed straight to the form in the container. The campaign form is not
     * forwarded here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Looks up the container rather than the field, so the form on screen gets the result even
        // after recreation.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment instanceof FragmentEvent) {
            ((FragmentEvent) fragment).onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (fragment instanceof FragmentNewsLetter) {
            ((FragmentNewsLetter) fragment).onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (fragment instanceof FragmentCreateJob) {
            ((FragmentCreateJob) fragment).onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (fragment instanceof FragmentStatus) {
            ((FragmentStatus) fragment).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
