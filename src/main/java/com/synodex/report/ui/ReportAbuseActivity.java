/*
 * Shows a screen where the user types a reason and reports a post, sending the post id and author
 * id the screen was started with to the report endpoint. Typing drives the button: if any text is
 * left after trimming, the progress bar fills and the button is enabled; otherwise both are reset.
 * A tap builds the request through ApiManager, shows a wait dialog and enqueues the call. A
 * response body toasts its status message and closes the screen, while an error body, a failure or
 * no connection re-enables the button. The request and dialog are kept in fields so onDestroy can
 * cancel and dismiss them.
 */
package com.synodex.report.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.synodex.R;
import com.synodex.report.model.ReportAbuseResponse;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportAbuseActivity extends AppCompatActivity {

    @BindView(R.id.btn_create_job)
    AppCompatButton btn_create_job;

    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.edt_reason)
    EditText edt_reason;

    /**
     * Both come from the starting intent's extras and are null if the caller did not put them
     * there.
     */
    String post_id,post_author_id;

    /**
     * Kept so onDestroy can cancel a request that is still in flight when the screen goes away.
     */
    Call<ReportAbuseResponse> reportAbuseResponseCall;

    /**
     * Created once by showDialog and reused for later reports from this screen.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_abuse);
        ButterKnife.bind(this);
        // Must follow bind, because the view fields are null before it and binding sets the click
        // listener, which makes the button clickable again.
        initViews();
    }

    private void initViews() {

        tvActivityTitle.setText("REPORT");
        btn_create_job.setText("Report");
        // Starts disabled because the reason box is empty when the screen opens.
        enableCreateButton(false);

        Intent intent= getIntent();
        post_author_id=intent.getStringExtra("user_id");
        post_id=intent.getStringExtra("post_id");
    }

    @OnTextChanged(R.id.edt_reason)
    void onTextChanged(CharSequence s) {
        // Because of the trim, a reason of only spaces, such as three blanks, gives length 0 and
        // keeps the button disabled.
        if (s.toString().trim().length() > 0) {
            // The bar acts as a two-state marker: full once there is a usable reason and empty
            // otherwise.
            progressBar.setProgress(100);
            enableCreateButton(true);
        } else {
            progressBar.setProgress(0);
            enableCreateButton(false);
        }
    }

    private void enableCreateButton(boolean isEnable) {
        // Only the clickable flag decides whether taps reach clickToReport; the drawable just
        // shows that state.
        btn_create_job.setClickable(isEnable);
        btn_create_job.setBackgroundDrawable(isEnable ? getResources().getDrawable(R.drawable.create_job_btn_enabled) : getResources().getDrawable(R.drawable.create_job_btn_disabled));
    }

    /**
     * Handles both the system back key and the toolbar back view, and a successful report also
     * calls it to close the screen.
     */
    @Override
    @OnClick(R.id.menu_back)
    public void onBackPressed() {
        // Hides the keyboard first so it does not stay open after the screen closes.
        Utility.hideSoftKeyboard(this);
        super.onBackPressed();
    }
    @OnClick(R.id.btn_create_job)
    void clickToReport() {


        // The reporter is the user id held in Constants, sent as a string; type and comment id are
        // fixed, so each report from here names the post with comment id 0.
        int user_id= Constants.USER_ID;
        String post_type="post";
        String comment_id="0";
        // The reason is sent untrimmed, exactly as typed.
        String reason=edt_reason.getText().toString();

        // The call object is built before the connection check, so when offline it is created but
        // never enqueued.
        reportAbuseResponseCall = new ApiManager().getService(ReportAbuseActivity.this).reportAbuse(post_author_id,post_id
                ,post_type,comment_id,String.valueOf(user_id),reason);

        Utility.hideSoftKeyboard(this);
        if (Utility.isConnectedToInternet(this)) {
            // Disabled while the request runs, so a second tap cannot send a duplicate report.
            enableCreateButton(false);
            mProgressDialog = showDialog(this, "", "Please wait...");
            reportAbuseResponseCall.enqueue(new Callback<ReportAbuseResponse>(){
                @Override
                public void onResponse(Call<ReportAbuseResponse> call,
                                       Response<ReportAbuseResponse> response) {
                    hideDialog(mProgressDialog);
                    // A parsed body counts as success: its status message is toasted and
                    // onBackPressed closes the screen.
                    if (response.body() != null) {
                        ReportAbuseResponse reportAbuseResponse = response.body();
                        Toast.makeText(getApplicationContext(), reportAbuseResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                        onBackPressed();
                    } else if (response.errorBody() != null) {
                        enableCreateButton(true);
                    }
                }

                // Network errors and cancellation both end up here, and the button is re-enabled
                // so the user can tap again.
                @Override
                public void onFailure(Call<ReportAbuseResponse> call, Throwable t) {
                    hideDialog(mProgressDialog);
                    enableCreateButton(true);
                }

            });
        } else {
            // When offline, nothing is sent and the button is made tappable again.
            enableCreateButton(true);
        }
        
    }

    //show dialog
    private ProgressDialog showDialog(Context mContext, String title, String message) {
        // Reuses the single dialog field, so repeated reports do not stack dialogs.
        if (mProgressDialog == null)
            mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
        return mProgressDialog;
    }

    //hide dialog
    private void hideDialog(ProgressDialog mProgressDialog) {
        // The parameter shadows the field; the null and showing checks make this do nothing when
        // no dialog was shown or it is already dismissed.
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //Cancel request
        if (reportAbuseResponseCall != null && reportAbuseResponseCall.isExecuted())
            reportAbuseResponseCall.cancel();
        // Dismissing here keeps the dialog from outliving the activity's window.
        hideDialog(mProgressDialog);
    }

}
