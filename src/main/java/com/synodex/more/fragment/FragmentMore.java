/*
 * Shows a vertical menu of fixed entries and handles logout on the dashboard. onViewCreated
 * rebuilds the entry list each time the view is made and hands it to MoreAdapter. The logout
 * button, wired through the generated binding, asks for confirmation and then calls the logout
 * endpoint. One ProgressDialog field is shared by showDialog, the network callbacks and
 * onDestroyView, so a reply that arrives after the view is gone finds the field null and dismisses
 * nothing. A successful logout clears the session through Utility using the application context.
 */
package com.synodex.more.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.iid.FirebaseInstanceId;
import com.synodex.R;
import com.synodex.dashboard.ui.DashboardActivity;
import com.synodex.database.DBManager;
import com.synodex.jobcreate.model.CreateStatusResponse;
import com.synodex.more.adapter.MoreAdapter;
import com.synodex.more.model.MoreModel;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentMore extends Fragment {
    /**
     * Reused by showDialog across logout attempts, and set to null in onDestroyView so that late
     * callbacks skip dismissal.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Menu entries in display order; it is cleared and refilled on each onViewCreated, so a
     * recreated view does not pile up duplicates.
     */
    ArrayList<MoreModel> moreAl = new ArrayList<>();
    @BindView(R.id.moreRv)
    RecyclerView moreRv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container,
                false);

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast requires the host to be a DashboardActivity; any other host would throw
        // ClassCastException.
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).hideProgressBar();
        }
        moreAl.clear();
        // A null entry sits at position 0 ahead of the real items, and MoreAdapter receives it as
        // the first row; counting it, the list holds 15 entries, or 16 for alumni.
        moreAl.add(null);
        // MoreModel takes postType, then the label, then the category slug; an empty string means
        // the entry has no type or no slug.
        moreAl.add(new MoreModel("discover", "My Institute", ""));
        moreAl.add(new MoreModel("post", "Status", "user-status-update"));
        moreAl.add(new MoreModel("post", "Blogs", "synodex-blogs"));
        moreAl.add(new MoreModel("", "Opportunity", "opportunities"));
        moreAl.add(new MoreModel("event", "Events", ""));
        moreAl.add(new MoreModel("exclusive_content", "Webinars, Videos and Blogs", ""));
        moreAl.add(new MoreModel("", "Groups", ""));
        moreAl.add(new MoreModel("", "Local Chapters", ""));
        moreAl.add(new MoreModel("", "Life Membership", ""));
        moreAl.add(new MoreModel("", "Donations", ""));
        moreAl.add(new MoreModel("post", "Newsletter", "newsletter"));
        moreAl.add(new MoreModel("", "Documents", "synodex-documents"));
        moreAl.add(new MoreModel("", "Gallery", ""));

        // Alumni Card is added only when the stored user type equals "alumni" ignoring case, and
        // it lands just before Invite; fetchUserData() and getUserType() must not return null
        // here.
        if (DBManager.getInstance(getActivity()).fetchUserData().getUserType().equalsIgnoreCase("alumni")) {
            moreAl.add(new MoreModel("", "Alumni Card", ""));
        }
        moreAl.add(new MoreModel("", "Invite", ""));


        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        moreRv.setLayoutManager(llm);
        moreRv.setAdapter(new MoreAdapter(moreAl, getActivity()));


    }

    @OnClick(R.id.btn_logout)
    void onClickLogout() {
        // Only the "Yes" button, registered through setNegativeButton, leads to logoutUser; "No"
        // just closes the dialog.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                getActivity());

        alertDialog.setMessage("Do you want to logout?");

        alertDialog.setNegativeButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // The confirm dialog is closed before the request starts, so only the
                        // progress dialog stays on screen.
                        dialog.dismiss();

                        logoutUser();


                    }
                });
        alertDialog.setPositiveButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.create().show();
    }

    private void logoutUser() {
        // With no connection the method returns silently: no dialog, no request and no message.
        if (Utility.isConnectedToInternet(getActivity())) {

            mProgressDialog = showDialog(getActivity(), "",
                    "Please wait..");
            // Concatenating with an empty string turns a null ANDROID_ID into the text "null"
            // instead of passing null to the call.
            String android_id = "" + Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
            // The answer may come after the fragment is detached; the logout then still completes.
            final Context appContext = getActivity().getApplicationContext();

            // Sends the user id, the device id and the current Firebase token; enqueue runs the
            // request asynchronously, and Retrofit delivers the callbacks on the main thread on
            // Android.
            Call<CreateStatusResponse> logoutCall = new ApiManager().getService(getActivity()).
                    logout(Constants.USER_ID + "", android_id, FirebaseInstanceId.getInstance().getToken());
            logoutCall.enqueue(new Callback<CreateStatusResponse>() {
                @Override
                public void onResponse(Call<CreateStatusResponse> call, Response<CreateStatusResponse> response) {
                    // Reads the field when the callback runs, not when the call was made, so after
                    // onDestroyView it is null and nothing is dismissed.
                    hideDialog(mProgressDialog);

                    CreateStatusResponse createStatusResponse = response.body();
                    // A null body, as Retrofit gives for a non-2xx reply, or any status code other
                    // than "200" leaves the user logged in with only the dialog hidden.
                    if (createStatusResponse != null) {

                        if (createStatusResponse.getStatus().getCode().equalsIgnoreCase("200")) {


                            Utility.logoutByUnauthorization(appContext);

                            // Resets the stored "Date" under "UpdateNotification" to an empty
                            // string; commit writes synchronously on the calling thread, unlike
                            // apply.
                            SharedPreferences sharedPreferences = appContext.getSharedPreferences("UpdateNotification", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("Date", "");
                            editor.commit();

                        }
                    }

                }

                @Override
                public void onFailure(Call<CreateStatusResponse> call, Throwable t) {

                    // On a network failure the user stays logged in, and the dialog closes without
                    // any message.
                    hideDialog(mProgressDialog);

                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the view goes so it does not outlive its window; the
        // reference is then dropped.
        hideDialog(mProgressDialog);
        mProgressDialog = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the activity's progress bar again each time the screen returns, not only when it
        // is first created.
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).hideProgressBar();
        }
        Utility.hideSoftKeyboard(getActivity());
    }

    /**
     * The dialog is created once and only its title and message change afterwards, so repeated
     * logouts reuse one instance tied to the first context.
     */
    private ProgressDialog showDialog(Context context, String title, String content) {
        if (mProgressDialog == null)
            mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(content);
        mProgressDialog.show();
        return mProgressDialog;
    }

    private void hideDialog(ProgressDialog pDialog) {

        // Skips null and already closed dialogs, so calling this twice does no harm.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }
}
