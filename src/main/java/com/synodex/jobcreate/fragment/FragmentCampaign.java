/*
 * Drives the campaign form's title and description fields: every text change re-checks both,
 * records in hashMap whether each is non-blank, recolours the create button and sets the progress
 * bar to the share of filled fields. The views are bound in onCreateView and unbound in
 * onDestroyView, so methods that touch views may only run between those two calls.
 */
package com.synodex.jobcreate.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.synodex.R;

import java.util.Collections;
import java.util.HashMap;

public class FragmentCampaign extends Fragment {


    @BindView(R.id.edt_title)
    AppCompatEditText edt_title;
    @BindView(R.id.edt_description)
    AppCompatEditText edt_description;
    @BindView(R.id.btn_create_job)
    View btnCreateJob;
    /**
     * Maps each checked field to whether its trimmed text is non-empty; it stays empty until the
     * first text change and then holds both fields.
     */
    HashMap<EditText, Boolean> hashMap;
    private Unbinder unbinder;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    public FragmentCampaign() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_job_campaign, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A fresh map is made each time the view is created, so entries never point at fields from
        // an earlier view.
        hashMap = new HashMap<>();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (hashMap != null) {
            hashMap.clear();
        }
        if (unbinder != null) {
            // Unbinding also removes the text watchers, so OnTextChanged cannot fire on fields
            // that have been set to null.
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void updateProgressBar(int progress) {
        progressBar.setProgress(progress);
    }


    public void enableCreateButton(boolean isEnabled) {
        // getActivity() supplies the context for the colour, so this needs the fragment to be
        // attached.
        btnCreateJob.setBackgroundColor(ContextCompat.getColor(getActivity(), isEnabled ? R.color.colorPrimary : R.color.light_displayname));
    }

    @OnTextChanged({R.id.edt_title, R.id.edt_description})
    void OnTextChanged(CharSequence text) {

        // validateMandatoryFields runs checkEmptyFields first, which puts both fields into
        // hashMap, so the division below divides by two, not zero.
        if (validateMandatoryFields()) {
            enableCreateButton(true);
        } else {
            enableCreateButton(false);
        }
        // Integer division: with only the title filled, 1 * 100 / 2 = 50; with both filled, 2 *
        // 100 / 2 = 100.
        int progress = Math.round(Collections.frequency(hashMap.values(), true) * 100 / hashMap.size());
        updateProgressBar(progress);

    }

    public void onSubmit() {
        Toast.makeText(getActivity(), "submitted", Toast.LENGTH_SHORT).show();
    }

    private boolean validateMandatoryFields() {
        checkEmptyFields();
        // True only when every entry in hashMap is true, which means both fields hold non-blank
        // text.
        return (hashMap.size() == Collections.frequency(hashMap.values(), true)) ? true : false;
    }

    private void checkEmptyFields() {
        isEmpty(edt_title);
        isEmpty(edt_description);
    }

    private boolean isEmpty(EditText editText) {
        // Text made only of spaces counts as empty because it is trimmed first.
        if (editText.getText().toString().trim().length() == 0) {
            hashMap.put(editText, false);
            return true;
        }
        hashMap.put(editText, true);
        return false;
    }
}
