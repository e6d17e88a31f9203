/*
 * Screen that fetches withdrawal reasons from the server into a spinner. It then sends a
 * withdrawal for the mentor id passed in the launching intent, together with the id of the chosen
 * reason. The fetch starts in onCreate and fills reasonNames in list order, so a spinner position
 * equals an index into reasonsResponse's withdrawal list. Both the selection listener and
 * sendRequest rely on that match to turn a position into a reason id. Choosing any item enables
 * the button and fills the progress bar, and a "200" reply shows the server message and closes the
 * screen.
 */
package com.synodex.mentorship.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.R;
import com.synodex.SynodexApplication;
import com.synodex.jobcreate.model.CreateStatusResponse;
import com.synodex.mentorship.model.WithdrawReasons;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawAcceptedMentor extends AppCompatActivity {

    @BindView(R.id.btn_create_job)
    AppCompatButton btnCreateJob;
    @BindView(R.id.tvActivityTitle)
    TextView tv_tb_name;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.menu_back)
    ImageView menu_back;
    @BindView(R.id.spinner)
    Spinner spinner;

    HashMap<EditText, Boolean> hashMap;

    private ArrayList<String> reasonNames;
    /**
     * Sent as the reason id; "0" is used when no position could be mapped to a loaded reason. It
     * must hold a decimal integer, because sendRequest parses it.
     */
    private String reasonId="0";
    private ArrayAdapter<String> dataAdapter;
    /**
     * Last reasons body from the server; it is null until the fetch returns a body and is read
     * whenever a position is mapped to an id.
     */
    private WithdrawReasons reasonsResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_accepted_mentor);
        hashMap = new HashMap<EditText, Boolean>();
        ButterKnife.bind(this);
        menu_back.setVisibility(View.VISIBLE);
        // Retrofit on Android delivers this asynchronous callback on the main thread after
        // onCreate returns, so the list and adapter created below exist by the time the callback
        // fills them.
        getWithdrawReasons();
        btnCreateJob.setText("Withdraw");
        tv_tb_name.setText("Withdraw Mentor");

        reasonNames=new ArrayList<>();
        // The adapter wraps reasonNames itself, so items appended to that list appear once
        // notifyDataSetChanged is called.
        dataAdapter=new ArrayAdapter<>(this,  android.R.layout.simple_spinner_item, reasonNames);

        // Drop down layout style
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // If the reasons are not loaded or the position is outside the list, the
                    // lookup throws and reasonId keeps its previous value; the button is enabled
                    // either way.
                    reasonId=reasonsResponse.getWithDrawList().get(position).getId() + "";
                }catch (Exception e){

                }
                enableCreateButton(true);
                // A chosen reason is the only input, so one selection counts as complete.
                updateProgressBar(100);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    void getWithdrawReasons() {
        if (Utility.isConnectedToInternet(WithdrawAcceptedMentor.this)) {
            ApiManager apiManager = new ApiManager();
            apiManager.getService(WithdrawAcceptedMentor.this).getWithdrawReasons(SynodexApplication.TOKEN).enqueue(new Callback<WithdrawReasons>() {
                @Override
                public void onResponse(Call<WithdrawReasons> call, Response<WithdrawReasons> response) {
                    reasonsResponse = response.body();
                    if (reasonsResponse != null) {
                        // Only a "200" status fills the spinner; any other code or a null body
                        // leaves it empty with no message.
                        if (reasonsResponse.getStatusResponse().getCode().equals("200")) {

                            for (int i=0;i<reasonsResponse.getWithDrawList().size();i++){
                                reasonNames.add(reasonsResponse.getWithDrawList().get(i).getReason());
                                dataAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<WithdrawReasons> call, Throwable t) {
                    Utility.displayErrorMessage(tv_tb_name, getResources().getString(R.string.error_internet_connection));
                }
            });


        } else {
            Utility.displayErrorMessage(tv_tb_name, getResources().getString(R.string.error_internet_connection));
        }
    }

    public void updateProgressBar(int progress) {
        progressBar.setProgress(progress);
    }

    public void enableCreateButton(boolean enable) {
        btnCreateJob.setClickable(enable);
        btnCreateJob.setBackgroundDrawable(enable ? getResources().getDrawable(R.drawable.create_job_btn_enabled) : getResources().getDrawable(R.drawable.create_job_btn_disabled));
    }

    private boolean validateMandatoryFields() {
        checkEmptyFields();
        if (hashMap.size() == Collections.frequency(hashMap.values(), true)) {
            return true;
        } else {
            return false;
        }
    }

    private void checkEmptyFields() {
    }

    private boolean isEmpty(EditText text) {
        if (text.getText().toString().trim().length() == 0) {
            hashMap.put(text, false);
            return true;
        } else {
            hashMap.put(text, true);
            return false;
        }
    }

    @OnClick(R.id.btn_create_job)
    void sendRequest() {
        if (Utility.isConnectedToInternet(WithdrawAcceptedMentor.this)) {

            // Re-reads the spinner's current position so the id matches what is shown.
            // getSelectedItemPosition returns -1 when nothing is selected, and the bounds check
            // skips that case. With three loaded reasons and position 2, reasonId becomes the
            // third reason's id.
            if (reasonsResponse!=null && reasonsResponse.getWithDrawList()!=null
                    && spinner.getSelectedItemPosition() >= 0
                    && spinner.getSelectedItemPosition() < reasonsResponse.getWithDrawList().size())
                reasonId = reasonsResponse.getWithDrawList().get(spinner.getSelectedItemPosition()).getId() + "";

            ApiManager apiManager = new ApiManager();
            // Both the mentor_id extra and reasonId are parsed as decimal integers; parseInt
            // throws NumberFormatException on a missing or non-numeric value.
            apiManager.getService(WithdrawAcceptedMentor.this).withdrawAcceptedMentor(SynodexApplication.TOKEN, Integer.parseInt(getIntent().getStringExtra("mentor_id")), Integer.parseInt(reasonId)).enqueue(new Callback<CreateStatusResponse>() {
                @Override
                public void onResponse(Call<CreateStatusResponse> call, Response<CreateStatusResponse> response) {
                    CreateStatusResponse createjobResponse = response.body();
                    if (createjobResponse != null) {
                        if (createjobResponse.getStatus().getCode().equals("200")) {
                            Toast.makeText(WithdrawAcceptedMentor.this, createjobResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                            // Closes the screen like the back button. An IllegalStateException
                            // from that call is logged rather than propagated out of the callback.
                            try {
                                onBackPressed();
                            }catch (IllegalStateException e){
                                Utility.printLog("TAG",e.getLocalizedMessage());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<CreateStatusResponse> call, Throwable t) {
                    // Transport failures show the same message as being offline.
                    Utility.displayErrorMessage(tv_tb_name, getResources().getString(R.string.error_internet_connection));
                }
            });


        } else {
            Utility.displayErrorMessage(tv_tb_name, getResources().getString(R.string.error_internet_connection));
        }
    }

    @Override
    @OnClick(R.id.menu_back)
    public void onBackPressed() {
        super.onBackPressed();
    }
}
